package com.ixvavio.client.xiyou.jh_nn;

/**
 * Generated view ids. The build assigns the values, and they are not in name order here. Look
 * views up only through these fields; the numbers can change on any resource edit.
 */
public final class R$id {
    public static final int alipay=2131230735;
    public static final int alipay_layout=2131230755;
    public static final int cancel=2131230722;
    public static final int close=2131230724;
    public static final int confirm=2131230721;
    public static final int custom_service=2131230764;
    public static final int fee_info_layout=2131230725;
    public static final int fee_tip=2131230730;
    public static final int fee_two_layout=2131230737;
    public static final int game_name_text=2131230726;
    public static final int icon_alipay=2131230756;
    public static final int icon_more=2131230760;
    public static final int icon_phone=2131230752;
    public static final int input=2131230740;
    public static final int line=2131230763;
    public static final int list_layout=2131230750;
    public static final int logo=2131230723;
    public static final int more_layout=2131230759;
    public static final int morepay=2131230736;
    public static final int number_cancel=2131230743;
    public static final int number_layout=2131230739;
    public static final int number_pay=2131230742;
    public static final int number_tip=2131230741;
    public static final int one_cancel=2131230733;
    public static final int one_confirm=2131230732;
    public static final int one_confirm_btn_layout=2131230731;
    public static final int other_pay_layout=2131230734;
    public static final int progress=2131230745;
    public static final int progress_layout=2131230744;
    public static final int progress_tip=2131230746;
    public static final int result_tip=2131230748;
    public static final int return_game=2131230749;
    public static final int sms_layout=2131230751;
    public static final int text1_alipay=2131230758;
    public static final int text1_more=2131230762;
    public static final int text1_phone=2131230754;
    public static final int text_alipay=2131230757;
    public static final int text_more=2131230761;
    public static final int text_phone=2131230753;
    public static final int tip_layout=2131230747;
    public static final int title=2131230720;
    public static final int tools_desc_text=2131230729;
    public static final int tools_name_text=2131230727;
    public static final int tools_price_text=2131230728;
    public static final int two_tip=2131230738;
}
