/*
 * Checks event tracking. After init in a repackaged build, each SDK entry point in play produces
 * exactly one record on the fusion server under the matching name in EVENTS. A plain build, made
 * with PlainActivity so no channel file is found, produces no records at all. The server's
 * trackCount supplies the counts.
 */
package com.valrovan.sdk.manager;

import static com.valrovan.sdk.SdkTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valrovan.sdk.SdkTestSupport;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.vo.AppInfo;
import com.valrovan.sdk.vo.GameRoleBean;

import fusionserver.FusionServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 事件统计：重包的构建把各事件上报到融合服务器，未重包的不上报
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerManagerTest {

    /**
     * Each name matches one call in play, in the same order.
     */
    private static final String[] EVENTS = {"onPause", "onResume", "onRestart", "onNewIntent",
            "onActivityResult", "onRequestPermissionsResult", "invoke", "role", "pay"};

    private FusionServer server;

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startServer();
        SdkTestSupport.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 像游戏一样触发每种事件 */
    private void play(ValroVanSdk sdk, Activity activity) throws Exception {
        sdk.onPause(activity);
        sdk.onResume(activity);
        sdk.onRestart(activity);
        sdk.onNewIntent(new Intent("com.example.OPEN"));
        sdk.onActivityResult(7, Activity.RESULT_OK, null);
        sdk.onRequestPermissionsResult(8, new String[]{"android.permission.CAMERA"}, new int[]{0});
        sdk.invokeMethod(activity, "openShop", "{\"id\":1}");
        GameRoleBean role = new GameRoleBean();
        role.setRoleid("r1");
        role.setServer_id("s2");
        role.setType("1");
        sdk.setRoleData(activity, role);
        // The pay event goes straight to TrackerManager with an order id instead of through
        // ValroVanSdk.
        TrackerManager.getInstance(null).trackPay(activity, new JSONObject().put("order_id", "FO1"));
    }

    /**
     * Requires a count of exactly 1, so both a missing event and a duplicate make this false.
     */
    private boolean allTrackedOnce() {
        for (String event : EVENTS) {
            if (server.trackCount(event) != 1) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void repackagedBuildTracksEachEventAfterInit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValroVanSdk sdk = ValroVanSdk.getInstance(activity);
        SdkTestSupport.init(sdk, activity);
        play(sdk, activity);
        // Retries for up to 5 s, because the reports are sent asynchronously.
        assertTrue(idleUntil(this::allTrackedOnce));
    }

    @Test
    public void plainBuildSendsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(SdkTestSupport.PlainActivity.class).setup().get();
        ValroVanSdk sdk = ValroVanSdk.getInstance(activity);
        // The plain build has no channel file, so app info is passed explicitly; the init outcome
        // is ignored.
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId("app-7");
        appInfo.setAppSeceret("key-7");
        sdk.init(activity, appInfo, new CallbackHandler.OnInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        play(sdk, activity);
        // The condition is never true, so this just pumps the looper for 300 ms, giving any stray
        // request time to reach the server before the zero counts are checked.
        idleUntil(() -> false, 300);
        for (String event : EVENTS) {
            assertEquals(event, 0, server.trackCount(event));
        }
    }
}
