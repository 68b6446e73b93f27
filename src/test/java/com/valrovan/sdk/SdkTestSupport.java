/*
 * Shared helpers for the Robolectric SDK tests: start a local fusion server from a fresh copy of
 * its config, clear static SDK state between runs, route game user callbacks into a list, and wait
 * for asynchronous results. Requests complete on background threads and deliver their results
 * through the main looper, so idleUntil keeps draining that looper rather than just sleeping.
 * reset has to run before a new ValroVanSdk.getInstance, because singletons and GlobalState
 * outlive a single test within one JVM.
 */
package com.valrovan.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.open.Api;
import com.valrovan.official.vo.CertResult;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.manager.TrackerManager;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.CallbackHandler.OnInitListener;
import com.valrovan.sdk.open.ValroVanSdk;

import fusionserver.FusionServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * 测试共用：融合服务器替身的启停、静态状态的清理、等待主线程回调
 */
public final class SdkTestSupport {

    /** 与 test assets 中 channel.properties 的 ln_fusion_url 一致 */
    public static final int PORT = 18931;
    /** channel.properties 的 ln_fusion_appid */
    public static final String APP_ID = "10001";

    private SdkTestSupport() {
    }

    /** 按 stubs/server/fusion-config.json 新建并启动服务器，每次都是配置的新副本 */
    public static FusionServer startServer() throws Exception {
        // The relative path is resolved against the working directory of the test run.
        FusionServer server = new FusionServer(PORT, Paths.get("stubs/server/fusion-config.json"));
        server.start();
        return server;
    }

    /** 清理测试之间的静态状态 */
    public static void reset() throws Exception {
        // Requests still running from the previous run are stopped before the state they would
        // write to is cleared.
        OkHttpAsyncTask.stopAllHttpTask();
        // Each class listed here keeps a private static field named instance; setting it to null
        // makes the next getInstance construct a new object.
        for (Class<?> single : new Class<?>[]{ValroVanSdk.class, TrackerManager.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ValroVanContext.certResult = new CertResult();
        // Every static non-final GlobalState field is reset: long fields get 0L and all other
        // fields get null.
        for (Field field : GlobalState.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.set(null, field.getType() == long.class ? (Object) 0L : null);
            }
        }
        CallbackHandler.setOnUserListener(null);
        CallbackHandler.setOnCompatListener(null);
        Api.setPaid(false);
    }

    /** 把游戏的登录回调记入 events："login name uid token"、"fail code"、"logout" */
    public static void recordUser(final List<String> events) {
        CallbackHandler.setOnUserListener(new CallbackHandler.OnUserListener() {
            @Override
            public void onLoginSuccess(String name, String uid, String token) {
                events.add("login " + name + " " + uid + " " + token);
            }

            @Override
            public void onLoginFailure(int code, String message) {
                events.add("fail " + code);
            }

            @Override
            public void onLogoutSuccess() {
                events.add("logout");
            }
        });
    }

    /** 反复处理主线程消息（后台线程上的请求在此期间完成），直到条件成立；5 秒未成立返回 false */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(condition, 5000);
    }

    /**
     * The loop runs in this order: drain the looper, test the condition, check the deadline, then
     * sleep 10 ms. The condition is therefore always tested at least once, even with a timeout of
     * 0, and false is returned only after a failed test past the deadline. A 200 ms timeout gives
     * roughly 20 rounds.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    /** 像游戏一样初始化，等到游戏收到成功 */
    public static void init(ValroVanSdk sdk, Activity activity) throws InterruptedException {
        // An AtomicBoolean lets the listener set a flag that the lambda passed to idleUntil can
        // read.
        final AtomicBoolean done = new AtomicBoolean();
        sdk.init(activity, null, new OnInitListener() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure(int code, String message) {
                // The failure callback runs while idleUntil drains the looper, so this error
                // propagates out of init and fails the calling test.
                throw new AssertionError("init failed: " + code + " " + message);
            }
        });
        assertTrue("init", idleUntil(done::get));
    }

    /** 未重包的构建：打不开 channel.properties，应用的字符串资源照常可用 */
    public static class PlainActivity extends Activity {
        /**
         * Returning the system assets hides channel.properties from the SDK, while getResources
         * still returns the app's own strings.
         */
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }
}
