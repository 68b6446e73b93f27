/*
 * A sample game activity that runs one whole session through ValroVanSdk. It forwards every
 * lifecycle callback, new intent, activity result and permission result to the SDK. Each step
 * starts from the callback of the step before it: init success calls login, login success reports
 * a role and then charges, and either charge outcome calls exit. Only the game-exit callback
 * finishes the activity. Each step is printed with a "[game] " prefix, and ExampleGameTest reads
 * those lines to check the order.
 */
package com.valrovan.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.PayResult;

/**
 * 示例游戏：把生命周期交给 SDK，依次初始化、登录、上报角色、充值、退出，并打印每个回调。
 */
public class ExampleGameActivity extends Activity {

    /**
     * This is set in onCreate, before any other overridden callback runs, and the other callbacks
     * use it without a null check.
     */
    private ValroVanSdk sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = ValroVanSdk.getInstance(this);
        sdk.onCreate(this);

        // The user listener is registered before init because login is started from inside init's
        // success callback and reports to this listener.
        CallbackHandler.setOnUserListener(new CallbackHandler.OnUserListener() {
            @Override
            public void onLoginSuccess(String name, String uid, String token) {
                print("login onLoginSuccess: " + name + ", uid " + uid);
                setRole();
                charge();
            }

            @Override
            public void onLoginFailure(int code, String message) {
                print("login onLoginFailure: " + code + " " + message);
            }

            @Override
            public void onLogoutSuccess() {
                print("logout onLogoutSuccess");
            }
        });

        // 重包时 AppInfo 来自渠道文件，这里传入的只在未重包时使用
        com.valrovan.sdk.vo.AppInfo appInfo = new com.valrovan.sdk.vo.AppInfo();
        appInfo.setAppId("10001");
        appInfo.setAppSeceret("example-key");
        sdk.init(this, appInfo, new CallbackHandler.OnInitListener() {
            @Override
            public void onSuccess() {
                print("init onSuccess");
                // Login waits for init's success, so a failed init stops the chain at that point.
                sdk.login(ExampleGameActivity.this);
            }

            @Override
            public void onFailure(int code, String message) {
                print("init onFailure: " + code + " " + message);
            }
        });
    }

    /**
     * This reports a fixed role, id r1 on server s1 at level 10. The charge below passes the same
     * server and role name, so the order matches the role.
     */
    private void setRole() {
        GameRoleBean role = new GameRoleBean();
        role.setRoleid("r1");
        role.setRolename("勇者");
        role.setLevel("10");
        role.setServer_id("s1");
        role.setType("3");
        sdk.setRoleData(this, role);
        print("role setRoleData: r1 on s1");
    }

    private void charge() {
        // The arguments go in this order: order id, subject, price 600, server id, role name, role
        // level, isFixed, ext, and then two empty strings.
        sdk.charge(this, "cp-order-1", "钻石", 600, "s1", "勇者", "10", true, "ext", "", "", new CallbackHandler.OnChargeListener() {
            @Override
            public void onSuccess(PayResult result) {
                print("charge onSuccess: " + result.getAmount() + " " + result.getPayIdentify());
                // Both outcomes call exit, so the session ends whether or not the payment went
                // through.
                exit();
            }

            @Override
            public void onFailure(int code, String message) {
                print("charge onFailure: " + code + " " + message);
                exit();
            }
        });
    }

    private void exit() {
        // Only onGameExit finishes the activity; onChannelExit only prints.
        sdk.exit(this, new CallbackHandler.OnExitListener() {
            @Override
            public void onChannelExit() {
                print("exit onChannelExit");
            }

            @Override
            public void onGameExit() {
                print("exit onGameExit");
                finish();
            }
        });
    }

    private static void print(String line) {
        // ExampleGameTest keeps only lines that begin with this prefix and treats the text before
        // the first colon as the step name, so a change here must match that parsing.
        System.out.println("[game] " + line);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }

    @Override
    protected void onPause() {
        // The teardown callbacks (pause, stop, destroy) notify the SDK before calling super, while
        // the setup callbacks call super first.
        sdk.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        sdk.onStop(this);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        sdk.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
