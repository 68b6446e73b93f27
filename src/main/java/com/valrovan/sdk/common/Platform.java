/*
 * Base for one login and payment platform. Subclasses supply init, login, logout, order parsing,
 * exit, role data and the fusion login parameters, while the lifecycle hooks and extras default to
 * doing nothing. doFusionSdkLogin is the shared step after a platform login. It builds the
 * parameters through getLoginParam, sends a login request, stores the returned token in
 * GlobalState and reports to the game through CallbackHandler.
 */
package com.valrovan.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个登录与支付平台：默认平台或渠道平台。SdkFacade 把每个调用交给它。
 */
public abstract class Platform {

    public abstract void init(Activity activity, Properties sdkProps, CallbackHandler.OnInitListener initListener);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    /**
     * 按订单支付，订单交给平台解析
     */
    public void orderAndPay(Context context, JsonObject order, CallbackHandler.OnChargeListener onChargeListener) {
        // The base version passes the order straight through, so a subclass can override this to
        // act around parsing while parseOrderAndPay stays the required step.
        parseOrderAndPay(context, order, onChargeListener);
    }

    public abstract void parseOrderAndPay(Context context, JsonObject order, CallbackHandler.OnChargeListener onChargeListener);

    public abstract void exit(Activity activity, CallbackHandler.OnExitListener onExitListener);

    public abstract void setRoleData(Context context, GameRoleBean gameRoleBean);

    /**
     * 融合登录的参数，由平台的账号、uid 与令牌组成
     */
    protected abstract JSONObject getLoginParam(String... extraParams) throws JSONException;

    public String getChannelAdver() {
        // Returns the ad version held in GlobalState unless a platform overrides it.
        return GlobalState.fusionAdVer;
    }

    /**
     * 平台处理的扩展方法，默认没有
     */
    public Object invokeMethod(Activity activity, String method, String param) {
        // Null means this platform handles no extra methods.
        return null;
    }

    public void verifiMobile(Context context, CallbackHandler.OnVerifiMobileListener listener) {
        // Unless overridden, a non-null listener always fails with code -1 and a fixed message,
        // and a null listener gets nothing.
        if (listener != null) listener.onFailure(-1, "该渠道不支持手机验证");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 融合登录并通知游戏
     */
    protected void doFusionSdkLogin(Activity activity, String name, String id, String token) {
        // Shorthand that always notifies the game and takes no extra listener.
        doFusionSdkLogin(activity, true, null, name, id, token);
    }

    /**
     * 用平台的账号换取融合 uid 与令牌。成功时保存令牌，notifyGame 时通知游戏；失败时通知游戏登录失败。
     * listener 不为空时另外收到结果。
     */
    protected void doFusionSdkLogin(Activity activity, final boolean notifyGame,
            final ResultCallback<LoginResponse> listener, String name, String id, String token) {
        JSONObject param;
        try {
            // The three values reach getLoginParam in the order name, id, token, so subclasses
            // must read extraParams in that order.
            param = getLoginParam(name, id, token);
        } catch (JSONException e) {
            // A parameter build failure is reported to the game as login failure -105 and sends no
            // request. The listener is not called on this path.
            CallbackHandler.onLoginFailure(-105, e.getMessage());
            return;
        }
        new OkHttpAsyncTask<LoginResponse>(new ResultCallback<LoginResponse>() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onComplete(LoginResponse result) {
                // The token is saved before the game is told, so LoginManager.canLogin already
                // returns false inside onLoginSuccess.
                GlobalState.loginToken = result.data.getToken();
                // With notifyGame false, only the saved token and the listener see the result.
                if (notifyGame) {
                    CallbackHandler.onLoginSuccess(result.data.getAccount(), result.data.getUid(), result.data.getToken());
                }
                if (listener != null) listener.onComplete(result);
            }

            @Override
            public void onError(SdkException e) {
                // Errors always reach the game as a login failure, whatever notifyGame is, and
                // after that the listener.
                CallbackHandler.onLoginFailure(e.getCode(), e.getMessage());
                if (listener != null) listener.onError(e);
            }
        }, LoginResponse.class, activity).execute(NetMsgHandler.createLoginRequest(param));
    }
}
