package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM billing SDK (the carrier's billing service is not here). It bills
 * nothing: every order is answered unpaid unless a test's own call to setBillingCode says
 * otherwise. The codes are this stand-in's own; its caller counts 102, 104 and 1001 as paid.
 */
public class Purchase {

	public static final int INIT_OK = 100;
	public static final int INIT_NO_APP_INFO = 101;
	public static final int BILLING_OK = 102;
	public static final int NOT_PAID = 401;

	private static Purchase instance;
	private static int billingCode = NOT_PAID;

	/** The last order's pay code and order id, for a test to read. */
	public static String lastPayCode;
	public static String lastOrderId;

	private String appId;

	public static synchronized Purchase getInstance( ) {
		if ( instance == null )
			instance = new Purchase( );
		return instance;
	}

	/** Tests only: the code that orders are answered with. */
	public static void setBillingCode( int code ) {
		billingCode = code;
	}

	public static String getReason( int code ) {
		switch ( code ) {
		case INIT_OK:
			return "init ok";
		case INIT_NO_APP_INFO:
			return "no app info";
		case BILLING_OK:
			return "paid";
		case NOT_PAID:
			return "not paid";
		default:
			return "code " + code;
		}
	}

	public void setAppInfo( String appId, String appKey, int flag ) {
		this.appId = appId;
	}

	public void init( Context context, OnPurchaseListener listener ) {
		System.out.println( "MM stand-in: init for " + appId );
		listener.onInitFinish( appId == null ? INIT_NO_APP_INFO : INIT_OK );
	}

	public void order( Context context, String payCode, int count, String orderId, boolean flag,
			OnPurchaseListener listener ) {
		lastPayCode = payCode;
		lastOrderId = orderId;
		HashMap< String, String > extraInfo = new HashMap< String, String >( );
		extraInfo.put( "Paycode", payCode );
		// Answers the listener inside order, before it returns and with no payment screen; the MM
		// SDK answers only after its billing screen.
		listener.onBillingFinish( billingCode, extraInfo );
	}
}
