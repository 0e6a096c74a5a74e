/*
 * Runs on the UI thread when API routes a carrier-2 purchase; it maps the recharge type to a code
 * from ChannelCodes and starts the Unipay payment. It passes itself to UnipayResultListener so
 * that the listener can read the amount and the API.
 */
package com.ixvavio.client.xiyou;

import com.ixvavio.client.xiyou.channel.ChannelCodes;
import com.ixvavio.client.xiyou.jh_nn.MainActivity;
import com.unicom.dcLoader.Utils;

/**
 * 联通计费下单
 * 
 * @see {@link MmPurchaseTask}
 */
class UnipayPayTask implements Runnable {
	final API api;
	final int rechargeType;
	final int amount;

	UnipayPayTask( final API api, int rechargeType, int amount ) {
		this.api = api;
		this.rechargeType = rechargeType;
		this.amount = amount;
	}

	@Override
	public void run( ) {
		String payCode = "";
		// Mirrors the MM mapping: types 3, 8 and 12 share channelCode5, and 4 and 14 share
		// channelCode9. An unlisted type pays with an empty code.
		switch ( rechargeType ) {
		case 7:
		case 11:
			payCode = ChannelCodes.channelCode1;
			break;
		case 10:
			payCode = ChannelCodes.channelCode7;
			break;
		case 3:
			payCode = ChannelCodes.channelCode5;
			break;
		case 8:
			payCode = ChannelCodes.channelCode5;
			break;
		case 12:
			payCode = ChannelCodes.channelCode5;
			break;
		case 9:
		case 13:
			payCode = ChannelCodes.channelCode6;
			break;
		case 5:
			payCode = ChannelCodes.channelCode2;
			break;
		case 6:
			payCode = ChannelCodes.channelCode3;
			break;
		case 4:
		case 14:
			payCode = ChannelCodes.channelCode9;
			break;
		case 2:
			payCode = ChannelCodes.channelCode4;
			break;
		case 1:
			payCode = ChannelCodes.channelCode8;
			break;

		}
		System.out.println( "Unipay PayCode:" + payCode );
		Utils.getInstances( ).pay( MainActivity.activityContext, payCode,
				new UnipayResultListener( this ) );
	}

}
