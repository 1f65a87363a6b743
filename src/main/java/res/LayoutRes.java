package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class LayoutRes {
    public static final int activity_oil_market_wz_map = R.layout.activity_oil_market_wz_map;
    public static final int activity_quote_select_show_style = R.layout.activity_quote_select_show_style;
    public static final int fragment_dynamic_url = R.layout.fragment_dynamic_url;
    public static final int fragment_international_quotation = R.layout.fragment_international_quotation;
    public static final int fragment_quote_content = R.layout.fragment_quote_content;
    public static final int fragment_quote_custom = R.layout.fragment_quote_custom;
    public static final int fragment_quote_custom_edit = R.layout.fragment_quote_custom_edit;
    public static final int fragment_quote_home = R.layout.fragment_quote_home;
    public static final int fragment_quote_main_home = R.layout.fragment_quote_main_home;
    public static final int item_calendar_day = R.layout.item_calendar_day;
    public static final int item_calendar_month = R.layout.item_calendar_month;
    public static final int item_finance_table = R.layout.item_finance_table;
    public static final int item_layout_region_name = R.layout.item_layout_region_name;
    public static final int item_new_rate_countdown_layout = R.layout.item_new_rate_countdown_layout;
    public static final int item_new_rate_countdown_pic_layout = R.layout.item_new_rate_countdown_pic_layout;
    public static final int layout_item_search_result = R.layout.layout_item_search_result;
    public static final int layout_item_vf_guess_info = R.layout.layout_item_vf_guess_info;
    public static final int layout_qrcode_view = R.layout.layout_qrcode_view;
    public static final int layout_shimmer = R.layout.layout_shimmer;
    public static final int m_quote_view_time_more_detail = R.layout.m_quote_view_time_more_detail;
    public static final int popup_layout_edit_nick_name = R.layout.popup_layout_edit_nick_name;
    public static final int remind_activity_remind_dialog = R.layout.remind_activity_remind_dialog;
    public static final int remind_activity_remind_pop = R.layout.remind_activity_remind_pop;
    public static final int search_item_history_expand = R.layout.search_item_history_expand;
    public static final int search_item_history_quote = R.layout.search_item_history_quote;
    public static final int search_item_quote_variety = R.layout.search_item_quote_variety;
    public static final int share_item_screen_shot_umeng = R.layout.share_item_screen_shot_umeng;
    public static final int share_shareumeng_screen_shot_view = R.layout.share_shareumeng_screen_shot_view;
}
