/*
 * Only the app id and secret can be read back; the other four settings are write-only.
 */
package com.valrovan.official.vo;

/**
 * Stand-in for the maker's separate sign-in SDK: the app settings handed to its init.
 */
public class AppInfo {

    private String appId;
    private String appSeceret;
    private String adVer;
    private String host;
    private String language;
    private String clound_game;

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

    public void setAdVer(String adVer) {
        this.adVer = adVer;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setClound_game(String clound_game) {
        this.clound_game = clound_game;
    }
}
