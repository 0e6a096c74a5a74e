/*
 * Reads the SIM's IMSI and the IMEI for carrier detection and billing. On a single-SIM device it
 * uses TelephonyManager. On a dual-SIM device, detected once and cached in static flags, it picks
 * the data slot from a system property or by looking for a mobile IMSI, then reads that slot's
 * IMSI through reflective calls into the hidden phone-subinfo services. Every path returns ""
 * instead of null.
 */
package com.ixvavio.client.xiyou;

import android.content.Context;
import android.os.IBinder;
import android.telephony.TelephonyManager;

/**
 * 本类负责获取SIM卡和电话卡信息，主要用于判断运营商和计费等处理
 * 
 */
public class PhoneInfoHelper {

	/**
	 * Once set, hasDualSim and probeDualSim return the cached dualSimAvailable without probing
	 * again.
	 */
	private static boolean dualSimChecked = false;
	private static boolean dualSimAvailable = false;

	private static boolean subInfoChecked = false;

	private static boolean signalChecked = false;

	private static boolean smsChecked = false;

	private static boolean imeiChecked = false;

	public static String getSubscriberId( Context context ) {
		String result = "";
		// 双卡时根据数据卡槽读取对应的IMSI
		if ( PhoneInfoHelper.hasDualSim( ) ) {
			// The property value "2" selects slot 0 and "1" selects slot 1; anything else leaves
			// the choice to detectSimSlot.
			String dataTypeName = SystemPropertiesHelper.get( "gsm.gsm.dataservice", "" );
			int dataFlag = -1;
			if ( dataTypeName != null && dataTypeName.equals( "2" ) ) {
				System.out.println( "\ufffd?????????\ufffd\ufffd??\ufffd?\ufffd?\u69fd\ufffd??" );
				dataFlag = 0;
			} else if ( dataTypeName != null && dataTypeName.equals( "1" ) ) {
				System.out.println( "\ufffd?????????\ufffd\ufffd??\ufffd?\ufffd?\u69fd\ufffd??" );
				dataFlag = 1;
			} else {
				dataFlag = PhoneInfoHelper.detectSimSlot( );
			}
			// With no slot known, tries the first SIM and then the second, keeping whichever
			// returns non-null.
			if ( dataFlag == -1 ) {
				result = PhoneInfoHelper.getSubscriberIdFromService( false );
				if ( result != null ) {
					System.out.println( "??????subscriberid1=" + result );
				} else {
					result = PhoneInfoHelper.getSubscriberIdFromService( true );
					if ( result != null )
						System.out.println( "??????subscriberid2=" + result );
					else
						result = "";
				}
			} else {
				// Slot 1 reads the second SIM's service; slot 0 reads the first.
				result = PhoneInfoHelper.getSubscriberIdFromService( dataFlag == 1 );
				if ( result == null )
					result = "";
			}
		}
		// 单卡时直接通过TelephonyManager读取IMSI
		else {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService( Context.TELEPHONY_SERVICE );
			result = tm.getSubscriberId( );
			System.out.println( "??????subscripberid=" + result );
			if ( result == null )
				result = "";
		}
		return result;
	}

	/**
	 * Asks ServiceManager for "iphonesubinfo1" or "iphonesubinfo2"; the first SIM falls back to
	 * plain "iphonesubinfo". A second SIM with no service retries as the first SIM, so the
	 * recursion goes one level at most. Once a binder exists, it is wrapped through
	 * IPhoneSubInfo.Stub.asInterface and getSubscriberId is called. The result can be null when
	 * that call fails, and callers turn null into "".
	 */
	public static String getSubscriberIdFromService( boolean useSecondSim ) {
		Object iBinder = ReflectHelper.invokeStaticByName(
				"android.os.ServiceManager", "getService",
				new Class[] { String.class },
				new Object[] { useSecondSim ? "iphonesubinfo2"
						: "iphonesubinfo1" } );

		if ( !useSecondSim && iBinder == null )
			iBinder = ReflectHelper.invokeStaticByName(
					"android.os.ServiceManager", "getService",
					new Class[] { String.class }, new Object[] { "iphonesubinfo" } );
		String imsi;
		if ( iBinder == null ) {
			if ( useSecondSim )
				imsi = getSubscriberIdFromService( false );
			else
				imsi = "";
		} else {
			Object oSubInfo = ReflectHelper.invokeStaticByName(
					"com.android.internal.telephony.IPhoneSubInfo$Stub",
					"asInterface", new Class[] { IBinder.class },
					new Object[] { iBinder } );
			if ( oSubInfo == null )
				imsi = "";
			else {
				imsi = ( String ) ReflectHelper.invokeInstance( oSubInfo,
						"getSubscriberId", null, null );
				System.out.println( "getSubscriberId=" + imsi );
			}
		}
		return imsi;
	}

