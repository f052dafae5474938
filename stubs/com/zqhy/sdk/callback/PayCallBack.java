// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
package com.zqhy.sdk.callback;

public interface PayCallBack {

    void onPaySuccess(String msg);

    void onPayFailure(String msg);

    void onPayCancel();
}
