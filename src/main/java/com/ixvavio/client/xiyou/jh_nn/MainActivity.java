/*
 * Game activity that, on create, stores itself in activityContext and reads channelid and appid
 * from the manifest meta-data. On first launch it stores a generated user id under "id" in the
 * "user" preferences. It then starts analytics and the billing SDK that matches the carrier type.
 * Static fields share these values and the billing objects with other classes; the static
 * initializers run before onCreate, so billingHandler and initListener are built while
 * activityContext is still null. Pause and resume are passed on to both analytics agents.
 */
package com.ixvavio.client.xiyou.jh_nn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;

import com.chinaMobile.MobileAgent;
import com.ixvavio.client.xiyou.API;
import com.ixvavio.client.xiyou.EmptyMarker;
import com.ixvavio.client.xiyou.billing.BillingHandler;
import com.ixvavio.client.xiyou.billing.ProductIds;
import com.ixvavio.client.xiyou.billing.PurchaseListener;
import com.dataeye.DCAgent;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	
	public static long startTime = 0;
	public static Context activityContext = null;
	public static int channelId = 0;
	public static int appId = 0;
	public static int payFlag = 0;
	public static Handler mainHandler = new Handler();
	// 支付
	public static BillingHandler billingHandler = new BillingResultHandler((Activity) activityContext);
	public static Purchase purchase;
	public static PurchaseListener billingListener;
	public static PurchaseListener initListener = new PurchaseListener(
			activityContext, billingHandler);
	public static EmptyMarker payCallback = new NoopPayCallback();
		
	public static int loginState = 0;
	public static int payState = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		activityContext = this;
		try {
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// Keys absent from the meta-data read as 0.
			channelId = appInfo.metaData.getInt("channelid");
			appId = appInfo.metaData.getInt("appid");
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 激活码
		String activeCode = getSharedPreferences("user", Context.MODE_PRIVATE)
				.getString("id", null);
		// Only the first launch creates an id; it is saved as hex, so an id of 255 is stored as
		// "ff".
		if (null == activeCode) {
			long activeId = API.createUserId();
			System.out.println("UserId=" + activeId + ","
					+ Long.toHexString(activeId));
			
			SharedPreferences.Editor e = getSharedPreferences("user", Context.MODE_PRIVATE)
					.edit();
			e.putString("id", Long.toHexString(activeId));
			e.commit();
		} else {
			System.out.println("UserId=" + activeCode);
		}
		
		DCAgent.initConfig(this,"YOUR_DATAEYE_APP_ID",channelId+"");
		DCAgent.setDebugMode(false);
		
		API api = new API();
		int type = api.getCarrierType();
		// default is written first, but Java still matches cases 2 and 3 directly; any other type,
		// such as 0 or 1, takes the mm path.
		switch (type) {
		default:{
			// mm计费
			BillingHandler handler = new BillingHandler(this);
			billingListener = new PurchaseListener(this, handler);
			purchase = Purchase.getInstance();
			try {
				purchase.setAppInfo(ProductIds.appId, ProductIds.appKey, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Init results go to initListener, whose handler is the static billingHandler, not
				// the local handler above; billingListener keeps the local one.
				purchase.init(activityContext, initListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}break;
		case 2:break;
		case 3: {
			//电信
			EgamePay.init(this);
		}break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		DCAgent.onPause(this);
		MobileAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		MobileAgent.onResume(this);
	}
	
	private static int carrierType = 0;
}
