/*
 * Gives 746 names fixed, distinct int values, using nothing but public static final int fields.
 * There are no methods, no instance state and no required call order. 744 fields get their number
 * from a literal in the declaration, which makes each one a compile-time constant that javac
 * copies into any class reading it. The two refinery_index fields are instead assigned by the
 * static initializer at the end and are read at run time. The fields appear in name order, and
 * their values climb with that order from 2131755011 to 2131756334, with gaps.
 */
package app.resource5;

/**
 * Callers reach each member as StringIds.name, and nothing here changes after class
 * initialization. A reference such as StringIds.retry in another class compiles to the literal
 * 2131756304, so it neither loads nor initializes this class. Only reading refinery_index_content
 * or refinery_index_title triggers initialization, because those two fields are not constant
 * variables.
 */
public final class StringIds {

    /**
     * This is the first field and has the lowest value. The abc_ run holds 27 fields whose values
     * rise by exactly one, from 2131755011 here to 2131755037 at abc_toolbar_collapse_description.
     * A name placed inside this run without renumbering the fields after it would either reuse a
     * value or break the one-step pattern.
     */
    public static final int abc_action_bar_home_description = 2131755011;

    /**
     * 2131755012 is the value above plus one. Each value is a plain literal rather than an offset
     * from a base field, so one can be changed alone. However, any class compiled against the old
     * number keeps that number until it is rebuilt.
     */
    public static final int abc_action_bar_up_description = 2131755012;

    public static final int abc_action_menu_overflow_description = 2131755013;

    public static final int abc_action_mode_done = 2131755014;

    public static final int abc_activity_chooser_view_see_all = 2131755015;

    public static final int abc_activitychooserview_choose_application = 2131755016;

    public static final int abc_capital_off = 2131755017;

    public static final int abc_capital_on = 2131755018;

    public static final int abc_menu_alt_shortcut_label = 2131755019;

    public static final int abc_menu_ctrl_shortcut_label = 2131755020;

    public static final int abc_menu_delete_shortcut_label = 2131755021;

    public static final int abc_menu_enter_shortcut_label = 2131755022;

    public static final int abc_menu_function_shortcut_label = 2131755023;

    public static final int abc_menu_meta_shortcut_label = 2131755024;

    public static final int abc_menu_shift_shortcut_label = 2131755025;

    public static final int abc_menu_space_shortcut_label = 2131755026;

    public static final int abc_menu_sym_shortcut_label = 2131755027;

    public static final int abc_prepend_shortcut_label = 2131755028;

    public static final int abc_search_hint = 2131755029;

    public static final int abc_searchview_description_clear = 2131755030;

    public static final int abc_searchview_description_query = 2131755031;

    public static final int abc_searchview_description_search = 2131755032;

    public static final int abc_searchview_description_submit = 2131755033;

    public static final int abc_searchview_description_voice = 2131755034;

    public static final int abc_shareactionprovider_share_with = 2131755035;

    public static final int abc_shareactionprovider_share_with_application = 2131755036;

    public static final int abc_toolbar_collapse_description = 2131755037;

    /**
     * The sequence jumps from 2131755037 to 2131755154 here. No field in this class takes any of
     * the 116 values in between.
     */
    public static final int androidx_startup = 2131755154;

    /**
     * This value is three above androidx_startup's 2131755154, so 2131755155 and 2131755156 belong
     * to no field here.
     */
    public static final int app_name = 2131755157;

    public static final int appbar_layout_fling_behavior = 2131755158;

    public static final int appbar_scrolling_view_behavior = 2131755159;

    /**
     * Nine autoload_ fields run without a break from 2131755162 to 2131755170. The values
     * 2131755160 and 2131755161 before the run have no field.
     */
    public static final int autoload_last_time = 2131755162;

    public static final int autoload_loading = 2131755163;

    public static final int autoload_more = 2131755164;

    public static final int autoload_no_data = 2131755165;

    public static final int autoload_pull_to_refresh = 2131755166;

    public static final int autoload_refresh_fail = 2131755167;

    public static final int autoload_refresh_succeed = 2131755168;

    public static final int autoload_refreshing = 2131755169;

    public static final int autoload_release_to_refresh = 2131755170;

    /**
     * 2131755171 continues straight on from autoload_release_to_refresh's 2131755170. The next
     * field resumes at 2131755177, so the four values from 2131755173 to 2131755176 are not taken
     * here.
     */
    public static final int bottom_sheet_behavior = 2131755171;

    public static final int bottomsheet_action_expand_halfway = 2131755172;

    /**
     * These five fields use 2131755177 through 2131755181 in unbroken order. For example,
     * 2131755181 minus 2131755177 plus one gives 5, which matches the five declarations from here
     * to clear_text_end_icon_content_description.
     */
    public static final int character_counter_content_description = 2131755177;

    public static final int character_counter_overflowed_content_description = 2131755178;

    public static final int character_counter_pattern = 2131755179;

    public static final int chip_text = 2131755180;

    public static final int clear_text_end_icon_content_description = 2131755181;

    /**
     * There are seven dialog_ fields, from 2131755202 to 2131755208. The 20 values from 2131755182
     * to 2131755201 before them belong to no field in this class.
     */
    public static final int dialog_cancel = 2131755202;

    public static final int dialog_confirm = 2131755203;

    public static final int dialog_ignore = 2131755204;

    public static final int dialog_loading = 2131755205;

    public static final int dialog_logining = 2131755206;

    public static final int dialog_logouting = 2131755207;

    public static final int dialog_sending = 2131755208;

    /**
     * The sequence jumps from 2131755208 to 2131755297. That leaves 88 values with no field, and
     * the next four fields then run on up to 2131755300.
     */
    public static final int error_icon_content_description = 2131755297;

    public static final int exposed_dropdown_menu_content_description = 2131755298;

    public static final int fab_transformation_scrim_behavior = 2131755299;

    public static final int fab_transformation_sheet_behavior = 2131755300;

    /**
     * The value is 2131755303, so 2131755301 and 2131755302 are passed over after
     * fab_transformation_sheet_behavior. From here the values rise by one through
     * hide_bottom_view_on_scroll_behavior.
     */
    public static final int h5_ic_shouqi = 2131755303;

    public static final int h5_ic_zhankai = 2131755304;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755305;

    /**
     * These five fields take 2131755306 through 2131755310. The field two declarations below then
     * starts at 2131755312, so 2131755311 has no name in this class.
     */
    public static final int hms_apk_not_installed_hints = 2131755306;

