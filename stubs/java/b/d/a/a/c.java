/*
 * The two overloads named a differ only in their parameter lists; the logged prefix, checkout or
 * purchase, tells their calls apart.
 */
package b.d.a.a;

import android.util.Log;

/**
 * Stand-in for an ad-action tracking SDK (login, register and purchase events): each call is only
 * written to the log.
 */
public class c {

    static final String TAG = "ActionTracker";

    /** 登录事件 */
    public static void c(String method, boolean success) {
        Log.i(TAG, "login method=" + method + ", success=" + success);
    }

    /** 注册事件 */
    public static void d(String method, boolean success) {
        Log.i(TAG, "register method=" + method + ", success=" + success);
    }

    /** 支付前的结算事件 */
    public static void a(String type, String name, String id, int count, boolean flag, String channel,
                         String currency, boolean success) {
        Log.i(TAG, "checkout type=" + type + ", name=" + name + ", id=" + id + ", count=" + count
                + ", flag=" + flag + ", channel=" + channel + ", currency=" + currency + ", success=" + success);
    }

    /** 支付成功事件 */
    public static void a(String type, String name, String id, int count, String channel, String currency,
                         int amount, boolean success) {
        Log.i(TAG, "purchase type=" + type + ", name=" + name + ", id=" + id + ", count=" + count
                + ", channel=" + channel + ", currency=" + currency + ", amount=" + amount + ", success=" + success);
    }
}
