/*
 * Tests the SDK's web and scan entry points. bindPhone and openUrl launch FloatWebViewActivity
 * with a "url" extra, scan results come back through onActivityResult and are checked with the
 * server before a toast appears, and invokeMethod returns values and also reports them through the
 * compat listener. Each test begins with a reset and a fresh server. openedUrl detects opened
 * pages by draining the activity's started-intent queue while the looper is pumped.
 */
package com.valrovan.sdk;

import static com.valrovan.sdk.SdkTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrovan.activity.FloatWebViewActivity;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Messages;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;

import fusionserver.FusionServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkWebScanTest {

    private FusionServer server;
    private Activity activity;
    private ValroVanSdk sdk;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        server = SdkTestSupport.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = ValroVanSdk.getInstance(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 等到悬浮网页打开，返回其地址；timeoutMs 内未打开返回 null */
    private String openedUrl(long timeoutMs) throws InterruptedException {
        // A one-element array lets the lambda hand back the URL it found.
        String[] url = new String[1];
        idleUntil(() -> {
            Intent intent;
            // Drains every queued intent. Intents for other activities are thrown away, so each
            // call only sees activities started after the previous call.
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null
                        && FloatWebViewActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    url[0] = intent.getStringExtra("url");
                    return true;
                }
            }
            return false;
        }, timeoutMs);
        return url[0];
    }

    @Test
    public void bindPhoneOpensTheRedirectUrl() throws Exception {
        SdkTestSupport.init(sdk, activity);
        // 未登录时不处理
        sdk.bindPhone(activity);
        assertNull(openedUrl(300));

        sdk.login(activity);
        assertTrue(idleUntil(() -> GlobalState.loginToken != null));
        sdk.bindPhone(activity);
        // The expected page is the server's bind path with the current login token appended.
        assertEquals("http://127.0.0.1:18931/uc/user/bind?login_token=" + GlobalState.loginToken, openedUrl(5000));

        // 网络错误：提示后打开原地址
        server.stop();
        sdk.openUrl(activity, "lnSdkUrl://uc/user/info");
        assertEquals("lnSdkUrl://uc/user/info", openedUrl(5000));
        assertEquals(Messages.texts.retryMsg, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onStopStopsRunningRequests() throws Exception {
        SdkTestSupport.init(sdk, activity);
        sdk.openUrl(activity, "lnSdkUrl://uc/user/info");
        // onStop cancels the request started by openUrl, so neither a page nor a toast appears
        // within 500 ms.
        sdk.onStop(activity);
        assertNull(openedUrl(500));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void scanResultIsVerifiedOnTheServer() throws Exception {
        sdk.invokeMethod(activity, "scan", "{\"act\":\"pc_login\"}");
        // The scan result comes back with request code 10086 and the scan_result extra. The toast
        // is checked to contain both the code and the act value passed to invokeMethod.
        sdk.onActivityResult(10086, Activity.RESULT_OK, new Intent().putExtra("scan_result", "QR-42"));
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null));
        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.contains("QR-42") && msg.contains("pc_login"));

        // An intent without scan_result produces the empty-code toast synchronously, so no idling
        // is needed.
        sdk.onActivityResult(10086, Activity.RESULT_OK, new Intent());
        assertEquals("二维码为空", ShadowToast.getTextOfLatestToast());

        // 未重包的构建没有服务器地址：提示错误，游戏照常进行
        SdkTestSupport.reset();
        Activity plain = Robolectric.buildActivity(SdkTestSupport.PlainActivity.class).setup().get();
        ValroVanSdk plainSdk = ValroVanSdk.getInstance(plain);
        plainSdk.scan(plain, "pt");
        plainSdk.onActivityResult(10086, Activity.RESULT_OK, new Intent().putExtra("scan_result", "QR-plain-1"));
        // Waits until a new toast replaces the empty-code one, because the plain build's error
        // arrives asynchronously.
        assertTrue(idleUntil(() -> !"二维码为空".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("未配置融合服务器地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invokeMethodAnswersThroughTheCompatListener() throws Exception {
        List<String> calls = new ArrayList<>();
        List<JSONObject> results = new ArrayList<>();
        // The listener receives channel, target, method and a JSON result; this test records one
        // call string and one result per invocation.
        CallbackHandler.setOnCompatListener((channel, target, method, result) -> {
            calls.add(channel + " " + target + " " + method);
            results.add(result);
        });
        // 初始化之前没有令牌
        assertEquals("", sdk.invokeMethod(activity, "getAccessToken", null));
        SdkTestSupport.init(sdk, activity);

        Object token = sdk.invokeMethod(activity, "getAccessToken", null);
        // After init the token is the access token from the init result, and the same value is
        // reported to the listener under access_token.
        assertEquals(GlobalState.initResult.getAccessToken(), token);
        assertEquals("gdt SdkAgent getAccessToken", calls.get(0));
        assertEquals(token, results.get(0).getString("access_token"));

        sdk.invokeMethod(activity, "getChannelParm", null);
        assertEquals("gdt SdkAgent getChannelParm", calls.get(1));
        assertEquals("gdt", results.get(1).getString("ln_channel"));
        assertEquals(SdkTestSupport.APP_ID, results.get(1).getString("ln_fusion_appid"));
    }
}
