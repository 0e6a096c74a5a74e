package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM billing SDK: the callbacks its caller implements.
 */
public interface OnPurchaseListener {

	void onAfterApply( );

	void onAfterDownload( );

	void onBeforeApply( );

	void onBeforeDownload( );

	void onBillingFinish( int code, HashMap extraInfo );

	void onInitFinish( int code );

	void onQueryFinish( int code, HashMap extraInfo );

	void onUnsubscribeFinish( int code );
}
