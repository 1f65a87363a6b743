/*
 * Gives each name a fixed int value, so other code can name an item with a symbolic constant
 * instead of a raw number. Each of the 745 constants listed here is a static final int with a
 * literal initializer, which makes it a compile-time constant. javac copies that value into every
 * class that reads it, so a changed number here reaches those classes only after they are
 * recompiled. All values share the upper half 0x7f10 and rise strictly from 0x7f100003 to
 * 0x7f10052e in declaration order, so no two of them are equal. The constants hold no mutable
 * state, so reading them needs no ordering or locking.
 */
package app.resources26;

/**
 * The class is final, so it cannot be subclassed, and its members are static, so callers read them
 * as ResourceIds.name without an instance. The values are compile-time constants and all differ
 * from one another, so any set of them can be case labels in one switch without a duplicate-label
 * compile error.
 */
public final class ResourceIds {
  /**
   * The low halves start at 0x0003 here. In decimal this value is 127·2^24 + 16·2^16 + 3 =
   * 2,130,706,432 + 1,048,576 + 3 = 2,131,755,011. It is positive because the top byte 0x7f is
   * below 0x80, which leaves the int sign bit clear. The same holds for every later value. This
   * first run of abc_ names fills 27 consecutive values, 0x0003 through 0x001d, with no gap.
   */
  public static final int abc_action_bar_home_description = 0x7f100003;
  public static final int abc_action_bar_up_description = 0x7f100004;
  public static final int abc_action_menu_overflow_description = 0x7f100005;
  public static final int abc_action_mode_done = 0x7f100006;
  public static final int abc_activity_chooser_view_see_all = 0x7f100007;
  public static final int abc_activitychooserview_choose_application = 0x7f100008;
  public static final int abc_capital_off = 0x7f100009;
  public static final int abc_capital_on = 0x7f10000a;
  public static final int abc_menu_alt_shortcut_label = 0x7f10000b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000c;
  public static final int abc_menu_delete_shortcut_label = 0x7f10000d;
  public static final int abc_menu_enter_shortcut_label = 0x7f10000e;
  public static final int abc_menu_function_shortcut_label = 0x7f10000f;
  public static final int abc_menu_meta_shortcut_label = 0x7f100010;
  public static final int abc_menu_shift_shortcut_label = 0x7f100011;
  public static final int abc_menu_space_shortcut_label = 0x7f100012;
  public static final int abc_menu_sym_shortcut_label = 0x7f100013;
  public static final int abc_prepend_shortcut_label = 0x7f100014;
  public static final int abc_search_hint = 0x7f100015;
  public static final int abc_searchview_description_clear = 0x7f100016;
  public static final int abc_searchview_description_query = 0x7f100017;
  public static final int abc_searchview_description_search = 0x7f100018;
  public static final int abc_searchview_description_submit = 0x7f100019;
  public static final int abc_searchview_description_voice = 0x7f10001a;
  public static final int abc_shareactionprovider_share_with = 0x7f10001b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f10001c;
  public static final int abc_toolbar_collapse_description = 0x7f10001d;
  /**
   * The values jump from 0x7f10001d to 0x7f100092, a difference of 0x75 = 117, so no constant here
   * takes any of the 116 values 0x001e to 0x0091. A range check or loop that assumes ids stay
   * consecutive across groups would step onto values that no name holds.
   */
  public static final int androidx_startup = 0x7f100092;
  /**
   * 0x0093 and 0x0094 are skipped before this constant. app_name (0x0095) and my_app_name (0x0482)
   * are separate constants with different values, so a comparison against one never matches the
   * other.
   */
  public static final int app_name = 0x7f100095;
  public static final int appbar_layout_fling_behavior = 0x7f100096;
  public static final int appbar_scrolling_view_behavior = 0x7f100097;
  /**
   * 0x0098 and 0x0099 are skipped. The nine autoload_ names that follow take the consecutive
   * values 0x009a to 0x00a2.
   */
  public static final int autoload_last_time = 0x7f10009a;
  public static final int autoload_loading = 0x7f10009b;
  public static final int autoload_more = 0x7f10009c;
  public static final int autoload_no_data = 0x7f10009d;
  public static final int autoload_pull_to_refresh = 0x7f10009e;
  public static final int autoload_refresh_fail = 0x7f10009f;
  public static final int autoload_refresh_succeed = 0x7f1000a0;
  public static final int autoload_refreshing = 0x7f1000a1;
  public static final int autoload_release_to_refresh = 0x7f1000a2;
  public static final int bottom_sheet_behavior = 0x7f1000a3;
  public static final int bottomsheet_action_expand_halfway = 0x7f1000a4;
  /**
   * The four values 0x00a5 to 0x00a8 are skipped. From here through
   * clear_text_end_icon_content_description the values run without a break from 0x00a9 to 0x00ad.
   */
  public static final int character_counter_content_description = 0x7f1000a9;
  public static final int character_counter_overflowed_content_description = 0x7f1000aa;
  public static final int character_counter_pattern = 0x7f1000ab;
  public static final int chip_text = 0x7f1000ac;
  public static final int clear_text_end_icon_content_description = 0x7f1000ad;
  /**
   * 0x00c2 − 0x00ad = 0x15 = 21, so the 20 values 0x00ae to 0x00c1 are unused. The seven dialog_
   * names then fill 0x00c2 to 0x00c8. dialog_cancel (0x00c2) and public_dialog_cancle (0x04f3) are
   * distinct constants.
   */
  public static final int dialog_cancel = 0x7f1000c2;
  public static final int dialog_confirm = 0x7f1000c3;
  public static final int dialog_ignore = 0x7f1000c4;
  public static final int dialog_loading = 0x7f1000c5;
  public static final int dialog_logining = 0x7f1000c6;
  public static final int dialog_logouting = 0x7f1000c7;
  public static final int dialog_sending = 0x7f1000c8;
  /**
   * 0x0121 − 0x00c8 = 0x59 = 89, so the 88 values in between belong to no constant listed here.
   */
  public static final int error_icon_content_description = 0x7f100121;
  public static final int exposed_dropdown_menu_content_description = 0x7f100122;
  public static final int fab_transformation_scrim_behavior = 0x7f100123;
  public static final int fab_transformation_sheet_behavior = 0x7f100124;
  /**
   * 0x0125 and 0x0126 are skipped before this constant. The run then continues without a break to
   * 0x012e.
   */
  public static final int h5_ic_shouqi = 0x7f100127;
  public static final int h5_ic_zhankai = 0x7f100128;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f100129;
  public static final int hms_apk_not_installed_hints = 0x7f10012a;
  public static final int hms_bindfaildlg_message = 0x7f10012b;
  public static final int hms_bindfaildlg_title = 0x7f10012c;
  public static final int hms_confirm = 0x7f10012d;
  public static final int hms_is_spoof = 0x7f10012e;
  /**
   * This constant is 0x0130, one step past the 0x012f that would follow the previous value 0x012e.
   * Code that reaches it by adding one to the preceding constant gets the wrong value.
   */
  public static final int hms_spoof_hints = 0x7f100130;
  /**
   * From here through icon_all_shihuamaoyi_weigouxuan1, 268 names take the 268 consecutive values
   * 0x0131 to 0x023c. Inside this stretch a name's value is 0x0131 plus its zero-based position.
   * For example, ic_arrow is sixth after this line, so it is 0x0131 + 6 = 0x0137. The ic_ names
   * alone cover 254 of these values, up to 0x022e.
   */
  public static final int ic_add_bottom = 0x7f100131;
  public static final int ic_add_secrch = 0x7f100132;
  public static final int ic_all_gyxq_rmzx = 0x7f100133;
  public static final int ic_all_infor_tz = 0x7f100134;
  public static final int ic_all_sq_ljxq = 0x7f100135;
  public static final int ic_all_xx_close = 0x7f100136;
  public static final int ic_arrow = 0x7f100137;
  public static final int ic_bdsb = 0x7f100138;
  public static final int ic_bjtx = 0x7f100139;
  public static final int ic_broken = 0x7f10013a;
  public static final int ic_caijing_pop = 0x7f10013b;
  public static final int ic_calendar_clock = 0x7f10013c;
  public static final int ic_caution_pop = 0x7f10013d;
  public static final int ic_ccbg = 0x7f10013e;
  public static final int ic_cgzb = 0x7f10013f;
  public static final int ic_chinabank = 0x7f100140;
  public static final int ic_choice = 0x7f100141;
  public static final int ic_circular = 0x7f100142;
  public static final int ic_cjrl = 0x7f100143;
  public static final int ic_close_home = 0x7f100144;
  public static final int ic_colour = 0x7f100145;
  /**
   * Java identifiers are case-sensitive, so this constant must be written with its capital C.
   * Writing it all in lower case is a compile error, not a silent lookup of another value.
   */
  public static final int ic_cowCircle = 0x7f100146;
  public static final int ic_daren_down = 0x7f100147;
  public static final int ic_daren_up = 0x7f100148;
  public static final int ic_data_open = 0x7f100149;
  public static final int ic_data_retract = 0x7f10014a;
  public static final int ic_data_share = 0x7f10014b;
  /**
   * ic_data_share2x (0x014c) and ic_data_share (0x014b) are different constants one value apart.
   * Referring to one never yields the other.
   */
  public static final int ic_data_share2x = 0x7f10014c;
  public static final int ic_deal_biyan = 0x7f10014d;
  public static final int ic_deal_choose = 0x7f10014e;
  public static final int ic_deal_close = 0x7f10014f;
  public static final int ic_deal_zhengyan = 0x7f100150;
  public static final int ic_decline_expert = 0x7f100151;
  public static final int ic_del_overall = 0x7f100152;
  public static final int ic_del_search = 0x7f100153;
  public static final int ic_delete = 0x7f100154;
  public static final int ic_delete_bottom = 0x7f100155;
  public static final int ic_delete_qj = 0x7f100156;
  public static final int ic_display = 0x7f100157;
  public static final int ic_display_qj = 0x7f100158;
  public static final int ic_djcl = 0x7f100159;
  public static final int ic_dot = 0x7f10015a;
  public static final int ic_dot_timeline = 0x7f10015b;
  public static final int ic_down = 0x7f10015c;
  public static final int ic_drzb_sd = 0x7f10015d;
  public static final int ic_drzy_huizhag = 0x7f10015e;
  public static final int ic_dwhs = 0x7f10015f;
  public static final int ic_dyfx = 0x7f100160;
  public static final int ic_dynamic_add = 0x7f100161;
  public static final int ic_dynamic_expert = 0x7f100162;
  public static final int ic_dynamic_topic_logo = 0x7f100163;
  public static final int ic_dynamic_total_rate = 0x7f100164;
  public static final int ic_edit = 0x7f100165;
  public static final int ic_edit_android = 0x7f100166;
  public static final int ic_edit_recommend = 0x7f100167;
  public static final int ic_edit_tab = 0x7f100168;
  public static final int ic_ellipse = 0x7f100169;
  public static final int ic_fabu_close = 0x7f10016a;
  public static final int ic_fabu_save = 0x7f10016b;
  public static final int ic_fail = 0x7f10016c;
  public static final int ic_fh = 0x7f10016d;
  public static final int ic_fuzhi = 0x7f10016e;
  public static final int ic_golden = 0x7f10016f;
  public static final int ic_guanzhu = 0x7f100170;
  public static final int ic_gupiao_pop = 0x7f100171;
  public static final int ic_hide_qj = 0x7f100172;
  public static final int ic_home_by = 0x7f100173;
  public static final int ic_home_delete = 0x7f100174;
  public static final int ic_home_new_sx = 0x7f100175;
  public static final int ic_home_zhengy = 0x7f100176;
  public static final int ic_hqyd = 0x7f100177;
  public static final int ic_hzs_baojia = 0x7f100178;
  public static final int ic_indicator_bdsb = 0x7f100179;
  public static final int ic_indicator_cg = 0x7f10017a;
  public static final int ic_indicator_tld = 0x7f10017b;
  public static final int ic_indicator_ytj = 0x7f10017c;
  public static final int ic_jiaoyi_again = 0x7f10017d;
  public static final int ic_jiaoyi_analysis = 0x7f10017e;
  public static final int ic_jiaoyi_bill = 0x7f10017f;
  public static final int ic_jiaoyi_cashin = 0x7f100180;
  public static final int ic_jiaoyi_daily2 = 0x7f100181;
  public static final int ic_jiaoyi_dingq = 0x7f100182;
  public static final int ic_jiaoyi_hzd = 0x7f100183;
  public static final int ic_jiaoyi_jyjl = 0x7f100184;
  public static final int ic_jiaoyi_more = 0x7f100185;
  public static final int ic_jiaoyi_pjc = 0x7f100186;
  public static final int ic_jiaoyi_query = 0x7f100187;
  public static final int ic_jiaoyi_quotation = 0x7f100188;
  public static final int ic_jiaoyi_right = 0x7f100189;
  public static final int ic_jiaoyi_zyzx = 0x7f10018a;
  public static final int ic_jilijin = 0x7f10018b;
  public static final int ic_jjxgjt = 0x7f10018c;
  public static final int ic_jlj_down = 0x7f10018d;
  public static final int ic_jlj_up = 0x7f10018e;
  public static final int ic_join = 0x7f10018f;
  public static final int ic_jubao = 0x7f100190;
  public static final int ic_jydr = 0x7f100191;
  public static final int ic_kdsc = 0x7f100192;
  public static final int ic_kdxy = 0x7f100193;
  public static final int ic_kline_arrow_down = 0x7f100194;
  public static final int ic_kline_arrow_up = 0x7f100195;
  public static final int ic_kline_calendar = 0x7f100196;
  public static final int ic_kline_close = 0x7f100197;
  public static final int ic_kline_detail_draw = 0x7f100198;
  public static final int ic_kline_detail_indi_remind = 0x7f100199;
  public static final int ic_kline_detail_more = 0x7f10019a;
  public static final int ic_kline_detail_pk = 0x7f10019b;
  public static final int ic_kline_detail_portfolio = 0x7f10019c;
  public static final int ic_kline_detail_qo_remind = 0x7f10019d;
  public static final int ic_kline_detail_remind = 0x7f10019e;
  public static final int ic_kline_detail_simulate = 0x7f10019f;
  public static final int ic_kline_details_portfolio = 0x7f1001a0;
  public static final int ic_kline_details_remind = 0x7f1001a1;
  public static final int ic_kline_details_remind_index = 0x7f1001a2;
  public static final int ic_kline_details_remind_price = 0x7f1001a3;
  public static final int ic_kline_details_vs = 0x7f1001a4;
  public static final int ic_kline_drag = 0x7f1001a5;
  public static final int ic_kline_fire = 0x7f1001a6;
  public static final int ic_kline_lock = 0x7f1001a7;
  public static final int ic_kline_more = 0x7f1001a8;
  public static final int ic_kline_next = 0x7f1001a9;
  public static final int ic_kline_pre = 0x7f1001aa;
  public static final int ic_kline_set = 0x7f1001ab;
  public static final int ic_kline_share = 0x7f1001ac;
  public static final int ic_kline_zb = 0x7f1001ad;
  public static final int ic_lair_syh = 0x7f1001ae;
  public static final int ic_lair_xyh = 0x7f1001af;
  public static final int ic_lair_zk = 0x7f1001b0;
  public static final int ic_level = 0x7f1001b1;
  public static final int ic_lhzh = 0x7f1001b2;
  public static final int ic_line1 = 0x7f1001b3;
  public static final int ic_line1_5 = 0x7f1001b4;
  public static final int ic_line2 = 0x7f1001b5;
  public static final int ic_line_chart = 0x7f1001b6;
  public static final int ic_mine_delete = 0x7f1001b7;
  public static final int ic_mine_drag = 0x7f1001b8;
  public static final int ic_mine_edit = 0x7f1001b9;
  public static final int ic_minus = 0x7f1001ba;
  public static final int ic_more = 0x7f1001bb;
  public static final int ic_more_form = 0x7f1001bc;
  public static final int ic_more_mine = 0x7f1001bd;
  public static final int ic_more_small = 0x7f1001be;
  public static final int ic_music_bf = 0x7f1001bf;
  public static final int ic_music_zt = 0x7f1001c0;
  public static final int ic_none = 0x7f1001c1;
  public static final int ic_open = 0x7f1001c2;
  public static final int ic_order_live = 0x7f1001c3;
  public static final int ic_overall_query = 0x7f1001c4;
  public static final int ic_overall_right = 0x7f1001c5;
  public static final int ic_overall_shuoming = 0x7f1001c6;
  public static final int ic_overall_tick = 0x7f1001c7;
  public static final int ic_overall_tishi = 0x7f1001c8;
  public static final int ic_overall_untick = 0x7f1001c9;
  public static final int ic_parallel = 0x7f1001ca;
  public static final int ic_pic = 0x7f1001cb;
  public static final int ic_pic_delete = 0x7f1001cc;
  public static final int ic_pingbi = 0x7f1001cd;
  public static final int ic_plus = 0x7f1001ce;
  public static final int ic_praise_news = 0x7f1001cf;
  public static final int ic_price_more = 0x7f1001d0;
  public static final int ic_pulldown = 0x7f1001d1;
  public static final int ic_qihuo_pop = 0x7f1001d2;
  public static final int ic_quxiaoguanzhu = 0x7f1001d3;
  public static final int ic_qzxq_xiala = 0x7f1001d4;
  public static final int ic_rank_an = 0x7f1001d5;
  public static final int ic_rectangle = 0x7f1001d6;
  public static final int ic_remind_pop = 0x7f1001d7;
  public static final int ic_rili_caijingrili = 0x7f1001d8;
  public static final int ic_rili_zhongyao = 0x7f1001d9;
  public static final int ic_rise = 0x7f1001da;
  public static final int ic_rise_expert = 0x7f1001db;
  public static final int ic_rjd_choice_left = 0x7f1001dc;
  public static final int ic_rjd_choice_right = 0x7f1001dd;
  public static final int ic_scan = 0x7f1001de;
  public static final int ic_search = 0x7f1001df;
  public static final int ic_search_overall = 0x7f1001e0;
  public static final int ic_shield_pop = 0x7f1001e1;
  public static final int ic_shipin_add = 0x7f1001e2;
  public static final int ic_shipin_yes = 0x7f1001e3;
  public static final int ic_shoucang = 0x7f1001e4;
  public static final int ic_sjzx = 0x7f1001e5;
  public static final int ic_square_chart = 0x7f1001e6;
  public static final int ic_stable_expert = 0x7f1001e7;
  public static final int ic_star = 0x7f1001e8;
  public static final int ic_subscribed = 0x7f1001e9;
  public static final int ic_subscribed_an = 0x7f1001ea;
  public static final int ic_success_pop = 0x7f1001eb;
  public static final int ic_success_search = 0x7f1001ec;
  public static final int ic_swjj = 0x7f1001ed;
  public static final int ic_symbol_dot_9 = 0x7f1001ee;
  public static final int ic_szh_baojia = 0x7f1001ef;
  public static final int ic_tab_fold = 0x7f1001f0;
  public static final int ic_tab_more = 0x7f1001f1;
  public static final int ic_tanchuang_close = 0x7f1001f2;
  public static final int ic_taoli_cg = 0x7f1001f3;
  public static final int ic_taoli_fail = 0x7f1001f4;
  public static final int ic_taoli_jiance = 0x7f1001f5;
  public static final int ic_taoli_tishi = 0x7f1001f6;
  public static final int ic_tczb = 0x7f1001f7;
  public static final int ic_tdjs = 0x7f1001f8;
  public static final int ic_text = 0x7f1001f9;
  public static final int ic_time = 0x7f1001fa;
  public static final int ic_tishi = 0x7f1001fb;
  public static final int ic_tishi_closed = 0x7f1001fc;
  public static final int ic_title_add_circle = 0x7f1001fd;
  /**
   * The ic_title_ names take 0x01fd to 0x0203. The ic_tittle_ names further down take 0x0204 to
   * 0x021e. A one-letter difference in spelling picks a different id: ic_title_right is 0x0201,
   * while ic_tittle_right is 0x0218.
   */
  public static final int ic_title_left = 0x7f1001fe;
  public static final int ic_title_night = 0x7f1001ff;
  public static final int ic_title_notes = 0x7f100200;
  public static final int ic_title_right = 0x7f100201;
  public static final int ic_title_system = 0x7f100202;
  public static final int ic_title_xiaoping = 0x7f100203;
  public static final int ic_tittle_add = 0x7f100204;
  public static final int ic_tittle_add_attention = 0x7f100205;
  public static final int ic_tittle_add_circle = 0x7f100206;
  public static final int ic_tittle_addlike = 0x7f100207;
  public static final int ic_tittle_cancellike = 0x7f100208;
  public static final int ic_tittle_closed = 0x7f100209;
  public static final int ic_tittle_collect = 0x7f10020a;
  public static final int ic_tittle_complete = 0x7f10020b;
  public static final int ic_tittle_consult = 0x7f10020c;
  public static final int ic_tittle_day = 0x7f10020d;
  public static final int ic_tittle_doubt = 0x7f10020e;
  public static final int ic_tittle_fontsize = 0x7f10020f;
  public static final int ic_tittle_fontsize_add = 0x7f100210;
  public static final int ic_tittle_fontsize_sub = 0x7f100211;
  public static final int ic_tittle_left = 0x7f100212;
  public static final int ic_tittle_like = 0x7f100213;
  public static final int ic_tittle_mail = 0x7f100214;
  public static final int ic_tittle_more = 0x7f100215;
  public static final int ic_tittle_refresh = 0x7f100216;
  public static final int ic_tittle_return = 0x7f100217;
  public static final int ic_tittle_right = 0x7f100218;
  public static final int ic_tittle_screen = 0x7f100219;
  public static final int ic_tittle_search = 0x7f10021a;
  public static final int ic_tittle_setup = 0x7f10021b;
  public static final int ic_tittle_share = 0x7f10021c;
  public static final int ic_tittle_typeface = 0x7f10021d;
  public static final int ic_tittle_wright = 0x7f10021e;
  public static final int ic_trend = 0x7f10021f;
  public static final int ic_triangle = 0x7f100220;
  public static final int ic_tuichu_pop = 0x7f100221;
  public static final int ic_tuijian_add = 0x7f100222;
  public static final int ic_tzzh = 0x7f100223;
  public static final int ic_unchoice = 0x7f100224;
  public static final int ic_video_chehui = 0x7f100225;
  public static final int ic_video_close = 0x7f100226;
  public static final int ic_video_delete = 0x7f100227;
  public static final int ic_yingyong_add = 0x7f100228;
  public static final int ic_yingyong_delet = 0x7f100229;
  public static final int ic_yuanbao_news = 0x7f10022a;
  public static final int ic_zb_more2x = 0x7f10022b;
  public static final int ic_zbj = 0x7f10022c;
  public static final int ic_zbtx = 0x7f10022d;
  public static final int ic_zy = 0x7f10022e;
  /**
   * icf_title_close at 0x022f directly follows the last ic_ value, 0x022e, and keeps the
   * consecutive stretch going.
   */
  public static final int icf_title_close = 0x7f10022f;
  public static final int icon_account_check_all_order = 0x7f100230;
  public static final int icon_account_check_close = 0x7f100231;
  public static final int icon_account_check_open = 0x7f100232;
  public static final int icon_account_close = 0x7f100233;
  public static final int icon_account_manage = 0x7f100234;
  public static final int icon_account_new_close = 0x7f100235;
  public static final int icon_account_tip = 0x7f100236;
  public static final int icon_account_triangle = 0x7f100237;
  public static final int icon_all_close = 0x7f100238;
  public static final int icon_all_fangda = 0x7f100239;
  public static final int icon_all_huaxian = 0x7f10023a;
  public static final int icon_all_shihuamaoyi_gouxuan1 = 0x7f10023b;
  public static final int icon_all_shihuamaoyi_weigouxuan1 = 0x7f10023c;
  /**
   * 0x023d and 0x023e are unused, which ends the 268-value stretch that began with ic_add_bottom.
   */
  public static final int icon_capital_ic_shuoming = 0x7f10023f;
  /**
   * 0x0240 and 0x0241 are skipped before this constant.
   */
  public static final int icon_content_description = 0x7f100242;
  /**
   * 0x0243 is skipped. The following icon_deal_ names then take the 22 consecutive values 0x0244
   * to 0x0259.
   */
  public static final int icon_deal_about = 0x7f100244;
  public static final int icon_deal_add = 0x7f100245;
  public static final int icon_deal_close = 0x7f100246;
  public static final int icon_deal_direction = 0x7f100247;
  public static final int icon_deal_ic_close_eye = 0x7f100248;
  public static final int icon_deal_ic_delet = 0x7f100249;
  public static final int icon_deal_ic_empty = 0x7f10024a;
  public static final int icon_deal_ic_letter = 0x7f10024b;
  public static final int icon_deal_ic_long_empty = 0x7f10024c;
  public static final int icon_deal_ic_open_eye = 0x7f10024d;
  public static final int icon_deal_ic_search = 0x7f10024e;
  public static final int icon_deal_ic_upper = 0x7f10024f;
  public static final int icon_deal_ic_zhankai = 0x7f100250;
  public static final int icon_deal_icbc_icon = 0x7f100251;
  public static final int icon_deal_icbc_sub_title = 0x7f100252;
  public static final int icon_deal_icbc_trade = 0x7f100253;
  public static final int icon_deal_loading = 0x7f100254;
  public static final int icon_deal_pf_icon = 0x7f100255;
  public static final int icon_deal_pf_sub_title = 0x7f100256;
  public static final int icon_deal_pf_trade = 0x7f100257;
  public static final int icon_deal_reduce = 0x7f100258;
  public static final int icon_deal_time = 0x7f100259;
  /**
   * 0x025a is skipped. The next five values, 0x025b to 0x025f, are consecutive.
   */
  public static final int icon_form_more = 0x7f10025b;
  public static final int icon_fund_dp_bzjbz = 0x7f10025c;
  public static final int icon_fund_dp_qx = 0x7f10025d;
  public static final int icon_fund_dp_sm = 0x7f10025e;
  public static final int icon_fund_xgzl = 0x7f10025f;
  /**
   * The four values 0x0260 to 0x0263 are unused. The run from here to 0x027b holds 24 names with
   * no gap.
   */
  public static final int icon_ic_public_bg_set = 0x7f100264;
  public static final int icon_ic_public_bjdt_dqwz = 0x7f100265;
  public static final int icon_ic_public_bubian = 0x7f100266;
  public static final int icon_ic_public_close = 0x7f100267;
  public static final int icon_ic_public_jy = 0x7f100268;
  public static final int icon_ic_public_lock = 0x7f100269;
  public static final int icon_ic_public_next = 0x7f10026a;
  public static final int icon_ic_public_qhkh = 0x7f10026b;
  public static final int icon_ic_public_rili = 0x7f10026c;
  public static final int icon_ic_public_shangsheng = 0x7f10026d;
  public static final int icon_ic_public_sjsc = 0x7f10026e;
  public static final int icon_ic_public_sp_down = 0x7f10026f;
  public static final int icon_ic_public_sp_unchanged = 0x7f100270;
  public static final int icon_ic_public_sp_up = 0x7f100271;
  public static final int icon_ic_public_support_report = 0x7f100272;
  public static final int icon_ic_public_sy = 0x7f100273;
  public static final int icon_ic_public_sy_djs = 0x7f100274;
  public static final int icon_ic_public_tan_chuang_quxiao = 0x7f100275;
  public static final int icon_ic_public_tishi = 0x7f100276;
  public static final int icon_ic_public_tongzhi = 0x7f100277;
  public static final int icon_ic_public_txt_more = 0x7f100278;
  public static final int icon_ic_public_xiajiang = 0x7f100279;
  public static final int icon_ic_qyxq_sc = 0x7f10027a;
  public static final int icon_ic_qyxq_wsc = 0x7f10027b;
  /**
   * 0x027c and 0x027d are skipped. From here 33 names take 0x027e to 0x029e.
   */
  public static final int icon_keyboard_delete = 0x7f10027e;
  public static final int icon_kline2_blys = 0x7f10027f;
  public static final int icon_kline2_check = 0x7f100280;
  public static final int icon_kline2_dntq = 0x7f100281;
  public static final int icon_kline2_down = 0x7f100282;
  public static final int icon_kline2_dstx = 0x7f100283;
  public static final int icon_kline2_fxjg = 0x7f100284;
  public static final int icon_kline2_hui_che = 0x7f100285;
  public static final int icon_kline2_indicator_add = 0x7f100286;
  public static final int icon_kline2_indicator_drag = 0x7f100287;
  public static final int icon_kline2_indicator_set = 0x7f100288;
  public static final int icon_kline2_indicator_sub = 0x7f100289;
  public static final int icon_kline2_indicator_zbgl = 0x7f10028a;
  public static final int icon_kline2_ping_cang = 0x7f10028b;
  public static final int icon_kline2_type_syn = 0x7f10028c;
  /**
   * Like ic_cowCircle, this name mixes cases and must be written exactly, capital C included. It
   * sits at 0x028d, between icon_kline2_type_syn (0x028c) and icon_kline2_vip_change (0x028e).
   */
  public static final int icon_kline2_unCheck = 0x7f10028d;
  public static final int icon_kline2_vip_change = 0x7f10028e;
  public static final int icon_kline2_vip_check = 0x7f10028f;
  public static final int icon_kline2_vip_uncheck = 0x7f100290;
  public static final int icon_mall_bianji = 0x7f100291;
  public static final int icon_mall_dianpu_arrow = 0x7f100292;
  public static final int icon_mall_dz = 0x7f100293;
  public static final int icon_mall_lxkf_dhkf = 0x7f100294;
  public static final int icon_mall_lxkf_tel = 0x7f100295;
  public static final int icon_mall_lxkf_wechat = 0x7f100296;
  public static final int icon_mall_lxkf_wxkf = 0x7f100297;
  public static final int icon_mall_next = 0x7f100298;
  public static final int icon_mall_number = 0x7f100299;
  public static final int icon_mall_order_shanchu = 0x7f10029a;
  public static final int icon_mall_ps = 0x7f10029b;
  public static final int icon_mall_shop = 0x7f10029c;
  public static final int icon_mall_tiaozhuang_arrow = 0x7f10029d;
  public static final int icon_mall_yl = 0x7f10029e;
  /**
   * 0x029f is skipped. The next 33 names take 0x02a0 to 0x02c0.
   */
  public static final int icon_oil_mall_add = 0x7f1002a0;
  public static final int icon_oil_mall_minus = 0x7f1002a1;
  public static final int icon_oil_public_close = 0x7f1002a2;
  public static final int icon_oil_public_tishi = 0x7f1002a3;
  public static final int icon_order_capital_next = 0x7f1002a4;
  public static final int icon_order_capital_tip = 0x7f1002a5;
  public static final int icon_order_check = 0x7f1002a6;
  public static final int icon_order_daifukuan = 0x7f1002a7;
  public static final int icon_order_daikaipiao = 0x7f1002a8;
  public static final int icon_order_daiqianyue = 0x7f1002a9;
  public static final int icon_order_daitihuo = 0x7f1002aa;
  public static final int icon_order_fuzhi = 0x7f1002ab;
  public static final int icon_order_kucun = 0x7f1002ac;
  public static final int icon_order_maijiapeison = 0x7f1002ad;
  public static final int icon_order_maijiaziti = 0x7f1002ae;
  public static final int icon_order_pic_select = 0x7f1002af;
  public static final int icon_order_quxiao = 0x7f1002b0;
  public static final int icon_order_shanchu = 0x7f1002b1;
  public static final int icon_order_shangjia = 0x7f1002b2;
  public static final int icon_order_tiaojia = 0x7f1002b3;
  public static final int icon_order_uncheck = 0x7f1002b4;
  public static final int icon_order_xiajia = 0x7f1002b5;
  public static final int icon_order_xiala = 0x7f1002b6;
  public static final int icon_order_xiugai = 0x7f1002b7;
  public static final int icon_order_xulie1 = 0x7f1002b8;
  public static final int icon_order_xulie2 = 0x7f1002b9;
  public static final int icon_order_xulie3 = 0x7f1002ba;
  public static final int icon_order_xulie4 = 0x7f1002bb;
  public static final int icon_order_xulie5 = 0x7f1002bc;
  public static final int icon_order_yifahuo = 0x7f1002bd;
  public static final int icon_order_yishouhuo = 0x7f1002be;
  public static final int icon_order_yiwancheng = 0x7f1002bf;
  public static final int icon_public_ic_form_more = 0x7f1002c0;
  /**
   * The four values 0x02c1 to 0x02c4 are unused. This constant and the next one take 0x02c5 and
   * 0x02c6.
   */
  public static final int icon_shihuamaoyi_gouxuan = 0x7f1002c5;
  public static final int icon_shihuamaoyi_weigouxuan = 0x7f1002c6;
  /**
   * 0x02c7 and 0x02c8 are skipped. From here through item_view_role_description, 156 names take
   * the consecutive values 0x02c9 to 0x0364.
   */
  public static final int icon_title_back = 0x7f1002c9;
  public static final int icon_title_close = 0x7f1002ca;
  public static final int icon_title_gou = 0x7f1002cb;
  public static final int icon_title_ic_back_new = 0x7f1002cc;
  public static final int icon_title_ic_close = 0x7f1002cd;
  public static final int icon_title_ic_closejx = 0x7f1002ce;
  public static final int icon_title_ic_closezfx = 0x7f1002cf;
  public static final int icon_title_ic_ke_fu = 0x7f1002d0;
  public static final int icon_title_ic_qr_scan = 0x7f1002d1;
  public static final int icon_title_ic_refresh_new = 0x7f1002d2;
  public static final int icon_title_manage = 0x7f1002d3;
  public static final int icon_title_map = 0x7f1002d4;
  public static final int icon_title_message = 0x7f1002d5;
  public static final int icon_title_more = 0x7f1002d6;
  public static final int icon_title_refresh = 0x7f1002d7;
  public static final int icon_title_setup = 0x7f1002d8;
  public static final int icon_title_sousuo = 0x7f1002d9;
  public static final int icon_title_zhuanfa = 0x7f1002da;
  public static final int icon_title_zhuanfa_xy = 0x7f1002db;
  public static final int iconfont_oil_remind = 0x7f1002dc;
  public static final int iconic_add_btn = 0x7f1002dd;
  public static final int iconic_add_tzzh = 0x7f1002de;
  public static final int iconic_back_login = 0x7f1002df;
  public static final int iconic_bgxq = 0x7f1002e0;
  public static final int iconic_biyan_login = 0x7f1002e1;
  public static final int iconic_biyan_mine = 0x7f1002e2;
  public static final int iconic_choice_mine = 0x7f1002e3;
  public static final int iconic_del_login = 0x7f1002e4;
  public static final int iconic_delete_login = 0x7f1002e5;
  public static final int iconic_drzy_fst = 0x7f1002e6;
  public static final int iconic_dynamic_fh = 0x7f1002e7;
  public static final int iconic_fall_title = 0x7f1002e8;
  public static final int iconic_fengzhuangtai = 0x7f1002e9;
  public static final int iconic_fold_daren = 0x7f1002ea;
  public static final int iconic_fst_js = 0x7f1002eb;
  public static final int iconic_fst_more = 0x7f1002ec;
  public static final int iconic_gold_daren = 0x7f1002ed;
  public static final int iconic_gth_pop = 0x7f1002ee;
  public static final int iconic_guanli_pop = 0x7f1002ef;
  public static final int iconic_jj_daren = 0x7f1002f0;
  public static final int iconic_live_full = 0x7f1002f1;
  public static final int iconic_live_pause = 0x7f1002f2;
  public static final int iconic_live_play = 0x7f1002f3;
  public static final int iconic_live_vertical = 0x7f1002f4;
  public static final int iconic_lock_school = 0x7f1002f5;
  public static final int iconic_moni_daren = 0x7f1002f6;
  public static final int iconic_more_daren = 0x7f1002f7;
  public static final int iconic_more_mine = 0x7f1002f8;
  public static final int iconic_pinglun_zan = 0x7f1002f9;
  public static final int iconic_qpgk = 0x7f1002fa;
  public static final int iconic_quanzi_add_circle = 0x7f1002fb;
  public static final int iconic_quanzi_celue_right = 0x7f1002fc;
  public static final int iconic_quanzi_chakan = 0x7f1002fd;
  public static final int iconic_quanzi_fufei = 0x7f1002fe;
  public static final int iconic_quanzi_lock = 0x7f1002ff;
  public static final int iconic_quanzi_more = 0x7f100300;
  public static final int iconic_quanzi_toupiao_choice = 0x7f100301;
  public static final int iconic_quanzi_wenzhang = 0x7f100302;
  public static final int iconic_quanzi_wenzhang1 = 0x7f100303;
  public static final int iconic_quxiaozhiding = 0x7f100304;
  public static final int iconic_rank = 0x7f100305;
  public static final int iconic_remind_pop1 = 0x7f100306;
  public static final int iconic_rz_daren = 0x7f100307;
  public static final int iconic_shanchu1 = 0x7f100308;
  public static final int iconic_shangtoutiao = 0x7f100309;
  public static final int iconic_share_pop = 0x7f10030a;
  public static final int iconic_shebei = 0x7f10030b;
  public static final int iconic_shield_pop1 = 0x7f10030c;
  public static final int iconic_shipan_daren = 0x7f10030d;
  public static final int iconic_shipin_pause = 0x7f10030e;
  public static final int iconic_shuoming_pop = 0x7f10030f;
  public static final int iconic_subscribe_pop1 = 0x7f100310;
  public static final int iconic_tick_login = 0x7f100311;
  public static final int iconic_tick_order = 0x7f100312;
  public static final int iconic_tittle_xiaoping = 0x7f100313;
  public static final int iconic_unchoice_mine = 0x7f100314;
  public static final int iconic_untick_login = 0x7f100315;
  public static final int iconic_untick_order = 0x7f100316;
  public static final int iconic_up_title = 0x7f100317;
  public static final int iconic_video = 0x7f100318;
  public static final int iconic_voice = 0x7f100319;
  public static final int iconic_yb_mine = 0x7f10031a;
  public static final int iconic_yincang = 0x7f10031b;
  public static final int iconic_zhanghao = 0x7f10031c;
  public static final int iconic_zhengyan_mine = 0x7f10031d;
  public static final int iconic_zhenyan_login = 0x7f10031e;
  public static final int iconic_zhiding = 0x7f10031f;
  public static final int icons_all_arrow_down = 0x7f100320;
  public static final int icons_all_capital_ic_shuoming = 0x7f100321;
  public static final int icons_all_close_black = 0x7f100322;
  public static final int icons_all_edit = 0x7f100323;
  public static final int icons_all_font = 0x7f100324;
  public static final int icons_all_font_add = 0x7f100325;
  public static final int icons_all_font_sub = 0x7f100326;
  public static final int icons_all_info_black = 0x7f100327;
  public static final int icons_all_info_white = 0x7f100328;
  public static final int icons_all_mine_bjtx = 0x7f100329;
  public static final int icons_all_mine_fxts = 0x7f10032a;
  public static final int icons_all_mine_lxwm = 0x7f10032b;
  public static final int icons_all_mine_sfrz = 0x7f10032c;
  public static final int icons_all_mine_swhz = 0x7f10032d;
  public static final int icons_all_mine_tjghy = 0x7f10032e;
  public static final int icons_all_mine_tsjb = 0x7f10032f;
  public static final int icons_all_mine_wdmy = 0x7f100330;
  public static final int icons_all_mine_yjfk = 0x7f100331;
  public static final int icons_all_more = 0x7f100332;
  public static final int icons_all_next = 0x7f100333;
  public static final int icons_all_open_add = 0x7f100334;
  public static final int icons_all_publish = 0x7f100335;
  public static final int icons_all_real_account = 0x7f100336;
  public static final int icons_all_refresh = 0x7f100337;
  public static final int icons_all_select = 0x7f100338;
  public static final int icons_all_share = 0x7f100339;
  public static final int icons_all_time = 0x7f10033a;
  public static final int icons_k_arrow_down = 0x7f10033b;
  public static final int icons_k_arrow_up = 0x7f10033c;
  public static final int icons_k_chart_arrow_down = 0x7f10033d;
  public static final int icons_k_chart_arrow_up = 0x7f10033e;
  public static final int icons_k_close = 0x7f10033f;
  public static final int icons_k_close_full_screen = 0x7f100340;
  public static final int icons_k_edit = 0x7f100341;
  public static final int icons_k_feedback = 0x7f100342;
  public static final int icons_k_full_screen = 0x7f100343;
  public static final int icons_k_home_more_kefu = 0x7f100344;
  public static final int icons_k_info = 0x7f100345;
  public static final int icons_k_setting = 0x7f100346;
  public static final int icons_k_setting_font = 0x7f100347;
  public static final int icons_k_sound = 0x7f100348;
  public static final int icons_k_star = 0x7f100349;
  public static final int icons_k_star_sel = 0x7f10034a;
  public static final int icons_k_unbind = 0x7f10034b;
  public static final int icons_order_ic_close = 0x7f10034c;
  public static final int icons_origin_all_more = 0x7f10034d;
  /**
   * Each numbered icons_tabitem_ pair, and the home pair, takes two adjacent values with the _n
   * name on the even value and the _p name on the odd one. For example, icons_tabitem_1_n is
   * 0x034e and icons_tabitem_1_p is 0x034f. The shop pair follows the same even/odd placement,
   * with the unsuffixed name at 0x0358.
   */
  public static final int icons_tabitem_1_n = 0x7f10034e;
  public static final int icons_tabitem_1_p = 0x7f10034f;
  public static final int icons_tabitem_2_n = 0x7f100350;
  public static final int icons_tabitem_2_p = 0x7f100351;
  public static final int icons_tabitem_3_n = 0x7f100352;
  public static final int icons_tabitem_3_p = 0x7f100353;
  public static final int icons_tabitem_4_n = 0x7f100354;
  public static final int icons_tabitem_4_p = 0x7f100355;
  public static final int icons_tabitem_home_n = 0x7f100356;
  public static final int icons_tabitem_home_p = 0x7f100357;
  public static final int icons_tabitem_shop = 0x7f100358;
  public static final int icons_tabitem_shop_p = 0x7f100359;
  public static final int icons_tick_login = 0x7f10035a;
  public static final int icons_title_android_back = 0x7f10035b;
  public static final int icons_title_android_map = 0x7f10035c;
  public static final int icons_title_android_share = 0x7f10035d;
  public static final int icons_title_ic_back = 0x7f10035e;
  public static final int icons_title_ic_more = 0x7f10035f;
  public static final int icons_title_ic_refresh = 0x7f100360;
  public static final int icons_untick_login = 0x7f100361;
  public static final int identifier_hiad_str_2 = 0x7f100362;
  public static final int identifier_hiad_str_3 = 0x7f100363;
  public static final int item_view_role_description = 0x7f100364;
  /**
   * The five values 0x0365 to 0x0369 are unused before this constant.
   */
  public static final int kvb_phone = 0x7f10036a;
  /**
   * The six lfrecyclerview_ names take the consecutive values 0x036b to 0x0370.
   */
  public static final int lfrecyclerview_footer_hint_normal = 0x7f10036b;
  public static final int lfrecyclerview_footer_hint_ready = 0x7f10036c;
  public static final int lfrecyclerview_footer_hint_success = 0x7f10036d;
  public static final int lfrecyclerview_header_hint_loaderror = 0x7f10036e;
  public static final int lfrecyclerview_header_hint_loading = 0x7f10036f;
  public static final int lfrecyclerview_header_hint_nomore = 0x7f100370;
  /**
   * 0x0439 − 0x0370 = 0xc9 = 201, so the 200 values 0x0371 to 0x0438 are unused. This is the
   * widest jump between neighbouring constants in the list.
   */
  public static final int material_clock_display_divider = 0x7f100439;
  public static final int material_clock_toggle_content_description = 0x7f10043a;
  public static final int material_hour_selection = 0x7f10043b;
  public static final int material_hour_suffix = 0x7f10043c;
  public static final int material_minute_selection = 0x7f10043d;
  public static final int material_minute_suffix = 0x7f10043e;
  public static final int material_motion_easing_accelerated = 0x7f10043f;
  public static final int material_motion_easing_decelerated = 0x7f100440;
  public static final int material_motion_easing_emphasized = 0x7f100441;
  public static final int material_motion_easing_linear = 0x7f100442;
  public static final int material_motion_easing_standard = 0x7f100443;
  public static final int material_slider_range_end = 0x7f100444;
  public static final int material_slider_range_start = 0x7f100445;
  public static final int material_timepicker_am = 0x7f100446;
  public static final int material_timepicker_clock_mode_description = 0x7f100447;
  public static final int material_timepicker_hour = 0x7f100448;
  public static final int material_timepicker_minute = 0x7f100449;
  public static final int material_timepicker_pm = 0x7f10044a;
  public static final int material_timepicker_select_time = 0x7f10044b;
  public static final int material_timepicker_text_input_mode_description = 0x7f10044c;
  /**
   * The three message_permission_ names continue the run at 0x044d to 0x044f.
   */
  public static final int message_permission_always_common_failed = 0x7f10044d;
  public static final int message_permission_always_failed = 0x7f10044e;
  public static final int message_permission_denied = 0x7f10044f;
  /**
   * 0x045f − 0x044f = 0x10 = 16, so 15 values are skipped. The 35 mtrl_ names then take 0x045f to
   * 0x0481 without a break.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f10045f;
  public static final int mtrl_chip_close_icon_content_description = 0x7f100460;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100461;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100462;
  public static final int mtrl_picker_a11y_next_month = 0x7f100463;
  public static final int mtrl_picker_a11y_prev_month = 0x7f100464;
  public static final int mtrl_picker_announce_current_selection = 0x7f100465;
  public static final int mtrl_picker_cancel = 0x7f100466;
  public static final int mtrl_picker_confirm = 0x7f100467;
  public static final int mtrl_picker_date_header_selected = 0x7f100468;
  public static final int mtrl_picker_date_header_title = 0x7f100469;
  public static final int mtrl_picker_date_header_unselected = 0x7f10046a;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f10046b;
  public static final int mtrl_picker_invalid_format = 0x7f10046c;
  public static final int mtrl_picker_invalid_format_example = 0x7f10046d;
  public static final int mtrl_picker_invalid_format_use = 0x7f10046e;
  public static final int mtrl_picker_invalid_range = 0x7f10046f;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f100470;
  public static final int mtrl_picker_out_of_range = 0x7f100471;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f100472;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f100473;
  public static final int mtrl_picker_range_header_selected = 0x7f100474;
  public static final int mtrl_picker_range_header_title = 0x7f100475;
  public static final int mtrl_picker_range_header_unselected = 0x7f100476;
  public static final int mtrl_picker_save = 0x7f100477;
  public static final int mtrl_picker_text_input_date_hint = 0x7f100478;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100479;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f10047a;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f10047b;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f10047c;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f10047d;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f10047e;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f10047f;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100480;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100481;
  /**
   * This constant directly follows the last mtrl_ value at 0x0482. It is a different constant from
   * app_name, which is 0x0095.
   */
  public static final int my_app_name = 0x7f100482;
  /**
   * network_fail (0x0483), public_network_fail (0x04f7) and pull_network_fail (0x0506) are three
   * distinct values, so a check against one matches neither of the others.
   */
  public static final int network_fail = 0x7f100483;
  /**
   * null_data (0x0484) and public_null_data (0x04fa) are distinct constants.
   */
  public static final int null_data = 0x7f100484;
  /**
   * The 18 oil_ic_ names take 0x0485 to 0x0496. In the fous and polygon pairs, the _off name sits
   * one value below its _on partner: 0x0489/0x048a and 0x048f/0x0490.
   */
  public static final int oil_ic_close = 0x7f100485;
  public static final int oil_ic_daychoose_left = 0x7f100486;
  public static final int oil_ic_daychoose_right = 0x7f100487;
  public static final int oil_ic_edit = 0x7f100488;
  public static final int oil_ic_fous_off = 0x7f100489;
  public static final int oil_ic_fous_on = 0x7f10048a;
  public static final int oil_ic_info_calendar = 0x7f10048b;
  public static final int oil_ic_info_fontsize = 0x7f10048c;
  public static final int oil_ic_info_share = 0x7f10048d;
  public static final int oil_ic_overall_shuoming = 0x7f10048e;
  public static final int oil_ic_polygon_off = 0x7f10048f;
  public static final int oil_ic_polygon_on = 0x7f100490;
  public static final int oil_ic_rank = 0x7f100491;
  public static final int oil_ic_select = 0x7f100492;
  public static final int oil_ic_shouqi = 0x7f100493;
  public static final int oil_ic_top = 0x7f100494;
  public static final int oil_ic_yidong = 0x7f100495;
  public static final int oil_ic_zhankai = 0x7f100496;
  /**
   * The five password_ and path_ names continue the run at 0x0497 to 0x049b.
   */
  public static final int password_toggle_content_description = 0x7f100497;
  public static final int path_password_eye = 0x7f100498;
  public static final int path_password_eye_mask_strike_through = 0x7f100499;
  public static final int path_password_eye_mask_visible = 0x7f10049a;
  public static final int path_password_strike_through = 0x7f10049b;
  /**
   * The four values 0x049c to 0x049f are skipped. The ten permission_name_ names take 0x04a0 to
   * 0x04a9.
   */
  public static final int permission_name_accounts = 0x7f1004a0;
  public static final int permission_name_calendar = 0x7f1004a1;
  public static final int permission_name_camera = 0x7f1004a2;
  public static final int permission_name_contacts = 0x7f1004a3;
  public static final int permission_name_location = 0x7f1004a4;
  public static final int permission_name_microphone = 0x7f1004a5;
  public static final int permission_name_phone = 0x7f1004a6;
  public static final int permission_name_sensors = 0x7f1004a7;
  public static final int permission_name_sms = 0x7f1004a8;
  public static final int permission_name_storage = 0x7f1004a9;
  /**
   * 0x04f3 − 0x04a9 = 0x4a = 74, so 73 values are unused. The public_ names must be written
   * exactly as spelled here. public_dialog_cancle and public_dialog_comfirm are distinct from
   * dialog_cancel (0x00c2) and dialog_confirm (0x00c3).
   */
  public static final int public_dialog_cancle = 0x7f1004f3;
  public static final int public_dialog_comfirm = 0x7f1004f4;
  public static final int public_dialog_ignore = 0x7f1004f5;
  public static final int public_dialog_loading_now = 0x7f1004f6;
  public static final int public_network_fail = 0x7f1004f7;
  public static final int public_null_collect = 0x7f1004f8;
  public static final int public_null_content = 0x7f1004f9;
  public static final int public_null_data = 0x7f1004fa;
  public static final int public_null_notify = 0x7f1004fb;
  public static final int public_null_remind = 0x7f1004fc;
  /**
   * The five public_p2refresh_ names take the consecutive values 0x04fd to 0x0501.
   */
  public static final int public_p2refresh_doing_end_refresh = 0x7f1004fd;
  public static final int public_p2refresh_end_click_load_more = 0x7f1004fe;
  public static final int public_p2refresh_end_load_more = 0x7f1004ff;
  public static final int public_p2refresh_end_load_more_error = 0x7f100500;
  public static final int public_p2refresh_head_load_more = 0x7f100501;
  public static final int public_pull_to_refresh_release_label = 0x7f100502;
  /**
   * The three values 0x0503 to 0x0505 are skipped. The three names from here take 0x0506 to
   * 0x0508.
   */
  public static final int pull_network_fail = 0x7f100506;
  public static final int push_cat_body = 0x7f100507;
  public static final int push_cat_head = 0x7f100508;
  /**
   * The six values 0x0509 to 0x050e are unused. retry at 0x0510 directly follows this constant.
   */
  public static final int remind_tr_not_set_any_reminders = 0x7f10050f;
  public static final int retry = 0x7f100510;
  /**
   * 0x0511 and 0x0512 are skipped.
   */
  public static final int search_menu_title = 0x7f100513;
  /**
   * 0x0514 and 0x0515 are skipped.
   */
  public static final int server_error = 0x7f100516;
  /**
   * 0x0517 is skipped. This constant and the next one take 0x0518 and 0x0519.
   */
  public static final int srl_component_falsify = 0x7f100518;
  public static final int srl_content_empty = 0x7f100519;
  /**
   * 0x051a is skipped before this constant.
   */
  public static final int status_bar_notification_info_overflow = 0x7f10051b;
  /**
   * 0x0529 − 0x051b = 0xe = 14, so 13 values are unused. The last six names take the consecutive
   * values 0x0529 to 0x052e.
   */
  public static final int umeng_socialize_sharetodouban = 0x7f100529;
  public static final int umeng_socialize_sharetolinkin = 0x7f10052a;
  public static final int umeng_socialize_sharetorenren = 0x7f10052b;
  public static final int umeng_socialize_sharetosina = 0x7f10052c;
  public static final int umeng_socialize_sharetotencent = 0x7f10052d;
  /**
   * This is the largest value: 2,131,755,008 + 0x052e (1,326) = 2,131,756,334, still below
   * Integer.MAX_VALUE (2,147,483,647). The low halves used range from 3 to 1,326, so these 745
   * constants take 745 of the 1,324 values in that range. The difference between any two of them
   * is at most 1,323, which fits easily in an int.
   */
  public static final int umeng_socialize_sharetotwitter = 0x7f10052e;
}
