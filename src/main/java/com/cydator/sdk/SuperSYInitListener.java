package com.cydator.sdk;

/**
 * What the game side hears from the channel SDK: init, login, account switch, pay and logout.
 */
public interface SuperSYInitListener {

    // 1-初始化成功、2-初始化失败
    void onInitResult(int code, String msg);

    // 4-登陆成功、5-登陆失败
    void onLoginResult(int code, String userId, String token);

    /**
     * Carries the account the channel switched to. A malformed switch result never gets here.
     */
    void onSwitchAccount(String userId, String token);

    // 10-支付成功、11-支付失败、33-用户取消、34-支付错误
    void onPayResult(int code, String msg);

    void onLogout();
}
