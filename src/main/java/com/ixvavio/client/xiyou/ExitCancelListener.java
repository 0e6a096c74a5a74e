/*
 * Handles the exit dialog's negative button with an empty onClick, so the dialog just closes and
 * play continues.
 */
package com.ixvavio.client.xiyou;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

	final ExitDialogTask task;

	ExitCancelListener( ExitDialogTask task ) {
		this.task = task;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		
	}

}