    public static final int hms_bindfaildlg_message = 2131755307;

    public static final int hms_bindfaildlg_title = 2131755308;

    public static final int hms_confirm = 2131755309;

    public static final int hms_is_spoof = 2131755310;

    /**
     * 2131755312 follows 2131755310, leaving a single-value gap. It is the last field before the
     * long ic_ run begins at 2131755313.
     */
    public static final int hms_spoof_hints = 2131755312;

    /**
     * The ic_ run is 254 fields long with no break, from 2131755313 here to 2131755566 at ic_zy.
     * The check is 2131755566 minus 2131755313 plus one, which equals 254, the number of
     * declarations in that run.
     */
    public static final int ic_add_bottom = 2131755313;

    public static final int ic_add_secrch = 2131755314;

    public static final int ic_all_gyxq_rmzx = 2131755315;

    public static final int ic_all_infor_tz = 2131755316;

    public static final int ic_all_sq_ljxq = 2131755317;

    public static final int ic_all_xx_close = 2131755318;

    public static final int ic_arrow = 2131755319;

    public static final int ic_bdsb = 2131755320;

    public static final int ic_bjtx = 2131755321;

    public static final int ic_broken = 2131755322;

    public static final int ic_caijing_pop = 2131755323;

    public static final int ic_calendar_clock = 2131755324;

    public static final int ic_caution_pop = 2131755325;

    public static final int ic_ccbg = 2131755326;

    public static final int ic_cgzb = 2131755327;

    public static final int ic_chinabank = 2131755328;

    public static final int ic_choice = 2131755329;

    public static final int ic_circular = 2131755330;

    public static final int ic_cjrl = 2131755331;

    public static final int ic_close_home = 2131755332;

    public static final int ic_colour = 2131755333;

    public static final int ic_cowCircle = 2131755334;

    public static final int ic_daren_down = 2131755335;

    public static final int ic_daren_up = 2131755336;

    public static final int ic_data_open = 2131755337;

    public static final int ic_data_retract = 2131755338;

    public static final int ic_data_share = 2131755339;

    public static final int ic_data_share2x = 2131755340;

    public static final int ic_deal_biyan = 2131755341;

    public static final int ic_deal_choose = 2131755342;

    /**
     * Inside the unbroken ic_ run, any field's value is 2131755313 plus its zero-based position
     * counted from ic_add_bottom. ic_deal_close sits at position 30, which gives 2131755343.
     */
    public static final int ic_deal_close = 2131755343;

    public static final int ic_deal_zhengyan = 2131755344;

    public static final int ic_decline_expert = 2131755345;

    public static final int ic_del_overall = 2131755346;

    public static final int ic_del_search = 2131755347;

    public static final int ic_delete = 2131755348;

    public static final int ic_delete_bottom = 2131755349;

    public static final int ic_delete_qj = 2131755350;

    public static final int ic_display = 2131755351;

    public static final int ic_display_qj = 2131755352;

    public static final int ic_djcl = 2131755353;

    public static final int ic_dot = 2131755354;

    public static final int ic_dot_timeline = 2131755355;

    public static final int ic_down = 2131755356;

    public static final int ic_drzb_sd = 2131755357;

    public static final int ic_drzy_huizhag = 2131755358;

    public static final int ic_dwhs = 2131755359;

    public static final int ic_dyfx = 2131755360;

    public static final int ic_dynamic_add = 2131755361;

    public static final int ic_dynamic_expert = 2131755362;

    public static final int ic_dynamic_topic_logo = 2131755363;

    public static final int ic_dynamic_total_rate = 2131755364;

    public static final int ic_edit = 2131755365;

    public static final int ic_edit_android = 2131755366;

    public static final int ic_edit_recommend = 2131755367;

    public static final int ic_edit_tab = 2131755368;

    public static final int ic_ellipse = 2131755369;

    public static final int ic_fabu_close = 2131755370;

    public static final int ic_fabu_save = 2131755371;

    public static final int ic_fail = 2131755372;

    public static final int ic_fh = 2131755373;

    public static final int ic_fuzhi = 2131755374;

    public static final int ic_golden = 2131755375;

    public static final int ic_guanzhu = 2131755376;

    public static final int ic_gupiao_pop = 2131755377;

    public static final int ic_hide_qj = 2131755378;

    public static final int ic_home_by = 2131755379;

    public static final int ic_home_delete = 2131755380;

    public static final int ic_home_new_sx = 2131755381;

    public static final int ic_home_zhengy = 2131755382;

    public static final int ic_hqyd = 2131755383;

    public static final int ic_hzs_baojia = 2131755384;

    public static final int ic_indicator_bdsb = 2131755385;

    public static final int ic_indicator_cg = 2131755386;

    public static final int ic_indicator_tld = 2131755387;

    public static final int ic_indicator_ytj = 2131755388;

    public static final int ic_jiaoyi_again = 2131755389;

    public static final int ic_jiaoyi_analysis = 2131755390;

    public static final int ic_jiaoyi_bill = 2131755391;

    public static final int ic_jiaoyi_cashin = 2131755392;

    public static final int ic_jiaoyi_daily2 = 2131755393;

    public static final int ic_jiaoyi_dingq = 2131755394;

    public static final int ic_jiaoyi_hzd = 2131755395;

    public static final int ic_jiaoyi_jyjl = 2131755396;

    public static final int ic_jiaoyi_more = 2131755397;

    public static final int ic_jiaoyi_pjc = 2131755398;

    public static final int ic_jiaoyi_query = 2131755399;

    public static final int ic_jiaoyi_quotation = 2131755400;

    public static final int ic_jiaoyi_right = 2131755401;

    public static final int ic_jiaoyi_zyzx = 2131755402;

    public static final int ic_jilijin = 2131755403;

    public static final int ic_jjxgjt = 2131755404;

    public static final int ic_jlj_down = 2131755405;

    public static final int ic_jlj_up = 2131755406;

    public static final int ic_join = 2131755407;

    public static final int ic_jubao = 2131755408;

    public static final int ic_jydr = 2131755409;

    public static final int ic_kdsc = 2131755410;

    public static final int ic_kdxy = 2131755411;

    public static final int ic_kline_arrow_down = 2131755412;

    public static final int ic_kline_arrow_up = 2131755413;

    public static final int ic_kline_calendar = 2131755414;

    public static final int ic_kline_close = 2131755415;

