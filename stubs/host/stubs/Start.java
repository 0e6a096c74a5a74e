package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;
import com.ixvavio.client.xiyou.jh_nn.PayApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Stand-in for Android starting the app, with Robolectric as the host: PayApp for the SIM whose
 * IMSI -Dimsi gives (a China Mobile one when none is given), then MainActivity created, started
 * and resumed. Run: mvn -q test -Dtest=Start -Dimsi=46001123456789
 */
@RunWith( RobolectricTestRunner.class )
public class Start {

	@Test
	public void start( ) {
		ShadowLog.stream = System.out;
		launch( System.getProperty( "imsi", "460001234567890" ) );
	}

	/**
	 * Robolectric makes the app before a SIM is in: this puts the SIM in, starts the app again and
	 * then its activity.
	 */
	public static ActivityController< MainActivity > launch( String imsi ) {
		PayApp app = (PayApp) RuntimeEnvironment.getApplication( );
		shadowOf( (TelephonyManager) app.getSystemService( Context.TELEPHONY_SERVICE ) )
				.setSubscriberId( imsi );
		app.onCreate( );
		return Robolectric.buildActivity( MainActivity.class ).setup( );
	}
}
