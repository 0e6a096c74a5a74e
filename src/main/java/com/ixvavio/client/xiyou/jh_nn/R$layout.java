package com.ixvavio.client.xiyou.jh_nn;

public final class R$layout {
    /**
     * Generated layout ids. The build assigns the values, so never hard-code them.
     */
    public static final int activity_login360=2130903040;
    public static final int confirmdialog=2130903041;
    public static final int egame_sdk_fee_layout=2130903042;
}