    public static final int ic_kline_detail_draw = 2131755416;

    public static final int ic_kline_detail_indi_remind = 2131755417;

    public static final int ic_kline_detail_more = 2131755418;

    public static final int ic_kline_detail_pk = 2131755419;

    public static final int ic_kline_detail_portfolio = 2131755420;

    public static final int ic_kline_detail_qo_remind = 2131755421;

    public static final int ic_kline_detail_remind = 2131755422;

    public static final int ic_kline_detail_simulate = 2131755423;

    public static final int ic_kline_details_portfolio = 2131755424;

    public static final int ic_kline_details_remind = 2131755425;

    public static final int ic_kline_details_remind_index = 2131755426;

    public static final int ic_kline_details_remind_price = 2131755427;

    public static final int ic_kline_details_vs = 2131755428;

    public static final int ic_kline_drag = 2131755429;

    public static final int ic_kline_fire = 2131755430;

    public static final int ic_kline_lock = 2131755431;

    public static final int ic_kline_more = 2131755432;

    public static final int ic_kline_next = 2131755433;

    public static final int ic_kline_pre = 2131755434;

    public static final int ic_kline_set = 2131755435;

    public static final int ic_kline_share = 2131755436;

    public static final int ic_kline_zb = 2131755437;

    public static final int ic_lair_syh = 2131755438;

    public static final int ic_lair_xyh = 2131755439;

    public static final int ic_lair_zk = 2131755440;

    public static final int ic_level = 2131755441;

    public static final int ic_lhzh = 2131755442;

    /**
     * Using the same rule, ic_line1 is position 130 in the ic_ run, and 2131755313 plus 130 gives
     * 2131755443. Because the digits "1" and "2" sort before the underscore, ic_line1_5 and
     * ic_line2 come before ic_line_chart.
     */
    public static final int ic_line1 = 2131755443;

    public static final int ic_line1_5 = 2131755444;

    public static final int ic_line2 = 2131755445;

    public static final int ic_line_chart = 2131755446;

    public static final int ic_mine_delete = 2131755447;

    public static final int ic_mine_drag = 2131755448;

    public static final int ic_mine_edit = 2131755449;

    public static final int ic_minus = 2131755450;

    public static final int ic_more = 2131755451;

    public static final int ic_more_form = 2131755452;

    public static final int ic_more_mine = 2131755453;

    public static final int ic_more_small = 2131755454;

    public static final int ic_music_bf = 2131755455;

    public static final int ic_music_zt = 2131755456;

    public static final int ic_none = 2131755457;

    public static final int ic_open = 2131755458;

    public static final int ic_order_live = 2131755459;

    public static final int ic_overall_query = 2131755460;

    public static final int ic_overall_right = 2131755461;

    public static final int ic_overall_shuoming = 2131755462;

    public static final int ic_overall_tick = 2131755463;

    public static final int ic_overall_tishi = 2131755464;

    public static final int ic_overall_untick = 2131755465;

    public static final int ic_parallel = 2131755466;

    public static final int ic_pic = 2131755467;

    public static final int ic_pic_delete = 2131755468;

    public static final int ic_pingbi = 2131755469;

    public static final int ic_plus = 2131755470;

    public static final int ic_praise_news = 2131755471;

    public static final int ic_price_more = 2131755472;

    public static final int ic_pulldown = 2131755473;

    public static final int ic_qihuo_pop = 2131755474;

    public static final int ic_quxiaoguanzhu = 2131755475;

    public static final int ic_qzxq_xiala = 2131755476;

    public static final int ic_rank_an = 2131755477;

    public static final int ic_rectangle = 2131755478;

    public static final int ic_remind_pop = 2131755479;

    public static final int ic_rili_caijingrili = 2131755480;

    public static final int ic_rili_zhongyao = 2131755481;

    public static final int ic_rise = 2131755482;

    public static final int ic_rise_expert = 2131755483;

    public static final int ic_rjd_choice_left = 2131755484;

    public static final int ic_rjd_choice_right = 2131755485;

    public static final int ic_scan = 2131755486;

    public static final int ic_search = 2131755487;

    public static final int ic_search_overall = 2131755488;

    public static final int ic_shield_pop = 2131755489;

    public static final int ic_shipin_add = 2131755490;

    public static final int ic_shipin_yes = 2131755491;

    public static final int ic_shoucang = 2131755492;

    public static final int ic_sjzx = 2131755493;

    public static final int ic_square_chart = 2131755494;

    public static final int ic_stable_expert = 2131755495;

    public static final int ic_star = 2131755496;

    public static final int ic_subscribed = 2131755497;

    public static final int ic_subscribed_an = 2131755498;

    public static final int ic_success_pop = 2131755499;

    public static final int ic_success_search = 2131755500;

    public static final int ic_swjj = 2131755501;

    public static final int ic_symbol_dot_9 = 2131755502;

    public static final int ic_szh_baojia = 2131755503;

    public static final int ic_tab_fold = 2131755504;

    public static final int ic_tab_more = 2131755505;

    public static final int ic_tanchuang_close = 2131755506;

    public static final int ic_taoli_cg = 2131755507;

    public static final int ic_taoli_fail = 2131755508;

    public static final int ic_taoli_jiance = 2131755509;

    public static final int ic_taoli_tishi = 2131755510;

    public static final int ic_tczb = 2131755511;

    public static final int ic_tdjs = 2131755512;

    public static final int ic_text = 2131755513;

    public static final int ic_time = 2131755514;

    public static final int ic_tishi = 2131755515;

    public static final int ic_tishi_closed = 2131755516;

    public static final int ic_title_add_circle = 2131755517;

    public static final int ic_title_left = 2131755518;

    public static final int ic_title_night = 2131755519;

    public static final int ic_title_notes = 2131755520;

    public static final int ic_title_right = 2131755521;

    public static final int ic_title_system = 2131755522;

    public static final int ic_title_xiaoping = 2131755523;

    public static final int ic_tittle_add = 2131755524;

    public static final int ic_tittle_add_attention = 2131755525;

    public static final int ic_tittle_add_circle = 2131755526;

    public static final int ic_tittle_addlike = 2131755527;

    public static final int ic_tittle_cancellike = 2131755528;

    public static final int ic_tittle_closed = 2131755529;

    public static final int ic_tittle_collect = 2131755530;

    public static final int ic_tittle_complete = 2131755531;

    public static final int ic_tittle_consult = 2131755532;

