package com.beldaza.common;

import android.content.Context;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Base of the game's activities: the Unity player, and the way back to the game.
 */
public class CommonActivity extends UnityPlayerActivity {

	/** The Unity GameObject whose methods receive the SDK's messages. */
	public static final String UNITY_GAME_OBJECT = "SdkManager";

	/**
	 * Holds the activity itself, so subclasses can pass it wherever a Context is needed.
	 */
	protected Context context = this;

	/**
	 * Calls method on the game's SDK GameObject with message.
	 */
	public void UnitySendMessage(String method, String message) {
		// Every SDK message goes to the one GameObject named here. Renaming it in the scene stops
		// them all.
		UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, method, message);
	}
}
