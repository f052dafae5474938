// Stand-in for the BtGame platform SDK (a sign-in and billing service that can't be had here).
// The platform's floating button: it keeps whether it shows, and logs.
package com.zqhy.sdk.ui;

import android.content.Context;
import android.util.Log;

public class FloatWindowManager {

    private static FloatWindowManager instance;

    private boolean showing;

    public static FloatWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    public void showFloat() {
        setShowing(true, "showFloat");
    }

    public void hideFloat() {
        setShowing(false, "hideFloat");
    }

    public void destroyFloat() {
        setShowing(false, "destroyFloat");
    }

    private void setShowing(boolean showing, String call) {
        this.showing = showing;
        Log.i("FloatWindowManager", call + " showing=" + this.showing);
    }
}
