/*
 * Tests device calls on a build that is not repackaged: the queries answered by invokeMethod, the
 * permission state report and the settings intent, notification scheduling, TaskManager's
 * permission dispatch through the SDK, and the channel platform's start report on resume. setUp
 * resets shared state and registers a compat listener that stores each reported JSON by method
 * name. A test can then call invokeMethod and read what it reported.
 */
package com.valrovan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.util.TaskManager;

import fusionserver.FusionServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 设备相关的调用：invokeMethod 的各方法、运行时权限、渠道平台的启动上报
 */
@RunWith(RobolectricTestRunner.class)
public class SdkDeviceTest {

    private Activity activity;
    private ValroVanSdk sdk;
    /** compat 回调收到的结果，按方法名 */
    private final Map<String, JSONObject> compat = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        activity = Robolectric.buildActivity(SdkTestSupport.PlainActivity.class).setup().get();
        sdk = ValroVanSdk.getInstance(activity);
        CallbackHandler.setOnCompatListener((channel, target, method, result) -> compat.put(method, result));
    }

    @Test
    public void invokeMethodAnswersDeviceQueries() throws Exception {
        assertEquals("valrovan", sdk.invokeMethod(activity, "getChannelLabel", null));
        assertTrue(compat.containsKey("getChannelLabel"));
        // The boolean answer is returned and is also reported under a JSON key with the method's
        // name.
        assertEquals(false, sdk.invokeMethod(activity, "isEmulator", null));
        assertFalse(compat.get("isEmulator").getBoolean("isEmulator"));
        assertEquals(false, sdk.invokeMethod(activity, "isEmulatorSpec", null));
        assertEquals(false, sdk.invokeMethod(activity, "isNotchScreen", null));
        assertEquals(false, sdk.invokeMethod(activity, "isRoot", null));
        assertEquals("", sdk.invokeMethod(activity, "getAdId", null));
        assertEquals("", sdk.invokeMethod(activity, "getVertifyKey", null));
        assertEquals(false, sdk.invokeMethod(activity, "isVertify", null));
        assertEquals("", sdk.invokeMethod(activity, "getH5Url", null));

        sdk.invokeMethod(activity, "getAndroid_ID", null);
        // optString with a null default keeps a missing key from passing as an empty string.
        assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID),
                compat.get("getAndroid_ID").optString("androidId", null));
        sdk.invokeMethod(activity, "getDeviceUUID", null);
        String uuid = compat.get("getDeviceUUID").getString("uuid");
        // getDeviceUUIDSpec must return the same uuid that getDeviceUUID reported through the
        // listener.
        assertEquals(uuid, sdk.invokeMethod(activity, "getDeviceUUIDSpec", null));
        // 未重包时绑定手机不做任何事，交给平台的未知方法得到 null
        assertNull(sdk.invokeMethod(activity, "bindPhone", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionStateAndSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        sdk.invokeMethod(activity, "getPermissionState", null);
        JSONObject state = compat.get("getPermissionState");
        // The state has one key for each TaskManager.PERMISSIONS entry, and a key is true only
        // when that permission is granted.
        assertEquals(TaskManager.PERMISSIONS.length, state.length());
        assertTrue(state.getBoolean(Manifest.permission.READ_PHONE_STATE));
        assertFalse(state.getBoolean(Manifest.permission.POST_NOTIFICATIONS));

        sdk.invokeMethod(activity, "toSetting", null);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void setNotificationSchedulesOnlyAValidRequest() {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The time is in seconds, so 86400 is one day.
        long now = System.currentTimeMillis() / 1000;
        // The window runs from a day ago to two days ahead. For example, now=1000000 gives
        // startTime 913600 and endTime 1172800.
        String json = "{\"title\":\"活动\",\"content\":\"今晚开战\",\"startTime\":\"" + (now - 86400)
                + "\",\"endTime\":\"" + (now + 2 * 86400) + "\"";
        // Without pushTime, the request is not valid and no alarm is set.
        sdk.invokeMethod(activity, "setNotification", json + "}");
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // Adding pushTime "20:30" inside the window schedules an alarm.
        sdk.invokeMethod(activity, "setNotification", json + ",\"pushTime\":\"20:30\"}");
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void taskManagerHandsTheFacadesPermissionResultsOn() {
        // onCreate is called so that the SDK passes permission results on to TaskManager.
        sdk.onCreate(activity);
        final List<String> got = new ArrayList<>();
        TaskManager.getInstance().request(activity, new TaskManager.TaskListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ArrayList<String> permissions) {
                got.add("granted " + permissions);
            }

            @Override
            public void onFailure(ArrayList<String> permissions) {
                got.add("denied " + permissions);
            }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        sdk.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("[granted [" + asked.requestedPermissions[0] + "], denied [" + asked.requestedPermissions[1] + "]]",
                got.toString());

        // onDestroy 停止后不再分发
        sdk.onDestroy(activity);
        // After onDestroy the results no longer reach the listener, so the count stays at 2.
        sdk.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertEquals(2, got.size());
    }

    @Test
    public void channelPlatformReportsAppStartOnResume() throws Exception {
        FusionServer server = SdkTestSupport.startServer();
        try {
            SdkTestSupport.reset();
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            ValroVanSdk channelSdk = ValroVanSdk.getInstance(game);
            // Setting open_login to 1 selects the channel platform.
            server.app(SdkTestSupport.APP_ID).addProperty("open_login", 1);
            SdkTestSupport.init(channelSdk, game);

            // 没有读取手机状态的权限：先申请，拒绝后提示并打开设置
            channelSdk.onResume(game);
            ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
            // The channel platform asks for the phone state permission on resume, using request
            // code 1024.
            assertEquals(1024, asked.requestCode);
            // A denial shows a toast and opens this app's settings page.
            channelSdk.onRequestPermissionsResult(1024, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(game).getNextStartedActivity().getAction());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            ShadowLog.clear();
            channelSdk.onResume(game);
            // Once the permission is granted, resume reports START_APP, which is seen in the
            // ActionTracker log.
            assertTrue(ShadowLog.getLogsForTag("ActionTracker").stream().anyMatch(item -> item.msg.contains("START_APP")));
        } finally {
            server.stop();
        }
    }
}
