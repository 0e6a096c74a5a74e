/*
 * Receives purchase SDK callbacks. Initialization results go to the BillingHandler as message
 * 10000 with readable text in obj. Billing results are reported to BillingCallback.onBillingResult
 * with status 1 for the success codes and 2 for the rest. The download, apply, query and
 * unsubscribe callbacks do nothing.
 */
package com.ixvavio.client.xiyou.billing;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.ixvavio.client.xiyou.BillingCallback;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PurchaseListener implements OnPurchaseListener{

	private Context context;
	private BillingHandler handler;
	private final String tag = "IAPListener";

	public PurchaseListener(Context context, BillingHandler h) {
		this.context = context;
		handler = h;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap extraInfo) {
		Log.d(tag, "billing finish, status code = " + code);
		String result = "订购结果：";
		String proid = "";
		Message msg = handler.obtainMessage(10001);
		// 102、104、1001 视为订购成功
		if (code == 102
				|| code == 104
				|| code == 1001) {
			result = "订购结果：订购成功";
			// A success code with null extraInfo reports nothing to BillingCallback; only the
			// result text is printed.
			if (null != extraInfo) {
				proid = (String) extraInfo.get("Paycode");

				msg.what = 1;
				msg.obj = proid;
				BillingCallback.onBillingResult(0, 0, 1);
			}
		}
		else
		{
			msg.what = 2;
			// Purchase.getReason turns the status code into text, which is appended to the printed
			// result line.
			result += Purchase.getReason(code);
			BillingCallback.onBillingResult(0, 0, 2);
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(tag, "Init finish, status code = " + code);
		Message msg = handler.obtainMessage(10000);
		msg.obj = "初始化结果：" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap extraInfo) {

	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

}
