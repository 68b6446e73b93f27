/*
 * Tests SDK startup and login end to end against a local fusion server that is started fresh for
 * each test. Every callback the game would receive is written into events as a short string, and
 * the test waits for those strings with idleUntil, which pumps the main looper. begin() stands in
 * for a new game launch: it clears static state and takes a new ValroVanSdk, so it must run before
 * each further launch within a test. Server app properties such as open_login, open_pay, barrage
 * and login_notice are set before init, so the init under test sees them. The reflective
 * initialised helper reads private platform fields to show which platforms init really set up.
 */
package com.valrovan.sdk;

import static com.valrovan.sdk.SdkTestSupport.APP_ID;
import static com.valrovan.sdk.SdkTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.valrovan.activity.FusionNoticeDialogActivity;
import com.valrovan.activity.ProtocolDialogActivity;
import com.valrovan.resources.R;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.facade.SdkFacade;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.platform.ValroVanPlatform;
import com.valrovan.sdk.vo.GameRoleBean;

import fusionserver.FusionServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkInitLoginTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server built from a
     * fresh copy of the config.
     */
    private FusionServer server;
    private Activity activity;
    /** 游戏收到的回调，如 "init", "fail 1001", "login name uid token", "logout" */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startServer();
        // setUp already performs one launch, so tests that need only one launch use activity and
        // the singleton directly.
        begin();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 一次新的游戏启动 */
    private ValroVanSdk begin() throws Exception {
        // reset nulls ValroVanSdk's static instance, so the getInstance below builds a new SDK
        // instead of returning the previous launch's.
        SdkTestSupport.reset();
        events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must follow reset, because reset clears the user listener.
        SdkTestSupport.recordUser(events);
        return ValroVanSdk.getInstance(activity);
    }

    /**
     * Passes null app info and does not wait; each caller idles the looper until it sees "init" or
     * "fail <code>".
     */
    private void init(ValroVanSdk sdk) {
        sdk.init(activity, null, new CallbackHandler.OnInitListener() {
            @Override
            public void onSuccess() {
                events.add("init");
            }

            @Override
            public void onFailure(int code, String message) {
                events.add("fail " + code);
            }
        });
    }

    /**
     * Changes the server's app entry for APP_ID. The server is not restarted between launches
     * inside one test, so a value stays set until it is overwritten.
     */
    private void setApp(String key, int value) {
        server.app(APP_ID).addProperty(key, value);
    }

    /**
     * field.get(sdk) requires the named field to be declared on SdkFacade itself. getDeclaredField
     * on p.getClass() only searches the runtime class of the platform object, not its
     * superclasses. The method returns true when that object's mApi is non-null.
     */
    private static boolean initialised(ValroVanSdk sdk, String platform) throws Exception {
        Field field = SdkFacade.class.getDeclaredField(platform);
        field.setAccessible(true);
        Object p = field.get(sdk);
        Field api = p.getClass().getDeclaredField("mApi");
        api.setAccessible(true);
        return api.get(p) != null;
    }

    private Intent nextStarted(Class<?> cls) {
        // Pops one intent from the activity's started queue; if nothing was started, intent is
        // null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void constructionReadsTheChannelFiles() {
        // The channel files were already read when setUp called getInstance, so this test only
        // inspects the GlobalState values taken from the test assets.
        assertTrue(SdkFacade.isRepackaged());
        assertEquals("gdt", GlobalState.channel);
        assertEquals(APP_ID, GlobalState.fusionAppId);
        assertEquals("http://127.0.0.1:18931", GlobalState.fusionUrl);
        assertEquals("202403151830", GlobalState.packageTime);
        assertEquals("202404020915", GlobalState.patchTime);
    }

    @Test
    public void initInitialisesThePlatformsTheSwitchesAsk() throws Exception {
        // open_login, open_pay -> 默认平台、渠道平台是否初始化
        int[][] cases = {{0, 0, 1, 0}, {1, 1, 0, 1}, {1, 0, 1, 1}};
        // Each row is {open_login, open_pay, default platform expected, channel platform
        // expected}. For example, {1, 0, 1, 1} turns login on and pay off and expects both
        // platforms to be initialised, while {0, 0, 1, 0} expects only the default one.
        for (int[] c : cases) {
            ValroVanSdk sdk = begin();
            setApp("open_login", c[0]);
            setApp("open_pay", c[1]);
            init(sdk);
            assertTrue(idleUntil(() -> !events.isEmpty()));
            // After the first callback arrives, a further 200 ms without a second one shows that
            // init reports exactly once.
            assertFalse(idleUntil(() -> events.size() > 1, 200));
            assertEquals("init", events.get(0));
            assertTrue(GlobalState.isReady());
            assertEquals(c[2] == 1, initialised(sdk, "valrovanPlatform"));
            assertEquals(c[3] == 1, initialised(sdk, "thirdPlatform"));
        }

        // 未知的融合应用
        ValroVanSdk sdk = begin();
        // Overridden after construction has read the channel files, so init asks the server for an
        // app id it does not know.
        GlobalState.fusionAppId = "99999";
        init(sdk);
        assertTrue(idleUntil(() -> !events.isEmpty()));
        assertEquals("fail 1001", events.get(0));
        assertFalse(GlobalState.isReady());
    }

    @Test
    public void roleBeforeInitAnswersNotLoggedIn() {
        GameRoleBean role = new GameRoleBean();
        role.setType("3");
        // Called with no init, so the failure code goes to the user listener and no role reaches
        // the server.
        ValroVanSdk.getInstance(activity).setRoleData(activity, role);
        assertEquals("[fail -104]", events.toString());
        assertTrue(server.roles().isEmpty());
    }

    @Test
    public void barrageShowsTheProtocolFirst() throws Exception {
        setApp("barrage", 1);
        // 关闭：结束游戏的 Activity，游戏不收到初始化结果
        init(ValroVanSdk.getInstance(activity));
        // With barrage on, GlobalState becomes ready, but the game's init callback waits for the
        // protocol dialog.
        assertTrue(idleUntil(() -> GlobalState.isReady()));
        // The protocol activity is built from the captured intent, so it receives the same extras
        // the SDK sent.
        Robolectric.buildActivity(ProtocolDialogActivity.class, nextStarted(ProtocolDialogActivity.class)).setup()
                .get().findViewById(R.id.ln4_protocal_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(events.isEmpty());

        // 同意：继续初始化
        ValroVanSdk sdk = begin();
        setApp("barrage", 1);
        init(sdk);
        assertTrue(idleUntil(() -> GlobalState.isReady()));
        Intent protocol = nextStarted(ProtocolDialogActivity.class);
        assertTrue(events.isEmpty());
        Robolectric.buildActivity(ProtocolDialogActivity.class, protocol).setup()
                .get().findViewById(R.id.ln4_protocal_agree).performClick();
        assertTrue(idleUntil(() -> !events.isEmpty()));
        assertEquals("[init]", events.toString());
    }

    @Test
    public void loginBeforeInitInitsBehindTheLoadingDialog() throws Exception {
        ValroVanSdk sdk = ValroVanSdk.getInstance(activity);
        // 未就绪时注销被忽略
        sdk.logout(activity);

        sdk.login(activity);
        // The latest dialog is the loading dialog that login opened while init was still pending.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 初始化未完成时 onStart 再次显示加载框
        dialog.dismiss();
        sdk.onStart(activity);
        assertTrue(dialog.isShowing());
        // onStop 取消了初始化请求：onStart 重新请求，加载框仍在
        sdk.onStop(activity);
        sdk.onStart(activity);
        assertTrue(dialog.isShowing());

        assertTrue(idleUntil(() -> !events.isEmpty()));
        // Init and login have both finished, so the loading dialog has been dismissed.
        assertFalse(dialog.isShowing());
        // 游戏得到融合 uid 与令牌
        String[] login = events.get(0).split(" ");
        assertEquals("login", login[0]);
        assertEquals("fu1", login[2]);
        assertEquals(GlobalState.loginToken, login[3]);

        // 持有令牌时不再登录
        sdk.login(activity);
        // Waits the full 300 ms to prove that no second login event arrives.
        assertFalse(idleUntil(() -> events.size() > 1, 300));

        sdk.logout(activity);
        assertEquals("logout", events.get(1));
        assertNull(GlobalState.loginToken);
    }

    @Test
    public void platformLoginTellsItsOwnListener() throws Exception {
        ValroVanPlatform platform = new ValroVanPlatform();
        // Builds the platform directly with empty properties, bypassing ValroVanSdk, so the result
        // reaches only the callback passed to login.
        platform.init(activity, new Properties(), null);
        final List<String> heard = new ArrayList<>();
        platform.login(activity, new ResultCallback<LoginResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(LoginResponse result) {
                heard.add(result.data.getUid());
            }

            @Override
            public void onError(SdkException e) {
                heard.add("error " + e.getCode());
            }
        });
        assertTrue(idleUntil(() -> !heard.isEmpty()));
        assertEquals("[fu1]", heard.toString());
    }

    @Test
    public void loginNoticeComesFirstThenTheOwningPlatformLogsIn() throws Exception {
        server.app(APP_ID).addProperty("login_notice", "今晚八点维护");
        setApp("open_login", 1);
        setApp("open_pay", 1);
        ValroVanSdk sdk = ValroVanSdk.getInstance(activity);
        // Waits until init succeeds, so login below runs on a ready SDK.
        SdkTestSupport.init(sdk, activity);

        sdk.login(activity);
        Intent notice = nextStarted(FusionNoticeDialogActivity.class);
        assertEquals("今晚八点维护", notice.getStringExtra("content"));
        // For 200 ms no event may reach the game, because login is held back until the notice is
        // confirmed.
        assertFalse(idleUntil(() -> !events.isEmpty(), 200));

        Robolectric.buildActivity(FusionNoticeDialogActivity.class, notice).setup()
                .get().findViewById(R.id.lnfusion_notice_ok_btn).performClick();
        assertTrue(idleUntil(() -> !events.isEmpty()));
        assertTrue(events.get(0).startsWith("login "));
        // 只有渠道平台初始化过，登录的是它；新用户另记注册事件
        assertFalse(initialised(sdk, "valrovanPlatform"));
        assertTrue(ShadowLog.getLogsForTag("ActionTracker").stream().anyMatch(item -> item.msg.startsWith("register")));
    }
}
