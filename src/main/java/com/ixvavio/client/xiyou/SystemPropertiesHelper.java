/*
 * Reads an Android system property through one reflective call; a null result from ReflectHelper
 * becomes def, so the answer is null only when def is null.
 */
package com.ixvavio.client.xiyou;

/**
 * Reads Android system properties; android.os.SystemProperties is hidden, so it is called through
 * ReflectHelper.
 */
public class SystemPropertiesHelper {

	/**
	 * The property's value, or def when it has none.
	 */
	public static String get( String key, String def ) {
		Object value = ReflectHelper.invokeStaticByName( "android.os.SystemProperties", "get",
				new Class[] { String.class, String.class }, new Object[] { key, def } );
		return value == null ? def : (String) value;
	}
}
