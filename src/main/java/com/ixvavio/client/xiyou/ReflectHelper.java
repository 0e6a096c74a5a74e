/*
 * Wraps Java reflection so that PhoneInfoHelper can call hidden platform methods. Every failure is
 * logged under "ReflectHelper" and turned into a null result, so a null return can mean either a
 * failed call or a method that returned null. invokeStaticByName resolves the class and then
 * delegates to invokeStatic.
 */
package com.ixvavio.client.xiyou;

import android.util.Log;

import java.lang.reflect.Method;

public class ReflectHelper {

	public static Object invokeStatic( Class cls, String methodName,
			Class[] params, Object[] args ) {
		Object result = null;
		try {
			// getDeclaredMethod finds only methods declared on cls itself, private ones included;
			// setAccessible lets those be called, and the null receiver suits a static method.
			Method method = cls.getDeclaredMethod( methodName, params );
			method.setAccessible( true );
			result = method.invoke( null, args );
		} catch ( NoSuchMethodException e ) {
			Log.e( "ReflectHelper", e.getMessage( ) );
		} catch ( Exception e ) {
			Log.e( "ReflectHelper", String.valueOf( e.getMessage( ) ) );
		}

		return result;
	}

	public static Object invokeInstance( Object target, String methodName,
			Class[] params, Object[] args ) {
		Class cls = target.getClass( );
		Object result = null;
		try {
			// getMethod finds only public methods, inherited ones included; null params and args
			// mean a no-argument method.
			Method method = cls.getMethod( methodName, params );
			result = method.invoke( target, args );
		} catch ( NoSuchMethodException e ) {
			Log.e( "ReflectHelper", e.getMessage( ) );
		} catch ( Exception e ) {
			Log.e( "ReflectHelper", String.valueOf( e.getMessage( ) ) );
		}

		return result;
	}

	public static Object invokeStaticByName( String className,
			String methodName, Class[] params, Object[] args ) {
		Object result = null;
		try {
			// An unknown class name is logged and yields null, not an exception.
			Class cls = Class.forName( className );
			result = invokeStatic( cls, methodName, params, args );
		} catch ( ClassNotFoundException e ) {
			Log.e( "ReflectHelper", e.getMessage( ) );
		}

		return result;
	}
}
