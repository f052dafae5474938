// Stand-in for the Unity engine's player (the engine is not rebuilt): it logs what the game
// would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unlike Unity, which calls the named method on the named GameObject, this delivers
        // nothing to any game code.
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
