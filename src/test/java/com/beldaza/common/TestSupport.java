package com.beldaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowLog;

/** What the game and the outside services received, read from the log. */
public final class TestSupport {

	private TestSupport() {
	}

	/** The messages that the game received for method, in order. */
	public static List<String> sentToGame(String method) {
		// Matches log lines of the form UnitySendMessage(SdkManager, method, message).
		String prefix = "UnitySendMessage(" + CommonActivity.UNITY_GAME_OBJECT + ", " + method + ", ";
		List<String> sent = new ArrayList<>();
		for (String msg : logged("Unity")) {
			if (msg.startsWith(prefix)) {
				// The closing parenthesis is cut off. Example: "UnitySendMessage(SdkManager,
				// OnLogout, Logout)" gives "Logout".
				sent.add(msg.substring(prefix.length(), msg.length() - 1));
			}
		}
		return sent;
	}

	/** The messages logged under tag, in order. */
	public static List<String> logged(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/** AddToClipBoard works from a thread of the game's own and from the main thread. */
	public static void assertCopiesFromBothThreads(Context context, final Consumer<String> addToClipBoard)
			throws InterruptedException {
		final Throwable[] error = new Throwable[1];
		// A failure in the worker is kept for later, since an assert thrown there would not fail
		// the test.
		Thread game = new Thread(() -> {
			try {
				addToClipBoard.accept("from the game");
			} catch (Throwable t) {
				error[0] = t;
			}
		});
		game.start();
		// Waits at most 5 seconds for a copy that hangs; the clip check below then fails.
		game.join(5000);
		assertNull(error[0]);
		assertEquals("from the game", clip(context));
		// The second copy runs on the test thread, which Robolectric treats as the main thread.
		addToClipBoard.accept("from main");
		assertEquals("from main", clip(context));
	}

	private static String clip(Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads only the first item, and throws if nothing was copied.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}
}
