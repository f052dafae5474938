package com.cydator.sdk;

/**
 * Pay plugin of a channel, named in developer_config.properties.
 */
public interface IPay {

    /**
     * SuperSYSDK asks this with "pay" before each pay; false skips the call.
     */
    boolean isSupportMethod(String methodName);

    void pay(PayParams data);
}
