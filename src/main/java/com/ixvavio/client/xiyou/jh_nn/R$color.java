package com.ixvavio.client.xiyou.jh_nn;

/**
 * Generated resource id. The build assigns the value, so never hard-code it.
 */
public final class R$color {
    public static final int transparent=2131165184;
}