	/**
	 * 是否拥有双卡
	 */
	public static boolean hasDualSim( ) {
		// Dual SIM means both the "phone" and "phone2" services exist; if not, probeDualSim checks
		// the subinfo services instead. The cache flag is still unset when probeDualSim runs, so
		// it does probe.
		if ( PhoneInfoHelper.dualSimChecked )
			return PhoneInfoHelper.dualSimAvailable;
		Object iPhone1 = ReflectHelper.invokeStaticByName(
				"android.os.ServiceManager", "getService",
				new Class[] { String.class }, new Object[] { "phone" } );
		Object iPhone2 = ReflectHelper.invokeStaticByName(
				"android.os.ServiceManager", "getService",
				new Class[] { String.class }, new Object[] { "phone2" } );
		if ( iPhone1 == null || iPhone2 == null )
			dualSimAvailable = false;
		else
			PhoneInfoHelper.dualSimAvailable = true;
		if ( !PhoneInfoHelper.dualSimAvailable )
			PhoneInfoHelper.dualSimAvailable = PhoneInfoHelper.probeDualSim( );
		PhoneInfoHelper.dualSimChecked = true;

		return dualSimAvailable;
	}

	public static boolean isChinaMobileImsi( String imsi ) {
		String ccType = "";
		String sType = "";
		// Needs more than four characters so that both substrings exist: "46002..." splits into
		// "460" and "02" and returns true. A null or short IMSI leaves ccType empty and returns
		// false.
		if ( imsi != null && imsi.length( ) > 4 ) {
			ccType = imsi.substring( 0, 3 );
			sType = imsi.substring( 3, 5 );
		}
		if ( !ccType.equals( "460" ) )
			return false;
		return sType.equals( "00" ) || sType.equals( "02" )
				|| sType.equals( "07" );
	}

	/**
	 * 返回移动卡所在的卡槽，两个卡槽都不是移动卡时返回-1
	 */
	public static int detectSimSlot( ) {
		// Slot 0 is checked first, so when both slots hold a mobile IMSI the answer is 0.
		if ( isChinaMobileImsi( getSubscriberIdFromService( false ) ) )
			return 0;
		else if ( isChinaMobileImsi( getSubscriberIdFromService( true ) ) )
			return 1;
		else
			return -1;
	}

	public static String getImei( Context context ) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService( Context.TELEPHONY_SERVICE );
		String imeiStr = tm.getDeviceId( );
		if ( imeiStr == null )
			imeiStr = "000000000000000";
		System.out.println( "imei:" + imeiStr );
		return imeiStr;
	}

	private static boolean probeDualSim( ) {
		if ( PhoneInfoHelper.dualSimChecked )
			return PhoneInfoHelper.dualSimAvailable;
		// A second detection path based on the subinfo services, "iphonesubinfo" and
		// "iphonesubinfo2"; it also sets the cache flag itself.
		Object iBinder1 = ReflectHelper.invokeStaticByName(
				"android.os.ServiceManager", "getService",
				new Class[] { String.class }, new Object[] { "iphonesubinfo" } );
		Object iBinder2 = ReflectHelper.invokeStaticByName(
				"android.os.ServiceManager", "getService",
				new Class[] { String.class }, new Object[] { "iphonesubinfo2" } );
		if ( iBinder1 == null || iBinder2 == null )
			PhoneInfoHelper.dualSimAvailable = false;
		else
			PhoneInfoHelper.dualSimAvailable = true;
		PhoneInfoHelper.dualSimChecked = true;
		return dualSimAvailable;
	}
}
