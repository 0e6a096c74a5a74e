/*
 * Launches the app under Robolectric with IMSIs from different carriers. Each test checks which
 * billing SDK is initialised and with what context, what the launch reads and stores, and that
 * pause and resume reach both analytics agents. The SDK classes record what they were given in
 * static fields, and @Before resets these, so each test reads only what its own launch left.
 */
package com.ixvavio.client.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;

import com.chinaMobile.MobileAgent;
import com.dataeye.DCAgent;
import com.ixvavio.client.xiyou.jh_nn.MainActivity;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubs.Start;

/** Launch on each carrier, pause and resume. */
@RunWith( RobolectricTestRunner.class )
public class LaunchTest {

	@Before
	public void forgetEarlierLaunches( ) {
		// These statics are set by launches and JUnit does not clear them between tests; without
		// this reset, a value left by an earlier launch could satisfy the asserts below.
		MainActivity.appId = MainActivity.channelId = 0;
		DCAgent.channelId = null;
		EgamePay.initContext = null;
		Utils.initContext = null;
	}

	@Test
	public void mobileLaunchMakesUserIdReadsManifestAndInitsMm( ) {
		Activity activity = Start.launch( "460001234567890" ).get( );
		// The first IAPListener log says MM init finished with INIT_OK, which Purchase reports
		// only when setAppInfo was given an app id before init.
		assertEquals( "Init finish, status code = " + Purchase.INIT_OK,
				ShadowLog.getLogsForTag( "IAPListener" ).get( 0 ).msg );
		// The launch reads app id 3 and channel id 1 from the manifest; DCAgent is given the
		// channel as the string "1".
		assertEquals( 3, MainActivity.appId );
		assertEquals( 1, MainActivity.channelId );
		assertEquals( "1", DCAgent.channelId );
		// The new id is stored as hex; in decimal it is 1, then today's month and day as MMdd,
		// then five more digits.
		String id = activity.getSharedPreferences( "user", Context.MODE_PRIVATE ).getString( "id", null );
		String decimal = Long.toString( Long.parseLong( id, 16 ) );
		assertTrue( decimal, decimal.matches( "1" + new SimpleDateFormat( "MMdd" ).format( new Date( ) ) + "\\d{5}" ) );
		// A China Mobile launch initialises neither Egame nor Unicom.
		assertNull( EgamePay.initContext );
		assertNull( Utils.initContext );
	}

	@Test
	public void laterLaunchKeepsStoredUserId( ) {
		RuntimeEnvironment.getApplication( ).getSharedPreferences( "user", Context.MODE_PRIVATE ).edit( )
				.putString( "id", "ff" ).commit( );
		Start.launch( "460001234567890" );
		assertEquals( "ff", new API( ).getUserId( MainActivity.activityContext ) );
	}

	@Test
	public void telecomLaunchInitsEgame( ) {
		Activity activity = Start.launch( "460031234567890" ).get( );
		// Egame is initialised with the activity itself.
		assertSame( activity, EgamePay.initContext );
		assertNull( Utils.initContext );
	}

	@Test
	public void unicomLaunchInitsUnicomInTheApp( ) {
		Start.launch( "460011234567890" );
		// Unicom, unlike Egame, is initialised with the Application rather than the activity.
		assertSame( RuntimeEnvironment.getApplication( ), Utils.initContext );
		assertNull( EgamePay.initContext );
	}

	@Test
	public void pauseAndResumeReachBothAgents( ) {
		ActivityController< MainActivity > controller = Start.launch( "460001234567890" );
		assertSame( controller.get( ), DCAgent.resumed );
		assertSame( controller.get( ), MobileAgent.resumed );
		// Pausing clears what both agents hold, and resuming sets MobileAgent's context again.
		controller.pause( );
		assertNull( DCAgent.resumed );
		assertNull( MobileAgent.resumed );
		controller.resume( );
		assertSame( controller.get( ), MobileAgent.resumed );
	}
}
