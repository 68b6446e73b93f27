/*
 * Two shared loggers that differ only in Android log priority. Both pass every message straight to
 * Log.println.
 */
package com.valrovan.sdk.util;

import android.util.Log;

import java.util.Map;

/**
 * 日志：debugLog 写 DEBUG 级，infoLog 写 INFO 级
 */
public class Logger {

    public static final Logger debugLog = new Logger(Log.DEBUG);
    public static final Logger infoLog = new Logger(Log.INFO);

    private final int priority;

    private Logger(int priority) {
        this.priority = priority;
    }

    public void log(String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    /**
     * 记录一个事件及其数据
     */
    public void track(String tag, String event, Map<String, String> data) {
        // The data is printed with Map.toString, for example {k=v}. A null map prints as "null".
        Log.println(priority, tag, "track " + event + " " + data);
    }
}
