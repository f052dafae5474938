// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
// The pay request that BtGameSDKApi.pay receives.
package com.zqhy.sdk.model;

public class PayParams {

    public String extendsinfo;
    public String username;
    public String token;
    public String serverid;
    public float amount;
    public String role_id;
    public String role_name;
    public String servername;
    public String product_name;

    public String getServername() {
        return servername;
    }

    @Override
    public String toString() {
        return "amount=" + amount + " product=" + product_name + " role=" + role_id + "/" + role_name + " server="
                + serverid + "/" + servername + " user=" + username + " extendsinfo=" + extendsinfo;
    }
}
