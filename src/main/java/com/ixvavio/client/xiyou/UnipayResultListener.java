/*
 * Receives the Unipay result for a purchase started by UnipayPayTask, tells native code through
 * BillingCallback (1 for success, 2 otherwise), and reports to the fee server with pay type 2001
 * and the task's amount. The report runs on a daemon Timer after 1 ms, so it never blocks the SDK
 * callback.
 */
package com.ixvavio.client.xiyou;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;
import com.unicom.dcLoader.Utils;

import java.util.Timer;

/**
 * 联通的结果回调处理，通过一个Listener得到结果，再进行处理，并向计费服务器发起回调
 * 
 */
class UnipayResultListener implements Utils.UnipayPayResultListener {
	final UnipayPayTask task;

	UnipayResultListener( UnipayPayTask task ) {
		this.task = task;
	}

	@Override
	public void PayResult( String paycode, int status, int arg2, String desc ) {
		System.out.println( "Unipay Result:" + paycode + "," + status + " ,"
				+ desc );
		paycode.substring( paycode.length( ) - 3 );
		PaymentReporter timerTask = new PaymentReporter(
				"http://203.0.113.10:11021/feecallback/ac_xy.jsp" );
		timerTask.setProductId( MainActivity.appId );
		timerTask.setChannelId( MainActivity.channelId );
		timerTask.setPayType( 2001 );
		timerTask.setAmount( task.amount );
		timerTask.setUserId( task.api.getUserId( MainActivity.activityContext ) );
		// Status 1 reports success, status 2 a failure and status 3 a pay status of 3; all but 1
		// tell native code it failed. Any other status also tells native code it failed but sends
		// the report without setting a pay status.
		if ( status == 1 ) {
			BillingCallback.onBillingResult( 0, 0, 1 );
			timerTask.setPayStatus( 1 );
		} else if ( status == 2 ) {
			BillingCallback.onBillingResult( 0, 0, 2 );
			timerTask.setPayStatus( 2 );
		} else if (status == 3) {
			timerTask.setPayStatus( 3 );
			BillingCallback.onBillingResult( 0, 0, 2 );
		} else {
			BillingCallback.onBillingResult( 0, 0, 2 );
		}
		Timer timer = new Timer( true );
		timer.schedule( timerTask, 1 );
	}
	
}
