/*
 * The entry point the game activity calls. User and pay actions look up the current plugins on
 * SDKManager at call time, and each one runs only when the plugin's isSupportMethod returns true
 * for that method name. Lifecycle events go to whatever adapter SDKManager holds at that moment.
 * Because nothing is cached, a reload through loadPlugins takes effect at once. init must have
 * loaded the plugins before any action call.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * What the activity calls: each call goes to the channel plugin when it supports the method, and
 * each lifecycle call to the activity callback that the plugin set.
 */
public class SuperSYSDK {

    private static SuperSYSDK instance;

    /**
     * Holds no state of its own; all state lives in SDKManager.
     */
    public static SuperSYSDK getInstance() {
        if (instance == null) {
            instance = new SuperSYSDK();
        }
        return instance;
    }

    private SDKManager manager() {
        return SDKManager.getInstance();
    }

    public void init(Activity context, SuperSYInitListener listener) {
        manager().init(context, listener);
    }

    public void login(Activity context) {
        IUser user = manager().user;
        // The string must match what the plugin's isSupportMethod checks. A false answer makes the
        // call do nothing, with no result sent to the game.
        if (user.isSupportMethod("login")) {
            user.login();
        }
    }

    public void logout() {
        IUser user = manager().user;
        if (user.isSupportMethod("logout")) {
            user.logout();
        }
    }

    public void submitExtraData(UserExtraData extraData) {
        IUser user = manager().user;
        if (user.isSupportMethod("submitExtraData")) {
            user.submitExtraData(extraData);
        }
    }

    public void pay(Activity context, PayParams data) {
        IPay pay = manager().pay;
        // The pay plugin is gated the same way, under the name "pay".
        if (pay.isSupportMethod("pay")) {
            pay.pay(data);
        }
    }

    /**
     * 渠道有退出框时用渠道的，否则交给游戏
     */
    public void exitSDK(SuperSYExitListener listener) {
        IUser user = manager().user;
        // Unlike the other calls, a false answer here does not do nothing. The game's listener
        // gets onGameExit, so the game can ask the player itself.
        if (user.isSupportMethod("exit")) {
            user.exit();
        } else {
            listener.onGameExit();
        }
    }

    /**
     * activityCallback is read at each call, so an adapter that a plugin set while loading gets
     * every later event. Until then the default no-op adapter gets them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        manager().activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        manager().activityCallback.onConfigurationChanged(newConfig);
    }

    public void onDestroy() {
        manager().activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        manager().activityCallback.onNewIntent(intent);
    }

    public void onPause() {
        manager().activityCallback.onPause();
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        manager().activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public void onRestart() {
        manager().activityCallback.onRestart();
    }

    public void onResume() {
        manager().activityCallback.onResume();
    }

    public void onStart() {
        manager().activityCallback.onStart();
    }

    public void onStop() {
        manager().activityCallback.onStop();
    }
}
