package com.ixvavio.client.xiyou.jh_nn;

public final class R$dimen {
    /**
     * Generated dimension ids. The build assigns the values, so never hard-code them.
     */
    public static final int activity_horizontal_margin=2130968576;
    public static final int activity_vertical_margin=2130968577;
}
