/*
 * Checks the answers API gives besides buying, under Robolectric. Before each test, a user id is
 * stored in the "user" preferences and the app is launched on a China Mobile IMSI. Each test then
 * changes one device fact through Robolectric shadows (subscriber or device id, network infos,
 * airplane mode, preferences) and reads API again, so each result is traced to the fact it comes
 * from. The exit-dialog tests open the dialog through API, fetch it as the latest AlertDialog and
 * click one of its buttons.
 */
package com.ixvavio.client.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dataeye.DCAgent;
import com.ixvavio.client.xiyou.jh_nn.MainActivity;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.Start;

/** What the game asks of API besides buying: carrier, phone and account facts, ids, exit dialog. */
@RunWith( RobolectricTestRunner.class )
public class ApiTest {

	/**
	 * JUnit makes a fresh instance per test, so each test gets a new API; the calls that take no
	 * context rely on the launch in launch() having run first.
	 */
	private final API api = new API( );
	private Activity activity;

	@Before
	public void launch( ) {
		// Stored before the launch, so the launch keeps this id instead of making one; commit
		// writes synchronously, so the value is there when the launch reads it.
		RuntimeEnvironment.getApplication( ).getSharedPreferences( "user", Context.MODE_PRIVATE ).edit( )
				.putString( "id", "ff" ).commit( );
		activity = Start.launch( "460001234567890" ).get( );
	}

