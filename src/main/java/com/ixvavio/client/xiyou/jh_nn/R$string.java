package com.ixvavio.client.xiyou.jh_nn;

public final class R$string {
    /**
     * Generated string id. The build assigns the value, so never hard-code it.
     */
    public static final int app_name=2131099648;
}
