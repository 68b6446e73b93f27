/*
 * Holds process-wide static state shared by the SDK: the current activity, configuration strings,
 * the fusion init result, the login token, the real-name prompt data and the order extras. isReady
 * reports whether an init result is present. release clears only the activity and the init result
 * and keeps the login token and all configuration.
 */
package com.valrovan.sdk.common;

import android.app.Activity;

import com.valrovan.sdk.vo.InitResult;

/**
 * 全局状态：SdkFacade 的构造函数从渠道文件填入，平台与各管理类读取。
 */
public class GlobalState {

    /** 当前活动上下文，构造函数、init 与 onCreate 时更新 */
    public static Activity currentActivity;

    public static String host;
    public static String language;
    public static String channel;
    public static String source;
    public static String fusionAppKey;
    public static String fusionAppId;
    public static String appId;
    public static String fusionVer;
    public static String fusionAdVer;
    public static String gameVer;
    public static String fusionPkgVer;
    public static String officialVer;
    public static String pushVer;
    public static String channelVer;
    public static String packageTime;
    public static String patchTime;
    public static String sourceMd5;
    public static String cloudGame;
    /** 融合服务器地址，渠道键 ln_fusion_url；未重包时为空 */
    public static String fusionUrl;

    /** 融合初始化结果，未初始化时为 null */
    public static InitResult initResult;
    /** 融合登录令牌，未登录或已注销时为 null */
    public static String loginToken;

    /** 在线时长接口给出的实名提示与到期时间，充值前的实名界面使用 */
    public static String certMsg;
    /**
     * Raw long copied from the online-time response. It stays 0 until set.
     */
    public static long certExpire;
    /** 随订单一起上报的附加参数 */
    public static String chargeExtra;

    /**
     * 融合初始化结果已取得
     */
    public static boolean isReady() {
        return initResult != null;
    }

    /**
     * Only the activity is stored, and every other field is left as it is.
     */
    public static void init(Activity activity) {
        currentActivity = activity;
    }

    /**
     * The argument is not compared with the stored activity, so any call clears both fields.
     * isReady then returns false until a new init result arrives, while loginToken survives.
     */
    public static void release(Activity activity) {
        currentActivity = null;
        initResult = null;
    }
}
