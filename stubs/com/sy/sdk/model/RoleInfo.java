// Stand-in for the SY platform SDK (a sign-in and billing service that can't be had here): the
// role data that SYSdk.submitExtraData receives.
package com.sy.sdk.model;

public class RoleInfo {

    private int dataType;
    private int moneyNum;
    private String roleID;
    private String roleNAME;
    private int roleLevel;
    private int serverID;
    private String serverNAME;
    private String vipLevel;
    private String roleCreateTime;
    private String roleLevelUpTime;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleNAME(String roleNAME) {
        this.roleNAME = roleNAME;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerNAME(String serverNAME) {
        this.serverNAME = serverNAME;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleLevelUpTime(String roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    @Override
    public String toString() {
        return "dataType=" + dataType + " role=" + roleID + "/" + roleNAME + " level=" + roleLevel + " vip=" + vipLevel
                + " money=" + moneyNum + " server=" + serverID + "/" + serverNAME + " created=" + roleCreateTime
                + " levelUp=" + roleLevelUpTime;
    }
}