    public static final int ic_tittle_day = 2131755533;

    public static final int ic_tittle_doubt = 2131755534;

    public static final int ic_tittle_fontsize = 2131755535;

    public static final int ic_tittle_fontsize_add = 2131755536;

    public static final int ic_tittle_fontsize_sub = 2131755537;

    public static final int ic_tittle_left = 2131755538;

    public static final int ic_tittle_like = 2131755539;

    public static final int ic_tittle_mail = 2131755540;

    public static final int ic_tittle_more = 2131755541;

    public static final int ic_tittle_refresh = 2131755542;

    public static final int ic_tittle_return = 2131755543;

    public static final int ic_tittle_right = 2131755544;

    public static final int ic_tittle_screen = 2131755545;

    public static final int ic_tittle_search = 2131755546;

    public static final int ic_tittle_setup = 2131755547;

    public static final int ic_tittle_share = 2131755548;

    public static final int ic_tittle_typeface = 2131755549;

    public static final int ic_tittle_wright = 2131755550;

    public static final int ic_trend = 2131755551;

    public static final int ic_triangle = 2131755552;

    public static final int ic_tuichu_pop = 2131755553;

    public static final int ic_tuijian_add = 2131755554;

    public static final int ic_tzzh = 2131755555;

    public static final int ic_unchoice = 2131755556;

    public static final int ic_video_chehui = 2131755557;

    public static final int ic_video_close = 2131755558;

    public static final int ic_video_delete = 2131755559;

    public static final int ic_yingyong_add = 2131755560;

    public static final int ic_yingyong_delet = 2131755561;

    public static final int ic_yuanbao_news = 2131755562;

    public static final int ic_zb_more2x = 2131755563;

    public static final int ic_zbj = 2131755564;

    public static final int ic_zbtx = 2131755565;

    /**
     * ic_zy closes the ic_ prefix at 2131755566. The numbering does not pause at the change of
     * prefix, as the next field shows.
     */
    public static final int ic_zy = 2131755566;

    /**
     * 2131755567 is ic_zy's value plus one, even though the prefix changes. The underscore sorts
     * before the letter f, so ic_ names come before icf_ in name order.
     */
    public static final int icf_title_close = 2131755567;

    /**
     * Thirteen icon_account and icon_all fields take 2131755568 through 2131755580. Counting back
     * to ic_add_bottom, the values stay unbroken from 2131755313 to 2131755580, which is 268
     * fields in a row.
     */
    public static final int icon_account_check_all_order = 2131755568;

    public static final int icon_account_check_close = 2131755569;

    public static final int icon_account_check_open = 2131755570;

    public static final int icon_account_close = 2131755571;

    public static final int icon_account_manage = 2131755572;

    public static final int icon_account_new_close = 2131755573;

    public static final int icon_account_tip = 2131755574;

    public static final int icon_account_triangle = 2131755575;

    public static final int icon_all_close = 2131755576;

    public static final int icon_all_fangda = 2131755577;

    public static final int icon_all_huaxian = 2131755578;

    public static final int icon_all_shihuamaoyi_gouxuan1 = 2131755579;

    public static final int icon_all_shihuamaoyi_weigouxuan1 = 2131755580;

    /**
     * The value 2131755583 skips 2131755581 and 2131755582. icon_content_description, the next
     * field, then skips 2131755584 and 2131755585 to land on 2131755586.
     */
    public static final int icon_capital_ic_shuoming = 2131755583;

    public static final int icon_content_description = 2131755586;

    /**
     * The icon_deal_ run holds 22 fields from 2131755588 to 2131755609. 2131755587, just before
     * it, has no field.
     */
    public static final int icon_deal_about = 2131755588;

    public static final int icon_deal_add = 2131755589;

    public static final int icon_deal_close = 2131755590;

    public static final int icon_deal_direction = 2131755591;

    public static final int icon_deal_ic_close_eye = 2131755592;

    public static final int icon_deal_ic_delet = 2131755593;

    public static final int icon_deal_ic_empty = 2131755594;

    public static final int icon_deal_ic_letter = 2131755595;

    public static final int icon_deal_ic_long_empty = 2131755596;

    public static final int icon_deal_ic_open_eye = 2131755597;

    public static final int icon_deal_ic_search = 2131755598;

    public static final int icon_deal_ic_upper = 2131755599;

    public static final int icon_deal_ic_zhankai = 2131755600;

    public static final int icon_deal_icbc_icon = 2131755601;

    public static final int icon_deal_icbc_sub_title = 2131755602;

    public static final int icon_deal_icbc_trade = 2131755603;

    public static final int icon_deal_loading = 2131755604;

    public static final int icon_deal_pf_icon = 2131755605;

    public static final int icon_deal_pf_sub_title = 2131755606;

    public static final int icon_deal_pf_trade = 2131755607;

    public static final int icon_deal_reduce = 2131755608;

    public static final int icon_deal_time = 2131755609;

    /**
     * 2131755611 passes over 2131755610. The four icon_fund_ fields after it continue one step at
     * a time up to 2131755615.
     */
    public static final int icon_form_more = 2131755611;

    public static final int icon_fund_dp_bzjbz = 2131755612;

    public static final int icon_fund_dp_qx = 2131755613;

    public static final int icon_fund_dp_sm = 2131755614;

    public static final int icon_fund_xgzl = 2131755615;

    /**
     * There are 24 icon_ic_ fields from 2131755620 to 2131755643. The four values from 2131755616
     * to 2131755619 between icon_fund_xgzl and this field are not taken.
     */
    public static final int icon_ic_public_bg_set = 2131755620;

    public static final int icon_ic_public_bjdt_dqwz = 2131755621;

    public static final int icon_ic_public_bubian = 2131755622;

    public static final int icon_ic_public_close = 2131755623;

    public static final int icon_ic_public_jy = 2131755624;

    public static final int icon_ic_public_lock = 2131755625;

    public static final int icon_ic_public_next = 2131755626;

    public static final int icon_ic_public_qhkh = 2131755627;

    public static final int icon_ic_public_rili = 2131755628;

    public static final int icon_ic_public_shangsheng = 2131755629;

    public static final int icon_ic_public_sjsc = 2131755630;

    public static final int icon_ic_public_sp_down = 2131755631;

    public static final int icon_ic_public_sp_unchanged = 2131755632;

    public static final int icon_ic_public_sp_up = 2131755633;

    public static final int icon_ic_public_support_report = 2131755634;

