package com.chinaMobile;

import android.content.Context;

/**
 * Stand-in for China Mobile's analytics SDK (its server is not here): it sends nothing and keeps
 * the context in front, for a test to read.
 */
public class MobileAgent {

	/** Set on resume, cleared on pause. */
	public static Context resumed;

	public static void onResume( Context context ) {
		resumed = context;
	}

	public static void onPause( Context context ) {
		resumed = null;
	}
}
