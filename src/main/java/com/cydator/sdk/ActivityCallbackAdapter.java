/*
 * Lets a channel plugin hear the host activity's lifecycle. SuperSYSDK forwards each activity
 * event to the adapter that SDKManager currently holds, and a plugin overrides only the events it
 * needs.
 */
package com.cydator.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity lifecycle as a channel plugin hears it; every call does nothing until overridden.
 */
public class ActivityCallbackAdapter {

    /**
     * Each body is empty, so the default adapter that SDKManager installs before any plugin loads
     * takes every event without effect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