    public static final int icon_ic_public_sy = 2131755635;

    public static final int icon_ic_public_sy_djs = 2131755636;

    public static final int icon_ic_public_tan_chuang_quxiao = 2131755637;

    public static final int icon_ic_public_tishi = 2131755638;

    public static final int icon_ic_public_tongzhi = 2131755639;

    public static final int icon_ic_public_txt_more = 2131755640;

    public static final int icon_ic_public_xiajiang = 2131755641;

    public static final int icon_ic_qyxq_sc = 2131755642;

    public static final int icon_ic_qyxq_wsc = 2131755643;

    /**
     * 2131755646 leaves out 2131755644 and 2131755645. The following 32 fields, from
     * icon_kline2_blys to icon_mall_yl, continue without a break up to 2131755678.
     */
    public static final int icon_keyboard_delete = 2131755646;

    public static final int icon_kline2_blys = 2131755647;

    public static final int icon_kline2_check = 2131755648;

    public static final int icon_kline2_dntq = 2131755649;

    public static final int icon_kline2_down = 2131755650;

    public static final int icon_kline2_dstx = 2131755651;

    public static final int icon_kline2_fxjg = 2131755652;

    public static final int icon_kline2_hui_che = 2131755653;

    public static final int icon_kline2_indicator_add = 2131755654;

    public static final int icon_kline2_indicator_drag = 2131755655;

    public static final int icon_kline2_indicator_set = 2131755656;

    public static final int icon_kline2_indicator_sub = 2131755657;

    public static final int icon_kline2_indicator_zbgl = 2131755658;

    public static final int icon_kline2_ping_cang = 2131755659;

    public static final int icon_kline2_type_syn = 2131755660;

    public static final int icon_kline2_unCheck = 2131755661;

    public static final int icon_kline2_vip_change = 2131755662;

    public static final int icon_kline2_vip_check = 2131755663;

    public static final int icon_kline2_vip_uncheck = 2131755664;

    public static final int icon_mall_bianji = 2131755665;

    public static final int icon_mall_dianpu_arrow = 2131755666;

    public static final int icon_mall_dz = 2131755667;

    public static final int icon_mall_lxkf_dhkf = 2131755668;

    public static final int icon_mall_lxkf_tel = 2131755669;

    public static final int icon_mall_lxkf_wechat = 2131755670;

    public static final int icon_mall_lxkf_wxkf = 2131755671;

    public static final int icon_mall_next = 2131755672;

    public static final int icon_mall_number = 2131755673;

    public static final int icon_mall_order_shanchu = 2131755674;

    public static final int icon_mall_ps = 2131755675;

    public static final int icon_mall_shop = 2131755676;

    public static final int icon_mall_tiaozhuang_arrow = 2131755677;

    public static final int icon_mall_yl = 2131755678;

    /**
     * 2131755679 is passed over. The 32 icon_oil_ and icon_order_ fields run from 2131755680 to
     * 2131755711, and icon_public_ic_form_more takes the next value, 2131755712.
     */
    public static final int icon_oil_mall_add = 2131755680;

    public static final int icon_oil_mall_minus = 2131755681;

    public static final int icon_oil_public_close = 2131755682;

    public static final int icon_oil_public_tishi = 2131755683;

    public static final int icon_order_capital_next = 2131755684;

    public static final int icon_order_capital_tip = 2131755685;

    public static final int icon_order_check = 2131755686;

    public static final int icon_order_daifukuan = 2131755687;

    public static final int icon_order_daikaipiao = 2131755688;

    public static final int icon_order_daiqianyue = 2131755689;

    public static final int icon_order_daitihuo = 2131755690;

    public static final int icon_order_fuzhi = 2131755691;

    public static final int icon_order_kucun = 2131755692;

    public static final int icon_order_maijiapeison = 2131755693;

    public static final int icon_order_maijiaziti = 2131755694;

    public static final int icon_order_pic_select = 2131755695;

    public static final int icon_order_quxiao = 2131755696;

    public static final int icon_order_shanchu = 2131755697;

    public static final int icon_order_shangjia = 2131755698;

    public static final int icon_order_tiaojia = 2131755699;

    public static final int icon_order_uncheck = 2131755700;

    public static final int icon_order_xiajia = 2131755701;

    public static final int icon_order_xiala = 2131755702;

    public static final int icon_order_xiugai = 2131755703;

    public static final int icon_order_xulie1 = 2131755704;

    public static final int icon_order_xulie2 = 2131755705;

    public static final int icon_order_xulie3 = 2131755706;

    public static final int icon_order_xulie4 = 2131755707;

    public static final int icon_order_xulie5 = 2131755708;

    public static final int icon_order_yifahuo = 2131755709;

    public static final int icon_order_yishouhuo = 2131755710;

    public static final int icon_order_yiwancheng = 2131755711;

    public static final int icon_public_ic_form_more = 2131755712;

    /**
     * The sequence jumps to 2131755717, so the four values from 2131755713 to 2131755716 have no
     * field. icon_shihuamaoyi_weigouxuan follows at 2131755718.
     */
    public static final int icon_shihuamaoyi_gouxuan = 2131755717;

    public static final int icon_shihuamaoyi_weigouxuan = 2131755718;

    /**
     * From here to item_view_role_description there are 156 fields that take 2131755721 through
     * 2131755876 with no gap, across the icon_title_, iconfont_, iconic_, icons_ and identifier_
     * prefixes. 2131755719 and 2131755720, before it, are not taken.
     */
    public static final int icon_title_back = 2131755721;

    public static final int icon_title_close = 2131755722;

    public static final int icon_title_gou = 2131755723;

    public static final int icon_title_ic_back_new = 2131755724;

    public static final int icon_title_ic_close = 2131755725;

    public static final int icon_title_ic_closejx = 2131755726;

    public static final int icon_title_ic_closezfx = 2131755727;

    public static final int icon_title_ic_ke_fu = 2131755728;

    public static final int icon_title_ic_qr_scan = 2131755729;

    public static final int icon_title_ic_refresh_new = 2131755730;

    public static final int icon_title_manage = 2131755731;

    public static final int icon_title_map = 2131755732;

    public static final int icon_title_message = 2131755733;

    public static final int icon_title_more = 2131755734;

    public static final int icon_title_refresh = 2131755735;

    public static final int icon_title_setup = 2131755736;

    public static final int icon_title_sousuo = 2131755737;

    public static final int icon_title_zhuanfa = 2131755738;

