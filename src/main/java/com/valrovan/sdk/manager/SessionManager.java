/*
 * Static timer that calls one listener on the main thread with the seconds elapsed since the
 * previous tick. start sets the interval and arms one delayed runnable, which reschedules itself
 * before calling the listener. pause removes the runnable and notes the time. resume moves the
 * last tick forward by the paused span and reschedules for the rest of the round. clear stops the
 * timer and drops the listener.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 在线计时：每 alive 秒在主线程回调一次距上次回调的秒数，切到后台时暂停
 */
public class SessionManager {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static OnlineTimeManager.TimeListener listener;
    /** 回调间隔（毫秒） */
    private static long interval;
    /** 上次回调的时刻，暂停的时长不计入 */
    private static long lastTick;
    private static long pausedAt;
    private static boolean paused;

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Integer division drops fractions, so 59.9 s since the last tick reports 59. The 0.9
            // s is lost because lastTick moves to now.
            long seconds = (now - lastTick) / 1000;
            lastTick = now;
            // The next tick is posted before the listener runs, so a listener that calls pause or
            // clear cancels it.
            handler.postDelayed(this, interval);
            listener.onTick(seconds);
        }
    };

    /**
     * 开始计时，已在计时的会被替换
     */
    public static void start(Activity activity, int alive, OnlineTimeManager.TimeListener listener) {
        handler.removeCallbacks(tick);
        SessionManager.listener = listener;
        // alive is in seconds. Multiplying by 1000L makes the product a long, so large values do
        // not overflow int.
        interval = alive * 1000L;
        lastTick = SystemClock.elapsedRealtime();
        paused = false;
        handler.postDelayed(tick, interval);
    }

    public static void pause() {
        handler.removeCallbacks(tick);
        pausedAt = SystemClock.elapsedRealtime();
        paused = true;
    }

    /**
     * 继续计时：暂停的时长不计入，下次回调在本轮剩余的时间后
     */
    public static void resume() {
        // resume without a prior pause, or after clear, does nothing, so it cannot post a second
        // copy of the runnable.
        if (!paused || listener == null) {
            return;
        }
        paused = false;
        long now = SystemClock.elapsedRealtime();
        // With a 60 s interval, a last tick at 100 s, a pause at 130 s and a resume at 150 s,
        // lastTick becomes 120 s. The next tick then comes 30 s later at 180 s and reports 60.
        lastTick += now - pausedAt;
        handler.postDelayed(tick, Math.max(0, interval - (now - lastTick)));
    }

    public static void clear() {
        handler.removeCallbacks(tick);
        listener = null;
        paused = false;
    }
}
