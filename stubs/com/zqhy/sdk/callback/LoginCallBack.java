// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
package com.zqhy.sdk.callback;

public interface LoginCallBack {

    void onLoginSuccess(String uid, String username, String token);

    void onLoginFailure(String msg);

    void onLoginCancel();
}
