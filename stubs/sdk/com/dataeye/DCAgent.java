package com.dataeye;

import android.content.Context;

/**
 * Stand-in for the DataEye analytics SDK (its server is not here): it sends nothing and keeps what
 * it is told of the session, for a test to read.
 */
public class DCAgent {

	public static String channelId;
	/** The context in front: set on resume, cleared on pause. */
	public static Context resumed;
	public static boolean sessionEnded;

	public static void initConfig( Context context, String appId, String channelId ) {
		// Ignores appId, which the DataEye SDK uses to identify the app.
		DCAgent.channelId = channelId;
		sessionEnded = false;
	}

	public static void setDebugMode( boolean debug ) {
	}

	public static void onResume( Context context ) {
		resumed = context;
	}

	public static void onPause( Context context ) {
		resumed = null;
	}

	public static void onKillProcessOrExit( ) {
		sessionEnded = true;
	}
}
