package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ColorRes {
    public static final int adjust_down = R.color.adjust_down;
    public static final int adjust_up = R.color.adjust_up;
    public static final int adjust_will = R.color.adjust_will;
    public static final int am_color_process_uncheck_text = R.color.am_color_process_uncheck_text;
    public static final int circle_popup_comment_item_highlight_bg = R.color.circle_popup_comment_item_highlight_bg;
    public static final int main_color = R.color.main_color;
    public static final int oil_month_group_bg_end = R.color.oil_month_group_bg_end;
    public static final int oil_month_group_bg_start = R.color.oil_month_group_bg_start;
    public static final int oil_select_date_color = R.color.oil_select_date_color;
    public static final int oil_select_date_night_color = R.color.oil_select_date_night_color;
    public static final int public_green_color = R.color.public_green_color;
    public static final int public_red_color = R.color.public_red_color;
    public static final int public_white = R.color.public_white;
    public static final int quote_time_more_bg_blue_end = R.color.quote_time_more_bg_blue_end;
    public static final int quote_time_more_bg_blue_start = R.color.quote_time_more_bg_blue_start;
    public static final int quote_time_more_bg_green_end = R.color.quote_time_more_bg_green_end;
    public static final int quote_time_more_bg_green_start = R.color.quote_time_more_bg_green_start;
    public static final int quote_time_more_bg_red_end = R.color.quote_time_more_bg_red_end;
    public static final int quote_time_more_bg_red_start = R.color.quote_time_more_bg_red_start;
    public static final int sk_bg_color = R.color.sk_bg_color;
    public static final int sk_card_color = R.color.sk_card_color;
    public static final int sk_card_infor = R.color.sk_card_infor;
    public static final int sk_card_infor_50 = R.color.sk_card_infor_50;
    public static final int sk_card_infor_tag = R.color.sk_card_infor_tag;
    public static final int sk_card_line = R.color.sk_card_line;
    public static final int sk_dim_text = R.color.sk_dim_text;
    public static final int sk_dim_text_10 = R.color.sk_dim_text_10;
    public static final int sk_light_text = R.color.sk_light_text;
    public static final int sk_main_sub_text = R.color.sk_main_sub_text;
    public static final int sk_main_text = R.color.sk_main_text;
    public static final int sk_main_text_40 = R.color.sk_main_text_40;
    public static final int sk_pop_bg_card_color = R.color.sk_pop_bg_card_color;
    public static final int sk_pop_bg_check_main_color = R.color.sk_pop_bg_check_main_color;
    public static final int sk_pop_card_line = R.color.sk_pop_card_line;
    public static final int sk_pop_main_color = R.color.sk_pop_main_color;
    public static final int sk_pop_main_sub_text_color = R.color.sk_pop_main_sub_text_color;
    public static final int sk_pop_main_text_color = R.color.sk_pop_main_text_color;
    public static final int sk_pop_outside_bg = R.color.sk_pop_outside_bg;
    public static final int sk_weak_line = R.color.sk_weak_line;
    public static final int sk_white_text = R.color.sk_white_text;
    public static final int yellow_color = R.color.yellow_color;
    public static final int yellow_color_10 = R.color.yellow_color_10;
}
