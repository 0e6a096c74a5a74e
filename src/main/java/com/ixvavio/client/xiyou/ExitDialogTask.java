/*
 * Runs when API.showExitDialog posts it to MainActivity.mainHandler; it builds an AlertDialog
 * asking whether to quit, with ExitConfirmListener on the positive button and ExitCancelListener
 * on the negative one.
 */
package com.ixvavio.client.xiyou;

import android.app.AlertDialog;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;

/**
 * 显示退出游戏的一个弹框,这个弹框其实是安卓的一种回调类型，点击一个Button会进行一个回调。
 * 
 */
class ExitDialogTask implements Runnable {
	final API api;

	ExitDialogTask( API api ) {
		this.api = api;
	}

	@Override
	public void run( ) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				MainActivity.activityContext );
		// show() creates and displays its own dialog from the builder, so the title and buttons
		// set after this call still appear.
		builder.create( );
		builder.setTitle( "确定要退出游戏吗?" );
		builder.setPositiveButton( "无情退出", new ExitConfirmListener( this ) );

		builder.setNegativeButton( "再玩一会", new ExitCancelListener( this ) );

		builder.show( );
	}
}
