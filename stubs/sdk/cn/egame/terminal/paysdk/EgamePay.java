package cn.egame.terminal.paysdk;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for China Telecom's Egame pay SDK (the carrier's billing service is not here). It bills
 * nothing: every payment fails unless a test's own call to setAnswer says otherwise.
 */
public class EgamePay {

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	private static int answer = FAILED;

	/** What init was given and the last payment's pay info, for a test to read. */
	public static Context initContext;
	public static Map lastPayInfo;

	/** Tests only: how payments are answered. */
	public static void setAnswer( int answer ) {
		EgamePay.answer = answer;
	}

	public static void init( Context context ) {
		System.out.println( "Egame stand-in: init" );
		initContext = context;
	}

	public static void pay( Context context, Map payInfo, EgamePayListener listener ) {
		lastPayInfo = payInfo;
		// Answers the listener at once inside pay; the Egame SDK reports only after its payment
		// screen closes.
		if ( answer == PAID )
			listener.paySuccess( payInfo );
		else if ( answer == CANCELLED )
			listener.payCancel( payInfo );
		else
			listener.payFailed( payInfo, FAILED );
	}
}
