/*
 * Payment entry for the SY platform; every method is reported as supported, and pay forwards to
 * SYSdk.
 */
package com.cydator.sdk;

import android.app.Activity;

public class SYPay implements IPay {

    public SYPay(Activity activity) {
    }

    /**
     * 是否支持该方法
     * true：继续执行该方法， false：不执行该方法
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    @Override
    public void pay(PayParams pp) {
        SYSdk.getInstance().pay(pp);
    }
}
