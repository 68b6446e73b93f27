/*
 * Follows the in-game path that setRoleData starts for role type "3". A barrage text view is
 * attached to the activity's decor view, online time is reported on Robolectric's fake clock, and
 * the anti-addiction outcome depends on the server properties anti_addiction, online_limit and
 * online_type. Server answers are observed as exact log lines under the ValroVanSdk tag, the exit
 * dialog through ShadowAlertDialog, and certification through started CertActivity intents.
 * tearDown clears SessionManager and releases BarrageManager, because SdkTestSupport.reset does
 * not touch either of them.
 */
package com.valrovan.sdk.manager;

import static com.valrovan.sdk.SdkTestSupport.APP_ID;
import static com.valrovan.sdk.SdkTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valrovan.official.activity.CertActivity;
import com.valrovan.sdk.SdkTestSupport;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.vo.GameRoleBean;

import fusionserver.FusionServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * 进入游戏（角色类型 "3"）：弹幕显示在游戏画面上，在线时长按 alive 间隔上报，防沉迷的判定得到执行
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineBarrageTest {

    private FusionServer server;
    private Activity activity;
    private ValroVanSdk sdk;

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startServer();
        SdkTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = ValroVanSdk.getInstance(activity);
    }

    @After
    public void tearDown() {
        SessionManager.clear();
        BarrageManager.getInstance().release();
        server.stop();
    }

    /** 按给定的防沉迷配置初始化，角色 r1 进入 s1 区，等到弹幕出现 */
    private void enterGame(int antiAddiction, int limit, int type) throws Exception {
        // These properties must be on the server before init so that this run picks them up.
        server.app(APP_ID).addProperty("anti_addiction", antiAddiction);
        server.app(APP_ID).addProperty("online_limit", limit);
        server.app(APP_ID).addProperty("online_type", type);
        SdkTestSupport.init(sdk, activity);
        GameRoleBean role = new GameRoleBean();
        role.setRoleid("r1");
        role.setServer_id("s1");
        role.setType("3");
        sdk.setRoleData(activity, role);
        // The barrage view appears only after the role has been handled, so it marks the point
        // where the game has been entered.
        assertTrue(idleUntil(() -> barrage() != null));
    }

    private static void idleSeconds(long seconds) {
        // Advances Robolectric's clock and runs the delayed messages that fall due, so a 60-second
        // timer fires with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** 过 seconds 秒，等到服务器答复累计的在线秒数 */
    private void play(long seconds, long total) throws Exception {
        idleSeconds(seconds);
        assertTrue(idleUntil(() -> logged("t.data.online_time = " + total)));
    }

    private TextView barrage() {
        // Returns null once the barrage view has been removed from the decor view.
        return activity.getWindow().getDecorView().findViewWithTag(BarrageManager.VIEW_TAG);
    }

    private static boolean logged(String text) {
        // Only exact matches count, so the expected total must be written exactly as the SDK logs
        // it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ValroVanSdk")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** 自上次询问以来打开过实名界面 */
    private boolean certStarted() {
        boolean started = false;
        Intent intent;
        // Drains every started intent and reports whether any of them was CertActivity, so each
        // call covers only what happened since the previous call.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            started |= intent.getComponent() != null
                    && CertActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void enteringShowsBarrageAndCountsOnlineUntilLogout() throws Exception {
        // anti_addiction 0, limit 60, type 1. The barrage alternates between two texts every 5
        // seconds.
        enterGame(0, 60, 1);
        assertEquals("欢迎来到一区", barrage().getText().toString());
        idleSeconds(5);
        assertEquals("今晚八点开启活动", barrage().getText().toString());
        idleSeconds(5);
        assertEquals("欢迎来到一区", barrage().getText().toString());
        // alive 为 60 秒；防沉迷未开启，时长已用尽的判定也只记录
        play(50, 60);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(certStarted());

        // Logout removes the barrage, and another 60 idled seconds do not bring it back.
        sdk.logout(activity);
        assertNull(barrage());
        idleSeconds(60);
        assertNull(barrage());
    }

    @Test
    public void blockedWithTypeOneShowsTheExitDialog() throws Exception {
        // With anti-addiction on and type 1, reaching the 60-second limit shows the exit dialog
        // with the server's message.
        enterGame(1, 60, 1);
        play(60, 60);
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("未成年人每日游戏时长不超过1.5小时", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void typeTwoOpensCertificationBlockedOrNot() throws Exception {
        // Type 2 leads to certification when the limit is reached. Raising the limit to 5400 makes
        // the next report allowed (is_allow_online = 1) at 120 seconds, yet certification still
        // opens.
        enterGame(1, 60, 2);
        play(60, 60);
        assertTrue(logged("t.data.is_allow_online = 0"));
        assertTrue(certStarted());

        // 未到限额仍需实名
        server.app(APP_ID).addProperty("online_limit", 5400);
        play(60, 120);
        assertTrue(logged("t.data.is_allow_online = 1"));
        assertTrue(certStarted());
    }
}
