package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the game's fee-callback server (not here): an HTTP server on 127.0.0.1 that keeps
 * the query of each request it gets and answers 200, or the status a test asks for.
 */
public class FeeCallbackServer {

	public final BlockingQueue< String > queries = new LinkedBlockingQueue< String >( );
	private final HttpServer server;
	private volatile int status = 200;

	public FeeCallbackServer( ) throws IOException {
		server = HttpServer.create( new InetSocketAddress( InetAddress.getLoopbackAddress( ), 0 ), 0 );
		server.createContext( "/", exchange -> {
			exchange.sendResponseHeaders( status, -1 );
			exchange.close( );
			queries.add( exchange.getRequestURI( ).getRawQuery( ) );
		} );
		server.start( );
	}

	public String url( ) {
		return "http://127.0.0.1:" + server.getAddress( ).getPort( ) + "/feecallback/ac_xy.jsp";
	}

	public void answer( int status ) {
		this.status = status;
	}

	public void stop( ) {
		server.stop( 0 );
	}
}
