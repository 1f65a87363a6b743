package meresources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ResLayouts {
    public static final int activity_setting_app_preview = R.layout.activity_setting_app_preview;
    public static final int activity_user_agreement_webview = R.layout.activity_user_agreement_webview;
    public static final int form_right_toggle_refiner = R.layout.form_right_toggle_refiner;
    public static final int fragment_about_us = R.layout.fragment_about_us;
    public static final int fragment_setting = R.layout.fragment_setting;
    public static final int fragment_setting_dark_quote_select = R.layout.fragment_setting_dark_quote_select;
    public static final int fragment_setting_float_kind_select = R.layout.fragment_setting_float_kind_select;
    public static final int fragment_setting_float_position = R.layout.fragment_setting_float_position;
    public static final int fragment_setting_news_content = R.layout.fragment_setting_news_content;
    public static final int fragment_setting_price = R.layout.fragment_setting_price;
    public static final int fragment_setting_price_mode = R.layout.fragment_setting_price_mode;
    public static final int fragment_setting_price_window = R.layout.fragment_setting_price_window;
    public static final int fragment_setting_show = R.layout.fragment_setting_show;
    public static final int fragment_setting_ui_show_mode = R.layout.fragment_setting_ui_show_mode;
    public static final int fragment_switch_type_price = R.layout.fragment_switch_type_price;
    public static final int item_setting_dark_quote_bottom = R.layout.item_setting_dark_quote_bottom;
    public static final int item_setting_float_bottom = R.layout.item_setting_float_bottom;
    public static final int listitem_no_data1 = R.layout.listitem_no_data1;
    public static final int listitem_setting_float_kind_select_fragment_text = R.layout.listitem_setting_float_kind_select_fragment_text;
    public static final int m_me_activity_personal_info_download = R.layout.m_me_activity_personal_info_download;
    public static final int m_me_activity_setting_user_agreement = R.layout.m_me_activity_setting_user_agreement;
    public static final int m_me_item_user_agreement_content = R.layout.m_me_item_user_agreement_content;
}