    public static final int icon_title_zhuanfa_xy = 2131755739;

    public static final int iconfont_oil_remind = 2131755740;

    /**
     * The iconic_ prefix alone spans 67 values, from 2131755741 to 2131755807. iconic_zhiding, at
     * 2131755807, is followed directly by icons_all_arrow_down at 2131755808.
     */
    public static final int iconic_add_btn = 2131755741;

    public static final int iconic_add_tzzh = 2131755742;

    public static final int iconic_back_login = 2131755743;

    public static final int iconic_bgxq = 2131755744;

    public static final int iconic_biyan_login = 2131755745;

    public static final int iconic_biyan_mine = 2131755746;

    public static final int iconic_choice_mine = 2131755747;

    public static final int iconic_del_login = 2131755748;

    public static final int iconic_delete_login = 2131755749;

    public static final int iconic_drzy_fst = 2131755750;

    public static final int iconic_dynamic_fh = 2131755751;

    public static final int iconic_fall_title = 2131755752;

    public static final int iconic_fengzhuangtai = 2131755753;

    public static final int iconic_fold_daren = 2131755754;

    public static final int iconic_fst_js = 2131755755;

    public static final int iconic_fst_more = 2131755756;

    public static final int iconic_gold_daren = 2131755757;

    public static final int iconic_gth_pop = 2131755758;

    public static final int iconic_guanli_pop = 2131755759;

    public static final int iconic_jj_daren = 2131755760;

    public static final int iconic_live_full = 2131755761;

    public static final int iconic_live_pause = 2131755762;

    public static final int iconic_live_play = 2131755763;

    public static final int iconic_live_vertical = 2131755764;

    public static final int iconic_lock_school = 2131755765;

    public static final int iconic_moni_daren = 2131755766;

    public static final int iconic_more_daren = 2131755767;

    public static final int iconic_more_mine = 2131755768;

    public static final int iconic_pinglun_zan = 2131755769;

    public static final int iconic_qpgk = 2131755770;

    public static final int iconic_quanzi_add_circle = 2131755771;

    public static final int iconic_quanzi_celue_right = 2131755772;

    public static final int iconic_quanzi_chakan = 2131755773;

    public static final int iconic_quanzi_fufei = 2131755774;

    public static final int iconic_quanzi_lock = 2131755775;

    public static final int iconic_quanzi_more = 2131755776;

    public static final int iconic_quanzi_toupiao_choice = 2131755777;

    public static final int iconic_quanzi_wenzhang = 2131755778;

    public static final int iconic_quanzi_wenzhang1 = 2131755779;

    public static final int iconic_quxiaozhiding = 2131755780;

    public static final int iconic_rank = 2131755781;

    public static final int iconic_remind_pop1 = 2131755782;

    public static final int iconic_rz_daren = 2131755783;

    public static final int iconic_shanchu1 = 2131755784;

    public static final int iconic_shangtoutiao = 2131755785;

    public static final int iconic_share_pop = 2131755786;

    public static final int iconic_shebei = 2131755787;

    public static final int iconic_shield_pop1 = 2131755788;

    public static final int iconic_shipan_daren = 2131755789;

    public static final int iconic_shipin_pause = 2131755790;

    public static final int iconic_shuoming_pop = 2131755791;

    public static final int iconic_subscribe_pop1 = 2131755792;

    public static final int iconic_tick_login = 2131755793;

    public static final int iconic_tick_order = 2131755794;

    public static final int iconic_tittle_xiaoping = 2131755795;

    public static final int iconic_unchoice_mine = 2131755796;

    public static final int iconic_untick_login = 2131755797;

    public static final int iconic_untick_order = 2131755798;

    public static final int iconic_up_title = 2131755799;

    public static final int iconic_video = 2131755800;

    public static final int iconic_voice = 2131755801;

    public static final int iconic_yb_mine = 2131755802;

    public static final int iconic_yincang = 2131755803;

    public static final int iconic_zhanghao = 2131755804;

    public static final int iconic_zhengyan_mine = 2131755805;

    public static final int iconic_zhenyan_login = 2131755806;

    public static final int iconic_zhiding = 2131755807;

    /**
     * The icons_ prefix holds 66 fields from 2131755808 to 2131755873. In name order the letter s
     * sorts after i, so every iconic_ name comes before these.
     */
    public static final int icons_all_arrow_down = 2131755808;

    public static final int icons_all_capital_ic_shuoming = 2131755809;

    public static final int icons_all_close_black = 2131755810;

    public static final int icons_all_edit = 2131755811;

    public static final int icons_all_font = 2131755812;

    public static final int icons_all_font_add = 2131755813;

    public static final int icons_all_font_sub = 2131755814;

    public static final int icons_all_info_black = 2131755815;

    public static final int icons_all_info_white = 2131755816;

    public static final int icons_all_mine_bjtx = 2131755817;

    public static final int icons_all_mine_fxts = 2131755818;

    public static final int icons_all_mine_lxwm = 2131755819;

    public static final int icons_all_mine_sfrz = 2131755820;

    public static final int icons_all_mine_swhz = 2131755821;

    public static final int icons_all_mine_tjghy = 2131755822;

    public static final int icons_all_mine_tsjb = 2131755823;

    public static final int icons_all_mine_wdmy = 2131755824;

    public static final int icons_all_mine_yjfk = 2131755825;

    public static final int icons_all_more = 2131755826;

    public static final int icons_all_next = 2131755827;

    public static final int icons_all_open_add = 2131755828;

    public static final int icons_all_publish = 2131755829;

    public static final int icons_all_real_account = 2131755830;

    public static final int icons_all_refresh = 2131755831;

    public static final int icons_all_select = 2131755832;

    public static final int icons_all_share = 2131755833;

    public static final int icons_all_time = 2131755834;

    public static final int icons_k_arrow_down = 2131755835;

    public static final int icons_k_arrow_up = 2131755836;

    public static final int icons_k_chart_arrow_down = 2131755837;

    public static final int icons_k_chart_arrow_up = 2131755838;

    public static final int icons_k_close = 2131755839;

    public static final int icons_k_close_full_screen = 2131755840;

    public static final int icons_k_edit = 2131755841;

    public static final int icons_k_feedback = 2131755842;

    public static final int icons_k_full_screen = 2131755843;

    public static final int icons_k_home_more_kefu = 2131755844;

    public static final int icons_k_info = 2131755845;

    public static final int icons_k_setting = 2131755846;

