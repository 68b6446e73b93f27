/*
 * Tests the SDK in a build that is not repackaged, where ValroVanSdk hands each call to the
 * default ValroVanPlatform and the official SDK. Each test resets shared state, builds a plain
 * activity and records user-listener events in one list. The init helper passes an AppInfo and
 * then idles the main looper so that init's callback has run. The official SDK is checked through
 * the lines it logs under the "ValroVanOfficial" tag, which officialLog joins with newlines.
 */
package com.valrovan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrovan.official.open.Api;
import com.valrovan.resources.R;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Messages;
import com.valrovan.sdk.facade.SdkFacade;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.platform.ValroVanPlatform;
import com.valrovan.sdk.vo.AppInfo;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.PayResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * 未重包的构建：每个调用经 ValroVanSdk 交给默认平台与官方 SDK
 */
@RunWith(RobolectricTestRunner.class)
public class PlainBuildTest {

    private SdkTestSupport.PlainActivity activity;
    private ValroVanSdk sdk;
    /**
     * Both init's listener and recordUser add to this list, so it holds init, login and logout in
     * the order they happened. A login entry splits on spaces into "login", name, uid and token.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        activity = Robolectric.buildActivity(SdkTestSupport.PlainActivity.class).setup().get();
        sdk = ValroVanSdk.getInstance(activity);
        SdkTestSupport.recordUser(events);
    }

    private void init() {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId("app-7");
        appInfo.setAppSeceret("key-7");
        sdk.init(activity, appInfo, new CallbackHandler.OnInitListener() {
            @Override
            public void onSuccess() {
                events.add("init");
            }

            @Override
            public void onFailure(int code, String message) {
                events.add("initFailure " + code);
            }
        });
        // Callbacks posted to the main looper have not run until it is idled, so events would
        // still be empty without this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String officialLog() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ValroVanOfficial")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void constructionFillsDefaultsAndNothingBeforeInit() {
        assertFalse(SdkFacade.isRepackaged());
        assertEquals("valrovan", GlobalState.channel);
        assertEquals("cn", GlobalState.host);
        assertEquals("0", GlobalState.cloudGame);
        assertEquals("", GlobalState.fusionUrl);
        assertEquals(activity.getString(R.string.lnfusion_not_init), Messages.texts.notLoggedIn);
        assertEquals("valrovan", sdk.getChannelLabel(activity));
        assertFalse(sdk.isVertify());
        assertEquals("", sdk.getVertifyKey());
        assertEquals("", sdk.getH5Url());
    }

    @Test
    public void initHandsAppInfoToOfficialSdkAndLifecycleReachesIt() {
        init();
        assertEquals("[init]", events.toString());
        // The official SDK receives the appId and appKey exactly as they were set on the AppInfo.
        assertTrue(officialLog().contains("appId=app-7, appKey=key-7"));

        sdk.onPause(activity);
        sdk.onResume(activity);
        // The newline between the two words shows that the lifecycle calls arrived back to back,
        // in order.
        assertTrue(officialLog().contains("onPause\nonResume"));
    }

    @Test
    public void loginAndLogoutReachTheUserListener() {
        init();
        sdk.login(activity);
        sdk.login(activity);
        shadowOf(Looper.getMainLooper()).idle();
        sdk.logout(activity);
        // The 4 events are init, two logins and a logout; logout is synchronous, so no extra idle
        // is needed.
        assertEquals(4, events.size());
        String[] first = events.get(1).split(" ");
        String[] second = events.get(2).split(" ");
        // The guest name is "guest_" followed by the uid, as in "guest_42" for uid 42. Two logins
        // give the same uid but different tokens.
        assertEquals("guest_" + first[2], first[1]);
        assertEquals(first[2], second[2]);
        assertFalse(first[3].equals(second[3]));
        assertEquals("logout", events.get(3));
    }

    @Test
    public void loginWithListenerOnThePlainPlatformTellsTheGame() {
        ValroVanPlatform platform = new ValroVanPlatform();
        // A login before the platform's own init adds no event.
        platform.login(activity, null);
        assertTrue(events.isEmpty());
        platform.init(activity, new java.util.Properties(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // With a null listener, the login result still reaches the game's user listener registered
        // through CallbackHandler.
        platform.login(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("login guest_"));
    }

    @Test
    public void roleReachesOfficialSdk() {
        init();
        GameRoleBean role = new GameRoleBean();
        role.setRoleid("r9");
        role.setServer_id("s2");
        role.setType("3");
        sdk.setRoleData(activity, role);
        String log = officialLog();
        // Passing the log as the message shows what the official SDK actually wrote if the check
        // fails.
        assertTrue(log, log.contains("setRoleData") && log.contains("r9") && log.contains("s2"));
    }

    @Test
    public void chargeIsUnpaidUnlessPaid() {
        init();
        final List<String> results = new ArrayList<>();
        CallbackHandler.OnChargeListener listener = new CallbackHandler.OnChargeListener() {
            @Override
            public void onSuccess(PayResult result) {
                results.add("paid " + result.getAmount() + " " + result.getPayIdentify());
            }

            @Override
            public void onFailure(int code, String message) {
                results.add("unpaid");
            }
        };
        sdk.charge(activity, "o-1", "钻石", 600, "s1", "勇者", "10", true, "e1", "", "", listener);
        // The official SDK logs every charge argument in one line; the last two empty strings do
        // not appear in it.
        assertTrue(officialLog().contains("charge orderCode=o-1, subject=钻石, price=600, serverId=s1, roleName=勇者, roleLevel=10, isFixed=true, ext=e1"));
        // Until setPaid(true) the official Api reports unpaid, so the first charge fails. Null
        // strings are accepted on the paid charge.
        Api.setPaid(true);
        sdk.charge(activity, "o-2", null, 300, null, null, null, false, null, "", "", listener);
        // A paid result carries the charged amount and the game's order id as the payIdentify,
        // here 300 and o-2.
        assertEquals("[unpaid, paid 300 o-2]", results.toString());
    }

    @Test
    public void exitTellsTheGameBeforeAndAfterInit() {
        final List<String> exits = new ArrayList<>();
        CallbackHandler.OnExitListener listener = new CallbackHandler.OnExitListener() {
            @Override
            public void onChannelExit() {
                exits.add("channel");
            }

            @Override
            public void onGameExit() {
                exits.add("game");
            }
        };
        // Exit both before and after init calls only onGameExit and never onChannelExit.
        sdk.exit(activity, listener);
        init();
        sdk.exit(activity, listener);
        assertEquals("[game, game]", exits.toString());
    }

    @Test
    public void verifiMobileIsRefusedByThisChannel() {
        final List<Integer> codes = new ArrayList<>();
        sdk.verifiMobile(activity, new CallbackHandler.OnVerifiMobileListener() {
            @Override
            public void onSuccess() {
                codes.add(0);
            }

            @Override
            public void onFailure(int code, String message) {
                codes.add(code);
            }
        });
        assertEquals(1, codes.size());
        // The refusal arrives synchronously with a non-zero code, and onSuccess is never called.
        assertTrue(codes.get(0) != 0);
        // An unknown method name returns null instead of throwing.
        assertNull(sdk.invokeMethod(activity, "noSuchMethod", null));
    }
}
