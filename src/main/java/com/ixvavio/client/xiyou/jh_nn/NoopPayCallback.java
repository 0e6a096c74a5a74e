/*
 * Implements EmptyMarker with no members; MainActivity holds one as payCallback.
 */
package com.ixvavio.client.xiyou.jh_nn;

import com.ixvavio.client.xiyou.EmptyMarker;

final class NoopPayCallback implements EmptyMarker {}