    public static final int icons_k_setting_font = 2131755847;

    public static final int icons_k_sound = 2131755848;

    public static final int icons_k_star = 2131755849;

    public static final int icons_k_star_sel = 2131755850;

    public static final int icons_k_unbind = 2131755851;

    public static final int icons_order_ic_close = 2131755852;

    public static final int icons_origin_all_more = 2131755853;

    /**
     * The tab item pairs differ only in their _n or _p suffix and sit on neighbouring values.
     * icons_tabitem_1_n is 2131755854 and icons_tabitem_1_p is 2131755855.
     */
    public static final int icons_tabitem_1_n = 2131755854;

    public static final int icons_tabitem_1_p = 2131755855;

    public static final int icons_tabitem_2_n = 2131755856;

    public static final int icons_tabitem_2_p = 2131755857;

    public static final int icons_tabitem_3_n = 2131755858;

    public static final int icons_tabitem_3_p = 2131755859;

    public static final int icons_tabitem_4_n = 2131755860;

    public static final int icons_tabitem_4_p = 2131755861;

    public static final int icons_tabitem_home_n = 2131755862;

    public static final int icons_tabitem_home_p = 2131755863;

    public static final int icons_tabitem_shop = 2131755864;

    public static final int icons_tabitem_shop_p = 2131755865;

    public static final int icons_tick_login = 2131755866;

    public static final int icons_title_android_back = 2131755867;

    public static final int icons_title_android_map = 2131755868;

    public static final int icons_title_android_share = 2131755869;

    public static final int icons_title_ic_back = 2131755870;

    public static final int icons_title_ic_more = 2131755871;

    public static final int icons_title_ic_refresh = 2131755872;

    public static final int icons_untick_login = 2131755873;

    public static final int identifier_hiad_str_2 = 2131755874;

    public static final int identifier_hiad_str_3 = 2131755875;

    public static final int item_view_role_description = 2131755876;

    /**
     * The value jumps from 2131755876 to 2131755882, so 2131755877 through 2131755881 have no
     * field. Six lfrecyclerview_ fields then follow from 2131755883 to 2131755888.
     */
    public static final int kvb_phone = 2131755882;

    public static final int lfrecyclerview_footer_hint_normal = 2131755883;

    public static final int lfrecyclerview_footer_hint_ready = 2131755884;

    public static final int lfrecyclerview_footer_hint_success = 2131755885;

    public static final int lfrecyclerview_header_hint_loaderror = 2131755886;

    public static final int lfrecyclerview_header_hint_loading = 2131755887;

    public static final int lfrecyclerview_header_hint_nomore = 2131755888;

    /**
     * This is the widest gap in the class. No field takes any of the 200 values between 2131755888
     * and 2131756089. The material_ run that starts here holds 20 fields, ending at 2131756108.
     */
    public static final int material_clock_display_divider = 2131756089;

    public static final int material_clock_toggle_content_description = 2131756090;

    public static final int material_hour_selection = 2131756091;

    public static final int material_hour_suffix = 2131756092;

    public static final int material_minute_selection = 2131756093;

    public static final int material_minute_suffix = 2131756094;

    public static final int material_motion_easing_accelerated = 2131756095;

    public static final int material_motion_easing_decelerated = 2131756096;

    public static final int material_motion_easing_emphasized = 2131756097;

    public static final int material_motion_easing_linear = 2131756098;

    public static final int material_motion_easing_standard = 2131756099;

    public static final int material_slider_range_end = 2131756100;

    public static final int material_slider_range_start = 2131756101;

    public static final int material_timepicker_am = 2131756102;

    public static final int material_timepicker_clock_mode_description = 2131756103;

    public static final int material_timepicker_hour = 2131756104;

    public static final int material_timepicker_minute = 2131756105;

    public static final int material_timepicker_pm = 2131756106;

    public static final int material_timepicker_select_time = 2131756107;

    public static final int material_timepicker_text_input_mode_description = 2131756108;

    /**
     * The three message_permission_ fields continue the material_ run from 2131756109 to
     * 2131756111. That makes 23 unbroken values from 2131756089.
     */
    public static final int message_permission_always_common_failed = 2131756109;

    public static final int message_permission_always_failed = 2131756110;

    public static final int message_permission_denied = 2131756111;

    /**
     * The mtrl_ run starts at 2131756127 and holds 35 fields up to 2131756161. The 15 values from
     * 2131756112 to 2131756126 are not taken. Counting on through path_password_strike_through, 61
     * values in a row are used, up to 2131756187.
     */
    public static final int mtrl_badge_numberless_content_description = 2131756127;

    public static final int mtrl_chip_close_icon_content_description = 2131756128;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131756129;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131756130;

    public static final int mtrl_picker_a11y_next_month = 2131756131;

    public static final int mtrl_picker_a11y_prev_month = 2131756132;

    public static final int mtrl_picker_announce_current_selection = 2131756133;

    public static final int mtrl_picker_cancel = 2131756134;

    public static final int mtrl_picker_confirm = 2131756135;

    public static final int mtrl_picker_date_header_selected = 2131756136;

    public static final int mtrl_picker_date_header_title = 2131756137;

    public static final int mtrl_picker_date_header_unselected = 2131756138;

    public static final int mtrl_picker_day_of_week_column_header = 2131756139;

    public static final int mtrl_picker_invalid_format = 2131756140;

    public static final int mtrl_picker_invalid_format_example = 2131756141;

    public static final int mtrl_picker_invalid_format_use = 2131756142;

    public static final int mtrl_picker_invalid_range = 2131756143;

    public static final int mtrl_picker_navigate_to_year_description = 2131756144;

    public static final int mtrl_picker_out_of_range = 2131756145;

    public static final int mtrl_picker_range_header_only_end_selected = 2131756146;

    public static final int mtrl_picker_range_header_only_start_selected = 2131756147;

    public static final int mtrl_picker_range_header_selected = 2131756148;

    public static final int mtrl_picker_range_header_title = 2131756149;

    public static final int mtrl_picker_range_header_unselected = 2131756150;

    public static final int mtrl_picker_save = 2131756151;

    public static final int mtrl_picker_text_input_date_hint = 2131756152;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131756153;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131756154;

    public static final int mtrl_picker_text_input_day_abbr = 2131756155;

    public static final int mtrl_picker_text_input_month_abbr = 2131756156;

    public static final int mtrl_picker_text_input_year_abbr = 2131756157;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131756158;

