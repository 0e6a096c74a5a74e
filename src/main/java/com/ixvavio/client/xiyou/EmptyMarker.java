/*
 * Declares an interface with no members.
 */
package com.ixvavio.client.xiyou;

public interface EmptyMarker {

}
