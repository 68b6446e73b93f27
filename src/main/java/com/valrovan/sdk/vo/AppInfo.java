/*
 * Plain mutable holder for an app id and secret, with no validation or defaults.
 */
package com.valrovan.sdk.vo;

/**
 * 游戏在未重包时传入的应用信息
 */
public class AppInfo {

    private String appId;
    private String appSeceret;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSeceret() {
        return appSeceret;
    }

    public void setAppSeceret(String appSeceret) {
        this.appSeceret = appSeceret;
    }
}
