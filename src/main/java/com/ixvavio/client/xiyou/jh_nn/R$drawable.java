package com.ixvavio.client.xiyou.jh_nn;

/**
 * Generated drawable ids. Values run consecutively in name order, so adding or removing a drawable
 * shifts every later id. Always refer to them by field name, never by number.
 */
public final class R$drawable {
    public static final int btn_blue=2130837504;
    public static final int btn_gray=2130837505;
    public static final int close=2130837506;
    public static final int egame_sdk_btn_close_selector=2130837507;
    public static final int egame_sdk_btn_green_selector=2130837508;
    public static final int egame_sdk_btn_grey_selector=2130837509;
    public static final int egame_sdk_egame_logo=2130837510;
    public static final int egame_sdk_icon_arrow_right=2130837511;
    public static final int egame_sdk_icon_pay_alipay=2130837512;
    public static final int egame_sdk_icon_pay_more=2130837513;
    public static final int egame_sdk_icon_pay_phone=2130837514;
    public static final int egame_sdk_list_item_selector=2130837515;
    public static final int egame_sdk_popup_btn_close_normal=2130837516;
    public static final int egame_sdk_popup_btn_close_pressed=2130837517;
    public static final int egame_sdk_popup_btn_green_normal=2130837518;
    public static final int egame_sdk_popup_btn_green_pressed=2130837519;
    public static final int egame_sdk_popup_btn_grey_normal=2130837520;
    public static final int egame_sdk_popup_btn_grey_pressed=2130837521;
    public static final int egame_sdk_popup_dotted_line=2130837522;
    public static final int egame_sdk_popup_import_box=2130837523;
    public static final int egame_sdk_popup_loading=2130837524;
    public static final int egame_sdk_popup_orange_bg=2130837525;
    public static final int egame_sdk_popup_parting=2130837526;
    public static final int egame_sdk_popup_title=2130837527;
    public static final int egame_sdk_popup_white_bg=2130837528;
    public static final int egame_sdk_pressed=2130837529;
    public static final int egame_sdk_progress_loading_style=2130837530;
    public static final int icon=2130837531;
}
