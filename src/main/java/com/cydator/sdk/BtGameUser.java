/*
 * Exposes BtGame login, account switch and exit to the game's user layer, delegating all work to
 * the shared BtGameSDK.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.cydator.sdk.utils.Arrays;

public class BtGameUser extends UserAdapter {

    private String[] supportedMethods = {"login", "switchLogin", "exit"};

    /**
     * Ignores ctx; building this object starts platform init.
     */
    public BtGameUser(Activity ctx) {
        BtGameSDK.getInstance().initSDK(SDKManager.getInstance().getSDKParams());
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void login() {
       BtGameSDK.getInstance().login();
    }

    @Override
    public void switchLogin() {
        // Switching account just starts a new platform login.
        BtGameSDK.getInstance().login();
    }

    @Override
    public void exit() {
      BtGameSDK.getInstance().exitSDK();
    }
}
