// Stand-in for the SY platform SDK (a sign-in and billing service that can't be had here): the
// pay request that SYSdk.pay receives.
package com.sy.sdk.model;

public class PayParams {

    private float amount;
    private String extension;
    private String productID;
    private String productNAME;
    private String roleID;
    private String roleNAME;
    private int serverID;
    private String serverNAME;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductNAME(String productNAME) {
        this.productNAME = productNAME;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleNAME(String roleNAME) {
        this.roleNAME = roleNAME;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerNAME(String serverNAME) {
        this.serverNAME = serverNAME;
    }

    @Override
    public String toString() {
        return "amount=" + amount + " product=" + productID + "/" + productNAME + " role=" + roleID + "/"
                + roleNAME + " server=" + serverID + "/" + serverNAME + " extension=" + extension;
    }
}
