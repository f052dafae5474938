// Stand-in for TalkingData AppCpa (ad tracking, not rebuilt): each event is logged with the
// values it got.
package com.tendcloud.appcpa;

import android.util.Log;

/**
 * Only logs each event to logcat under the tag TalkingDataAppCpa, with its arguments joined by
 * spaces, whereas TalkingData's AppCpa SDK reports these events to its tracking service.
 */
public class TalkingDataAppCpa {

    private static final String TAG = "TalkingDataAppCpa";

    private static void track(String event) {
        Log.i(TAG, event);
    }

    public static void onPlaceOrder(String accountId, Order order) {
        track("onPlaceOrder " + accountId + ": " + order);
    }

    public static void onCreateRole(String roleName) {
        track("onCreateRole " + roleName);
    }

    public static void onLogin(String accountId) {
        track("onLogin " + accountId);
    }

    public static void onRegister(String accountId) {
        track("onRegister " + accountId);
    }

    public static void onPay(String accountId, String orderId, int amount, String currencyType, String payType) {
        track("onPay " + accountId + " " + orderId + " " + amount + " " + currencyType + " " + payType);
    }

    public static void onOrderPaySucc(String accountId, String orderId, int amount, String currencyType,
            String payType) {
        track("onOrderPaySucc " + accountId + " " + orderId + " " + amount + " " + currencyType + " " + payType);
    }

    public static void onCustEvent1() {
        track("onCustEvent1");
    }

    public static void onCustEvent2() {
        track("onCustEvent2");
    }

    public static void onCustEvent3() {
        track("onCustEvent3");
    }

    public static void onCustEvent4() {
        track("onCustEvent4");
    }

    public static void onCustEvent5() {
        track("onCustEvent5");
    }

    public static void onCustEvent6() {
        track("onCustEvent6");
    }

    public static void onCustEvent7() {
        track("onCustEvent7");
    }

    public static void onCustEvent8() {
        track("onCustEvent8");
    }

    public static void onCustEvent9() {
        track("onCustEvent9");
    }

    public static void onCustEvent10() {
        track("onCustEvent10");
    }
}
