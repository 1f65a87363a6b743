package resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ResIds {
    public static final int baseWebView = R.id.baseWebView;
    public static final int btn_open_notification = R.id.btn_open_notification;
    public static final int fm_refiner_switch = R.id.fm_refiner_switch;
    public static final int fm_set_day_show = R.id.fm_set_day_show;
    public static final int fm_set_night_show = R.id.fm_set_night_show;
    public static final int fm_show_flow_system = R.id.fm_show_flow_system;
    public static final int fm_show_price = R.id.fm_show_price;
    public static final int ift_sd_desc_flag = R.id.ift_sd_desc_flag;
    public static final int imageView1 = R.id.imageView1;
    public static final int layout = R.id.layout;
    public static final int linearLayout1 = R.id.linearLayout1;
    public static final int notify = R.id.notify;
    public static final int pf_about_del_account = R.id.pf_about_del_account;
    public static final int pf_about_personal_info = R.id.pf_about_personal_info;
    public static final int pf_about_share_info = R.id.pf_about_share_info;
    public static final int pf_about_state = R.id.pf_about_state;
    public static final int pf_about_us = R.id.pf_about_us;
    public static final int pf_dark_quote_select = R.id.pf_dark_quote_select;
    public static final int pf_dark_quote_switch = R.id.pf_dark_quote_switch;
    public static final int pf_feedback = R.id.pf_feedback;
    public static final int pf_privacy_setting = R.id.pf_privacy_setting;
    public static final int pf_quote_price_animation = R.id.pf_quote_price_animation;
    public static final int pf_quotes_setting = R.id.pf_quotes_setting;
    public static final int pf_refinery = R.id.pf_refinery;
    public static final int pf_screen_light = R.id.pf_screen_light;
    public static final int pf_show_price = R.id.pf_show_price;
    public static final int pf_show_setting = R.id.pf_show_setting;
    public static final int pf_show_style = R.id.pf_show_style;
    public static final int pf_them_setting = R.id.pf_them_setting;
    public static final int pf_up_down = R.id.pf_up_down;
    public static final int pf_update = R.id.pf_update;
    public static final int pf_user_private = R.id.pf_user_private;
    public static final int rbt_cancel_agreement = R.id.rbt_cancel_agreement;
    public static final int rbt_save = R.id.rbt_save;
    public static final int scrollView1 = R.id.scrollView1;
    public static final int sw_cb = R.id.sw_cb;
    public static final int titleBar = R.id.titleBar;
    public static final int tv_app_preview_flag = R.id.tv_app_preview_flag;
    public static final int tv_app_preview_tip_flag = R.id.tv_app_preview_tip_flag;
}
