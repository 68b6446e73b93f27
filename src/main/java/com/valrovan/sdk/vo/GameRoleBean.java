/*
 * Mutable holder for one role report, with a string field, getter and setter for each value.
 * NetMsgHandler serializes it with Gson, so the JSON keys are the field names exactly as written,
 * not the accessor names, and null fields are left out. Renaming a field changes the key the
 * server receives.
 */
package com.valrovan.sdk.vo;

/**
 * 游戏上报的角色信息，type 为上报时机（"3" 为进入游戏）
 */
public class GameRoleBean {

    private String balance;
    /**
     * Serialized as channel, so when set it replaces the common channel value in the request body.
     */
    private String channel;
    private String level;
    private String mount;
    private String partyname;
    private String roleid;
    private String rolename;
    /**
     * The underscore matters: the key is sent as server_id.
     */
    private String server_id;
    private String sex;
    private String sword;
    private String type;
    private String vip;
    /**
     * Sent in camelCase as roleCreateTime, unlike server_id.
     */
    private String roleCreateTime;
    private String ext;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public String getPartyname() {
        return partyname;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSword() {
        return sword;
    }

    public void setSword(String sword) {
        this.sword = sword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
