/*
 * Holds user-facing texts as fields of one shared instance, filled by load() from string
 * resources. The fields stay null until load() runs. load() reads GlobalState.currentActivity, so
 * it must come after that field is set, and calling it again re-reads the resources.
 */
package com.valrovan.sdk.common;

import android.app.Activity;

import com.valrovan.resources.R;

/**
 * 回调与提示中使用的文字，由 load() 从当前活动的字符串资源读取
 */
public class Messages {

    public static final Messages texts = new Messages();

    public String notLoggedIn;
    public String title;
    public String chargeErrorMsg;
    public String unknownChargeMsg;
    public String retryMsg;

    public void load() {
        Activity activity = GlobalState.currentActivity;
        notLoggedIn = activity.getString(R.string.lnfusion_not_init);
        title = activity.getString(R.string.lnfusion_global_notice);
        chargeErrorMsg = activity.getString(R.string.lnfusion_order_fail);
        unknownChargeMsg = activity.getString(R.string.lnfusion_no_payment);
        retryMsg = activity.getString(R.string.lnsdk_http_tips_message);
    }
}
