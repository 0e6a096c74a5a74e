/*
 * Runs API.Recharge for an amount of 800 on each carrier. It checks what the game's
 * BillingCallback is told and what payment report reaches a local HTTP server. setUp makes every
 * billing SDK answer with failure, stores user id "ff" and points the report URL property at the
 * server, so each test sets only the answer it checks. Reports are sent off the test thread, which
 * is why the tests poll with timeouts.
 */
package com.ixvavio.client.xiyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;

import com.ixvavio.client.xiyou.billing.ProductIds;
import com.ixvavio.client.xiyou.channel.ChannelCodes;
import com.unicom.dcLoader.Utils;

import java.util.concurrent.TimeUnit;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.FeeCallbackServer;
import stubs.NativeGame;
import stubs.Start;

/** Buying on each carrier and the payment report. */
@RunWith( RobolectricTestRunner.class )
public class RechargeTest {

	private final API api = new API( );
	private FeeCallbackServer server;

	@Before
	public void setUp( ) throws Exception {
		// The billing SDKs keep their answers in static fields, so these are reset to unpaid or
		// failed before every test.
		NativeGame.results.clear( );
		Purchase.setBillingCode( Purchase.NOT_PAID );
		Utils.setPayStatus( Utils.FAILED );
		EgamePay.setAnswer( EgamePay.FAILED );
		RuntimeEnvironment.getApplication( ).getSharedPreferences( "user", Context.MODE_PRIVATE ).edit( )
				.putString( "id", "ff" ).commit( );
		server = new FeeCallbackServer( );
		// Pointing this property at the local server is what makes the app's reports land in
		// server.queries.
		System.setProperty( "xiyou.feecallback.url", server.url( ) );
	}

	@After
	public void tearDown( ) {
		// Cleared and stopped so that no later test reports to a closed port.
		System.clearProperty( "xiyou.feecallback.url" );
		server.stop( );
	}

	private void buy( String imsi, int rechargeType ) {
		Start.launch( imsi );
		// Recharge answers 0 at once; the outcome reaches the game only through
		// BillingCallback.onBillingResult.
		assertEquals( 0, api.Recharge( 1, 800, "", "", "", rechargeType ) );
	}

	private void assertGameTold( int status ) {
		// Each purchase gives exactly one callback, always with cmd and product id 0; status 1
		// means paid and 2 means failed, as the cases below show.
		assertEquals( 1, NativeGame.results.size( ) );
		assertArrayEquals( new int[] { 0, 0, status }, NativeGame.results.get( 0 ) );
	}

	private void assertReported( int rtype, int rstatus ) throws Exception {
		// Fields in order: pid is the app id 3, cid is the channel id 1, uid is the stored id,
		// then the pay type, the status and the amount. The report is sent on another thread, so
		// the poll waits up to five seconds.
		assertEquals( "pid=3&cid=1&uid=ff&rtype=" + rtype + "&rstatus=" + rstatus + "&am=800",
				server.queries.poll( 5, TimeUnit.SECONDS ) );
	}

	@Test
	public void mmOrderCarriesPayCodeAndOrderIdAndPaidCodesTellGameSuccess( ) {
		// MM codes 102, 104 and 1001 all count as paid.
		for ( int code : new int[] { 102, 104, 1001 } ) {
			NativeGame.results.clear( );
			Purchase.setBillingCode( code );
			buy( "460001234567890", 7 );
			assertEquals( ProductIds.payCode1, Purchase.lastPayCode );
			// The order id is buildOrderId(3, 1, "ff"): the app id as three hex digits, the
			// channel id as five, then the user id.
			assertEquals( "00300001ff", Purchase.lastOrderId );
			assertGameTold( 1 );
		}
	}

	@Test
	public void mmUnpaidOnUnknownSimTellsGameFailure( ) {
		// A 310 IMSI gives carrier 0, and the purchase still goes through MM; recharge type 9
		// selects payCode6, and NOT_PAID tells the game 2.
		buy( "310260123456789", 9 );
		assertEquals( ProductIds.payCode6, Purchase.lastPayCode );
		assertGameTold( 2 );
	}

	@Test
	public void unicomAnswersTellGameAndAreReported( ) throws Exception {
		// { answer, status for the game, status reported }
		int[][] cases = { { Utils.PAID, 1, 1 }, { Utils.FAILED, 2, 2 }, { Utils.CANCELLED, 2, 3 } };
		// A cancel is reported as 3 but told to the game as 2, the same as a failure; Unicom
		// reports use pay type 2001.
		for ( int[] c : cases ) {
			NativeGame.results.clear( );
			Utils.setPayStatus( c[0] );
			buy( "460011234567890", 7 );
			assertEquals( ChannelCodes.channelCode1, Utils.lastPayCode );
			assertGameTold( c[1] );
			assertReported( 2001, c[2] );
		}
	}

	@Test
	public void egameAnswersTellGameAndAreReported( ) throws Exception {
		int[][] cases = { { EgamePay.PAID, 1, 1 }, { EgamePay.FAILED, 2, 2 }, { EgamePay.CANCELLED, 2, 3 } };
		for ( int[] c : cases ) {
			NativeGame.results.clear( );
			EgamePay.setAnswer( c[0] );
			buy( "460031234567890", 7 );
			// For type 7, Egame gets alias "5108621" and a description of 80 diamonds; Egame
			// reports use pay type 3002.
			assertEquals( "5108621", EgamePay.lastPayInfo.get( "toolsAlias" ) );
			assertEquals( "80个钻石", EgamePay.lastPayInfo.get( "toolsDesc" ) );
			assertGameTold( c[1] );
			assertReported( 3002, c[2] );
		}
	}

	@Test
	public void egameTypes4And14TellGameSuccessAtOnce( ) throws Exception {
		// On Telecom, types 4 and 14 tell the game 1 even though Egame is set to fail, and send no
		// report within a second.
		for ( int type : new int[] { 4, 14 } ) {
			NativeGame.results.clear( );
			buy( "460031234567890", type );
			assertGameTold( 1 );
		}
		assertNull( server.queries.poll( 1, TimeUnit.SECONDS ) );
	}

	@Test
	public void reportIsSentAgainAfterNon200( ) throws Exception {
		// The first answer is 500, so the reporter must send the same query again; the second poll
		// allows fifteen seconds for its retry delay.
		server.answer( 500 );
		// The report still lands on the local server rather than at the address given here,
		// because the URL property set in setUp takes its place.
		PaymentReporter reporter = new PaymentReporter( "http://203.0.113.10:11021/feecallback/ac_xy.jsp" );
		reporter.setProductId( 3 );
		reporter.setChannelId( 1 );
		// A space in the user id arrives as "+", form-encoded.
		reporter.setUserId( "a b" );
		reporter.setPayType( 2001 );
		reporter.setPayStatus( 1 );
		reporter.setAmount( 800 );
		Thread thread = new Thread( reporter );
		thread.start( );
		String query = "pid=3&cid=1&uid=a+b&rtype=2001&rstatus=1&am=800";
		assertEquals( query, server.queries.poll( 5, TimeUnit.SECONDS ) );
		server.answer( 200 );
		assertEquals( query, server.queries.poll( 15, TimeUnit.SECONDS ) );
		// After a 200 the reporter's run ends, so the thread is dead within five seconds.
		thread.join( 5000 );
		assertFalse( thread.isAlive( ) );
	}
}
