package com.cydator.sdk;

/**
 * User plugin of a channel, named in developer_config.properties.
 */
public interface IUser {

    /**
     * 是否支持该方法
     * true：继续执行该方法， false：不执行该方法
     */
    boolean isSupportMethod(String methodName);

    /**
     * SuperSYSDK runs each call below only after isSupportMethod returns true for its name.
     */
    void login();

    void switchLogin();

    void logout();

    void exit();

    void submitExtraData(UserExtraData extraData);
}
