/*
 * Holds the init result in snake_case fields that have no setters. Each int switch counts as on
 * only when it equals 1, so 0, 2 or a missing value all read as off.
 */
package com.valrovan.sdk.vo;

/**
 * 融合服务器的初始化结果（开关为 1 表示开启）
 */
public class InitResult {

    private int open_login;
    private int open_pay;
    private int barrage;
    private int anti_addiction;
    private int vertify;
    private String vertify_key;
    private String h5_url;
    private String login_notice;
    private int alive;
    private String access_token;
    private String protocal_url;
    private String protocal_version;

    /** 渠道负责登录 */
    public boolean isOpenLogin() {
        // For example, an open_login of 2 makes this false, just as 0 does.
        return open_login == 1;
    }

    /** 渠道负责支付 */
    public boolean isOpenPay() {
        return open_pay == 1;
    }

    /** 先显示用户协议 */
    public boolean isBarrage() {
        return barrage == 1;
    }

    public boolean isAntiAddiction() {
        return anti_addiction == 1;
    }

    public boolean isVertify() {
        return vertify == 1;
    }

    public String getVertifyKey() {
        return vertify_key;
    }

    public String getH5Url() {
        return h5_url;
    }

    public String getLoginNotice() {
        return login_notice;
    }

    /** 在线时长上报间隔（秒） */
    public int getAlive() {
        // Reads 0 when the value was never filled.
        return alive;
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getProtocal_url() {
        return protocal_url;
    }

    public String getProtocal_version() {
        return protocal_version;
    }
}