    public static final int mtrl_picker_toggle_to_day_selection = 2131756159;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131756160;

    public static final int mtrl_picker_toggle_to_year_selection = 2131756161;

    public static final int my_app_name = 2131756162;

    public static final int network_fail = 2131756163;

    public static final int null_data = 2131756164;

    /**
     * The eighteen oil_ic_ fields take 2131756165 through 2131756182. This follows on from
     * null_data's 2131756164 with no break.
     */
    public static final int oil_ic_close = 2131756165;

    public static final int oil_ic_daychoose_left = 2131756166;

    public static final int oil_ic_daychoose_right = 2131756167;

    public static final int oil_ic_edit = 2131756168;

    public static final int oil_ic_fous_off = 2131756169;

    public static final int oil_ic_fous_on = 2131756170;

    public static final int oil_ic_info_calendar = 2131756171;

    public static final int oil_ic_info_fontsize = 2131756172;

    public static final int oil_ic_info_share = 2131756173;

    public static final int oil_ic_overall_shuoming = 2131756174;

    public static final int oil_ic_polygon_off = 2131756175;

    public static final int oil_ic_polygon_on = 2131756176;

    public static final int oil_ic_rank = 2131756177;

    public static final int oil_ic_select = 2131756178;

    public static final int oil_ic_shouqi = 2131756179;

    public static final int oil_ic_top = 2131756180;

    public static final int oil_ic_yidong = 2131756181;

    public static final int oil_ic_zhankai = 2131756182;

    public static final int password_toggle_content_description = 2131756183;

    public static final int path_password_eye = 2131756184;

    public static final int path_password_eye_mask_strike_through = 2131756185;

    public static final int path_password_eye_mask_visible = 2131756186;

    public static final int path_password_strike_through = 2131756187;

    /**
     * Ten permission_name_ fields use 2131756192 through 2131756201. The values 2131756188 to
     * 2131756191 after path_password_strike_through have no field.
     */
    public static final int permission_name_accounts = 2131756192;

    public static final int permission_name_calendar = 2131756193;

    public static final int permission_name_camera = 2131756194;

    public static final int permission_name_contacts = 2131756195;

    public static final int permission_name_location = 2131756196;

    public static final int permission_name_microphone = 2131756197;

    public static final int permission_name_phone = 2131756198;

    public static final int permission_name_sensors = 2131756199;

    public static final int permission_name_sms = 2131756200;

    public static final int permission_name_storage = 2131756201;

    /**
     * The public_ run covers 16 fields from 2131756275 to 2131756290. The 73 values from
     * 2131756202 to 2131756274 are not taken by any field here.
     */
    public static final int public_dialog_cancle = 2131756275;

    public static final int public_dialog_comfirm = 2131756276;

    public static final int public_dialog_ignore = 2131756277;

    public static final int public_dialog_loading_now = 2131756278;

    public static final int public_network_fail = 2131756279;

    public static final int public_null_collect = 2131756280;

    public static final int public_null_content = 2131756281;

    public static final int public_null_data = 2131756282;

    public static final int public_null_notify = 2131756283;

    public static final int public_null_remind = 2131756284;

    public static final int public_p2refresh_doing_end_refresh = 2131756285;

    public static final int public_p2refresh_end_click_load_more = 2131756286;

    public static final int public_p2refresh_end_load_more = 2131756287;

    public static final int public_p2refresh_end_load_more_error = 2131756288;

    public static final int public_p2refresh_head_load_more = 2131756289;

    public static final int public_pull_to_refresh_release_label = 2131756290;

    /**
     * 2131756294 passes over 2131756291 to 2131756293. The next two fields follow at 2131756295
     * and 2131756296.
     */
    public static final int pull_network_fail = 2131756294;

    public static final int push_cat_body = 2131756295;

    public static final int push_cat_head = 2131756296;

    /**
     * This is a blank final. Since its declaration has no value, the compiler requires exactly one
     * assignment in a static initializer, and removing or repeating that assignment fails
     * compilation. Other classes read it from the field at run time instead of copying a literal.
     * Unlike the literal-valued fields, it cannot serve as a switch case label or as an annotation
     * element value.
     */
    public static final int refinery_index_content;

    /**
     * Like refinery_index_content, this field's number appears only in the static initializer.
     * Keeping the values rising with name order therefore means checking that block, not this
     * line.
     */
    public static final int refinery_index_title;

    /**
     * 2131756304 follows refinery_index_title's 2131756302, with 2131756303 not taken. It is a
     * literal-valued constant again, so callers receive 2131756304 inlined at compile time.
     */
    public static final int retry = 2131756304;

    /**
     * The fields from here to status_bar_notification_info_overflow are spaced irregularly:
     * 2131756307, 2131756310, 2131756312, 2131756313 and 2131756315. The values in between belong
     * to no field.
     */
    public static final int search_menu_title = 2131756307;

    public static final int server_error = 2131756310;

    public static final int srl_component_falsify = 2131756312;

    public static final int srl_content_empty = 2131756313;

    public static final int status_bar_notification_info_overflow = 2131756315;

    /**
     * The last run has six fields, from 2131756329 to 2131756334. It comes after 13 untaken
     * values, from 2131756316 to 2131756328.
     */
    public static final int umeng_socialize_sharetodouban = 2131756329;

    public static final int umeng_socialize_sharetolinkin = 2131756330;

    public static final int umeng_socialize_sharetorenren = 2131756331;

    public static final int umeng_socialize_sharetosina = 2131756332;

    public static final int umeng_socialize_sharetotencent = 2131756333;

    /**
     * This field has the highest value, 2131756334. Its span from the lowest value, 2131755011, is
     * 1323, so 746 of the 1324 values in that range have a field. It also sits 15727313 below
     * Integer.MAX_VALUE, so continuing the count stays within int range.
     */
    public static final int umeng_socialize_sharetotwitter = 2131756334;

    // Assigned at class initialization, so these two are not compile-time constants.
    static {
        // This statement runs once, when the class is initialized, which happens on the first read
        // of either refinery_index field. 2131756301 sits one above push_cat_head's 2131756296
        // plus four, keeping this field between it and retry in value as well as in name.
        refinery_index_content = 2131756301;
        // 2131756302 is one above refinery_index_content, matching the one-step spacing of
        // neighbouring names. Both values fall between 2131756296 and 2131756304, so the
        // class-wide rising order still holds.
        refinery_index_title = 2131756302;
    }
}
