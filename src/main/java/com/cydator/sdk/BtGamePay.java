package com.cydator.sdk;

import android.app.Activity;

/**
 * Pay plugin for BtGame. Every pay call is passed to the BtGameSDK singleton.
 */
public class BtGamePay implements IPay {

    /**
     * Takes the activity only because SDKManager builds every plugin through a constructor with
     * one Activity argument.
     */
    public BtGamePay(Activity activity) {
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    @Override
    public void pay(PayParams pp) {
        BtGameSDK.getInstance().pay(pp);
    }
}
