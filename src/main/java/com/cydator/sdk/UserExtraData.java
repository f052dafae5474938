/*
 * Role report that the game passes to the user plugin's submitExtraData. It holds the role,
 * server, money and timing facts of one event, and dataType says which event it is.
 * MainActivityTest expects a type-1 report to carry no roleID, while types 2 to 5 carry the role
 * and server.
 */
package com.cydator.sdk;

/**
 * 角色数据上报
 * dataType: 1-进入游戏(验证 成功后调用),2-创建角色，3-角色进入游戏，4-角色等级提升，5-角色退出游戏
 */
public class UserExtraData {

    private int dataType;
    private String roleID;
    private String roleName;
    /**
     * A string, while serverID and moneyNum are ints, so callers convert before they set them.
     */
    private String roleLevel;
    private int serverID;
    private String serverName;
    private int moneyNum;
    /**
     * A long. The tests pass seconds (playerCreateSeconds 1000) and read the same number back as
     * roleCreateTime.
     */
    private long roleCreateTime;
    private long roleLevelUpTime;
    private String vip;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public long getRoleLevelUpTime() {
        return roleLevelUpTime;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
