/*
 * Decides whether a new login may start from the fusion token alone. The activity argument is not
 * read.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;

import com.valrovan.sdk.common.GlobalState;

/**
 * 登录前的检查
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * 已持有融合登录令牌（已登录）时不再登录
     */
    public boolean canLogin(Activity activity) {
        // Platform.doFusionSdkLogin sets the token on success, so after a successful login this
        // stays false until the token is set back to null.
        return GlobalState.loginToken == null;
    }
}
