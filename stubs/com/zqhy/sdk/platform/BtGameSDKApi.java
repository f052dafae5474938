// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
// Login answers with the account that a run or a test handed in with setAccount, and fails
// without one; pay answers unpaid unless a test called setPaid(true); a run or a test raises a
// re-login with reLogin. Every call logs what it received.
package com.zqhy.sdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.PayParams;

public class BtGameSDKApi {

    private static final String TAG = "BtGameSDKApi";

    private static BtGameSDKApi instance;

    private String uid;
    private String username;
    private String token;
    private boolean paid;
    private ReLoginCallBack reLoginCallBack;

    public static BtGameSDKApi getInstance() {
        if (instance == null) {
            instance = new BtGameSDKApi();
        }
        return instance;
    }

    /** The account that the next login answers with; a null uid forgets it. */
    public void setAccount(String uid, String username, String token) {
        this.uid = uid;
        this.username = username;
        this.token = token;
    }

    /** Whether billing answers paid; only a test sets it. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The platform asks the game to log in again. */
    public void reLogin() {
        Log.i(TAG, "reLogin");
        reLoginCallBack.onReLogin();
    }

    public void init(Context context, int pid, String appkey, InitCallBack callBack) {
        Log.i(TAG, "init pid=" + pid);
        if (pid > 0 && appkey != null && appkey.length() > 0) {
            callBack.onInitSuccess();
        } else {
            callBack.onInitFailure("bad pid or appkey");
        }
    }

    public void registerReLoginCallBack(ReLoginCallBack callBack) {
        reLoginCallBack = callBack;
    }

    public void login(Context context, LoginCallBack callBack) {
        Log.i(TAG, "login uid=" + uid);
        if (uid == null) {
            callBack.onLoginFailure("no account");
        } else {
            callBack.onLoginSuccess(uid, username, token);
        }
    }

    public void exit(Activity activity, int orientation, final ExitCallBack callBack, Object extra) {
        Log.i(TAG, "exit orientation=" + orientation);
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onExit();
                    }
                })
                .setNegativeButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onContinueGame();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callBack.onCancel();
                    }
                })
                .show();
    }

    public void pay(Context context, PayParams params, PayCallBack callBack) {
        Log.i(TAG, "pay " + params + " paid=" + paid);
        if (paid) {
            callBack.onPaySuccess("paid");
        } else {
            callBack.onPayFailure("unpaid");
        }
    }
}
