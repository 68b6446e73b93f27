/*
 * Static helpers for device facts, a persistent random UUID, time conversion, and scheduling a
 * local notification. showNotification takes pushAt in epoch milliseconds, the same unit parseTime
 * returns. It checks pushAt's date against a day range and sets an AlarmManager alarm whose
 * broadcast reaches NotificationReceiver, which shows the title and content.
 */
package com.valrovan.sdk.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息、时间换算与本地定时通知
 */
public class DeviceUtils {

    /**
     * Renaming this preference file or key loses the stored UUID, and the next call generates a
     * new one.
     */
    private static final String PREFS_NAME = "lnsdk_device";
    private static final String KEY_UUID = "device_uuid";

    /** su 常见的安装位置 */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su"};

    /**
     * 手机厂商
     */
    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    /**
     * 是否为模拟器
     */
    public static boolean isEmulator(Context context) {
        // Any single matching build marker is enough to return true. For example, a HARDWARE value
        // containing "ranchu" is treated as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设备 UUID：首次调用时生成并保存，之后每次返回同一个
     */
    public static String getDeviceUUID(Context context) {
        // The UUID lives in private preferences, so it survives restarts, but clearing the app's
        // data produces a new one.
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background, and the new value is returned without waiting for
            // it.
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * 是否已 root：常见位置存在 su
     */
    public static boolean isRoot() {
        // Returns on the first path that exists, so only the absence of all of them gives false.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把 unix 秒按 pattern 格式化为默认时区的时间
     */
    public static String formatTime(String unixSeconds, String pattern) {
        // The seconds are multiplied by 1000 for Date. For example, "60" with "HH:mm" in a UTC
        // zone gives "00:01". Non-numeric input throws NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.getDefault())
                .format(new Date(Long.parseLong(unixSeconds) * 1000L));
    }

    /**
     * "HH:mm" 下一次到来的时间（毫秒）：今天未过则今天，否则明天
     */
    public static long parseTime(String time) {
        // Expects "H:m". Input without a colon makes parts[1] throw, and a non-number throws
        // NumberFormatException.
        String[] parts = time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        // Zeroing seconds and milliseconds places the result exactly on the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The comparison is <=, so the exact current minute also rolls over. For example, at
        // 21:00:30 the input "21:00" gives tomorrow at 21:00, and "20:30" does too.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 推送时间所在日期在 [startDay, endDay]（yyyy-MM-dd）内时，定时在 pushAt 发出本地通知
     */
    public static void showNotification(Activity activity, String title, String content,
            String startDay, String endDay, long pushAt) {
        // Formatted in the default time zone, so the range check uses the device's local date.
        String pushDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(pushAt));
        // yyyy-MM-dd 按字符串比较即按日期比较
        if (pushDay.compareTo(startDay) < 0 || pushDay.compareTo(endDay) > 0) {
            // Both bounds are inclusive, so a pushAt falling on startDay or on endDay is still
            // scheduled.
            return;
        }
        Intent intent = new Intent(activity, NotificationReceiver.class);
        intent.putExtra(NotificationReceiver.EXTRA_TITLE, title);
        intent.putExtra(NotificationReceiver.EXTRA_CONTENT, content);
        // Every call uses the same request code and target, so FLAG_UPDATE_CURRENT reuses one
        // PendingIntent with the new extras. AlarmManager.set then replaces any earlier alarm,
        // which leaves only the latest notification scheduled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads pushAt as wall-clock time and can wake the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, pushAt, pendingIntent);
    }
}
