/*
 * Holds int constants identifying string resources, one per text. The values rise by one per field
 * from 2131886339 to 2131886426, so the 88 fields fill that range without a gap. Strings that
 * share a prefix form a set, usually some mix of title, subtitle, confirm_btn and insert_ entries.
 * A set's exact members must be checked by name, because not every set has every kind.
 */
package com.jalmezo.oe;

public final class R$string {
    /**
     * The auto_opt set has two insert entries and a title but no subtitle or confirm_btn, unlike
     * the out_battery_ set after it, which has confirm_btn, subtitle and title.
     */
    public static final int out_auto_opt_insert_first = 2131886339;
    public static final int out_auto_opt_insert_second = 2131886340;
    public static final int out_auto_opt_title = 2131886341;
    public static final int out_battery_confirm_btn = 2131886342;
    public static final int out_battery_subtitle = 2131886343;
    public static final int out_battery_title = 2131886344;
    /**
     * The big_gift strings come as two triples, one with big_ inside its names and one without;
     * each has confirm_btn, subtitle and title.
     */
    public static final int out_big_gift_big_confirm_btn = 2131886345;
    public static final int out_big_gift_big_subtitle = 2131886346;
    public static final int out_big_gift_big_title = 2131886347;
    public static final int out_big_gift_confirm_btn = 2131886348;
    public static final int out_big_gift_subtitle = 2131886349;
    public static final int out_big_gift_title = 2131886350;
    public static final int out_booster_now = 2131886351;
    /**
     * The cash_100_big set has a confirm_btn and a title but no subtitle, while the plain cash_100
     * set below it has all three.
     */
    public static final int out_cash_100_big_confirm_btn = 2131886352;
    public static final int out_cash_100_big_title = 2131886353;
    public static final int out_cash_100_confirm_btn = 2131886354;
    public static final int out_cash_100_subtitle = 2131886355;
    public static final int out_cash_100_title = 2131886356;
    public static final int out_cash_out_confirm_btn = 2131886357;
    public static final int out_cash_out_subtitle = 2131886358;
    public static final int out_cash_out_title = 2131886359;
    /**
     * out_clean_now, out_cool_down_now and out_detect_now stand alone, with no title or subtitle
     * sharing their prefix.
     */
    public static final int out_clean_now = 2131886360;
    public static final int out_cool_down_now = 2131886361;
    /**
     * In the cooling set the button entry is out_cooling_subtitle_confirm_btn rather than
     * out_cooling_confirm_btn, so it must be referenced by that exact name.
     */
    public static final int out_cooling_subtitle = 2131886362;
    public static final int out_cooling_subtitle_confirm_btn = 2131886363;
    public static final int out_cooling_title = 2131886364;
    public static final int out_detect_now = 2131886365;
    public static final int out_lock_text = 2131886366;
    /**
     * The more_time entries split into a congratulation pair and a single more_coins confirm_btn,
     * with no title in either.
     */
    public static final int out_more_time_congratulation_confirm_btn = 2131886367;
    public static final int out_more_time_congratulation_make_money_now = 2131886368;
    public static final int out_more_time_more_coins_confirm_btn = 2131886369;
    /**
     * Each notify_view_ set (net_change, phone_booster, receive_uninstall, rubbish_clean) has
     * exactly confirm_btn, subtitle and title, in that order, and the four sets are consecutive
     * from 2131886370 to 2131886381.
     */
    public static final int out_notify_view_net_change_confirm_btn = 2131886370;
    public static final int out_notify_view_net_change_subtitle = 2131886371;
    public static final int out_notify_view_net_change_title = 2131886372;
    public static final int out_notify_view_phone_booster_confirm_btn = 2131886373;
    public static final int out_notify_view_phone_booster_subtitle = 2131886374;
    public static final int out_notify_view_phone_booster_title = 2131886375;
    public static final int out_notify_view_receive_uninstall_confirm_btn = 2131886376;
    public static final int out_notify_view_receive_uninstall_subtitle = 2131886377;
    public static final int out_notify_view_receive_uninstall_title = 2131886378;
    public static final int out_notify_view_rubbish_clean_confirm_btn = 2131886379;
    public static final int out_notify_view_rubbish_clean_subtitle = 2131886380;
    public static final int out_notify_view_rubbish_clean_title = 2131886381;
    public static final int out_open_power_saving = 2131886382;
    public static final int out_opted_title = 2131886383;
    /**
     * The receive_ sets for battery_protect, cool_down and dis_charging each hold insert_first,
     * insert_second, subtitle and title, four consecutive values per set.
     */
    public static final int out_receive_battery_protect_insert_first = 2131886384;
    public static final int out_receive_battery_protect_insert_second = 2131886385;
    public static final int out_receive_battery_protect_subtitle = 2131886386;
    public static final int out_receive_battery_protect_title = 2131886387;
    public static final int out_receive_cool_down_insert_first = 2131886388;
    public static final int out_receive_cool_down_insert_second = 2131886389;
    public static final int out_receive_cool_down_subtitle = 2131886390;
    public static final int out_receive_cool_down_title = 2131886391;
    public static final int out_receive_dis_charging_insert_first = 2131886392;
    public static final int out_receive_dis_charging_insert_second = 2131886393;
    public static final int out_receive_dis_charging_subtitle = 2131886394;
    public static final int out_receive_dis_charging_title = 2131886395;
    /**
     * receive_install is the largest set, with eight entries. Besides a bare entry, confirm_btn,
     * title and an insert trio, it has two subtitle entries spelled sub_title, one of them with an
     * _old suffix.
     */
    public static final int out_receive_install = 2131886396;
    public static final int out_receive_install_confirm_btn = 2131886397;
    public static final int out_receive_install_insert_first = 2131886398;
    public static final int out_receive_install_insert_second = 2131886399;
    public static final int out_receive_install_insert_title = 2131886400;
    public static final int out_receive_install_sub_title = 2131886401;
    public static final int out_receive_install_sub_title_old = 2131886402;
    public static final int out_receive_install_title = 2131886403;
    /**
     * These two entries do not share a full prefix: one ends in notify_clean_title, the other in
     * notify_sub_title.
     */
    public static final int out_receive_notify_clean_title = 2131886404;
    public static final int out_receive_notify_sub_title = 2131886405;
    /**
     * safe_detect has the two insert entries and a title but no subtitle.
     */
    public static final int out_receive_safe_detect_insert_first = 2131886406;
    public static final int out_receive_safe_detect_insert_second = 2131886407;
    public static final int out_receive_safe_detect_title = 2131886408;
    public static final int out_receive_storage_usage_subtitle = 2131886409;
    public static final int out_receive_storage_usage_title = 2131886410;
    /**
     * receive_uninstall has a bare entry, an insert trio and a subtitle spelled subtitle, unlike
     * the sub_title of receive_install.
     */
    public static final int out_receive_uninstall = 2131886411;
    public static final int out_receive_uninstall_insert_first = 2131886412;
    public static final int out_receive_uninstall_insert_second = 2131886413;
    public static final int out_receive_uninstall_insert_title = 2131886414;
    public static final int out_receive_uninstall_subtitle = 2131886415;
    /**
     * weak_dis has a bare entry, two insert entries and a subtitle, but no title.
     */
    public static final int out_receive_weak_dis = 2131886416;
    public static final int out_receive_weak_dis_insert_first = 2131886417;
    public static final int out_receive_weak_dis_insert_second = 2131886418;
    public static final int out_receive_weak_dis_subtitle = 2131886419;
    public static final int out_text_no_news = 2131886420;
    public static final int out_usb_battery = 2131886421;
    public static final int out_usb_charge = 2131886422;
    /**
     * The web_ strings close the range; out_web_ssl_proceed holds the highest value, 2131886426.
     */
    public static final int out_web_dialog_alert_title = 2131886423;
    public static final int out_web_ssl_cancel = 2131886424;
    public static final int out_web_ssl_error_hint = 2131886425;
    public static final int out_web_ssl_proceed = 2131886426;

    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private R$string() {
    }
}
