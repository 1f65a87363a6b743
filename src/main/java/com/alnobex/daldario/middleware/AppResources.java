package com.alnobex.daldario.middleware;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class AppResources {
    public static final int ad_skip_button_bg = R.drawable.ad_skip_button_bg;
    public static final int beldavia_url = R.id.beldavia_url;
    public static final int public_bg_trans = R.drawable.public_bg_trans;

    public static final class AnimRes {
        public static final int activity_anim_down_in = R.anim.activity_anim_down_in;
        public static final int activity_anim_down_out = R.anim.activity_anim_down_out;
        public static final int alpha_down = R.anim.alpha_down;
        public static final int alpha_fadein = R.anim.alpha_fadein;
        public static final int alpha_up = R.anim.alpha_up;
        public static final int autoload_reverse_anim = R.anim.autoload_reverse_anim;
        public static final int slide_left_in = R.anim.slide_left_in;
        public static final int slide_left_out = R.anim.slide_left_out;
        public static final int slide_right_in = R.anim.slide_right_in;
        public static final int slide_right_out = R.anim.slide_right_out;
    }

    public static final class ColorRes {
        public static final int main_color_green = R.color.main_color_green;
        public static final int main_color_yellow = R.color.main_color_yellow;
        public static final int public_card_arrow_color = R.color.public_card_arrow_color;
        public static final int public_dialog_center_title_text_color = R.color.public_dialog_center_title_text_color;
        public static final int public_form_line_color = R.color.public_form_line_color;
        public static final int public_form_main_text_color = R.color.public_form_main_text_color;
        public static final int public_form_sub_text_color = R.color.public_form_sub_text_color;
        public static final int public_title_bg_color = R.color.public_title_bg_color;
        public static final int public_trans = R.color.public_trans;
        public static final int public_white = R.color.public_white;
        public static final int shape_round_bbi = R.color.shape_round_bbi;
        public static final int shape_round_bias = R.color.shape_round_bias;
        public static final int shape_round_dea = R.color.shape_round_dea;
        public static final int shape_round_dif = R.color.shape_round_dif;
        public static final int shape_round_j = R.color.shape_round_j;
        public static final int shape_round_low = R.color.shape_round_low;
        public static final int shape_round_ma5 = R.color.shape_round_ma5;
        public static final int shape_round_macd = R.color.shape_round_macd;
        public static final int shape_round_mid = R.color.shape_round_mid;
        public static final int shape_round_rs1 = R.color.shape_round_rs1;
        public static final int shape_round_sar = R.color.shape_round_sar;
        public static final int shape_round_up = R.color.shape_round_up;
        public static final int sk_card_bg = R.color.sk_card_bg;
        public static final int sk_main_text = R.color.sk_main_text;
        public static final int sk_title_bar = R.color.sk_title_bar;
        public static final int sk_whole_bg = R.color.sk_whole_bg;
        public static final int tab_bg_color = R.color.tab_bg_color;
        public static final int tab_choose_color = R.color.tab_choose_color;
        public static final int tab_normal_text = R.color.tab_normal_text;
        public static final int tr_home_bg_zixuan_item = R.color.tr_home_bg_zixuan_item;
        public static final int tr_home_bg_zixuan_item_nht = R.color.tr_home_bg_zixuan_item_nht;
        public static final int tr_home_bg_zixuan_item_pass = R.color.tr_home_bg_zixuan_item_pass;
    }

    public static final class DimenRes {
        public static final int tr_dialog_menu_width = R.dimen.tr_dialog_menu_width;
    }

    public static final class DrawableRes {
        public static final int album_bg_commit_add_pic_nor = R.drawable.album_bg_commit_add_pic_nor;
        public static final int arrow_right = R.drawable.arrow_right;
        public static final int circle_point = R.drawable.circle_point;
        public static final int home_more = R.drawable.home_more;
        public static final int public_dialog_center_corner_bg = R.drawable.public_dialog_center_corner_bg;
        public static final int single_select_check = R.drawable.single_select_check;
        public static final int sk_touchback_card = R.drawable.sk_touchback_card;
        public static final int titlebar_back = R.drawable.titlebar_back;
        public static final int touchback_widget = R.drawable.touchback_widget;
        public static final int tr_arrow_right_grey = R.drawable.tr_arrow_right_grey;
    }

    public static final class IdRes {
        public static final int btn_login = R.id.btn_login;
        public static final int btn_reset_all = R.id.btn_reset_all;
        public static final int buy = R.id.buy;
        public static final int cb_ma = R.id.cb_ma;
        public static final int circle_mark = R.id.circle_mark;
        public static final int first_item = R.id.first_item;
        public static final int fm_bbi = R.id.fm_bbi;
        public static final int fm_bias = R.id.fm_bias;
        public static final int fm_boll = R.id.fm_boll;
        public static final int fm_cci = R.id.fm_cci;
        public static final int fm_env = R.id.fm_env;
        public static final int fm_kdj = R.id.fm_kdj;
        public static final int fm_ma = R.id.fm_ma;
        public static final int fm_macd = R.id.fm_macd;
        public static final int fm_rsi = R.id.fm_rsi;
        public static final int fm_sar = R.id.fm_sar;
        public static final int fm_vr = R.id.fm_vr;
        public static final int fm_wr = R.id.fm_wr;
        public static final int header_view = R.id.header_view;
        public static final int icon_new = R.id.icon_new;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_setting = R.id.iv_setting;
        public static final int ldv_loading = R.id.ldv_loading;
        public static final int m_trade_et_input = R.id.m_trade_et_input;
        public static final int m_trade_tv_add = R.id.m_trade_tv_add;
        public static final int m_trade_tv_reduce = R.id.m_trade_tv_reduce;
        public static final int move_item = R.id.move_item;
        public static final int quotes_now_price = R.id.quotes_now_price;
        public static final int rang_view = R.id.rang_view;
        public static final int rlyt_bg = R.id.rlyt_bg;
        public static final int rlyt_item = R.id.rlyt_item;
        public static final int sell = R.id.sell;
        public static final int tb_iv_left = R.id.tb_iv_left;
        public static final int text_item = R.id.text_item;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_code = R.id.tv_code;
        public static final int tv_diff = R.id.tv_diff;
        public static final int tv_lable = R.id.tv_lable;
        public static final int tv_log = R.id.tv_log;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_target_explain_land = R.id.tv_target_explain_land;
        public static final int tv_target_explain_portrait = R.id.tv_target_explain_portrait;
        public static final int tv_title = R.id.tv_title;
        public static final int v_line = R.id.v_line;
    }

    public static final class LayoutRes {
        public static final int activity_empty = R.layout.activity_empty;
        public static final int activity_image_bucket = R.layout.activity_image_bucket;
        public static final int activity_image_grid = R.layout.activity_image_grid;
        public static final int activity_photo = R.layout.activity_photo;
        public static final int activity_push_alert = R.layout.activity_push_alert;
        public static final int activity_webview = R.layout.activity_webview;
        public static final int activity_webview_title_gone = R.layout.activity_webview_title_gone;
        public static final int adapter_webmore = R.layout.adapter_webmore;
        public static final int custom_quote_gridflowlayout = R.layout.custom_quote_gridflowlayout;
        public static final int dialog_notice = R.layout.dialog_notice;
        public static final int dialog_permission_request = R.layout.dialog_permission_request;
        public static final int form_middle_input_binding = R.layout.form_middle_input_binding;
        public static final int fragment_quote_content = R.layout.fragment_quote_content;
        public static final int fragment_quote_custom = R.layout.fragment_quote_custom;
        public static final int fragment_quote_custom_edit = R.layout.fragment_quote_custom_edit;
        public static final int fragment_quote_detail = R.layout.fragment_quote_detail;
        public static final int fragment_quote_detail_edit = R.layout.fragment_quote_detail_edit;
        public static final int fragment_quote_detail_full = R.layout.fragment_quote_detail_full;
        public static final int fragment_setting_indicator = R.layout.fragment_setting_indicator;
        public static final int fragment_setting_indicator_detail = R.layout.fragment_setting_indicator_detail;
        public static final int item_cus_lable = R.layout.item_cus_lable;
        public static final int item_custom_quote_edit = R.layout.item_custom_quote_edit;
        public static final int item_indicator_ma = R.layout.item_indicator_ma;
        public static final int item_setting_indicator_detail = R.layout.item_setting_indicator_detail;
        public static final int layout_loading = R.layout.layout_loading;
        public static final int layout_quote_custom_grid = R.layout.layout_quote_custom_grid;
        public static final int listitem_no_data1 = R.layout.listitem_no_data1;
        public static final int listitem_quote_content_header = R.layout.listitem_quote_content_header;
        public static final int listitem_quote_content_text = R.layout.listitem_quote_content_text;
        public static final int listitem_quote_custom_edit_grid = R.layout.listitem_quote_custom_edit_grid;
        public static final int listitem_quote_custom_edit_list = R.layout.listitem_quote_custom_edit_list;
        public static final int listitem_quote_custom_grid = R.layout.listitem_quote_custom_grid;
        public static final int listitem_quote_custom_header = R.layout.listitem_quote_custom_header;
        public static final int load_progress = R.layout.load_progress;
        public static final int m_trade_range_view = R.layout.m_trade_range_view;
        public static final int network_load_failure = R.layout.network_load_failure;
        public static final int swipeback_layout = R.layout.swipeback_layout;
        public static final int view_cur_quote = R.layout.view_cur_quote;
        public static final int view_webmore = R.layout.view_webmore;
    }

    public static final class ModuleColorRes {
        public static final int main_color = R.color.main_color;
        public static final int main_color_gray = R.color.main_color_gray;
        public static final int main_color_green = R.color.main_color_green;
        public static final int main_color_red = R.color.main_color_red;
        public static final int public_form_input_hint_text_color = R.color.public_form_input_hint_text_color;
        public static final int setting_indicator_ma1 = R.color.setting_indicator_ma1;
        public static final int setting_indicator_ma2 = R.color.setting_indicator_ma2;
        public static final int setting_indicator_ma3 = R.color.setting_indicator_ma3;
        public static final int setting_indicator_ma4 = R.color.setting_indicator_ma4;
        public static final int setting_indicator_ma5 = R.color.setting_indicator_ma5;
        public static final int setting_indicator_ma6 = R.color.setting_indicator_ma6;
        public static final int setting_indicator_ma7 = R.color.setting_indicator_ma7;
        public static final int setting_indicator_ma8 = R.color.setting_indicator_ma8;
        public static final int setting_quota_dea = R.color.setting_quota_dea;
        public static final int setting_quota_dif = R.color.setting_quota_dif;
        public static final int setting_quota_j = R.color.setting_quota_j;
        public static final int setting_quota_low = R.color.setting_quota_low;
        public static final int setting_quota_ma20 = R.color.setting_quota_ma20;
        public static final int setting_quota_ma5 = R.color.setting_quota_ma5;
        public static final int setting_quota_macd = R.color.setting_quota_macd;
        public static final int setting_quota_mid = R.color.setting_quota_mid;
        public static final int setting_quota_up = R.color.setting_quota_up;
        public static final int sk_card_bg = R.color.sk_card_bg;
        public static final int sk_card_line = R.color.sk_card_line;
        public static final int sk_k_title = R.color.sk_k_title;
        public static final int sk_main_text = R.color.sk_main_text;
        public static final int sk_sub_text = R.color.sk_sub_text;
        public static final int sk_title_bar = R.color.sk_title_bar;
        public static final int tr_word_hlaf_white = R.color.tr_word_hlaf_white;
        public static final int trans = R.color.trans;
        public static final int white = R.color.white;
    }

    public static final class ResDimen {
        public static final int main_text_size = R.dimen.main_text_size;
        public static final int public_dialog_center_leftright_margin = R.dimen.public_dialog_center_leftright_margin;
        public static final int public_form_arrow_margin_right = R.dimen.public_form_arrow_margin_right;
        public static final int public_form_bg_height = R.dimen.public_form_bg_height;
        public static final int public_form_head_icon_padding = R.dimen.public_form_head_icon_padding;
        public static final int public_form_line_height = R.dimen.public_form_line_height;
        public static final int public_form_main_text_margin_left = R.dimen.public_form_main_text_margin_left;
        public static final int public_form_main_text_margin_left_no_icon = R.dimen.public_form_main_text_margin_left_no_icon;
        public static final int public_form_red_point_text_size = R.dimen.public_form_red_point_text_size;
        public static final int public_form_sub_text_margin_left = R.dimen.public_form_sub_text_margin_left;
        public static final int public_title_bg_height = R.dimen.public_title_bg_height;
        public static final int public_title_doubleline_down_text_size = R.dimen.public_title_doubleline_down_text_size;
        public static final int public_titlebar_image_padding = R.dimen.public_titlebar_image_padding;
    }

    public static final class StringRes {
        public static final int album_max_error = R.string.album_max_error;
        public static final int finish = R.string.finish;
        public static final int icon_deal_add = R.string.icon_deal_add;
        public static final int icon_deal_reduce = R.string.icon_deal_reduce;
        public static final int icons_all_more = R.string.icons_all_more;
        public static final int icons_all_real_account = R.string.icons_all_real_account;
        public static final int icons_all_select = R.string.icons_all_select;
        public static final int icons_k_close = R.string.icons_k_close;
        public static final int icons_k_sound = R.string.icons_k_sound;
        public static final int icons_net_error = R.string.icons_net_error;
        public static final int icons_no_event = R.mipmap.icons_no_event;
        public static final int icons_no_history = R.string.icons_no_history;
        public static final int icons_no_holiday = R.mipmap.icons_no_holiday;
        public static final int icons_no_index = R.mipmap.icons_no_index;
        public static final int icons_title_ic_back = R.string.icons_title_ic_back;
        public static final int icons_title_ic_close = R.string.icons_title_ic_close;
        public static final int icons_title_ic_more = R.string.icons_title_ic_more;
        public static final int icons_title_ic_refresh = R.string.icons_title_ic_refresh;
        public static final int kvb_phone = R.string.kvb_phone;
        public static final int kvb_qq = R.string.kvb_qq;
        public static final int m_quote_detail_full_time = R.string.m_quote_detail_full_time;
        public static final int m_quote_detail_full_vol = R.string.m_quote_detail_full_vol;
        public static final int pull_network_fail = R.string.pull_network_fail;
        public static final int target_explain_title = R.string.target_explain_title;
        public static final int webview_consultation = R.string.webview_consultation;
        public static final int webview_font_max = R.string.webview_font_max;
        public static final int webview_font_min = R.string.webview_font_min;
        public static final int webview_load_error = R.string.webview_load_error;
    }

    public static final class Style {
        public static final int m_login_dialog_style = R.style.m_login_dialog_style;
        public static final int public_dialog_style = R.style.public_dialog_style;
    }

    public static final class StyleableRes {
        public static final int[] QuotesGridView = R.styleable.QuotesGridView;
        public static final int QuotesGridView_grid_icon = R.styleable.QuotesGridView_grid_icon;
        public static final int QuotesGridView_grid_showIcon = R.styleable.QuotesGridView_grid_showIcon;
        public static final int[] indicatorMa = R.styleable.indicatorMa;
        public static final int indicatorMa_hasBottomLine = R.styleable.indicatorMa_hasBottomLine;
        public static final int indicatorMa_maType = R.styleable.indicatorMa_maType;
        public static final int[] m_quote_TradeRangeView = R.styleable.m_quote_TradeRangeView;
        public static final int m_quote_TradeRangeView_trv_hint = R.styleable.m_quote_TradeRangeView_trv_hint;
        public static final int m_quote_TradeRangeView_trv_min = R.styleable.m_quote_TradeRangeView_trv_min;
        public static final int[] public_editText = R.styleable.public_editText;
        public static final int public_editText_specialHintColor = R.styleable.public_editText_specialHintColor;
    }

    public static final class id {
        public static final int btn_next = R.id.btn_next;
        public static final int btn_reload = R.id.btn_reload;
        public static final int dl_btn_bottom_cancel = R.id.dl_btn_bottom_cancel;
        public static final int dl_btn_bottom_ok = R.id.dl_btn_bottom_ok;
        public static final int dl_ll_root = R.id.dl_ll_root;
        public static final int dl_tv_content = R.id.dl_tv_content;
        public static final int dl_tv_title = R.id.dl_tv_title;
        public static final int dl_view_line = R.id.dl_view_line;
        public static final int fl_parent = R.id.fl_parent;
        public static final int fm_bm_line = R.id.fm_bm_line;
        public static final int fm_iv_left = R.id.fm_iv_left;
        public static final int fm_iv_right = R.id.fm_iv_right;
        public static final int fm_right_view = R.id.fm_right_view;
        public static final int fm_top_line = R.id.fm_top_line;
        public static final int fm_tv_left = R.id.fm_tv_left;
        public static final int fm_tv_right = R.id.fm_tv_right;
        public static final int gridview = R.id.gridview;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_right = R.id.iv_right;
        public static final int layout_back = R.id.layout_back;
        public static final int listView_more = R.id.listView_more;
        public static final int ll_device = R.id.ll_device;
        public static final int ll_location = R.id.ll_location;
        public static final int ll_network_failure = R.id.ll_network_failure;
        public static final int ll_progress = R.id.ll_progress;
        public static final int ll_storage = R.id.ll_storage;
        public static final int llyt_root = R.id.llyt_root;
        public static final int loading_view = R.id.loading_view;
        public static final int photo_bt_del = R.id.photo_bt_del;
        public static final int photo_bt_enter = R.id.photo_bt_enter;
        public static final int photo_bt_exit = R.id.photo_bt_exit;
        public static final int photo_relativeLayout = R.id.photo_relativeLayout;
        public static final int refreshing_icon = R.id.refreshing_icon;
        public static final int state_tv = R.id.state_tv;
        public static final int tb_iv_left = R.id.tb_iv_left;
        public static final int tb_iv_right = R.id.tb_iv_right;
        public static final int tb_iv_right1 = R.id.tb_iv_right1;
        public static final int tb_tv_left = R.id.tb_tv_left;
        public static final int tb_tv_right = R.id.tb_tv_right;
        public static final int tb_tv_sub_title = R.id.tb_tv_sub_title;
        public static final int tb_tv_title = R.id.tb_tv_title;
        public static final int textView_content = R.id.textView_content;
        public static final int titleBar = R.id.titleBar;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_image = R.id.tv_image;
        public static final int tv_right = R.id.tv_right;
        public static final int view_line = R.id.view_line;
        public static final int viewpager = R.id.viewpager;
        public static final int webview = R.id.webview;
        public static final int webview_progressbar = R.id.webview_progressbar;
        public static final int webview_title_name = R.id.webview_title_name;
    }

    public static final class styleable {
        public static final int[] CustomView = R.styleable.CustomView;
        public static final int CustomView_sd_maxSize = R.styleable.CustomView_sd_maxSize;
        public static final int CustomView_sd_maxWidth = R.styleable.CustomView_sd_maxWidth;
        public static final int CustomView_sd_minSize = R.styleable.CustomView_sd_minSize;
        public static final int CustomView_sd_refresh_tag = R.styleable.CustomView_sd_refresh_tag;
        public static final int[] Dialog = R.styleable.Dialog;
        public static final int Dialog_dl_bottomLayout = R.styleable.Dialog_dl_bottomLayout;
        public static final int Dialog_dl_middleLayout = R.styleable.Dialog_dl_middleLayout;
        public static final int Dialog_dl_spcialBg = R.styleable.Dialog_dl_spcialBg;
        public static final int Dialog_dl_title = R.styleable.Dialog_dl_title;
        public static final int[] LimitScrollView = R.styleable.LimitScrollView;
        public static final int LimitScrollView_maxHeight = R.styleable.LimitScrollView_maxHeight;
        public static final int LimitScrollView_maxWidth = R.styleable.LimitScrollView_maxWidth;
        public static final int LimitScrollView_minHeight = R.styleable.LimitScrollView_minHeight;
        public static final int LimitScrollView_minWidth = R.styleable.LimitScrollView_minWidth;
        public static final int[] PublicForm = R.styleable.PublicForm;
        public static final int PublicForm_android_inputType = R.styleable.PublicForm_android_inputType;
        public static final int PublicForm_fm_background = R.styleable.PublicForm_fm_background;
        public static final int PublicForm_fm_input_hint = R.styleable.PublicForm_fm_input_hint;
        public static final int PublicForm_fm_input_maxLenth = R.styleable.PublicForm_fm_input_maxLenth;
        public static final int PublicForm_fm_leftSrc = R.styleable.PublicForm_fm_leftSrc;
        public static final int PublicForm_fm_leftText = R.styleable.PublicForm_fm_leftText;
        public static final int PublicForm_fm_line_noBottom = R.styleable.PublicForm_fm_line_noBottom;
        public static final int PublicForm_fm_line_noTop = R.styleable.PublicForm_fm_line_noTop;
        public static final int PublicForm_fm_line_shortBottom = R.styleable.PublicForm_fm_line_shortBottom;
        public static final int PublicForm_fm_line_shortBottomText = R.styleable.PublicForm_fm_line_shortBottomText;
        public static final int PublicForm_fm_line_shortTop = R.styleable.PublicForm_fm_line_shortTop;
        public static final int PublicForm_fm_middleLayout = R.styleable.PublicForm_fm_middleLayout;
        public static final int PublicForm_fm_rightInputLayout = R.styleable.PublicForm_fm_rightInputLayout;
        public static final int PublicForm_fm_rightLayout = R.styleable.PublicForm_fm_rightLayout;
        public static final int PublicForm_fm_rightSrc = R.styleable.PublicForm_fm_rightSrc;
        public static final int PublicForm_fm_rightText = R.styleable.PublicForm_fm_rightText;
        public static final int PublicForm_fm_shouldChangeRight = R.styleable.PublicForm_fm_shouldChangeRight;
        public static final int[] PublicTabView = R.styleable.PublicTabView;
        public static final int PublicTabView_tab_contens = R.styleable.PublicTabView_tab_contens;
        public static final int[] TabScrollButton = R.styleable.TabScrollButton;
        public static final int TabScrollButton_tbs_allstrokeColor = R.styleable.TabScrollButton_tbs_allstrokeColor;
        public static final int TabScrollButton_tbs_background = R.styleable.TabScrollButton_tbs_background;
        public static final int TabScrollButton_tbs_buttonContent = R.styleable.TabScrollButton_tbs_buttonContent;
        public static final int TabScrollButton_tbs_normalFillColor = R.styleable.TabScrollButton_tbs_normalFillColor;
        public static final int TabScrollButton_tbs_pressFillColor = R.styleable.TabScrollButton_tbs_pressFillColor;
        public static final int TabScrollButton_tbs_roundRadius = R.styleable.TabScrollButton_tbs_roundRadius;
        public static final int TabScrollButton_tbs_textNormalColor = R.styleable.TabScrollButton_tbs_textNormalColor;
        public static final int TabScrollButton_tbs_textPressColor = R.styleable.TabScrollButton_tbs_textPressColor;
        public static final int TabScrollButton_tbs_textSize = R.styleable.TabScrollButton_tbs_textSize;
        public static final int[] TagFlowLayout = R.styleable.TagFlowLayout;
        public static final int TagFlowLayout_tag_gravity = R.styleable.TagFlowLayout_tag_gravity;
        public static final int[] TitleBar = R.styleable.TitleBar;
        public static final int TitleBar_tb_leftSrc = R.styleable.TitleBar_tb_leftSrc;
        public static final int TitleBar_tb_leftText = R.styleable.TitleBar_tb_leftText;
        public static final int TitleBar_tb_middleLayout = R.styleable.TitleBar_tb_middleLayout;
        public static final int TitleBar_tb_rightLayout = R.styleable.TitleBar_tb_rightLayout;
        public static final int TitleBar_tb_rightSrc = R.styleable.TitleBar_tb_rightSrc;
        public static final int TitleBar_tb_rightSrc1 = R.styleable.TitleBar_tb_rightSrc1;
        public static final int TitleBar_tb_rightText = R.styleable.TitleBar_tb_rightText;
        public static final int TitleBar_tb_subTitle = R.styleable.TitleBar_tb_subTitle;
        public static final int TitleBar_tb_title = R.styleable.TitleBar_tb_title;
        public static final int TitleBar_tb_titleGone = R.styleable.TitleBar_tb_titleGone;
    }
}
