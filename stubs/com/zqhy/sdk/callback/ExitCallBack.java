// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
package com.zqhy.sdk.callback;

public interface ExitCallBack {

    void onExit();

    void onContinueGame();

    void onCancel();
}
