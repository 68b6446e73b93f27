/*
 * Tests the repackaged charge flow against a FusionServer test server. begin resets SDK state and
 * creates a fresh activity and SDK instance, so a test can start again inside a loop while the
 * server keeps running. The charge helper charges 600 on server s1, waits until the listener adds
 * one result and returns that entry. The tests cover the not-logged-in refusal, order contents,
 * anti-addiction certification, payment routing by the app config, and a paid order.
 */
package com.valrovan.sdk;

import static com.valrovan.sdk.SdkTestSupport.APP_ID;
import static com.valrovan.sdk.SdkTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.valrovan.official.activity.CertActivity;
import com.valrovan.official.open.Api;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Messages;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.PayResult;

import fusionserver.FusionServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkChargeTest {

    /**
     * The server is started once per test in setUp; begin can run many times against the same
     * server.
     */
    private FusionServer server;
    private Activity activity;
    private ValroVanSdk sdk;
    /** 游戏收到的支付结果，如 "paid 600 FO..."、"fail -1 订单未支付" */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startServer();
        begin();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void begin() throws Exception {
        SdkTestSupport.reset();
        results.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = ValroVanSdk.getInstance(activity);
    }

    private String charge() throws InterruptedException {
        return charge("ext-1");
    }

    /** 游戏充值 600，区服参数 s1，等到结果 */
    private String charge(String extension) throws InterruptedException {
        // The size is recorded first, so that only the entry from this call is returned when one
        // test charges several times.
        int before = results.size();
        sdk.charge(activity, "cp-1", "元宝", 600, "s1", "hero", "10", true, extension, "flag", "https://cp/notify",
                new CallbackHandler.OnChargeListener() {
                    @Override
                    public void onSuccess(PayResult result) {
                        results.add("paid " + result.getAmount() + " " + result.getPayIdentify());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        results.add("fail " + code + " " + message);
                    }
                });
        assertTrue(idleUntil(() -> results.size() > before));
        return results.get(before);
    }

    @Test
    public void chargeCreatesTheOrderOnTheServer() throws Exception {
        // Before init there is no login, so the charge fails with -104 and the not-logged-in text.
        assertEquals("fail -104 " + Messages.texts.notLoggedIn, charge());

        SdkTestSupport.init(sdk, activity);
        GameRoleBean role = new GameRoleBean();
        role.setType("2");
        role.setRoleid("r-7");
        role.setServer_id("s9");
        sdk.setRoleData(activity, role);
        // 支付替身默认未支付
        assertEquals("fail -1 订单未支付", charge());
        JsonObject order = server.lastOrder();
        // The order takes its role id and server from setRoleData (r-7, s9), not from the "s1"
        // passed to charge.
        assertEquals("r-7", order.get("role_id").getAsString());
        assertEquals("s9", order.get("server_no").getAsString());
        assertEquals(600, order.get("amount").getAsLong());
        assertEquals(1, server.roles().size());
    }

    @Test
    public void antiAddictionAsksForCertificationBeforeTheOrder() throws Exception {
        // Setting anti_addiction to 1 in the app's config makes charge open the certification
        // screen first.
        server.app(APP_ID).addProperty("anti_addiction", 1);
        SdkTestSupport.init(sdk, activity);
        CallbackHandler.OnChargeListener listener = new CallbackHandler.OnChargeListener() {
            @Override
            public void onSuccess(PayResult result) {
                results.add("paid");
            }

            @Override
            public void onFailure(int code, String message) {
                results.add("fail " + code);
            }
        };
        // 未完成实名就关闭：不下单，告知游戏
        sdk.charge(activity, "cp-2", "元宝", 600, "s1", "hero", "10", true, "", "", "", listener);
        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertActivity.class.getName(), cert.getComponent().getClassName());
        // Backing out of certification reports -106 to the game, and no order is created.
        Robolectric.buildActivity(CertActivity.class, cert).setup().get().onBackPressed();
        assertEquals("[fail -106]", results.toString());
        results.clear();

        sdk.charge(activity, "cp-2", "元宝", 600, "s1", "hero", "10", true, "", "", "", listener);
        cert = shadowOf(activity).getNextStartedActivity();
        // While certification is open, no order reaches the server within the short wait.
        assertFalse(idleUntil(() -> server.lastOrder() != null, 200));

        // 完成实名后才下单
        ViewGroup content = Robolectric.buildActivity(CertActivity.class, cert).setup().get().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(idleUntil(() -> !results.isEmpty()));
        assertEquals("cp-2", server.lastOrder().get("cp_order_id").getAsString());
        assertEquals("[fail -1]", results.toString());
    }

    @Test
    public void checkPayRoutesThePayment() throws Exception {
        // check_pay（-1 为未配置）, open_login, open_pay -> 渠道平台支付（否则默认平台）
        int[][] cases = {{1, 1, 0, 1}, {1, 0, 0, 1}, {0, 1, 0, 0}, {0, 1, 1, 0}, {-1, 1, 0, 0}};
        for (int[] c : cases) {
            // Each case starts from a fresh SDK, because init state would otherwise carry over
            // from the last row.
            begin();
            JsonObject app = server.app(APP_ID);
            if (c[0] < 0)
                app.remove("check_pay");
            else
                app.addProperty("check_pay", c[0]);
            app.addProperty("open_login", c[1]);
            app.addProperty("open_pay", c[2]);
            SdkTestSupport.init(sdk, activity);
            // The log is cleared after init, so only the events logged during the charge are
            // checked.
            ShadowLog.clear();
            assertEquals("fail -1 订单未支付", charge(null));
            // 渠道平台支付前记录结算事件
            boolean channelPaid = ShadowLog.getLogsForTag("ActionTracker").stream()
                    .anyMatch(item -> item.msg.startsWith("checkout"));
            // The message joins the case digits, for example "case 110", to name the failing row.
            assertEquals("case " + c[0] + c[1] + c[2], c[3] == 1, channelPaid);
        }
    }

    @Test
    public void paidChargeTellsTheGameAndTracksThePay() throws Exception {
        SdkTestSupport.init(sdk, activity);
        Api.setPaid(true);
        String paid = charge();
        assertTrue(paid, paid.startsWith("paid 600 FO"));
        // The paid charge is also reported to the server exactly once under the "pay" track.
        assertTrue(idleUntil(() -> server.trackCount("pay") == 1));
        // 扩展参数为空也能支付
        paid = charge(null);
        assertTrue(paid, paid.startsWith("paid 600 FO"));

        // 服务器的错误交给游戏
        GlobalState.fusionAppId = "99999";
        assertTrue(charge().startsWith("fail 1001 "));
    }
}