	@Test
	public void imsiPrefixPicksCarrier( ) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService( Context.TELEPHONY_SERVICE );
		// Each row is an IMSI and the carrier code expected: prefixes 46000, 46002 and 46007 give
		// 1, 46001 and 46006 give 2, 46003 and 46005 give 3, 46020 gives 4, and 46009, a 310
		// country code and no IMSI at all give 0.
		Object[][] table = { { "460001", 1 }, { "460021", 1 }, { "460071", 1 }, { "460011", 2 },
				{ "460061", 2 }, { "460031", 3 }, { "460051", 3 }, { "460201", 4 }, { "460091", 0 },
				{ "310260", 0 }, { null, 0 } };
		for ( Object[] row : table ) {
			shadowOf( tm ).setSubscriberId( (String) row[0] );
			// row[0] + "" turns the null row into the message "null" instead of throwing; both
			// overloads must agree on every row.
			assertEquals( row[0] + "", row[1], api.getCarrierType( ) );
			assertEquals( row[0] + "", row[1], api.getCarrierType( activity ) );
		}
	}

	@Test
	public void phoneFactsComeFromTheDevice( ) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService( Context.TELEPHONY_SERVICE );
		shadowOf( tm ).setDeviceId( "861234567890123" );
		assertEquals( "861234567890123", api.getIMEI( ) );
		shadowOf( tm ).setDeviceId( null );
		// With no device id, getIMEI falls back to fifteen zeros rather than returning null.
		assertEquals( "000000000000000", api.getIMEI( ) );
		assertEquals( "02:00:00:00:00:00", api.getMacAddr( ) );

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService( Context.CONNECTIVITY_SERVICE );
		// Mobile connected with Wi-Fi down gives type 2, and counts as both wireless and a usable
		// network.
		setNetwork( cm, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED );
		setNetwork( cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED );
		assertEquals( 2, api.getNetworkType( ) );
		assertTrue( api.isWireless( ) );
		assertTrue( api.isNetworkEnable( ) );
		// Once Wi-Fi also connects the type becomes 1, so Wi-Fi wins even while mobile is still
		// connected.
		setNetwork( cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED );
		assertEquals( 1, api.getNetworkType( ) );
		// With both down the type is 0 and the network counts as disabled.
		setNetwork( cm, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED );
		setNetwork( cm, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED );
		assertEquals( 0, api.getNetworkType( ) );
		assertFalse( api.isNetworkEnable( ) );
		// A missing mobile NetworkInfo gives isWireless false and type 0, with no exception.
		shadowOf( cm ).setNetworkInfo( ConnectivityManager.TYPE_MOBILE, null );
		assertFalse( api.isWireless( ) );
		assertEquals( 0, api.getNetworkType( ) );

		assertTrue( api.isSmsEnable( ) );
		// Turning airplane mode on makes isSmsEnable false; with the default settings it was true.
		Settings.System.putInt( activity.getContentResolver( ), Settings.System.AIRPLANE_MODE_ON, 1 );
		assertFalse( api.isSmsEnable( ) );
	}

	/**
	 * Builds a NetworkInfo with no detailed state, subtype 0 and available set, so only the type
	 * and the connection state vary between calls.
	 */
	private static void setNetwork( ConnectivityManager cm, int type, NetworkInfo.State state ) {
		shadowOf( cm ).setNetworkInfo( type, ShadowNetworkInfo.newInstance( null, type, 0, true, state ) );
	}

	@Test
	public void accountFactsComeFromPrefsAndManifest( ) {
		assertEquals( "ff", api.getUserId( activity ) );
		// The conversion code comes from the "user" preferences: with them filled it is "255300",
		// and once they are cleared it is the empty string.
		assertEquals( "255300", api.getConvertionCode( ) );
		assertEquals( "1.0", api.getVersion( ) );
		assertEquals( 1, api.getLocalVersionCode( ) );
		assertEquals( "default", api.getChannel( ) );
		assertEquals( 1, api.getChannelId( ) );
		assertEquals( activity.getPackageResourcePath( ), api.getPackageName( ) );
		assertEquals( 1, api.getRechargePopType( ) );
		assertEquals( 2, api.isMusicPlay( ) );
		activity.getSharedPreferences( "user", Context.MODE_PRIVATE ).edit( ).clear( ).commit( );
		assertEquals( "", api.getConvertionCode( ) );
	}

	@Test
	public void idEncodings( ) {
		// Base 36 with lowercase digits: 1295 is 35 × 36 + 35, and 35 is the digit z, so "zz";
		// parsing "zz" gives back 1295.
		assertEquals( "zz", api.make36toString( 1295 ) );
		assertEquals( 1295, api.parse36toLong( "zz" ) );
		// Uppercase input is accepted, and the result is the decimal string.
		assertEquals( "1295", api.parse36toString( "ZZ" ) );
		// The order id is the first number as three hex digits, then the second as five, then the
		// suffix: 3 gives "003" and 1 gives "00001", so the id is "00300001ab".
		assertEquals( "00300001ab", api.buildOrderId( 3, 1, "ab" ) );
		// 0x1a pads to "01a" and 0x1234 to "01234"; 0xfff and 0x12345 fill their widths exactly,
		// so every id here is ten characters.
		assertEquals( "01a01234ab", api.buildOrderId( 0x1a, 0x1234, "ab" ) );
		assertEquals( "fff12345ab", api.buildOrderId( 0xfff, 0x12345, "ab" ) );
	}

	@Test
	public void exitDialogConfirmEndsSessionAndExits( ) {
		AlertDialog dialog = showExitDialog( );
		SecurityManager previous = System.getSecurityManager( );
		// This manager allows every permission but turns System.exit into a SecurityException
		// carrying the status, so the exit that the confirm button triggers ends the try block
		// instead of the test JVM.
		System.setSecurityManager( new SecurityManager( ) {
			@Override
			public void checkPermission( Permission perm ) {
			}

			@Override
			public void checkExit( int status ) {
				throw new SecurityException( "exit " + status );
			}
		} );
		try {
			dialog.getButton( DialogInterface.BUTTON_POSITIVE ).performClick( );
			// Runs any work the click posted to the main looper; if exit has not been called by
			// then, the test fails.
			ShadowLooper.idleMainLooper( );
			fail( "no exit" );
		} catch ( SecurityException e ) {
			// The app exits with status -1.
			assertEquals( "exit -1", e.getMessage( ) );
		} finally {
			// Always put back, so later tests run with the JVM's earlier manager.
			System.setSecurityManager( previous );
		}
		// Before exiting, the confirm path has ended the DCAgent session and finished the
		// activity.
		assertTrue( DCAgent.sessionEnded );
		assertTrue( activity.isFinishing( ) );
	}

	@Test
	public void exitDialogCancelKeepsGameRunning( ) {
		AlertDialog dialog = showExitDialog( );
		// Cancel only dismisses the dialog: the session is not ended, the activity does not finish
		// and nothing exits.
		dialog.getButton( DialogInterface.BUTTON_NEGATIVE ).performClick( );
		ShadowLooper.idleMainLooper( );
		assertFalse( dialog.isShowing( ) );
		assertFalse( DCAgent.sessionEnded );
		assertFalse( activity.isFinishing( ) );
	}

	private AlertDialog showExitDialog( ) {
		// showExitDialog answers 1; the main looper is idled before the dialog is fetched, so a
		// dialog shown through posted work is already up.
		assertEquals( 1, api.showExitDialog( ) );
		ShadowLooper.idleMainLooper( );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog( );
		assertTrue( dialog.isShowing( ) );
		assertEquals( "确定要退出游戏吗?", shadowOf( dialog ).getTitle( ) );
		return dialog;
	}
}
