/*
 * Android Handler base for billing messages: what 10000 passes its obj, read as a String, to
 * showResult, any other code is ignored, and subclasses replace handleMessage.
 */
package com.ixvavio.client.xiyou.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class BillingHandler extends Handler
{
	private Context context;
	public BillingHandler(Activity activity)
	{
		super();
		this.context = activity;
	}
	
	private void showResult(String message)
	{
		
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
			case 10000:
			{
				showResult((String) msg.obj);
				break;
			}
			default:
				break;
		}
	}
}
