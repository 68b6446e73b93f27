/*
 * Declares the listener interfaces a game implements and holds the user and compat listeners in
 * static fields. The static on… methods forward SDK events to the registered listener. When no
 * listener is set, they drop the event silently. Setting a listener replaces the previous one, and
 * setting null stops delivery.
 */
package com.valrovan.sdk.open;

import com.valrovan.sdk.vo.PayResult;

import org.json.JSONObject;

/**
 * 游戏注册的监听与 SDK 对游戏的回调
 */
public class CallbackHandler {

    /**
     * Result of SDK initialisation: success, or a code and message.
     */
    public interface OnInitListener {
        void onSuccess();

        void onFailure(int code, String message);
    }

    /**
     * Payment outcome: a PayResult on success, otherwise a code and message.
     */
    public interface OnChargeListener {
        void onSuccess(PayResult result);

        void onFailure(int code, String message);
    }

    public interface OnExitListener {
        /** 渠道自己处理了退出 */
        void onChannelExit();

        /** 由游戏自行退出 */
        void onGameExit();
    }

    /**
     * Outcome of mobile verification, in the same success-or-code shape as the others.
     */
    public interface OnVerifiMobileListener {
        void onSuccess();

        void onFailure(int code, String message);
    }

    /** 登录与注销的结果 */
    public interface OnUserListener {
        void onLoginSuccess(String name, String uid, String token);

        void onLoginFailure(int code, String message);

        void onLogoutSuccess();
    }

    /** invokeMethod 的结果 */
    public interface OnCompatListener {
        void onCallback(String channel, String target, String method, JSONObject result);
    }

    /**
     * Only one listener of each kind is held at a time, and events raised before one is set are
     * lost.
     */
    private static OnUserListener userListener;
    private static OnCompatListener compatListener;

    public static void setOnUserListener(OnUserListener listener) {
        userListener = listener;
    }

    public static void setOnCompatListener(OnCompatListener listener) {
        compatListener = listener;
    }

    public static void onLoginSuccess(String name, String uid, String token) {
        if (userListener != null) userListener.onLoginSuccess(name, uid, token);
    }

    public static void onLoginFailure(int code, String message) {
        if (userListener != null) userListener.onLoginFailure(code, message);
    }

    public static void onLogoutSuccess() {
        if (userListener != null) userListener.onLogoutSuccess();
    }

    public static void compatCallback(String channel, String target, String method, JSONObject result) {
        if (compatListener != null) compatListener.onCallback(channel, target, method, result);
    }
}
