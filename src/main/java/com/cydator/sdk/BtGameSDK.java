/*
 * Adapts the BtGame platform SDK to SDKManager through one shared instance that reads its ids from
 * SDKParams and initializes the platform. After that it runs login, pay and exit, and reports each
 * outcome back to SDKManager as a result code. initSDK also hooks activity resume, pause and
 * destroy to show, hide and destroy the platform float window. Login success stores the username
 * and token in fields that pay copies into each order, so login must succeed before pay sends real
 * credentials; until then both are null.
 */
package com.cydator.sdk;

import android.util.Log;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.platform.BtGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BtGameSDK {

    /**
     * Set only in onLoginSuccess and read only by pay.
     */
    private String str_username;
    private String str_token;
    private int pid;
    private String appkey;
    private int orientation;
    private static BtGameSDK instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the stored login fields persist between calls.
     */
    public static BtGameSDK getInstance() {
        if (instance == null) {
            instance = new BtGameSDK();
        }
        return instance;
    }

    public void initSDK(SDKParams data) {
        try {
            this.pid = data.getInt("BTGAME_PID");
            this.appkey = data.getString("BTGAME_APPKEY");
            // "landscape" gives 0 and any other value gives 1; exitSDK passes this number to the
            // platform exit call. A missing ORIENTATION entry throws here, and the catch below
            // reports it as init failure.
            this.orientation = data.getString("ORIENTATION").equals("landscape") ? 0 : 1;
            // Registered before the platform init call, so the float window follows the activity
            // lifecycle even if init later fails.
            SDKManager.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                @Override
                public void onResume() {
                    FloatWindowManager.getInstance(SDKManager.getInstance().getContext()).showFloat();
                }

                @Override
                public void onPause() {
                    FloatWindowManager.getInstance(SDKManager.getInstance().getContext()).hideFloat();
                }

                @Override
                public void onDestroy() {
                    FloatWindowManager.getInstance(SDKManager.getInstance().getContext()).destroyFloat();
                }
            });
            // The result arrives asynchronously: success reports code 1, and failure reports code
            // 2 with the platform message.
            BtGameSDKApi.getInstance().init(SDKManager.getInstance().getContext(),
                    pid,
                    appkey,
                    new InitCallBack() {

                        @Override
                        public void onInitSuccess() {
                            //注册重新登录的回调接口
                            BtGameSDKApi.getInstance().registerReLoginCallBack(new ReLoginCallBack() {
                                @Override
                                public void onReLogin() {
                                    Log.d("SDKManager", "onReLogin");
                                    SDKManager.getInstance().onSwitchAccount();
                                }
                            });
                            // 初始化成功
                            SDKManager.getInstance().onResult(1, "init success");
                        }

                        @Override
                        public void onInitFailure(String msg) {
                            // 初始化失败
                            Log.e("SDKManager", "init failed.:" + msg);
                            SDKManager.getInstance().onResult(2, msg);
                        }
                    });
        } catch (Exception e) {
            // 初始化失败
            SDKManager.getInstance().onResult(2, e.getMessage());
            e.printStackTrace();
        }
    }

    public void login() {
        try {
            BtGameSDKApi.getInstance().login(SDKManager.getInstance().getContext(), new LoginCallBack() {
                @Override
                public void onLoginSuccess(String uid, String username, String token) {
                    Log.d("SDKManager", "logins success. uid:" + uid + " username:" + username);
                    str_username = username;
                    str_token = token;
                    try {
                        // The JSON sent to the game carries uid, username and token; if building
                        // it throws, the error is only printed and the game receives no login
                        // result.
                        JSONObject json_user = new JSONObject();
                        json_user.put("uid", uid);
                        json_user.put("username", username);
                        json_user.put("token", token);
                        SDKManager.getInstance().onLoginResult(json_user.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoginFailure(String msg) {
                    Log.d("SDKManager", "login failure. message:" + msg);
                    // Failure and cancel both report code 5 and differ only in the message text.
                    SDKManager.getInstance().onResult(5, "login failure. message:" + msg);
                }

                @Override
                public void onLoginCancel() {
                    Log.d("SDKManager", "login cancel.");
                    SDKManager.getInstance().onResult(5, "login cancel.");
                }

            });
        } catch (Exception e) {
            SDKManager.getInstance().onResult(5, e.getMessage());
            e.printStackTrace();
        }

    }

    public void exitSDK() {
        // Passes the orientation value chosen in initSDK.
        BtGameSDKApi.getInstance().exit(SDKManager.getInstance().getContext(), this.orientation, new ExitCallBack() {
            @Override
            public void onExit() {
                Log.d("SDKManager", "onExit.");
                // Finishing the activity and then calling System.exit ends the whole process, so
                // nothing after onExit runs; continue and cancel only log.
                SDKManager.getInstance().getContext().finish();
                System.exit(0);
            }

            @Override
            public void onContinueGame() {
                Log.d("SDKManager", "onContinueGame.");
            }

            @Override
            public void onCancel() {
                Log.d("SDKManager", "onCancel.");
            }
        }, null);
    }

    public void pay(PayParams data) {
        try {
            // Maps the game order to the platform order: the order id goes in extendsinfo, and the
            // stored login username and token authenticate the payment.
            com.zqhy.sdk.model.PayParams pay = new com.zqhy.sdk.model.PayParams();
            pay.extendsinfo = data.getOrderID();
            pay.username = str_username;
            pay.token = str_token;
            pay.serverid = data.getServerId();
            pay.amount = data.getPrice();
            // The role id is taken from SDKManager's user token, not from the pay parameters.
            pay.role_id = SDKManager.getInstance().getUToken().getUserID();
            pay.role_name = data.getRoleName().replaceAll("【】", "");
            pay.servername = SDKTools.isNullOrEmpty(data.getServerName()) ? "1区" : data.getServerName() + "1";
            Log.e("servername",pay.getServername());
            // Falls back to the product description when the product name is null or empty.
            pay.product_name = SDKTools.isNullOrEmpty(data.getProductName()) ? data.getProductDesc() : data.getProductName();
            // Platform outcomes map to results: success 10, failure 11, cancel 33, each with a
            // message.
            BtGameSDKApi.getInstance().pay(SDKManager.getInstance().getContext(), pay, new PayCallBack() {
                @Override
                public void onPaySuccess(String msg) {
                    Log.d("SDKManager", "pay success.  message:" + msg);
                    // 支付成功
                    SDKManager.getInstance().onResult(10, "pay success. message:" + msg);
                }

                @Override
                public void onPayFailure(String msg) {
                    Log.d("SDKManager", "pay failure.  message:" + msg);
                    // 支付失败
                    SDKManager.getInstance().onResult(11, "pay failure.  message:" + msg);
                }

                @Override
                public void onPayCancel() {
                    Log.d("SDKManager", "pay cancel.");
                    // 支付取消
                    SDKManager.getInstance().onResult(33, "pay cancel");
                }

            });
        } catch (Exception e) {
            // 支付失败
            SDKManager.getInstance().onResult(11, "pay failed." + e.getMessage());
            // Any exception while building or sending the order has already been reported as code
            // 11 with its message.
            e.printStackTrace();
        }
    }
}
