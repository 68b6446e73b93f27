/*
 * Fields are only set and read back through toString, which prints all twelve in a fixed order for
 * the log line that setRoleData writes.
 */
package com.valrovan.official.vo;

/**
 * Stand-in for the maker's separate sign-in SDK: the game role that setRoleData reports.
 */
public class GameRoleBean {

    private String balance;
    private String channel;
    private String level;
    private String mount;
    private String partyname;
    private String roleid;
    private String rolename;
    private String server_id;
    private String sex;
    private String sword;
    private String type;
    private String vip;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSword(String sword) {
        this.sword = sword;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        return "roleid=" + roleid + ", rolename=" + rolename + ", level=" + level + ", server_id=" + server_id
                + ", channel=" + channel + ", type=" + type + ", vip=" + vip + ", balance=" + balance
                + ", partyname=" + partyname + ", sex=" + sex + ", mount=" + mount + ", sword=" + sword;
    }
}
