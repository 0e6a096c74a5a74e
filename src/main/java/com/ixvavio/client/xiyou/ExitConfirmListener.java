/*
 * Handles the exit dialog's confirm button by telling DCAgent the process is ending, finishing the
 * activity, and then calling System.exit(-1).
 */
package com.ixvavio.client.xiyou;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;
import com.dataeye.DCAgent;

/**
 * 退出游戏确认
 * 
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final ExitDialogTask task;

	ExitConfirmListener( ExitDialogTask task ) {
		this.task = task;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		// Must come before System.exit, since nothing after that call runs.
		DCAgent.onKillProcessOrExit( );
		( (Activity) MainActivity.activityContext ).finish( );
		System.exit( -1 );
	}
}
