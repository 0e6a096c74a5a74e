package com.ixvavio.client.xiyou;

/**
 * 计费联调模块回调
 * 
 */
public class BillingCallback {

	/*
	 * 计费结果的反馈，第三个参数 1 表示成功，2 表示失败
	 */
	public static native int onBillingResult(int cmd, int productId, int status);
}
