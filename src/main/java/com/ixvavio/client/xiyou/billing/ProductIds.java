/*
 * Holds the app id and key passed to Purchase.setAppInfo, plus the pay codes that
 * BillingResultHandler compares with a message's obj to pick a price and bill type.
 */
package com.ixvavio.client.xiyou.billing;

public class ProductIds {

	//mm 应用ID
		public static String appId = "YOUR_MM_APP_ID";
		//mm 应用key
		public static String appKey = "YOUR_MM_APP_KEY";
		//计费点
		public static String payCode1 = "30000878430301";
		public static String payCode2 = "30000878430302";
		public static String payCode3 = "30000878430303";
		public static String payCode4 = "30000878430304";
		public static String payCode5 = "30000878430305";
		public static String payCode6 = "30000878430306";
		public static String payCode7 = "30000878430307";
		public static String payCode8 = "30000878430308";
		public static String payCode9 = "30000878430310";

}
