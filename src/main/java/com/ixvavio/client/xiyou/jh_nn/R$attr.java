package com.ixvavio.client.xiyou.jh_nn;

/**
 * Generated resource class with no attributes. The build assigns all values.
 */
public final class R$attr {
}
