/*
 * Exposes SY login, logout and data reporting to the game's user layer by forwarding each call to
 * the shared SYSdk.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.cydator.sdk.utils.Arrays;

public class SYUser extends UserAdapter implements IUser {

    /**
     * isSupportMethod checks method names against these three entries.
     */
    public String[] supportedMethods = {"login", "logout", "submitExtraData"};

    /**
     * Constructing this object runs SYSdk initialization with SDKManager's parameters; ctx is not
     * used.
     */
    public SYUser(Activity ctx) {
        // 在activity里只需要初始化一次
        SYSdk.getInstance().initSDK(SDKManager.getInstance().getSDKParams());
    }

    /**
     * 是否支持该方法
     * true：继续执行该方法， false：不执行该方法
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }



    @Override
    public void login() {
        SYSdk.getInstance().login();
    }

    /**
     * 游戏主动调用登出接口
     */
    @Override
    public void logout() {
        SYSdk.getInstance().logout();
    }

    /**
     * 上报数据接口
     */
    @Override
    public void submitExtraData(UserExtraData userExtraData) {
        SYSdk.getInstance().submitExtraData(userExtraData);
    }
}
