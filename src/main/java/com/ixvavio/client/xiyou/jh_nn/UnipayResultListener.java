/*
 * Receives pay results from the dcLoader SDK for PayApp; PayResult does nothing with them.
 */
package com.ixvavio.client.xiyou.jh_nn;

import com.unicom.dcLoader.Utils;

class UnipayResultListener implements Utils.UnipayPayResultListener {
    final PayApp payApp;

    UnipayResultListener(PayApp payApp) {this.payApp = payApp;}
    
	@Override
	public void PayResult(String paycode, int status, int arg2, String desc) {
		
	}
}
