package com.valrovan.official.open;

import com.valrovan.official.vo.PayResult;

/**
 * Stand-in for the maker's separate sign-in and billing SDK: its listener types and the registered
 * user listener, which Api answers on login and logout.
 */
public class CallbackHelper {

    static OnUserListener userListener;

    public static void setOnUserListener(OnUserListener listener) {
        userListener = listener;
    }

    public interface OnInitListener {
        void onSuccess();

        void onFailure(int code, String message);
    }

    public interface OnUserListener {
        void onLoginSuccess(String name, String id, String token);

        void onLoginFailure(int code, String message);

        void onLogout();
    }

    public interface OnChargeListener {
        void onSuccess(PayResult result);

        void onFailure(int code, String message);
    }

    public interface OnExitListener {
        void onChannelExit();

        void onGameExit();
    }
}
