/*
 * Creates one SDK instance on the first getInstance call and returns that same instance
 * afterwards. The activity passed on later calls is ignored.
 */
package com.valrovan.sdk.open;

import android.app.Activity;

import com.valrovan.sdk.facade.SdkFacade;

/**
 * 游戏的入口：getInstance(activity) 取得唯一的 SDK 实例
 */
public class ValroVanSdk extends SdkFacade {

    private static ValroVanSdk instance;

    private ValroVanSdk(Activity activity) {
        super(activity);
    }

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public static synchronized ValroVanSdk getInstance(Activity activity) {
        if (instance == null) {
            instance = new ValroVanSdk(activity);
        }
        return instance;
    }

    /**
     * 扫码，tag 随扫码结果一起验证
     */
    public void scan(Activity activity, String tag) {
        // Passes the call straight to the facade's startScan.
        startScan(activity, tag);
    }
}
