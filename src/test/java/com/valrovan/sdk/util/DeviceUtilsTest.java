/*
 * Tests DeviceUtils and NotificationReceiver. The device UUID stays the same across calls,
 * parseTime turns "HH:mm" into the next future time in epoch milliseconds, and showNotification
 * schedules an RTC_WAKEUP alarm aimed at NotificationReceiver only when the push date lies inside
 * the given day range. NotificationReceiver posts a notification built from the title and content
 * extras of its intent.
 */
package com.valrovan.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    /**
     * The day format used for the start and end dates passed to showNotification.
     */
    private static final String DAY = "yyyy-MM-dd";

    @Test
    public void deviceUuidIsKeptAcrossCalls() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(DeviceUtils.getDeviceUUID(context), DeviceUtils.getDeviceUUID(context));
    }

    @Test
    public void parseTimeGivesNextOccurrenceWithinADay() {
        long now = System.currentTimeMillis();
        long at = DeviceUtils.parseTime("08:30");

        // The next 08:30 must be strictly after now and no more than 24 hours ahead.
        assertTrue(at > now && at - now <= 24L * 60 * 60 * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(at);
        assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, calendar.get(Calendar.MINUTE));
    }

    @Test
    public void showNotificationSchedulesAlarmOnlyWithinDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The push time is one hour ahead. pushDay is its local date and is used as both range
        // bounds, so the range always contains it, even just before midnight.
        long pushAt = System.currentTimeMillis() + 60 * 60 * 1000;
        String pushDay = new SimpleDateFormat(DAY, Locale.getDefault()).format(new Date(pushAt));

        // A range long in the past must not schedule any alarm.
        DeviceUtils.showNotification(activity, "t", "c", "2000-01-01", "2000-01-02", pushAt);
        assertNull(alarms.getNextScheduledAlarm());

        DeviceUtils.showNotification(activity, "t", "c", pushDay, pushDay, pushAt);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(pushAt, alarm.getTriggerAtMs());
        // The alarm's PendingIntent carries the receiver's component and the two extras.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("t", intent.getStringExtra(NotificationReceiver.EXTRA_TITLE));
        assertEquals("c", intent.getStringExtra(NotificationReceiver.EXTRA_CONTENT));
    }

    @Test
    public void receiverPostsNotificationWithTitleAndContent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent()
                .putExtra(NotificationReceiver.EXTRA_TITLE, "活动开始")
                .putExtra(NotificationReceiver.EXTRA_CONTENT, "快来领奖");

        // onReceive is called directly, with no broadcast, so the notification is posted at once.
        new NotificationReceiver().onReceive(context, intent);

        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("活动开始", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals("快来领奖", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
    }
}
