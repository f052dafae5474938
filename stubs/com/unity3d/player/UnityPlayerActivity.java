// Stand-in for Unity's player activity (the engine is not rebuilt): a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's activity, which creates the player view and passes lifecycle events to the
 * engine, this adds nothing to Activity.
 */
public class UnityPlayerActivity extends Activity {
}
