/*
 * Receives EgamePay results and forwards each one two ways: to native code through BillingCallback
 * (1 on success, 2 on cancel or failure) and to the fee server through a PaymentReporter with pay
 * type 3002. The reporter's status is 1 for success, 2 for failure and 3 for cancel. The price is
 * read from the toolsPrice entry that API.RechargeByEGame put in the map. On success the report is
 * scheduled before native code is told; on the other paths native code is told first.
 */
package com.ixvavio.client.xiyou;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;

import java.util.Map;
import java.util.Timer;

/**
 * 电信的游戏中心一些回调处理
 * 
 * 
 */
class EgamePayResultListener implements EgamePayListener {

	final API api;

	EgamePayResultListener( final API api ) {
		this.api = api;

	}

	@Override
	public void payCancel( Map payInfo ) {
		System.out.println( "EGame Cancel" );
		// A missing or non-numeric toolsPrice throws here, before native code hears about the
		// cancel.
		int price = Integer.parseInt( (String) payInfo.get( "toolsPrice" ) );
		BillingCallback.onBillingResult( 0, 0, 2 );
		PaymentReporter timerTask = new PaymentReporter(
				"http://203.0.113.10:11021/feecallback/ac_xy.jsp" );
		timerTask.setProductId( MainActivity.appId );
		timerTask.setChannelId( MainActivity.channelId );
		timerTask.setPayType( 3002 );
		timerTask.setAmount( price );
		timerTask.setUserId( api.getUserId( MainActivity.activityContext ) );
		timerTask.setPayStatus( 3 );
		// A daemon timer runs the report on its own thread after 1 ms, so the network call stays
		// off the caller's thread and never keeps the process alive.
		Timer timer = new Timer( true );
		timer.schedule( timerTask, 1 );
	}

	@Override
	public void payFailed( Map payInfo, int code ) {
		System.out.println( "EGame Failed:" + code );
		int price = Integer.parseInt( (String) payInfo.get( "toolsPrice" ) );
		BillingCallback.onBillingResult( 0, 0, 2 );
		PaymentReporter timerTask = new PaymentReporter(
				"http://203.0.113.10:11021/feecallback/ac_xy.jsp" );
		timerTask.setProductId( MainActivity.appId );
		timerTask.setChannelId( MainActivity.channelId );
		timerTask.setPayType( 3002 );
		timerTask.setAmount( price );
		timerTask.setUserId( api.getUserId( MainActivity.activityContext ) );
		timerTask.setPayStatus( 2 );
		Timer timer = new Timer( true );
		timer.schedule( timerTask, 1 );
	}

	@Override
	public void paySuccess( Map payInfo ) {
		System.out.println( "EGame Success" );
		int price = Integer.parseInt( (String) payInfo.get( "toolsPrice" ) );
		PaymentReporter timerTask = new PaymentReporter(
				"http://203.0.113.10:11021/feecallback/ac_xy.jsp" );
		timerTask.setProductId( MainActivity.appId );
		timerTask.setChannelId( MainActivity.channelId );
		timerTask.setPayType( 3002 );
		timerTask.setAmount( price );
		timerTask.setUserId( api.getUserId( MainActivity.activityContext ) );
		timerTask.setPayStatus( 1 );
		Timer timer = new Timer( true );
		timer.schedule( timerTask, 1 );
		BillingCallback.onBillingResult( 0, 0, 1 );
	}

}
