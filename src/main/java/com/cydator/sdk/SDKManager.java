/*
 * Central state for the channel layer. init reads assets/developer_config.properties and builds
 * the user and pay plugins by reflection from the class names it lists. It keeps the activity, the
 * listener and the settings, which plugins reach through getInstance. Plugins report back through
 * onResult, onLoginResult, onSwitchAccount and onLogout, and these become SuperSYInitListener
 * calls. init must run first, because every dispatch uses the listener it stores. The account from
 * the last successful parse is kept as a UToken.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the activity, the settings and the channel plugins, and turns the plugins' results into
 * calls on the game's SuperSYInitListener.
 */
public class SDKManager {

    private static final String TAG = "SDKManager";

    private static final String CONFIG_FILE = "developer_config.properties";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SDKManager instance;

    private Activity context;
    private SuperSYInitListener listener;
    private SDKParams sdkParams;
    private UToken uToken;
    /**
     * Package-private so that SuperSYSDK reads the plugins directly. A field stays null if loading
     * throws before it is assigned.
     */
    IUser user;
    IPay pay;
    /**
     * Starts as the no-op adapter, so lifecycle calls that arrive before a plugin registers its
     * own do nothing.
     */
    ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void init(Activity context, SuperSYInitListener listener) {
        this.context = context;
        this.listener = listener;
        Properties configs = new Properties();
        try {
            // A read failure is only logged. loadPlugins still runs with empty Properties, so both
            // plugin names are null. Class.forName(null) then throws, and the game gets init code
            // 2.
            InputStream in = context.getAssets().open(CONFIG_FILE);
            try {
                configs.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "read " + CONFIG_FILE + " failed", e);
        }
        loadPlugins(new SDKParams(configs));
    }

    /**
     * 按配置创建用户插件和支付插件；用户插件的构造会初始化渠道SDK
     */
    void loadPlugins(SDKParams params) {
        this.sdkParams = params;
        // Reset before any plugin is built, so a reload drops the previous plugin's lifecycle
        // hooks. A plugin constructor that calls setActivityCallback runs after this reset, and
        // its adapter stays.
        this.activityCallback = new ActivityCallbackAdapter();
        try {
            // The user plugin is built first. If its class is missing or its constructor throws,
            // the pay plugin is never built.
            user = (IUser) newPlugin(params.getString("USER_PLUGIN"));
            pay = (IPay) newPlugin(params.getString("PAY_PLUGIN"));
        } catch (Exception e) {
            Log.e(TAG, "load plugins failed", e);
            // Reported as an init failure, which reaches the listener's onInitResult with code 2.
            onResult(2, "load plugins failed: " + e);
        }
    }

    private Object newPlugin(String className) throws Exception {
        // Each plugin class needs a public constructor that takes exactly one Activity. It
        // receives the activity stored by init, or null if init never ran.
        return Class.forName(className).getConstructor(Activity.class).newInstance(context);
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public UToken getUToken() {
        return uToken;
    }

    /**
     * 1-初始化成功、2-初始化失败、5-登陆失败、8-登出(随后调用onLogout)、
     * 10-支付成功、11-支付失败、33-用户取消、34-支付错误
     */
    public void onResult(int code, String msg) {
        // A code without a case, such as 8 or 99, is logged here and goes no further.
        // SDKManagerTest checks this.
        Log.d(TAG, "onResult code:" + code + " msg:" + msg);
        switch (code) {
        case 1:
        case 2:
            listener.onInitResult(code, msg);
            break;
        case 5:
            // A failed login carries no account, so both ids are null.
            listener.onLoginResult(code, null, null);
            break;
        case 10:
        case 11:
        case 33:
        case 34:
            listener.onPayResult(code, msg);
            break;
        default:
            break;
        }
    }

    /**
     * 登录成功，result为渠道返回的账号JSON
     */
    public void onLoginResult(String result) {
        try {
            // The token is stored before the listener is told, so getUToken already returns it
            // inside the callback. If parsing fails, the previous token stays and the game gets
            // code 5.
            uToken = parseUToken(result);
            // 4 is the login-success code listed in SuperSYInitListener.
            listener.onLoginResult(4, uToken.getUserID(), uToken.getToken());
        } catch (JSONException e) {
            onResult(5, "bad login result: " + result);
        }
    }

    /**
     * 渠道要求重新登录：游戏回到登录
     */
    public void onSwitchAccount() {
        onLogout();
    }

    /**
     * 渠道已切换到result中的账号
     */
    public void onSwitchAccount(String result) {
        try {
            uToken = parseUToken(result);
            listener.onSwitchAccount(uToken.getUserID(), uToken.getToken());
        } catch (JSONException e) {
            // A bad switch payload is only logged. The listener hears nothing, and the previous
            // token stays.
            Log.e(TAG, "bad switch result: " + result, e);
        }
    }

    public void onLogout() {
        listener.onLogout();
    }

    /**
     * userID取"uid"，没有uid的渠道取"username"
     */
    private UToken parseUToken(String result) throws JSONException {
        JSONObject json = new JSONObject(result);
        // {uid:'u1', username:'n1', token:'t1'} gives u1, and {username:'n2', token:'t2'} gives
        // n2. If both id keys are missing, or token is missing, getString throws JSONException,
        // and the caller handles it.
        String userID = json.has("uid") ? json.getString("uid") : json.getString("username");
        return new UToken(userID, json.getString("token"));
    }
}
