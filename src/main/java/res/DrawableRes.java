package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class DrawableRes {
    public static final int bg_adjust_price_list_line = R.drawable.bg_adjust_price_list_line;
    public static final int bg_oil_filtrate_name_conner_check = R.drawable.bg_oil_filtrate_name_conner_check;
    public static final int bg_oil_filtrate_name_conner_uncheck = R.drawable.bg_oil_filtrate_name_conner_uncheck;
    public static final int bg_rate_decision_eia_card = R.drawable.bg_rate_decision_eia_card;
    public static final int bg_shape_calendar_select = R.drawable.bg_shape_calendar_select;
    public static final int bg_shape_price_item = R.drawable.bg_shape_price_item;
    public static final int circle_point = R.drawable.circle_point;
    public static final int common_ic_wuneirong_empty = R.drawable.common_ic_wuneirong_empty;
    public static final int common_ic_wuwangluo_empty = R.drawable.common_ic_wuwangluo_empty;
    public static final int date_choice_end = R.drawable.date_choice_end;
    public static final int date_choice_end_night = R.drawable.date_choice_end_night;
    public static final int date_choice_start = R.drawable.date_choice_start;
    public static final int date_choice_start_night = R.drawable.date_choice_start_night;
    public static final int default_bg_no_img = R.drawable.default_bg_no_img;
    public static final int dg_ic_sy_kd = R.drawable.dg_ic_sy_kd;
    public static final int dg_ic_sy_kz = R.drawable.dg_ic_sy_kz;
    public static final int dg_ic_sy_wj = R.drawable.dg_ic_sy_wj;
    public static final int dg_ic_sy_ykd = R.drawable.dg_ic_sy_ykd;
    public static final int dg_ic_sy_ykz = R.drawable.dg_ic_sy_ykz;
    public static final int dg_ic_sy_ywj = R.drawable.dg_ic_sy_ywj;
    public static final int dialog_ic_bg_permission_shadow_notify_pop = R.drawable.dialog_ic_bg_permission_shadow_notify_pop;
    public static final int emoji_sl_emoji_del = R.drawable.emoji_sl_emoji_del;
    public static final int ic_common_avatar = R.drawable.ic_common_avatar;
    public static final int icon_all_shihuamaoyi_gouxuan1 = R.string.icon_all_shihuamaoyi_gouxuan1;
    public static final int icon_all_shihuamaoyi_weigouxuan1 = R.string.icon_all_shihuamaoyi_weigouxuan1;
    public static final int m_quote_corner_bg_gray = R.drawable.m_quote_corner_bg_gray;
    public static final int m_quote_corner_bg_green_normal = R.drawable.m_quote_corner_bg_green_normal;
    public static final int m_quote_corner_bg_red_normal = R.drawable.m_quote_corner_bg_red_normal;
    public static final int m_quotes_kline_left = R.drawable.m_quotes_kline_left;
    public static final int m_quotes_kline_left_d = R.drawable.m_quotes_kline_left_d;
    public static final int m_quotes_kline_right = R.drawable.m_quotes_kline_right;
    public static final int m_quotes_kline_right_d = R.drawable.m_quotes_kline_right_d;
    public static final int mall_ic_order_tab_self_delivery = R.drawable.mall_ic_order_tab_self_delivery;
    public static final int mall_ic_order_tab_shop_delivery = R.drawable.mall_ic_order_tab_shop_delivery;
    public static final int mq_ic_switch_btn_gv = R.drawable.mq_ic_switch_btn_gv;
    public static final int mq_ic_switch_btn_lv = R.drawable.mq_ic_switch_btn_lv;
    public static final int oil_ic_adjust_price_down = R.drawable.oil_ic_adjust_price_down;
    public static final int oil_ic_shouqi = R.string.oil_ic_shouqi;
    public static final int oil_ic_zhankai = R.string.oil_ic_zhankai;
    public static final int share_ic_pyq_n = R.drawable.share_ic_pyq_n;
    public static final int share_ic_weixin_n = R.drawable.share_ic_weixin_n;
    public static final int tr_landing_off = R.drawable.tr_landing_no_select;
    public static final int tr_landing_on = R.drawable.tr_landing_on;
    public static final int wholesale_ic_adjust_price_up = R.drawable.wholesale_ic_adjust_price_up;
}
