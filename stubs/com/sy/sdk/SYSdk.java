// Stand-in for the SY platform SDK (a sign-in and billing service that can't be had here). Login
// answers with the account that a run or a test handed in with setAccount, and fails without one;
// pay answers unpaid unless a test called setPaid(true); a run or a test raises an account switch
// with switchAccount. Every call logs what it received.
package com.sy.sdk;

import android.content.Context;
import android.util.Log;

import com.sy.sdk.able.ExitCallback;
import com.sy.sdk.able.InitCallback;
import com.sy.sdk.able.LoginCallback;
import com.sy.sdk.able.OnLogoutCallback;
import com.sy.sdk.able.OnSwitchCallback;
import com.sy.sdk.able.PayCallback;
import com.sy.sdk.model.PayParams;
import com.sy.sdk.model.RoleInfo;

public class SYSdk {

    private static final String TAG = "SYSdk";

    private static SYSdk instance;

    private String username;
    private String token;
    private boolean paid;
    private OnLogoutCallback onLogoutCallback;
    private OnSwitchCallback onSwitchCallback;

    public static SYSdk getInstance() {
        if (instance == null) {
            instance = new SYSdk();
        }
        return instance;
    }

    /** The account that the next login answers with; null forgets it. */
    public void setAccount(String username, String token) {
        this.username = username;
        this.token = token;
    }

    /** Whether billing answers paid; only a test sets it. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The platform switches to another account. */
    public void switchAccount(String username, String token) {
        Log.i(TAG, "switchAccount " + username);
        setAccount(username, token);
        onSwitchCallback.onSwitchCallback(username, token);
    }

    public void init(Context context, String appId, String appKey, InitCallback callback) {
        Log.i(TAG, "init appId=" + appId);
        if (isGiven(appId) && isGiven(appKey)) {
            callback.initSucceed();
        } else {
            callback.initDefeated(-1);
        }
    }

    public void login(Context context, LoginCallback callback) {
        Log.i(TAG, "login account=" + username);
        if (username == null) {
            callback.onFail("no account");
        } else {
            callback.onSuccess(username, token);
        }
    }

    public void logout(Context context, ExitCallback callback) {
        Log.i(TAG, "logout " + username);
        setAccount(null, null);
        callback.logout();
        if (onLogoutCallback != null) {
            onLogoutCallback.onLogout();
        }
    }

    public void registerOnLogout(OnLogoutCallback callback) {
        onLogoutCallback = callback;
    }

    public void registerOnSwitchCallback(OnSwitchCallback callback) {
        onSwitchCallback = callback;
    }

    public void pay(Context context, PayParams params, PayCallback callback) {
        Log.i(TAG, "pay " + params + " paid=" + paid);
        if (paid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFail("unpaid");
        }
    }

    public void submitExtraData(RoleInfo roleInfo) {
        Log.i(TAG, "submitExtraData " + roleInfo);
    }

    private static boolean isGiven(String value) {
        return value != null && value.length() > 0;
    }
}
