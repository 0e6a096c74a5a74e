/*
 * Turns a billing message into a BillingCallback report. obj is read as a pay code and looked up
 * in ProductIds to get a price and bill type. what 1 or 2 then selects the success or failure
 * status that is passed along.
 */
package com.ixvavio.client.xiyou.jh_nn;

import android.app.Activity;
import android.os.Message;

import com.ixvavio.client.xiyou.BillingCallback;
import com.ixvavio.client.xiyou.billing.BillingHandler;
import com.ixvavio.client.xiyou.billing.ProductIds;

/**
 * 
 * @Description 支付结果接收
 * 
 */
final class BillingResultHandler extends BillingHandler {
	BillingResultHandler(Activity a) {
		super(a);
	}

	@Override
	public void handleMessage(Message msg) {
		// A null obj, or a code matching none of payCode1 to payCode8, leaves price and billType
		// at 0, and those zeros are still reported.
		String proid = null;
		if (msg.obj != null) {
			proid = msg.obj.toString();
		}
		// 订单金额
		int price = 0;
		int billType = 0;
		if (null != proid) {
			// Example: payCode5 sets price 1500 and billType 9, and a what of 1 then calls
			// onBillingResult(1500, 9, 1).
			if (proid.equals(ProductIds.payCode1)) {
				price = 800;
				billType = 7;

			} else if (proid.equals(ProductIds.payCode2)) {
				price = 800;
				billType = 5;

			} else if (proid.equals(ProductIds.payCode3)) {
				price = 1000;
				billType = 6;

			} else if (proid.equals(ProductIds.payCode4)) {
				price = 1000;
				billType = 8;

			} else if (proid.equals(ProductIds.payCode5)) {
				price = 1500;
				billType = 9;

			} else if (proid.equals(ProductIds.payCode6)) {
				price = 2000;
				billType = 10;

			} else if (proid.equals(ProductIds.payCode7)) {
				price = 1500;
				billType = 2;

			} else if (proid.equals(ProductIds.payCode8)) {
				price = 2900;
				billType = 1;

			}
		}
		switch (msg.what) {
		case 1:
			String result = null;
			// The text depends only on price; prices with no case here, such as 1500 or 2900,
			// leave result null.
			switch (price) {
			case 1000:
				result = "\n\n太棒啦！恭喜您已充值成功! "
						+ "购买钻石100个，并获赠钻石100个";
				break;
			case 800:
				result = "\n\n太棒啦！恭喜您已充值成功! "
						+ "购买钻石80个，并获赠钻石60个";
				break;
			case 400:
				result = "\n\n太棒啦！恭喜您已充值成功! "
						+ "购买钻石40个，并获赠钻石10个";
				break;
			case 600:
				result = "\n\n太棒啦！恭喜您已充值成功! "
						+ "购买钻石60个，并获赠钻石30个";
				break;
			case 10:
				result = "\n\n太棒啦！恭喜您已充值成功! "
						+ "购买钻石10个，并获赠钻石0个";
				break;
			default:
				break;
			}
			BillingCallback.onBillingResult(price, billType,
					1);
			break;
		case 2:
			BillingCallback.onBillingResult(price, billType,
					2);
			break;
		default:
			break;
		}
	}
}
