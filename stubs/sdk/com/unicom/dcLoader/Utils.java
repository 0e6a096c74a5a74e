package com.unicom.dcLoader;

import android.content.Context;

/**
 * Stand-in for China Unicom's billing SDK (the carrier's billing service is not here). It bills
 * nothing: every payment is answered FAILED unless a test's own call to setPayStatus says
 * otherwise. Its caller reads status 1 as paid, 2 as failed and 3 as cancelled.
 */
public class Utils {

	public interface UnipayPayResultListener {
		void PayResult( String payCode, int status, int code, String desc );
	}

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	private static Utils instance;
	private static int payStatus = FAILED;

	/** What initSDK was given and the last payment's pay code, for a test to read. */
	public static Context initContext;
	public static String lastPayCode;

	public static synchronized Utils getInstances( ) {
		if ( instance == null )
			instance = new Utils( );
		return instance;
	}

	/** Tests only: the status that payments are answered with. */
	public static void setPayStatus( int status ) {
		payStatus = status;
	}

	public void initSDK( Context context, UnipayPayResultListener listener ) {
		System.out.println( "Unicom stand-in: init" );
		initContext = context;
	}

	public void pay( Context context, String payCode, UnipayPayResultListener listener ) {
		lastPayCode = payCode;
		// Answers inside pay with code 0 and no payment screen; the Unicom SDK answers only after
		// its own payment screen closes.
		listener.PayResult( payCode, payStatus, 0, payStatus == PAID ? "paid" : "not paid" );
	}
}
