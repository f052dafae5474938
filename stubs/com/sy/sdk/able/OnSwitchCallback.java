// Stand-in for the SY platform SDK (a sign-in and billing service that can't be had here).
package com.sy.sdk.able;

public interface OnSwitchCallback {

    void onSwitchCallback(String username, String token);
}
