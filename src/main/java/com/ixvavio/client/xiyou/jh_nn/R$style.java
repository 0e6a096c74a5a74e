package com.ixvavio.client.xiyou.jh_nn;

public final class R$style {
    /**
     * Generated style ids. The build assigns the values, so never hard-code them.
     */
    public static final int Animation=2131034116;
    public static final int AppTheme=2131034117;
    public static final int Theme_billing_dialog=2131034112;
    public static final int dialog=2131034113;
    public static final int noAinimation=2131034115;
    public static final int translucent=2131034114;
}
