package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not here): a plain activity that
 * keeps itself as the engine's static context. It starts no GL view and no native game.
 */
public class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext( ) {
		return sContext;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		sContext = this;
	}
}
