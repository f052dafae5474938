// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
package com.zqhy.sdk.callback;

public interface InitCallBack {

    void onInitSuccess();

    void onInitFailure(String msg);
}
