/*
 * Receives the alarm broadcast scheduled by DeviceUtils.showNotification and posts a notification
 * from the title and content extras.
 */
package com.valrovan.sdk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 定时到达时发出 DeviceUtils.showNotification 设定的本地通知
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Package-private so that DeviceUtils uses the same extra keys when it builds the intent.
     */
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";

    private static final String CHANNEL_ID = "lnsdk_notification";
    /**
     * With a fixed id, each new notification replaces the one still on screen instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Android 8.0 and later require a channel. Creating it on every receive is harmless,
        // because an existing channel with the same id is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // setAutoCancel removes the notification once the user taps it.
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_CONTENT))
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
