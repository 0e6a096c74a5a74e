package stubs;

import com.ixvavio.client.xiyou.BillingCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native code (not here): Robolectric hands it the app's native
 * BillingCallback.onBillingResult calls, and it keeps each one, {cmd, productId, status}, for a
 * test to read.
 */
@Implements( BillingCallback.class )
public class NativeGame {

	public static final List< int[] > results = new CopyOnWriteArrayList< int[] >( );

	@Implementation
	protected static int onBillingResult( int cmd, int productId, int status ) {
		System.out.println( "game told: " + cmd + "," + productId + "," + status );
		results.add( new int[] { cmd, productId, status } );
		return 0;
	}
}
