package com.qh.crash;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler that was the default before this one,
 * so the process ends as it would have.
 */
public class UncaughtEceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "Sg";

	/**
	 * Read when this object is built, so it must be built before it is set as the default.
	 */
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "Uncaught exception in thread " + thread.getName(), ex);
		// With no earlier handler, the exception is only logged.
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
