/*
 * Reads a version string from an APK entry name. It opens the installed APK as a zip file and
 * returns the text after the prefix of the first matching entry.
 */
package com.valrovan.sdk.facade;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取渠道打包写入 APK 的广告版本：条目 META-INF/lnfusionver_<版本>
 */
public class FusionVerParser {

    private static final String PREFIX = "META-INF/lnfusionver_";

    /**
     * @return 第一个该条目中的版本；没有该条目或 APK 读不了时返回 def
     */
    public static String parse(Context context, String def) {
        // try-with-resources closes the zip on every path, including the early return inside the
        // loop.
        try (ZipFile zipFile = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    // An entry named with the prefix followed by 1.2 gives "1.2". An entry named
                    // exactly the prefix gives an empty string, not def.
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return def;
    }
}
