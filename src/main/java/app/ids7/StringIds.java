/*
 * Maps 866 names to fixed int identifiers, each tagged string by a trailing comment, so other code
 * can refer to an entry by its name instead of its number. The class has no methods and no mutable
 * state. Of the 866 fields, 848 carry their value in the declaration. The other 18 are declared
 * without a value and get their numbers from the static block at the end, which runs once when the
 * class is initialized. Numbers rise in declaration order from 2131755011 to 2131756338, one apart
 * inside each run with unused gaps between runs, and the 18 late-assigned values fill slots inside
 * that same ordering.
 */
package app.ids7;

/**
 * Holds only static final int fields, so every value is fixed once class initialization has
 * finished. Declaring the class final prevents subclassing, and callers read entries as
 * StringIds.name without creating an instance.
 */
public final class StringIds {

    /**
     * Fields with an initializer, like this one, are constant variables under the Java language
     * rules. A caller that reads StringIds.abc_action_bar_home_description gets 2131755011
     * compiled into its own class file, and such a read does not trigger initialization of this
     * class. Changing a number here therefore has no effect on code that is not recompiled. The
     * abc_ run goes from 2131755011 to 2131755037: 27 entries, one apart.
     */
    public static final int abc_action_bar_home_description = 2131755011; // string
    public static final int abc_action_bar_up_description = 2131755012; // string
    public static final int abc_action_menu_overflow_description = 2131755013; // string
    public static final int abc_action_mode_done = 2131755014; // string
    public static final int abc_activity_chooser_view_see_all = 2131755015; // string
    public static final int abc_activitychooserview_choose_application = 2131755016; // string
    public static final int abc_capital_off = 2131755017; // string
    public static final int abc_capital_on = 2131755018; // string
    /**
     * The nine abc_menu_ shortcut label entries take 2131755019 through 2131755027 (27 minus 19
     * plus 1 is 9), and abc_prepend_shortcut_label follows directly at 2131755028.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755019; // string
    public static final int abc_menu_ctrl_shortcut_label = 2131755020; // string
    public static final int abc_menu_delete_shortcut_label = 2131755021; // string
    public static final int abc_menu_enter_shortcut_label = 2131755022; // string
    public static final int abc_menu_function_shortcut_label = 2131755023; // string
    public static final int abc_menu_meta_shortcut_label = 2131755024; // string
    public static final int abc_menu_shift_shortcut_label = 2131755025; // string
    public static final int abc_menu_space_shortcut_label = 2131755026; // string
    public static final int abc_menu_sym_shortcut_label = 2131755027; // string
    public static final int abc_prepend_shortcut_label = 2131755028; // string
    /**
     * abc_search_hint and the five abc_searchview_ entries continue without a gap, from 2131755029
     * to 2131755034, so their order in the declarations matches their numeric order.
     */
    public static final int abc_search_hint = 2131755029; // string
    public static final int abc_searchview_description_clear = 2131755030; // string
    public static final int abc_searchview_description_query = 2131755031; // string
    public static final int abc_searchview_description_search = 2131755032; // string
    public static final int abc_searchview_description_submit = 2131755033; // string
    public static final int abc_searchview_description_voice = 2131755034; // string
    public static final int abc_shareactionprovider_share_with = 2131755035; // string
    public static final int abc_shareactionprovider_share_with_application = 2131755036; // string
    public static final int abc_toolbar_collapse_description = 2131755037; // string
    /**
     * androidx_startup jumps from the previous 2131755037 to 2131755154, leaving the 116 values
     * 2131755038 through 2131755153 unused. Because of such gaps, an id cannot be found by adding
     * an offset to a neighbouring entry; each one must be read by its own name.
     */
    public static final int androidx_startup = 2131755154; // string
    /**
     * app_name is 2131755157, so 2131755155 and 2131755156 are skipped after androidx_startup. The
     * two appbar_ entries that follow take 2131755158 and 2131755159.
     */
    public static final int app_name = 2131755157; // string
    public static final int appbar_layout_fling_behavior = 2131755158; // string
    public static final int appbar_scrolling_view_behavior = 2131755159; // string
    /**
     * The nine autoload_ entries take 2131755162 through 2131755170 without a gap (170 minus 162
     * plus 1 is 9). They come after a skip of 2131755160 and 2131755161.
     */
    public static final int autoload_last_time = 2131755162; // string
    public static final int autoload_loading = 2131755163; // string
    public static final int autoload_more = 2131755164; // string
    public static final int autoload_no_data = 2131755165; // string
    public static final int autoload_pull_to_refresh = 2131755166; // string
    public static final int autoload_refresh_fail = 2131755167; // string
    public static final int autoload_refresh_succeed = 2131755168; // string
    public static final int autoload_refreshing = 2131755169; // string
    public static final int autoload_release_to_refresh = 2131755170; // string
    /**
     * bottom_sheet_behavior and bottomsheet_action_expand_halfway continue directly at 2131755171
     * and 2131755172. The entry after them skips the four values 2131755173 to 2131755176.
     */
    public static final int bottom_sheet_behavior = 2131755171; // string
    public static final int bottomsheet_action_expand_halfway = 2131755172; // string
    /**
     * The five entries from character_counter_content_description to
     * clear_text_end_icon_content_description hold 2131755177 to 2131755181, one apart.
     */
    public static final int character_counter_content_description = 2131755177; // string
    public static final int character_counter_overflowed_content_description = 2131755178; // string
    public static final int character_counter_pattern = 2131755179; // string
    public static final int chip_text = 2131755180; // string
    public static final int clear_text_end_icon_content_description = 2131755181; // string
    /**
     * The seven dialog_ entries take 2131755202 to 2131755208. They come after twenty unused
     * values, 2131755182 through 2131755201.
     */
    public static final int dialog_cancel = 2131755202; // string
    public static final int dialog_confirm = 2131755203; // string
    public static final int dialog_ignore = 2131755204; // string
    public static final int dialog_loading = 2131755205; // string
    public static final int dialog_logining = 2131755206; // string
    public static final int dialog_logouting = 2131755207; // string
    public static final int dialog_sending = 2131755208; // string
    /**
     * The dtf_ run starts at 2131755210, one past the skipped 2131755209. It continues without a
     * gap to dtf_wish_message_box_title_sys_not_support at 2131755296: 87 entries, since 296 minus
     * 210 plus 1 is 87.
     */
    public static final int dtf_action_next_step = 2131755210; // string
    public static final int dtf_audio_permission_open_hint = 2131755211; // string
    public static final int dtf_bad_brightness = 2131755212; // string
    public static final int dtf_bad_eye_openness = 2131755213; // string
    public static final int dtf_bad_pitch = 2131755214; // string
    public static final int dtf_bad_quality = 2131755215; // string
    public static final int dtf_bad_yaw = 2131755216; // string
    public static final int dtf_blink_openness = 2131755217; // string
    public static final int dtf_calibrate_too_close = 2131755218; // string
    public static final int dtf_calibrate_too_far = 2131755219; // string
    public static final int dtf_camera_permission_open_hint = 2131755220; // string
    public static final int dtf_distance_too_close = 2131755221; // string
    public static final int dtf_distance_too_far = 2131755222; // string
    public static final int dtf_face_comm_tips_text = 2131755223; // string
    public static final int dtf_face_init_text = 2131755224; // string
    public static final int dtf_face_message_box_title_failed = 2131755225; // string
    public static final int dtf_face_name = 2131755226; // string
    public static final int dtf_face_not_in_center = 2131755227; // string
    public static final int dtf_face_not_in_position = 2131755228; // string
    public static final int dtf_face_photinus_comm_tips_text = 2131755229; // string
    public static final int dtf_face_processing = 2131755230; // string
    public static final int dtf_face_too_more = 2131755231; // string
    public static final int dtf_has_hat = 2131755232; // string
    public static final int dtf_has_occlusion = 2131755233; // string
    public static final int dtf_is_blur = 2131755234; // string
    public static final int dtf_is_moving = 2131755235; // string
    public static final int dtf_left_yaw_guide = 2131755236; // string
    /**
     * The dtf_message_box_btn_ entries run from 2131755237 to 2131755244, one apart in declaration
     * order. The dtf_message_box_message_ and dtf_message_box_title_ entries after them keep the
     * same one-step pattern up to 2131755265.
     */
    public static final int dtf_message_box_btn_cancel_tip = 2131755237; // string
    public static final int dtf_message_box_btn_confirm = 2131755238; // string
    public static final int dtf_message_box_btn_exit = 2131755239; // string
    public static final int dtf_message_box_btn_i_know = 2131755240; // string
    public static final int dtf_message_box_btn_ok_tip = 2131755241; // string
    public static final int dtf_message_box_btn_retry = 2131755242; // string
    public static final int dtf_message_box_btn_retry_exit = 2131755243; // string
    public static final int dtf_message_box_btn_retry_ok = 2131755244; // string
    public static final int dtf_message_box_message_btn_retry_ok_time_out = 2131755245; // string
    public static final int dtf_message_box_message_exit_tip = 2131755246; // string
    public static final int dtf_message_box_message_network = 2131755247; // string
    public static final int dtf_message_box_message_not_support = 2131755248; // string
    public static final int dtf_message_box_message_operation_fail = 2131755249; // string
    public static final int dtf_message_box_message_operation_time_out = 2131755250; // string
    public static final int dtf_message_box_message_reopen = 2131755251; // string
    public static final int dtf_message_box_message_retry_face_scan = 2131755252; // string
    public static final int dtf_message_box_message_retry_face_scan_time_out = 2131755253; // string
    public static final int dtf_message_box_message_sys_error = 2131755254; // string
    public static final int dtf_message_box_message_verify = 2131755255; // string
    public static final int dtf_message_box_title_camera_open_fail = 2131755256; // string
    public static final int dtf_message_box_title_exit_tip = 2131755257; // string
    public static final int dtf_message_box_title_network = 2131755258; // string
    public static final int dtf_message_box_title_not_support = 2131755259; // string
    public static final int dtf_message_box_title_operation_fail = 2131755260; // string
    public static final int dtf_message_box_title_operation_time_out = 2131755261; // string
    public static final int dtf_message_box_title_retry_face_scan = 2131755262; // string
    public static final int dtf_message_box_title_retry_face_scan_time_out = 2131755263; // string
    public static final int dtf_message_box_title_sys_error = 2131755264; // string
    public static final int dtf_message_box_title_verify = 2131755265; // string
    public static final int dtf_multi_lan_download_url = 2131755266; // string
    public static final int dtf_nearfar_collect = 2131755267; // string
    public static final int dtf_no_face = 2131755268; // string
    public static final int dtf_permission_audio = 2131755269; // string
    public static final int dtf_permission_camera = 2131755270; // string
    public static final int dtf_permission_content = 2131755271; // string
    public static final int dtf_permission_screen_record = 2131755272; // string
    public static final int dtf_permission_sdk_name = 2131755273; // string
    public static final int dtf_permission_setting = 2131755274; // string
    public static final int dtf_permission_setting_refuse = 2131755275; // string
    public static final int dtf_permission_title = 2131755276; // string
    public static final int dtf_permission_warm_tip = 2131755277; // string
    public static final int dtf_right_yaw_guide = 2131755278; // string
    /**
     * Each initialized field is a constant expression, so any of them, such as dtf_stack_time
     * (2131755279), may be used as a switch case label or an annotation element value in other
     * code. The blank finals assigned in the static block cannot be used that way.
     */
    public static final int dtf_stack_time = 2131755279; // string
    public static final int dtf_static_message_left_yaw_liveness = 2131755280; // string
    public static final int dtf_static_message_quality_tips = 2131755281; // string
    public static final int dtf_static_message_right_yaw_liveness = 2131755282; // string
    public static final int dtf_tantan_top_tip_text = 2131755283; // string
    public static final int dtf_target_too_close = 2131755284; // string
    public static final int dtf_target_too_far = 2131755285; // string
    public static final int dtf_topText_do_photinus = 2131755286; // string
    public static final int dtf_wish_dlg_exit = 2131755287; // string
    public static final int dtf_wish_dlg_exit_cancel = 2131755288; // string
    public static final int dtf_wish_dlg_exit_msg = 2131755289; // string
    public static final int dtf_wish_dlg_exit_title = 2131755290; // string
    public static final int dtf_wish_message_box_message_permission_not_granted = 2131755291; // string
    public static final int dtf_wish_message_box_message_screen_not_support = 2131755292; // string
    public static final int dtf_wish_message_box_message_space_not_enough = 2131755293; // string
    public static final int dtf_wish_message_box_message_system_not_support = 2131755294; // string
    public static final int dtf_wish_message_box_title_failed = 2131755295; // string
    public static final int dtf_wish_message_box_title_sys_not_support = 2131755296; // string
    /**
     * From error_icon_content_description at 2131755297 the numbers continue without a gap through
     * face_guide_url at 2131755301. The next entry skips 2131755302.
     */
    public static final int error_icon_content_description = 2131755297; // string
    public static final int exposed_dropdown_menu_content_description = 2131755298; // string
    public static final int fab_transformation_scrim_behavior = 2131755299; // string
    public static final int fab_transformation_sheet_behavior = 2131755300; // string
    public static final int face_guide_url = 2131755301; // string
    /**
     * From h5_ic_shouqi at 2131755303 to lfrecyclerview_header_hint_nomore at 2131755888, every
     * declaration is exactly one above the one before it, whether it is initialized here or in the
     * static block. That gives 586 entries for 586 values (888 minus 303 plus 1).
     */
    public static final int h5_ic_shouqi = 2131755303; // string
    public static final int h5_ic_zhankai = 2131755304; // string
    public static final int hide_bottom_view_on_scroll_behavior = 2131755305; // string
    public static final int hms_apk_not_installed_hints = 2131755306; // string
    public static final int hms_bindfaildlg_message = 2131755307; // string
    public static final int hms_bindfaildlg_title = 2131755308; // string
    public static final int hms_confirm = 2131755309; // string
    public static final int hms_is_spoof = 2131755310; // string
    public static final int hms_push_channel = 2131755311; // string
    public static final int hms_spoof_hints = 2131755312; // string
    /**
     * The ic_ entries begin at 2131755313 with ic_add_bottom and end with ic_zy at 2131755566: 254
     * entries, one apart.
     */
    public static final int ic_add_bottom = 2131755313; // string
    public static final int ic_add_secrch = 2131755314; // string
    public static final int ic_all_gyxq_rmzx = 2131755315; // string
    public static final int ic_all_infor_tz = 2131755316; // string
    public static final int ic_all_sq_ljxq = 2131755317; // string
    public static final int ic_all_xx_close = 2131755318; // string
    public static final int ic_arrow = 2131755319; // string
    public static final int ic_bdsb = 2131755320; // string
    public static final int ic_bjtx = 2131755321; // string
    public static final int ic_broken = 2131755322; // string
    public static final int ic_caijing_pop = 2131755323; // string
    public static final int ic_calendar_clock = 2131755324; // string
    public static final int ic_caution_pop = 2131755325; // string
    public static final int ic_ccbg = 2131755326; // string
    public static final int ic_cgzb = 2131755327; // string
    public static final int ic_chinabank = 2131755328; // string
    public static final int ic_choice = 2131755329; // string
    public static final int ic_circular = 2131755330; // string
    public static final int ic_cjrl = 2131755331; // string
    public static final int ic_close_home = 2131755332; // string
    public static final int ic_colour = 2131755333; // string
    public static final int ic_cowCircle = 2131755334; // string
    public static final int ic_daren_down = 2131755335; // string
    public static final int ic_daren_up = 2131755336; // string
    public static final int ic_data_open = 2131755337; // string
    public static final int ic_data_retract = 2131755338; // string
    public static final int ic_data_share = 2131755339; // string
    public static final int ic_data_share2x = 2131755340; // string
    public static final int ic_deal_biyan = 2131755341; // string
    public static final int ic_deal_choose = 2131755342; // string
    public static final int ic_deal_close = 2131755343; // string
    public static final int ic_deal_zhengyan = 2131755344; // string
    public static final int ic_decline_expert = 2131755345; // string
    public static final int ic_del_overall = 2131755346; // string
    public static final int ic_del_search = 2131755347; // string
    public static final int ic_delete = 2131755348; // string
    public static final int ic_delete_bottom = 2131755349; // string
    public static final int ic_delete_qj = 2131755350; // string
    public static final int ic_display = 2131755351; // string
    public static final int ic_display_qj = 2131755352; // string
    public static final int ic_djcl = 2131755353; // string
    public static final int ic_dot = 2131755354; // string
    public static final int ic_dot_timeline = 2131755355; // string
    public static final int ic_down = 2131755356; // string
    public static final int ic_drzb_sd = 2131755357; // string
    public static final int ic_drzy_huizhag = 2131755358; // string
    public static final int ic_dwhs = 2131755359; // string
    public static final int ic_dyfx = 2131755360; // string
    public static final int ic_dynamic_add = 2131755361; // string
    public static final int ic_dynamic_expert = 2131755362; // string
    public static final int ic_dynamic_topic_logo = 2131755363; // string
    public static final int ic_dynamic_total_rate = 2131755364; // string
    public static final int ic_edit = 2131755365; // string
    public static final int ic_edit_android = 2131755366; // string
    public static final int ic_edit_recommend = 2131755367; // string
    public static final int ic_edit_tab = 2131755368; // string
    public static final int ic_ellipse = 2131755369; // string
    public static final int ic_fabu_close = 2131755370; // string
    public static final int ic_fabu_save = 2131755371; // string
    public static final int ic_fail = 2131755372; // string
    public static final int ic_fh = 2131755373; // string
    public static final int ic_fuzhi = 2131755374; // string
    public static final int ic_golden = 2131755375; // string
    public static final int ic_guanzhu = 2131755376; // string
    public static final int ic_gupiao_pop = 2131755377; // string
    public static final int ic_hide_qj = 2131755378; // string
    public static final int ic_home_by = 2131755379; // string
    public static final int ic_home_delete = 2131755380; // string
    public static final int ic_home_new_sx = 2131755381; // string
    public static final int ic_home_zhengy = 2131755382; // string
    public static final int ic_hqyd = 2131755383; // string
    public static final int ic_hzs_baojia = 2131755384; // string
    public static final int ic_indicator_bdsb = 2131755385; // string
    public static final int ic_indicator_cg = 2131755386; // string
    public static final int ic_indicator_tld = 2131755387; // string
    public static final int ic_indicator_ytj = 2131755388; // string
    public static final int ic_jiaoyi_again = 2131755389; // string
    public static final int ic_jiaoyi_analysis = 2131755390; // string
    public static final int ic_jiaoyi_bill = 2131755391; // string
    public static final int ic_jiaoyi_cashin = 2131755392; // string
    public static final int ic_jiaoyi_daily2 = 2131755393; // string
    public static final int ic_jiaoyi_dingq = 2131755394; // string
    public static final int ic_jiaoyi_hzd = 2131755395; // string
    public static final int ic_jiaoyi_jyjl = 2131755396; // string
    public static final int ic_jiaoyi_more = 2131755397; // string
    public static final int ic_jiaoyi_pjc = 2131755398; // string
    public static final int ic_jiaoyi_query = 2131755399; // string
    public static final int ic_jiaoyi_quotation = 2131755400; // string
    public static final int ic_jiaoyi_right = 2131755401; // string
    public static final int ic_jiaoyi_zyzx = 2131755402; // string
    public static final int ic_jilijin = 2131755403; // string
    public static final int ic_jjxgjt = 2131755404; // string
    public static final int ic_jlj_down = 2131755405; // string
    public static final int ic_jlj_up = 2131755406; // string
    public static final int ic_join = 2131755407; // string
    public static final int ic_jubao = 2131755408; // string
    public static final int ic_jydr = 2131755409; // string
    public static final int ic_kdsc = 2131755410; // string
    public static final int ic_kdxy = 2131755411; // string
    /**
     * The ic_kline_ entries, from ic_kline_arrow_down to ic_kline_zb, take 2131755412 through
     * 2131755437, which is 26 consecutive values.
     */
    public static final int ic_kline_arrow_down = 2131755412; // string
    public static final int ic_kline_arrow_up = 2131755413; // string
    public static final int ic_kline_calendar = 2131755414; // string
    public static final int ic_kline_close = 2131755415; // string
    public static final int ic_kline_detail_draw = 2131755416; // string
    public static final int ic_kline_detail_indi_remind = 2131755417; // string
    public static final int ic_kline_detail_more = 2131755418; // string
    public static final int ic_kline_detail_pk = 2131755419; // string
    public static final int ic_kline_detail_portfolio = 2131755420; // string
    public static final int ic_kline_detail_qo_remind = 2131755421; // string
    public static final int ic_kline_detail_remind = 2131755422; // string
    public static final int ic_kline_detail_simulate = 2131755423; // string
    public static final int ic_kline_details_portfolio = 2131755424; // string
    public static final int ic_kline_details_remind = 2131755425; // string
    public static final int ic_kline_details_remind_index = 2131755426; // string
    public static final int ic_kline_details_remind_price = 2131755427; // string
    public static final int ic_kline_details_vs = 2131755428; // string
    public static final int ic_kline_drag = 2131755429; // string
    public static final int ic_kline_fire = 2131755430; // string
    public static final int ic_kline_lock = 2131755431; // string
    public static final int ic_kline_more = 2131755432; // string
    public static final int ic_kline_next = 2131755433; // string
    public static final int ic_kline_pre = 2131755434; // string
    public static final int ic_kline_set = 2131755435; // string
    public static final int ic_kline_share = 2131755436; // string
    public static final int ic_kline_zb = 2131755437; // string
    public static final int ic_lair_syh = 2131755438; // string
    public static final int ic_lair_xyh = 2131755439; // string
    public static final int ic_lair_zk = 2131755440; // string
    public static final int ic_level = 2131755441; // string
    public static final int ic_lhzh = 2131755442; // string
    public static final int ic_line1 = 2131755443; // string
    public static final int ic_line1_5 = 2131755444; // string
    public static final int ic_line2 = 2131755445; // string
    public static final int ic_line_chart = 2131755446; // string
    public static final int ic_mine_delete = 2131755447; // string
    public static final int ic_mine_drag = 2131755448; // string
    public static final int ic_mine_edit = 2131755449; // string
    public static final int ic_minus = 2131755450; // string
    public static final int ic_more = 2131755451; // string
    public static final int ic_more_form = 2131755452; // string
    public static final int ic_more_mine = 2131755453; // string
    public static final int ic_more_small = 2131755454; // string
    public static final int ic_music_bf = 2131755455; // string
    public static final int ic_music_zt = 2131755456; // string
    public static final int ic_none = 2131755457; // string
    public static final int ic_open = 2131755458; // string
    public static final int ic_order_live = 2131755459; // string
    public static final int ic_overall_query = 2131755460; // string
    public static final int ic_overall_right = 2131755461; // string
    public static final int ic_overall_shuoming = 2131755462; // string
    public static final int ic_overall_tick = 2131755463; // string
    public static final int ic_overall_tishi = 2131755464; // string
    public static final int ic_overall_untick = 2131755465; // string
    public static final int ic_parallel = 2131755466; // string
    public static final int ic_pic = 2131755467; // string
    public static final int ic_pic_delete = 2131755468; // string
    public static final int ic_pingbi = 2131755469; // string
    public static final int ic_plus = 2131755470; // string
    public static final int ic_praise_news = 2131755471; // string
    public static final int ic_price_more = 2131755472; // string
    public static final int ic_pulldown = 2131755473; // string
    public static final int ic_qihuo_pop = 2131755474; // string
    public static final int ic_quxiaoguanzhu = 2131755475; // string
    public static final int ic_qzxq_xiala = 2131755476; // string
    public static final int ic_rank_an = 2131755477; // string
    public static final int ic_rectangle = 2131755478; // string
    public static final int ic_remind_pop = 2131755479; // string
    public static final int ic_rili_caijingrili = 2131755480; // string
    public static final int ic_rili_zhongyao = 2131755481; // string
    public static final int ic_rise = 2131755482; // string
    public static final int ic_rise_expert = 2131755483; // string
    public static final int ic_rjd_choice_left = 2131755484; // string
    public static final int ic_rjd_choice_right = 2131755485; // string
    public static final int ic_scan = 2131755486; // string
    public static final int ic_search = 2131755487; // string
    public static final int ic_search_overall = 2131755488; // string
    public static final int ic_shield_pop = 2131755489; // string
    public static final int ic_shipin_add = 2131755490; // string
    public static final int ic_shipin_yes = 2131755491; // string
    public static final int ic_shoucang = 2131755492; // string
    public static final int ic_sjzx = 2131755493; // string
    public static final int ic_square_chart = 2131755494; // string
    public static final int ic_stable_expert = 2131755495; // string
    public static final int ic_star = 2131755496; // string
    public static final int ic_subscribed = 2131755497; // string
    public static final int ic_subscribed_an = 2131755498; // string
    public static final int ic_success_pop = 2131755499; // string
    public static final int ic_success_search = 2131755500; // string
    public static final int ic_swjj = 2131755501; // string
    public static final int ic_symbol_dot_9 = 2131755502; // string
    public static final int ic_szh_baojia = 2131755503; // string
    public static final int ic_tab_fold = 2131755504; // string
    public static final int ic_tab_more = 2131755505; // string
    public static final int ic_tanchuang_close = 2131755506; // string
    public static final int ic_taoli_cg = 2131755507; // string
    public static final int ic_taoli_fail = 2131755508; // string
    public static final int ic_taoli_jiance = 2131755509; // string
    public static final int ic_taoli_tishi = 2131755510; // string
    public static final int ic_tczb = 2131755511; // string
    public static final int ic_tdjs = 2131755512; // string
    public static final int ic_text = 2131755513; // string
    public static final int ic_time = 2131755514; // string
    public static final int ic_tishi = 2131755515; // string
    public static final int ic_tishi_closed = 2131755516; // string
    public static final int ic_title_add_circle = 2131755517; // string
    public static final int ic_title_left = 2131755518; // string
    public static final int ic_title_night = 2131755519; // string
    public static final int ic_title_notes = 2131755520; // string
    public static final int ic_title_right = 2131755521; // string
    public static final int ic_title_system = 2131755522; // string
    public static final int ic_title_xiaoping = 2131755523; // string
    /**
     * The ic_tittle_ entries (2131755524 to 2131755550) are separate fields from the ic_title_
     * entries just above them (2131755517 to 2131755523). A reference compiles only with the exact
     * spelling declared, and it resolves to that field's number.
     */
    public static final int ic_tittle_add = 2131755524; // string
    public static final int ic_tittle_add_attention = 2131755525; // string
    public static final int ic_tittle_add_circle = 2131755526; // string
    public static final int ic_tittle_addlike = 2131755527; // string
    public static final int ic_tittle_cancellike = 2131755528; // string
    public static final int ic_tittle_closed = 2131755529; // string
    public static final int ic_tittle_collect = 2131755530; // string
    public static final int ic_tittle_complete = 2131755531; // string
    public static final int ic_tittle_consult = 2131755532; // string
    public static final int ic_tittle_day = 2131755533; // string
    public static final int ic_tittle_doubt = 2131755534; // string
    public static final int ic_tittle_fontsize = 2131755535; // string
    public static final int ic_tittle_fontsize_add = 2131755536; // string
    public static final int ic_tittle_fontsize_sub = 2131755537; // string
    public static final int ic_tittle_left = 2131755538; // string
    public static final int ic_tittle_like = 2131755539; // string
    public static final int ic_tittle_mail = 2131755540; // string
    public static final int ic_tittle_more = 2131755541; // string
    public static final int ic_tittle_refresh = 2131755542; // string
    public static final int ic_tittle_return = 2131755543; // string
    public static final int ic_tittle_right = 2131755544; // string
    public static final int ic_tittle_screen = 2131755545; // string
    public static final int ic_tittle_search = 2131755546; // string
    public static final int ic_tittle_setup = 2131755547; // string
    public static final int ic_tittle_share = 2131755548; // string
    public static final int ic_tittle_typeface = 2131755549; // string
    public static final int ic_tittle_wright = 2131755550; // string
    public static final int ic_trend = 2131755551; // string
    public static final int ic_triangle = 2131755552; // string
    public static final int ic_tuichu_pop = 2131755553; // string
    public static final int ic_tuijian_add = 2131755554; // string
    public static final int ic_tzzh = 2131755555; // string
    public static final int ic_unchoice = 2131755556; // string
    public static final int ic_video_chehui = 2131755557; // string
    public static final int ic_video_close = 2131755558; // string
    public static final int ic_video_delete = 2131755559; // string
    public static final int ic_yingyong_add = 2131755560; // string
    public static final int ic_yingyong_delet = 2131755561; // string
    public static final int ic_yuanbao_news = 2131755562; // string
    public static final int ic_zb_more2x = 2131755563; // string
    public static final int ic_zbj = 2131755564; // string
    public static final int ic_zbtx = 2131755565; // string
    public static final int ic_zy = 2131755566; // string
    /**
     * icf_title_close, at 2131755567, sits between the last ic_ entry and the first icon_ entry,
     * icon_account_check_all_order at 2131755568.
     */
    public static final int icf_title_close = 2131755567; // string
    public static final int icon_account_check_all_order = 2131755568; // string
    public static final int icon_account_check_close = 2131755569; // string
    public static final int icon_account_check_open = 2131755570; // string
    public static final int icon_account_close = 2131755571; // string
    public static final int icon_account_manage = 2131755572; // string
    public static final int icon_account_new_close = 2131755573; // string
    public static final int icon_account_tip = 2131755574; // string
    public static final int icon_account_triangle = 2131755575; // string
    public static final int icon_all_close = 2131755576; // string
    public static final int icon_all_fangda = 2131755577; // string
    public static final int icon_all_huaxian = 2131755578; // string
    public static final int icon_all_shihuamaoyi_gouxuan1 = 2131755579; // string
    public static final int icon_all_shihuamaoyi_weigouxuan1 = 2131755580; // string
    /**
     * icon_business_contact is declared blank, and its value 2131755581 arrives only when the
     * static block runs. It lies between icon_all_shihuamaoyi_weigouxuan1 (2131755580) and, after
     * icon_capital_account, icon_capital_ic_shuoming (2131755583). Because it is not a constant
     * expression, callers read it from this class at run time, which initializes the class first
     * if needed, and it cannot serve as a switch case label.
     */
    public static final int icon_business_contact; // string
    /**
     * icon_capital_account gets 2131755582 in the static block. With neighbours at 2131755581 and
     * 2131755583, it leaves no hole in the sequence.
     */
    public static final int icon_capital_account; // string
    public static final int icon_capital_ic_shuoming = 2131755583; // string
    public static final int icon_company_quote = 2131755584; // string
    /**
     * icon_contact_me gets 2131755585 in the static block, filling the slot between
     * icon_company_quote (2131755584) and icon_content_description (2131755586).
     */
    public static final int icon_contact_me; // string
    public static final int icon_content_description = 2131755586; // string
    /**
     * icon_contract_management likewise receives 2131755587 at class initialization, one above
     * icon_content_description and one below icon_deal_about (2131755588).
     */
    public static final int icon_contract_management; // string
    public static final int icon_deal_about = 2131755588; // string
    public static final int icon_deal_add = 2131755589; // string
    public static final int icon_deal_close = 2131755590; // string
    public static final int icon_deal_direction = 2131755591; // string
    public static final int icon_deal_ic_close_eye = 2131755592; // string
    public static final int icon_deal_ic_delet = 2131755593; // string
    public static final int icon_deal_ic_empty = 2131755594; // string
    public static final int icon_deal_ic_letter = 2131755595; // string
    public static final int icon_deal_ic_long_empty = 2131755596; // string
    public static final int icon_deal_ic_open_eye = 2131755597; // string
    public static final int icon_deal_ic_search = 2131755598; // string
    public static final int icon_deal_ic_upper = 2131755599; // string
    public static final int icon_deal_ic_zhankai = 2131755600; // string
    public static final int icon_deal_icbc_icon = 2131755601; // string
    public static final int icon_deal_icbc_sub_title = 2131755602; // string
    public static final int icon_deal_icbc_trade = 2131755603; // string
    public static final int icon_deal_loading = 2131755604; // string
    public static final int icon_deal_pf_icon = 2131755605; // string
    public static final int icon_deal_pf_sub_title = 2131755606; // string
    public static final int icon_deal_pf_trade = 2131755607; // string
    public static final int icon_deal_reduce = 2131755608; // string
    public static final int icon_deal_time = 2131755609; // string
    /**
     * icon_feedback is assigned 2131755610 in the static block, between icon_deal_time
     * (2131755609) and icon_form_more (2131755611).
     */
    public static final int icon_feedback; // string
    public static final int icon_form_more = 2131755611; // string
    public static final int icon_fund_dp_bzjbz = 2131755612; // string
    public static final int icon_fund_dp_qx = 2131755613; // string
    public static final int icon_fund_dp_sm = 2131755614; // string
    public static final int icon_fund_xgzl = 2131755615; // string
    /**
     * The four icon_ic_mine_ entries are all blank finals, which the static block sets to
     * 2131755616 through 2131755619. icon_ic_public_bg_set then resumes the initialized entries at
     * 2131755620.
     */
    public static final int icon_ic_mine_ggzs; // string
    public static final int icon_ic_mine_qhkh; // string
    public static final int icon_ic_mine_qyrz; // string
    public static final int icon_ic_mine_ykfw; // string
    /**
     * The icon_ic_public_ entries take 2131755620 through 2131755641: 22 entries, one apart.
     * icon_ic_qyxq_sc and icon_ic_qyxq_wsc follow at 2131755642 and 2131755643.
     */
    public static final int icon_ic_public_bg_set = 2131755620; // string
    public static final int icon_ic_public_bjdt_dqwz = 2131755621; // string
    public static final int icon_ic_public_bubian = 2131755622; // string
    public static final int icon_ic_public_close = 2131755623; // string
    public static final int icon_ic_public_jy = 2131755624; // string
    public static final int icon_ic_public_lock = 2131755625; // string
    public static final int icon_ic_public_next = 2131755626; // string
    public static final int icon_ic_public_qhkh = 2131755627; // string
    public static final int icon_ic_public_rili = 2131755628; // string
    public static final int icon_ic_public_shangsheng = 2131755629; // string
    public static final int icon_ic_public_sjsc = 2131755630; // string
    public static final int icon_ic_public_sp_down = 2131755631; // string
    public static final int icon_ic_public_sp_unchanged = 2131755632; // string
    public static final int icon_ic_public_sp_up = 2131755633; // string
    public static final int icon_ic_public_support_report = 2131755634; // string
    public static final int icon_ic_public_sy = 2131755635; // string
    public static final int icon_ic_public_sy_djs = 2131755636; // string
    public static final int icon_ic_public_tan_chuang_quxiao = 2131755637; // string
    public static final int icon_ic_public_tishi = 2131755638; // string
    public static final int icon_ic_public_tongzhi = 2131755639; // string
    public static final int icon_ic_public_txt_more = 2131755640; // string
    public static final int icon_ic_public_xiajiang = 2131755641; // string
    public static final int icon_ic_qyxq_sc = 2131755642; // string
    public static final int icon_ic_qyxq_wsc = 2131755643; // string
    /**
     * icon_identity and icon_invoice_management are set to 2131755644 and 2131755645 in the static
     * block. They sit between icon_ic_qyxq_wsc (2131755643) and icon_keyboard_delete (2131755646).
     */
    public static final int icon_identity; // string
    public static final int icon_invoice_management; // string
    public static final int icon_keyboard_delete = 2131755646; // string
    /**
     * The icon_kline2_ entries take 2131755647 through 2131755664, which is 18 consecutive values.
     */
    public static final int icon_kline2_blys = 2131755647; // string
    public static final int icon_kline2_check = 2131755648; // string
    public static final int icon_kline2_dntq = 2131755649; // string
    public static final int icon_kline2_down = 2131755650; // string
    public static final int icon_kline2_dstx = 2131755651; // string
    public static final int icon_kline2_fxjg = 2131755652; // string
    public static final int icon_kline2_hui_che = 2131755653; // string
    public static final int icon_kline2_indicator_add = 2131755654; // string
    public static final int icon_kline2_indicator_drag = 2131755655; // string
    public static final int icon_kline2_indicator_set = 2131755656; // string
    public static final int icon_kline2_indicator_sub = 2131755657; // string
    public static final int icon_kline2_indicator_zbgl = 2131755658; // string
    public static final int icon_kline2_ping_cang = 2131755659; // string
    public static final int icon_kline2_type_syn = 2131755660; // string
    public static final int icon_kline2_unCheck = 2131755661; // string
    public static final int icon_kline2_vip_change = 2131755662; // string
    public static final int icon_kline2_vip_check = 2131755663; // string
    public static final int icon_kline2_vip_uncheck = 2131755664; // string
    /**
     * The icon_mall_ entries take 2131755665 through 2131755678, 14 values one apart.
     */
    public static final int icon_mall_bianji = 2131755665; // string
    public static final int icon_mall_dianpu_arrow = 2131755666; // string
    public static final int icon_mall_dz = 2131755667; // string
    public static final int icon_mall_lxkf_dhkf = 2131755668; // string
    public static final int icon_mall_lxkf_tel = 2131755669; // string
    public static final int icon_mall_lxkf_wechat = 2131755670; // string
    public static final int icon_mall_lxkf_wxkf = 2131755671; // string
    public static final int icon_mall_next = 2131755672; // string
    public static final int icon_mall_number = 2131755673; // string
    public static final int icon_mall_order_shanchu = 2131755674; // string
    public static final int icon_mall_ps = 2131755675; // string
    public static final int icon_mall_shop = 2131755676; // string
    public static final int icon_mall_tiaozhuang_arrow = 2131755677; // string
    public static final int icon_mall_yl = 2131755678; // string
    public static final int icon_mine_trade = 2131755679; // string
    public static final int icon_oil_mall_add = 2131755680; // string
    public static final int icon_oil_mall_minus = 2131755681; // string
    public static final int icon_oil_public_close = 2131755682; // string
    public static final int icon_oil_public_tishi = 2131755683; // string
    /**
     * The icon_order_ entries run from 2131755684 to 2131755711, 28 values. Within them,
     * icon_order_xulie1 through icon_order_xulie5 take 2131755704 to 2131755708, in the same order
     * as their digits.
     */
    public static final int icon_order_capital_next = 2131755684; // string
    public static final int icon_order_capital_tip = 2131755685; // string
    public static final int icon_order_check = 2131755686; // string
    public static final int icon_order_daifukuan = 2131755687; // string
    public static final int icon_order_daikaipiao = 2131755688; // string
    public static final int icon_order_daiqianyue = 2131755689; // string
    public static final int icon_order_daitihuo = 2131755690; // string
    public static final int icon_order_fuzhi = 2131755691; // string
    public static final int icon_order_kucun = 2131755692; // string
    public static final int icon_order_maijiapeison = 2131755693; // string
    public static final int icon_order_maijiaziti = 2131755694; // string
    public static final int icon_order_pic_select = 2131755695; // string
    public static final int icon_order_quxiao = 2131755696; // string
    public static final int icon_order_shanchu = 2131755697; // string
    public static final int icon_order_shangjia = 2131755698; // string
    public static final int icon_order_tiaojia = 2131755699; // string
    public static final int icon_order_uncheck = 2131755700; // string
    public static final int icon_order_xiajia = 2131755701; // string
    public static final int icon_order_xiala = 2131755702; // string
    public static final int icon_order_xiugai = 2131755703; // string
    public static final int icon_order_xulie1 = 2131755704; // string
    public static final int icon_order_xulie2 = 2131755705; // string
    public static final int icon_order_xulie3 = 2131755706; // string
    public static final int icon_order_xulie4 = 2131755707; // string
    public static final int icon_order_xulie5 = 2131755708; // string
    public static final int icon_order_yifahuo = 2131755709; // string
    public static final int icon_order_yishouhuo = 2131755710; // string
    public static final int icon_order_yiwancheng = 2131755711; // string
    public static final int icon_public_ic_form_more = 2131755712; // string
    /**
     * icon_quote_remind, icon_report, icon_risk_rip and icon_share are blank finals. The static
     * block gives them 2131755713 through 2131755716, continuing from icon_public_ic_form_more at
     * 2131755712.
     */
    public static final int icon_quote_remind; // string
    public static final int icon_report; // string
    public static final int icon_risk_rip; // string
    public static final int icon_share; // string
    public static final int icon_shihuamaoyi_gouxuan = 2131755717; // string
    public static final int icon_shihuamaoyi_weigouxuan = 2131755718; // string
    /**
     * icon_shipping_address gets 2131755719 in the static block, between
     * icon_shihuamaoyi_weigouxuan (2131755718) and icon_shop_apply (2131755720).
     */
    public static final int icon_shipping_address; // string
    public static final int icon_shop_apply = 2131755720; // string
    /**
     * The icon_title_ entries take 2131755721 through 2131755739, 19 values one apart.
     */
    public static final int icon_title_back = 2131755721; // string
    public static final int icon_title_close = 2131755722; // string
    public static final int icon_title_gou = 2131755723; // string
    public static final int icon_title_ic_back_new = 2131755724; // string
    public static final int icon_title_ic_close = 2131755725; // string
    public static final int icon_title_ic_closejx = 2131755726; // string
    public static final int icon_title_ic_closezfx = 2131755727; // string
    public static final int icon_title_ic_ke_fu = 2131755728; // string
    public static final int icon_title_ic_qr_scan = 2131755729; // string
    public static final int icon_title_ic_refresh_new = 2131755730; // string
    public static final int icon_title_manage = 2131755731; // string
    public static final int icon_title_map = 2131755732; // string
    public static final int icon_title_message = 2131755733; // string
    public static final int icon_title_more = 2131755734; // string
    public static final int icon_title_refresh = 2131755735; // string
    public static final int icon_title_setup = 2131755736; // string
    public static final int icon_title_sousuo = 2131755737; // string
    public static final int icon_title_zhuanfa = 2131755738; // string
    public static final int icon_title_zhuanfa_xy = 2131755739; // string
    public static final int iconfont_oil_remind = 2131755740; // string
    /**
     * The iconic_ entries run from iconic_add_btn at 2131755741 to iconic_zhiding at 2131755807,
     * 67 values. iconfont_oil_remind sits just before them at 2131755740.
     */
    public static final int iconic_add_btn = 2131755741; // string
    public static final int iconic_add_tzzh = 2131755742; // string
    public static final int iconic_back_login = 2131755743; // string
    public static final int iconic_bgxq = 2131755744; // string
    public static final int iconic_biyan_login = 2131755745; // string
    public static final int iconic_biyan_mine = 2131755746; // string
    public static final int iconic_choice_mine = 2131755747; // string
    public static final int iconic_del_login = 2131755748; // string
    public static final int iconic_delete_login = 2131755749; // string
    public static final int iconic_drzy_fst = 2131755750; // string
    public static final int iconic_dynamic_fh = 2131755751; // string
    public static final int iconic_fall_title = 2131755752; // string
    public static final int iconic_fengzhuangtai = 2131755753; // string
    public static final int iconic_fold_daren = 2131755754; // string
    public static final int iconic_fst_js = 2131755755; // string
    public static final int iconic_fst_more = 2131755756; // string
    public static final int iconic_gold_daren = 2131755757; // string
    public static final int iconic_gth_pop = 2131755758; // string
    public static final int iconic_guanli_pop = 2131755759; // string
    public static final int iconic_jj_daren = 2131755760; // string
    public static final int iconic_live_full = 2131755761; // string
    public static final int iconic_live_pause = 2131755762; // string
    public static final int iconic_live_play = 2131755763; // string
    public static final int iconic_live_vertical = 2131755764; // string
    public static final int iconic_lock_school = 2131755765; // string
    public static final int iconic_moni_daren = 2131755766; // string
    public static final int iconic_more_daren = 2131755767; // string
    public static final int iconic_more_mine = 2131755768; // string
    public static final int iconic_pinglun_zan = 2131755769; // string
    public static final int iconic_qpgk = 2131755770; // string
    public static final int iconic_quanzi_add_circle = 2131755771; // string
    public static final int iconic_quanzi_celue_right = 2131755772; // string
    public static final int iconic_quanzi_chakan = 2131755773; // string
    public static final int iconic_quanzi_fufei = 2131755774; // string
    public static final int iconic_quanzi_lock = 2131755775; // string
    public static final int iconic_quanzi_more = 2131755776; // string
    public static final int iconic_quanzi_toupiao_choice = 2131755777; // string
    public static final int iconic_quanzi_wenzhang = 2131755778; // string
    public static final int iconic_quanzi_wenzhang1 = 2131755779; // string
    public static final int iconic_quxiaozhiding = 2131755780; // string
    public static final int iconic_rank = 2131755781; // string
    public static final int iconic_remind_pop1 = 2131755782; // string
    public static final int iconic_rz_daren = 2131755783; // string
    public static final int iconic_shanchu1 = 2131755784; // string
    public static final int iconic_shangtoutiao = 2131755785; // string
    public static final int iconic_share_pop = 2131755786; // string
    public static final int iconic_shebei = 2131755787; // string
    public static final int iconic_shield_pop1 = 2131755788; // string
    public static final int iconic_shipan_daren = 2131755789; // string
    public static final int iconic_shipin_pause = 2131755790; // string
    public static final int iconic_shuoming_pop = 2131755791; // string
    public static final int iconic_subscribe_pop1 = 2131755792; // string
    public static final int iconic_tick_login = 2131755793; // string
    public static final int iconic_tick_order = 2131755794; // string
    public static final int iconic_tittle_xiaoping = 2131755795; // string
    public static final int iconic_unchoice_mine = 2131755796; // string
    public static final int iconic_untick_login = 2131755797; // string
    public static final int iconic_untick_order = 2131755798; // string
    public static final int iconic_up_title = 2131755799; // string
    public static final int iconic_video = 2131755800; // string
    public static final int iconic_voice = 2131755801; // string
    public static final int iconic_yb_mine = 2131755802; // string
    public static final int iconic_yincang = 2131755803; // string
    public static final int iconic_zhanghao = 2131755804; // string
    public static final int iconic_zhengyan_mine = 2131755805; // string
    public static final int iconic_zhenyan_login = 2131755806; // string
    public static final int iconic_zhiding = 2131755807; // string
    /**
     * The icons_ entries run from 2131755808 to icons_untick_login at 2131755873, 66 values one
     * apart.
     */
    public static final int icons_all_arrow_down = 2131755808; // string
    public static final int icons_all_capital_ic_shuoming = 2131755809; // string
    public static final int icons_all_close_black = 2131755810; // string
    public static final int icons_all_edit = 2131755811; // string
    public static final int icons_all_font = 2131755812; // string
    public static final int icons_all_font_add = 2131755813; // string
    public static final int icons_all_font_sub = 2131755814; // string
    public static final int icons_all_info_black = 2131755815; // string
    public static final int icons_all_info_white = 2131755816; // string
    public static final int icons_all_mine_bjtx = 2131755817; // string
    public static final int icons_all_mine_fxts = 2131755818; // string
    public static final int icons_all_mine_lxwm = 2131755819; // string
    public static final int icons_all_mine_sfrz = 2131755820; // string
    public static final int icons_all_mine_swhz = 2131755821; // string
    public static final int icons_all_mine_tjghy = 2131755822; // string
    public static final int icons_all_mine_tsjb = 2131755823; // string
    public static final int icons_all_mine_wdmy = 2131755824; // string
    public static final int icons_all_mine_yjfk = 2131755825; // string
    public static final int icons_all_more = 2131755826; // string
    public static final int icons_all_next = 2131755827; // string
    public static final int icons_all_open_add = 2131755828; // string
    public static final int icons_all_publish = 2131755829; // string
    public static final int icons_all_real_account = 2131755830; // string
    public static final int icons_all_refresh = 2131755831; // string
    public static final int icons_all_select = 2131755832; // string
    public static final int icons_all_share = 2131755833; // string
    public static final int icons_all_time = 2131755834; // string
    public static final int icons_k_arrow_down = 2131755835; // string
    public static final int icons_k_arrow_up = 2131755836; // string
    public static final int icons_k_chart_arrow_down = 2131755837; // string
    public static final int icons_k_chart_arrow_up = 2131755838; // string
    public static final int icons_k_close = 2131755839; // string
    public static final int icons_k_close_full_screen = 2131755840; // string
    public static final int icons_k_edit = 2131755841; // string
    public static final int icons_k_feedback = 2131755842; // string
    public static final int icons_k_full_screen = 2131755843; // string
    public static final int icons_k_home_more_kefu = 2131755844; // string
    public static final int icons_k_info = 2131755845; // string
    public static final int icons_k_setting = 2131755846; // string
    public static final int icons_k_setting_font = 2131755847; // string
    public static final int icons_k_sound = 2131755848; // string
    public static final int icons_k_star = 2131755849; // string
    public static final int icons_k_star_sel = 2131755850; // string
    public static final int icons_k_unbind = 2131755851; // string
    public static final int icons_order_ic_close = 2131755852; // string
    public static final int icons_origin_all_more = 2131755853; // string
    /**
     * In the icons_tabitem_ pairs, each _n entry has an even number and its _p partner the next
     * odd one. The pairs run from 2131755854 and 2131755855 up to icons_tabitem_home_n and
     * icons_tabitem_home_p at 2131755862 and 2131755863. icons_tabitem_shop and
     * icons_tabitem_shop_p follow at 2131755864 and 2131755865.
     */
    public static final int icons_tabitem_1_n = 2131755854; // string
    public static final int icons_tabitem_1_p = 2131755855; // string
    public static final int icons_tabitem_2_n = 2131755856; // string
    public static final int icons_tabitem_2_p = 2131755857; // string
    public static final int icons_tabitem_3_n = 2131755858; // string
    public static final int icons_tabitem_3_p = 2131755859; // string
    public static final int icons_tabitem_4_n = 2131755860; // string
    public static final int icons_tabitem_4_p = 2131755861; // string
    public static final int icons_tabitem_home_n = 2131755862; // string
    public static final int icons_tabitem_home_p = 2131755863; // string
    public static final int icons_tabitem_shop = 2131755864; // string
    public static final int icons_tabitem_shop_p = 2131755865; // string
    public static final int icons_tick_login = 2131755866; // string
    public static final int icons_title_android_back = 2131755867; // string
    public static final int icons_title_android_map = 2131755868; // string
    public static final int icons_title_android_share = 2131755869; // string
    public static final int icons_title_ic_back = 2131755870; // string
    public static final int icons_title_ic_more = 2131755871; // string
    public static final int icons_title_ic_refresh = 2131755872; // string
    public static final int icons_untick_login = 2131755873; // string
    public static final int identifier_hiad_str_2 = 2131755874; // string
    public static final int identifier_hiad_str_3 = 2131755875; // string
    public static final int item_view_role_description = 2131755876; // string
    /**
     * The four jg_channel_name_p_ entries take 2131755877 through 2131755880. known_staff and
     * kvb_phone follow at 2131755881 and 2131755882.
     */
    public static final int jg_channel_name_p_default = 2131755877; // string
    public static final int jg_channel_name_p_high = 2131755878; // string
    public static final int jg_channel_name_p_low = 2131755879; // string
    public static final int jg_channel_name_p_min = 2131755880; // string
    public static final int known_staff = 2131755881; // string
    public static final int kvb_phone = 2131755882; // string
    /**
     * The six lfrecyclerview_ entries take 2131755883 through 2131755888.
     * lfrecyclerview_header_hint_nomore closes the unbroken run that began at 2131755303.
     */
    public static final int lfrecyclerview_footer_hint_normal = 2131755883; // string
    public static final int lfrecyclerview_footer_hint_ready = 2131755884; // string
    public static final int lfrecyclerview_footer_hint_success = 2131755885; // string
    public static final int lfrecyclerview_header_hint_loaderror = 2131755886; // string
    public static final int lfrecyclerview_header_hint_loading = 2131755887; // string
    public static final int lfrecyclerview_header_hint_nomore = 2131755888; // string
    /**
     * material_clock_display_divider jumps to 2131756089, skipping the 200 values 2131755889
     * through 2131756088. The 23 entries from here to message_permission_denied take 2131756089
     * through 2131756111.
     */
    public static final int material_clock_display_divider = 2131756089; // string
    public static final int material_clock_toggle_content_description = 2131756090; // string
    public static final int material_hour_selection = 2131756091; // string
    public static final int material_hour_suffix = 2131756092; // string
    public static final int material_minute_selection = 2131756093; // string
    public static final int material_minute_suffix = 2131756094; // string
    public static final int material_motion_easing_accelerated = 2131756095; // string
    public static final int material_motion_easing_decelerated = 2131756096; // string
    public static final int material_motion_easing_emphasized = 2131756097; // string
    public static final int material_motion_easing_linear = 2131756098; // string
    public static final int material_motion_easing_standard = 2131756099; // string
    public static final int material_slider_range_end = 2131756100; // string
    public static final int material_slider_range_start = 2131756101; // string
    public static final int material_timepicker_am = 2131756102; // string
    public static final int material_timepicker_clock_mode_description = 2131756103; // string
    public static final int material_timepicker_hour = 2131756104; // string
    public static final int material_timepicker_minute = 2131756105; // string
    public static final int material_timepicker_pm = 2131756106; // string
    public static final int material_timepicker_select_time = 2131756107; // string
    public static final int material_timepicker_text_input_mode_description = 2131756108; // string
    public static final int message_permission_always_common_failed = 2131756109; // string
    public static final int message_permission_always_failed = 2131756110; // string
    public static final int message_permission_denied = 2131756111; // string
    /**
     * mtrl_badge_numberless_content_description starts at 2131756127, after the 15 unused values
     * 2131756112 to 2131756126. From here the numbers rise by one through the path_ entries up to
     * 2131756187: 61 entries.
     */
    public static final int mtrl_badge_numberless_content_description = 2131756127; // string
    public static final int mtrl_chip_close_icon_content_description = 2131756128; // string
    public static final int mtrl_exceed_max_badge_number_content_description = 2131756129; // string
    public static final int mtrl_exceed_max_badge_number_suffix = 2131756130; // string
    /**
     * The mtrl_picker_ entries take 2131756131 through 2131756161, 31 values one apart.
     */
    public static final int mtrl_picker_a11y_next_month = 2131756131; // string
    public static final int mtrl_picker_a11y_prev_month = 2131756132; // string
    public static final int mtrl_picker_announce_current_selection = 2131756133; // string
    public static final int mtrl_picker_cancel = 2131756134; // string
    public static final int mtrl_picker_confirm = 2131756135; // string
    public static final int mtrl_picker_date_header_selected = 2131756136; // string
    public static final int mtrl_picker_date_header_title = 2131756137; // string
    public static final int mtrl_picker_date_header_unselected = 2131756138; // string
    public static final int mtrl_picker_day_of_week_column_header = 2131756139; // string
    public static final int mtrl_picker_invalid_format = 2131756140; // string
    public static final int mtrl_picker_invalid_format_example = 2131756141; // string
    public static final int mtrl_picker_invalid_format_use = 2131756142; // string
    public static final int mtrl_picker_invalid_range = 2131756143; // string
    public static final int mtrl_picker_navigate_to_year_description = 2131756144; // string
    public static final int mtrl_picker_out_of_range = 2131756145; // string
    public static final int mtrl_picker_range_header_only_end_selected = 2131756146; // string
    public static final int mtrl_picker_range_header_only_start_selected = 2131756147; // string
    public static final int mtrl_picker_range_header_selected = 2131756148; // string
    public static final int mtrl_picker_range_header_title = 2131756149; // string
    public static final int mtrl_picker_range_header_unselected = 2131756150; // string
    public static final int mtrl_picker_save = 2131756151; // string
    public static final int mtrl_picker_text_input_date_hint = 2131756152; // string
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131756153; // string
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131756154; // string
    public static final int mtrl_picker_text_input_day_abbr = 2131756155; // string
    public static final int mtrl_picker_text_input_month_abbr = 2131756156; // string
    public static final int mtrl_picker_text_input_year_abbr = 2131756157; // string
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131756158; // string
    public static final int mtrl_picker_toggle_to_day_selection = 2131756159; // string
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131756160; // string
    public static final int mtrl_picker_toggle_to_year_selection = 2131756161; // string
    public static final int my_app_name = 2131756162; // string
    /**
     * network_fail (2131756163), public_network_fail (2131756279) and pull_network_fail
     * (2131756294) are three distinct ids, so a comparison against one of them does not match the
     * others. The same holds for dialog_cancel (2131755202) and public_dialog_cancle (2131756275).
     */
    public static final int network_fail = 2131756163; // string
    public static final int null_data = 2131756164; // string
    /**
     * The oil_ic_ entries take 2131756165 through 2131756182, which is 18 consecutive values.
     */
    public static final int oil_ic_close = 2131756165; // string
    public static final int oil_ic_daychoose_left = 2131756166; // string
    public static final int oil_ic_daychoose_right = 2131756167; // string
    public static final int oil_ic_edit = 2131756168; // string
    public static final int oil_ic_fous_off = 2131756169; // string
    public static final int oil_ic_fous_on = 2131756170; // string
    public static final int oil_ic_info_calendar = 2131756171; // string
    public static final int oil_ic_info_fontsize = 2131756172; // string
    public static final int oil_ic_info_share = 2131756173; // string
    public static final int oil_ic_overall_shuoming = 2131756174; // string
    public static final int oil_ic_polygon_off = 2131756175; // string
    public static final int oil_ic_polygon_on = 2131756176; // string
    public static final int oil_ic_rank = 2131756177; // string
    public static final int oil_ic_select = 2131756178; // string
    public static final int oil_ic_shouqi = 2131756179; // string
    public static final int oil_ic_top = 2131756180; // string
    public static final int oil_ic_yidong = 2131756181; // string
    public static final int oil_ic_zhankai = 2131756182; // string
    public static final int password_toggle_content_description = 2131756183; // string
    public static final int path_password_eye = 2131756184; // string
    public static final int path_password_eye_mask_strike_through = 2131756185; // string
    public static final int path_password_eye_mask_visible = 2131756186; // string
    public static final int path_password_strike_through = 2131756187; // string
    /**
     * The ten permission_name_ entries take 2131756192 through 2131756201, after a skip of
     * 2131756188 to 2131756191.
     */
    public static final int permission_name_accounts = 2131756192; // string
    public static final int permission_name_calendar = 2131756193; // string
    public static final int permission_name_camera = 2131756194; // string
    public static final int permission_name_contacts = 2131756195; // string
    public static final int permission_name_location = 2131756196; // string
    public static final int permission_name_microphone = 2131756197; // string
    public static final int permission_name_phone = 2131756198; // string
    public static final int permission_name_sensors = 2131756199; // string
    public static final int permission_name_sms = 2131756200; // string
    public static final int permission_name_storage = 2131756201; // string
    /**
     * public_dialog_cancle opens a run at 2131756275, leaving 73 values unused after
     * permission_name_storage (2131756202 to 2131756274). The 16 public_ entries then run one
     * apart to 2131756290.
     */
    public static final int public_dialog_cancle = 2131756275; // string
    public static final int public_dialog_comfirm = 2131756276; // string
    public static final int public_dialog_ignore = 2131756277; // string
    public static final int public_dialog_loading_now = 2131756278; // string
    public static final int public_network_fail = 2131756279; // string
    public static final int public_null_collect = 2131756280; // string
    public static final int public_null_content = 2131756281; // string
    public static final int public_null_data = 2131756282; // string
    public static final int public_null_notify = 2131756283; // string
    public static final int public_null_remind = 2131756284; // string
    public static final int public_p2refresh_doing_end_refresh = 2131756285; // string
    public static final int public_p2refresh_end_click_load_more = 2131756286; // string
    public static final int public_p2refresh_end_load_more = 2131756287; // string
    public static final int public_p2refresh_end_load_more_error = 2131756288; // string
    public static final int public_p2refresh_head_load_more = 2131756289; // string
    public static final int public_pull_to_refresh_release_label = 2131756290; // string
    /**
     * pull_network_fail, at 2131756294, skips three values (2131756291 to 2131756293).
     * push_cat_body and push_cat_head follow at 2131756295 and 2131756296.
     */
    public static final int pull_network_fail = 2131756294; // string
    public static final int push_cat_body = 2131756295; // string
    public static final int push_cat_head = 2131756296; // string
    /**
     * retry is 2131756304, seven past push_cat_head, with 2131756297 through 2131756303 unused.
     */
    public static final int retry = 2131756304; // string
    /**
     * search_menu_title is 2131756307, after 2131756305 and 2131756306 are skipped. The next field
     * takes 2131756308 directly.
     */
    public static final int search_menu_title = 2131756307; // string
    public static final int security_public_key = 2131756308; // string
    /**
     * server_error (2131756310) and srl_component_falsify (2131756312) each follow a single unused
     * value, 2131756309 and 2131756311. srl_content_empty follows directly at 2131756313.
     */
    public static final int server_error = 2131756310; // string
    public static final int srl_component_falsify = 2131756312; // string
    public static final int srl_content_empty = 2131756313; // string
    /**
     * status_bar_notification_info_overflow is 2131756315, after one skipped value, and
     * str_business_contact_tips takes 2131756316 directly.
     */
    public static final int status_bar_notification_info_overflow = 2131756315; // string
    public static final int str_business_contact_tips = 2131756316; // string
    /**
     * str_business_email and str_business_phone are the only blank finals outside the icon_
     * entries. The static block gives them 2131756317 and 2131756318, right after
     * str_business_contact_tips at 2131756316.
     */
    public static final int str_business_email; // string
    public static final int str_business_phone; // string
    /**
     * system_default_channel is 2131756323, skipping the four values 2131756319 through
     * 2131756322.
     */
    public static final int system_default_channel = 2131756323; // string
    /**
     * The six umeng_socialize_ entries take 2131756329 through 2131756334, after five skipped
     * values. The four webview_ entries then finish the list at 2131756335 through 2131756338.
     */
    public static final int umeng_socialize_sharetodouban = 2131756329; // string
    public static final int umeng_socialize_sharetolinkin = 2131756330; // string
    public static final int umeng_socialize_sharetorenren = 2131756331; // string
    public static final int umeng_socialize_sharetosina = 2131756332; // string
    public static final int umeng_socialize_sharetotencent = 2131756333; // string
    public static final int umeng_socialize_sharetotwitter = 2131756334; // string
    public static final int webview_consultation = 2131756335; // string
    public static final int webview_font_max = 2131756336; // string
    public static final int webview_font_min = 2131756337; // string
    /**
     * webview_load_error, at 2131756338, is the largest value in the class, 1327 above the
     * smallest, abc_action_bar_home_description at 2131755011. With 866 fields spread over those
     * 1328 numbers, 462 values in the range are unused. Every value stays 15727309 below
     * Integer.MAX_VALUE, so none wraps to a negative int.
     */
    public static final int webview_load_error = 2131756338; // string

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Java requires every blank static final to be definitely assigned exactly once before
        // class initialization completes. Removing any assignment here is a compile error, and so
        // is also giving one of these fields an initializer in its declaration. The assignments
        // follow the fields' declaration order, and each value falls into the numeric slot between
        // its declared neighbours.
        icon_business_contact = 2131755581;
        icon_capital_account = 2131755582;
        icon_contact_me = 2131755585;
        icon_contract_management = 2131755587;
        icon_feedback = 2131755610;
        // The four icon_ic_mine_ fields receive consecutive numbers, 2131755616 to 2131755619,
        // matching their declaration order.
        icon_ic_mine_ggzs = 2131755616;
        icon_ic_mine_qhkh = 2131755617;
        icon_ic_mine_qyrz = 2131755618;
        icon_ic_mine_ykfw = 2131755619;
        // Until this block has run, icon_identity and every other blank final here hold the int
        // default 0. Code that reaches back into StringIds through an initialization cycle, while
        // this class is still being initialized, would read 0 instead of 2131755644.
        icon_identity = 2131755644;
        icon_invoice_management = 2131755645;
        // Other classes read these fields with a runtime field access, not with a literal copied
        // in at compile time. A new number assigned here therefore reaches callers without
        // recompiling them, unlike the initialized fields declared above.
        icon_quote_remind = 2131755713;
        icon_report = 2131755714;
        icon_risk_rip = 2131755715;
        icon_share = 2131755716;
        icon_shipping_address = 2131755719;
        // str_business_email and str_business_phone are assigned last, with 2131756317 and
        // 2131756318, the highest numbers in this block. The static block holds the only
        // executable statements in the class.
        str_business_email = 2131756317;
        str_business_phone = 2131756318;
    }
}
