/*
 * Runs on the UI thread when API routes a carrier-1 or unknown-carrier purchase; it maps the
 * recharge type to a code from ProductIds, builds an order id, and places the order through the MM
 * Purchase instance. The result goes to MainActivity.billingListener, not back through this class.
 */
package com.ixvavio.client.xiyou;

import com.ixvavio.client.xiyou.billing.ProductIds;
import com.ixvavio.client.xiyou.jh_nn.MainActivity;

import mm.purchasesdk.Purchase;

/**
 * 提交移动MM的计费
 * 
 */
class MmPurchaseTask implements Runnable {

	final API api;
	final int rechargeType;

	MmPurchaseTask( final API api, int rechargeType ) {
		this.api = api;
		this.rechargeType = rechargeType;
	}

	@Override
	public void run( ) {
		Purchase mmPurchase = Purchase.getInstance( );
		String payCode = "";
		// Types 3, 8 and 12 share payCode5. Types 4 and 14 get payCode9 here, whereas the EGame
		// route answers them with an immediate success. An unlisted type orders with an empty
		// code.
		switch ( rechargeType ) {
		case 7:
		case 11:
			payCode = ProductIds.payCode1;
			break;
		case 10:
			payCode = ProductIds.payCode7;
			break;
		case 3:
			payCode = ProductIds.payCode5;
			break;
		case 8:
			payCode = ProductIds.payCode5;
			break;
		case 12:
			payCode = ProductIds.payCode5;
			break;
		case 9:
		case 13:
			payCode = ProductIds.payCode6;
			break;
		case 5:
			payCode = ProductIds.payCode2;
			break;
		case 6:
			payCode = ProductIds.payCode3;
			break;
		case 4:
		case 14:
			payCode = ProductIds.payCode9;
			break;
		case 2:
			payCode = ProductIds.payCode4;
			break;
		case 1:
			payCode = ProductIds.payCode8;
			break;
		}
		// The order id comes from buildOrderId with the stored user id, and the quantity ordered
		// is always 1.
		String orderId = api.buildOrderId( MainActivity.appId, MainActivity.channelId,
				api.getUserId( MainActivity.activityContext ) );
		mmPurchase.order( MainActivity.activityContext, payCode, 1, orderId,
				true, MainActivity.billingListener );
	}

}
