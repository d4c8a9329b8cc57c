/*
 * Stand-in for the com.mobileadserver ad service, which can't be had here: it sends nothing
 * anywhere and only logs each action that the app reports.
 */
package com.mobileadserver;

import android.util.Log;

public class AdServer {

	private static final String TAG = "AdServer";

	public static void trackAction(int action, String sessionID, String value, String extra) {
		Log.i(TAG, "trackAction " + action + " session=" + sessionID + " value=" + value + " extra=" + extra);
	}
}
