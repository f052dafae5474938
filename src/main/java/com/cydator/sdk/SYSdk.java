/*
 * Bridges the SY platform SDK to SDKManager through one shared instance. initSDK must run first:
 * it reads AppID, ClientKey and Debug from SDKParams and initializes the platform. On success it
 * registers a logout listener, and an account switch listener only in debug mode. login, pay and
 * submitExtraData convert the game's data into the platform's model and forward platform callbacks
 * to SDKManager as result codes, login JSON, or logout and switch events. The debug flag also
 * makes submitExtraData show the reported data in a dialog.
 */
package com.cydator.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.cydator.sdk.utils.Base64;
import com.sy.sdk.able.ExitCallback;
import com.sy.sdk.able.InitCallback;
import com.sy.sdk.able.LoginCallback;
import com.sy.sdk.able.OnLogoutCallback;
import com.sy.sdk.able.OnSwitchCallback;
import com.sy.sdk.able.PayCallback;
import com.sy.sdk.model.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SYSdk {

    private static final String TAG = "SuperSYSDK";

    /**
     * Filled by parseSDKParams and passed to the platform init.
     */
    private String appId;
    private String appKey;
    private boolean debug;

    private static SYSdk instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so parsed
     * parameters and the debug flag persist.
     */
    public static SYSdk getInstance() {
        if (instance == null) {
            instance = new SYSdk();
        }

        return instance;
    }

    /**
     * 初始化游戏所需参数
     *
     * @param data
     */
    private void parseSDKParams(SDKParams data) {
        appId = data.getString("AppID");
        appKey = data.getString("ClientKey");
        // A missing Debug entry returns null and counts as false, which avoids unboxing a null
        // Boolean.
        debug = data.getBoolean("Debug") == null ? false : data.getBoolean("Debug");
    }

    /**
     * 固定金额支付
     *
     * @param pp 支付交易信息
     */
    private void payFixed(PayParams pp) {
        Log.i(TAG, "the SYSDK pay start...");
        com.sy.sdk.model.PayParams params = transformParams(pp);
        // Platform callbacks map to results: success 10, failure 11 (the platform message is not
        // passed on), cancel 33.
        com.sy.sdk.SYSdk.getInstance().pay(SDKManager.getInstance().getContext(), params, new PayCallback() {

            @Override
            public void onPaySuccess() {
                Log.i(TAG, "the SYSDK pay success...");
                // 支付成功
                SDKManager.getInstance().onResult(10, "pay success");
            }

            @Override
            public void onPayFail(String msg) {
                // 支付失败
                SDKManager.getInstance().onResult(11, "pay fail");
            }

            @Override
            public void onPayCancle() {
                // 支付取消
                SDKManager.getInstance().onResult(33, "pay cancle");
            }
        });
    }

    /**
     * 转换支付参数信息
     *
     * @param pp
     * @return
     */
    private com.sy.sdk.model.PayParams transformParams(PayParams pp) {
        com.sy.sdk.model.PayParams params = new com.sy.sdk.model.PayParams();
        // 支付金额
        params.setAmount(pp.getPrice());
        // 附加参数
        StringBuilder sb = new StringBuilder();
        // The extension and order id are wrapped in a hand-built JSON object; for extension "x"
        // and order id "42" the text is {"url":"x", "u8orderID":"42"}. Values are inserted as they
        // are, without escaping.
        sb.append("{\"url\":\"").append(pp.getExtension()).append("\", \"u8orderID\":\"")
                .append(pp.getOrderID()).append("\"}");
        // That JSON text is Base64-encoded and given a fixed prefix before going to the platform
        // as the extension field.
        params.setExtension("SY185_" + Base64.encode(sb.toString().getBytes()));
        // 道具Id
        params.setProductID(SDKTools.isNullOrEmpty(pp.getProductId()) ? "1" : pp.getProductId());
        // 道具名称
        params.setProductNAME(SDKTools.isNullOrEmpty(pp.getProductName()) ? params.getProductID() : pp.getProductName());
        // 角色Id
        params.setRoleID(SDKTools.isNullOrEmpty(pp.getRoleId()) ? "1" : pp.getRoleId());
        // 角色名称
        params.setRoleNAME(SDKTools.isNullOrEmpty(pp.getRoleName()) ? "无" : pp.getRoleName());
        // 支付服务器编号，纯数字表示
        params.setServerID(Integer.valueOf(pp.getServerId()));
        // 支付服务器名称
        params.setServerNAME(SDKTools.isNullOrEmpty(pp.getServerName()) ? pp.getServerId() + "服" : pp.getServerName());
        // The defaults above apply when a field is null or empty. Product id becomes "1", and
        // product name falls back to the product id. Role id becomes "1", role name becomes a
        // fixed placeholder, and server name becomes the server id plus a suffix. The server id is
        // parsed as an integer with no default, so a non-numeric or empty id throws
        // NumberFormatException out of pay, because neither payFixed nor pay catches it.
        return params;
    }

    // 初始化
    public void initSDK(SDKParams data) {
        // 初始化SDK并且传递所需要的参数
        parseSDKParams(data);
        // An exception thrown synchronously by the platform init is reported as code 2, the same
        // as the asynchronous initDefeated path.
        try {
            Log.i(TAG, "the SYSDK init...");
            Log.d(TAG, "AppID=" + this.appId);
            com.sy.sdk.SYSdk.getInstance().init(SDKManager.getInstance().getContext(), this.appId, this.appKey, new InitCallback() {
                // 初始化成功
                @Override
                public void initSucceed() {
                    Log.i(TAG, "the SYSDK init succeed");
                    // Code 1 is reported before the listeners are registered.
                    SDKManager.getInstance().onResult(1, "init success");
                    // 注册回调方法
                    registerOnLogout();
                    // 如果是调试模式
                    if (debug) {
                        registerOnSwitch();
                    }
                }

                // 初始化失败
                @Override
                public void initDefeated(int errorCode) {
                    // The platform error code is dropped; only a generic message reaches
                    // SDKManager.
                    SDKManager.getInstance().onResult(2, "init failed");
                }
            });
        } catch (Exception e) {
            SDKManager.getInstance().onResult(2, "init failed");
            e.printStackTrace();
        }
    }

    public void login() {
        Log.i(TAG, "the SYSDK login start...");
        // The callback's username and token become the JSON passed to onLoginResult; if a put
        // fails, the JSON may be incomplete but is still sent.
        com.sy.sdk.SYSdk.getInstance().login(SDKManager.getInstance().getContext(), new LoginCallback() {

            @Override
            public void onSuccess(String username, String token) {
                Log.i(TAG, "the SYSDK login success...");
                // 回调给游戏数据
                JSONObject usr = new JSONObject();
                try {
                    usr.put("username", username);
                    usr.put("token", token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SDKManager.getInstance().onLoginResult(usr.toString());
            }

            @Override
            public void onFail(String msg) {
                // 登录失败时不回调
            }
        });
    }

    /**
     * 登出
     */
    public void logout() {
        // The platform's logout completion callback does nothing; the game learns of the logout
        // through the listener from registerOnLogout.
        com.sy.sdk.SYSdk.getInstance().logout(SDKManager.getInstance().getContext(), new ExitCallback() {

            @Override
            public void logout() {
            }
        });
    }

    /**
     * 固定金额支付
     *
     * @param pp
     */
    public void pay(PayParams pp) {
        this.payFixed(pp);
    }

    /**
     * 注册登出的回调
     */
    public void registerOnLogout() {
        com.sy.sdk.SYSdk.getInstance().registerOnLogout(new OnLogoutCallback() {

            @Override
            public void onLogout() {
                // A platform logout reports code 8 and then tells SDKManager to log out.
                SDKManager.getInstance().onResult(8, "login out success");
                SDKManager.getInstance().onLogout();
            }

        });
    }

    // 账号切换回调，主要给游戏开发人员进行调试使用
    public void registerOnSwitch() {
        com.sy.sdk.SYSdk.getInstance().registerOnSwitchCallback(new OnSwitchCallback() {

            @Override
            public void onSwitchCallback(String username, String token) {
                Log.i(TAG, "the SYSDK onSwitchCallback...");
                // 回调给游戏数据
                JSONObject usr = new JSONObject();
                try {
                    usr.put("username", username);
                    usr.put("token", token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike login, this account data goes to onSwitchAccount, and only when debug
                // mode registered this listener.
                SDKManager.getInstance().onSwitchAccount(usr.toString());
            }
        });
    }

    /**
     * 额外数据上报
     *
     * @param data 数据信息
     */
    public void submitExtraData(UserExtraData data) {
        // This JSON copy exists only for the log line and the debug dialog; the platform receives
        // the RoleInfo built below.
        JSONObject uei = new JSONObject();
        try {
            uei.put("dataType", data.getDataType());
            uei.put("MoneyNum", data.getMoneyNum());
            uei.put("roleLevelUpTime", data.getRoleLevelUpTime());
            uei.put("roleCreateTime", data.getRoleCreateTime());
            uei.put("serverName", data.getServerName());
            uei.put("roleID", data.getRoleID());
            uei.put("roleName", data.getRoleName());
            uei.put("roleLevel", data.getRoleLevel());
            uei.put("serverID", data.getServerID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "submitExtraData: " + uei.toString());
        // 调用SDK方法，上报数据
        try {
        	 RoleInfo roleInfo = new RoleInfo();
             roleInfo.setDataType(data.getDataType());
             roleInfo.setMoneyNum(data.getMoneyNum());
             roleInfo.setRoleID(data.getRoleID());
             roleInfo.setRoleNAME(data.getRoleName());
             // Role level must be a numeric string. A parseInt failure, or any other error in this
             // block, is caught and printed, and the report is then not sent.
             roleInfo.setRoleLevel(Integer.parseInt(data.getRoleLevel()));
             roleInfo.setServerID(data.getServerID());
             roleInfo.setServerNAME(data.getServerName());
             // VIP等级
             roleInfo.setVipLevel(data.getVip());
             // 角色创建时间
             roleInfo.setRoleCreateTime(data.getRoleCreateTime()+"");
             // 角色变更时间
             roleInfo.setRoleLevelUpTime(data.getRoleLevelUpTime()+"");

			com.sy.sdk.SYSdk.getInstance().submitExtraData(roleInfo);
        } catch (Exception e) {
			e.printStackTrace();
		}

        // 此处弹窗显示上报的数据，提示给测试开发人员，是否已上报数据
        if (debug) {
            // The dialog appears whenever debug is on, including when the report above threw. It
            // cannot be cancelled, so it stays until its button is pressed.
            AlertDialog.Builder adb = new AlertDialog.Builder(SDKManager.getInstance().getContext());
            adb.setTitle("上报数据成功");
            adb.setMessage(uei.toString());
            adb.setCancelable(false);
            adb.setPositiveButton("好的", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {}
            });
            adb.show();
        }
    }

}
