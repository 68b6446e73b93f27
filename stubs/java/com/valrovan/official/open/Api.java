/*
 * Init and login answer by posting to the main looper, while logout, charge and exit call their
 * listener before returning. The guest id comes from ANDROID_ID, or, when that is null, from a
 * UUID kept in the "valrovan_official" preferences, so one install keeps signing in as the same
 * guest. Paid is static, so every caller shares it until a test resets it.
 */
package com.valrovan.official.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.GameRoleBean;
import com.valrovan.official.vo.PayResult;

import java.util.UUID;

/**
 * Stand-in for the maker's separate sign-in and billing SDK: init succeeds, login signs in this
 * device's guest account with a fresh token, and a charge stays unpaid unless a test has called
 * setPaid(true). The rest is only written to the log.
 */
public class Api {

    private static final String TAG = "ValroVanOfficial";
    private static final Api INSTANCE = new Api();
    private static boolean paid;

    public static Api getInstance() {
        return INSTANCE;
    }

    /**
     * 仅供测试：之后的充值按已支付回答
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void valroVanInit(Activity activity, AppInfo appInfo, CallbackHelper.OnInitListener listener) {
        Log.i(TAG, "init appId=" + appInfo.getAppId() + ", appKey=" + appInfo.getAppSeceret());
        // 与真实 SDK 一样异步回答：调用方在 init 返回后才注册登录监听
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    /**
     * 游客登录：账号取本机的设备标识，令牌每次新建；与 init 一样异步回答
     */
    public void valroVanLogin(Activity activity) {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            SharedPreferences sp = activity.getSharedPreferences("valrovan_official", Context.MODE_PRIVATE);
            id = sp.getString("device_uuid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("device_uuid", id).apply();
            }
        }
        final String uid = id;
        new Handler(Looper.getMainLooper()).post(() ->
                CallbackHelper.userListener.onLoginSuccess("guest_" + uid, uid, UUID.randomUUID().toString()));
    }

    public void valroVanLogout(Activity activity) {
        CallbackHelper.userListener.onLogout();
    }

    public void valroVanCharge(Context context, String orderCode, String subject, long price, String serverId,
                               String roleName, String roleLevel, boolean isFixed, String ext,
                               CallbackHelper.OnChargeListener listener) {
        Log.i(TAG, "charge orderCode=" + orderCode + ", subject=" + subject + ", price=" + price
                + ", serverId=" + serverId + ", roleName=" + roleName + ", roleLevel=" + roleLevel
                + ", isFixed=" + isFixed + ", ext=" + ext + ", paid=" + paid);
        if (paid) {
            listener.onSuccess(new PayResult(price, orderCode));
        } else {
            listener.onFailure(-1, "订单未支付");
        }
    }

    public void ValroVanExit(Activity activity, CallbackHelper.OnExitListener listener) {
        listener.onGameExit();
    }

    public void setRoleData(Context context, GameRoleBean roleBean) {
        Log.i(TAG, "setRoleData " + roleBean);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + ", " + resultCode);
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }
}
