/*
 * Gives Android resource numbers stable Java names that callers read as ResourceIds.x or
 * ResourceIds.Group.x instead of going to R directly. Most top-level fields are int literals
 * written into this class. The rest of the top level, and every field of the nested classes, copy
 * a value from the app's generated R: mostly R.id, but also R.drawable, R.raw, R.string, R.color,
 * R.dimen, R.layout, R.style and R.styleable. No field reads another, so declaration order has no
 * effect and any field can be read at any time. Several names recur in more than one nested class,
 * or both here and in a nested class, and the qualified name a caller writes decides which value
 * it gets.
 */
package app.resource;

import com.alnobex.daldario.R;

/**
 * 视图 ID 常量
 */
public final class ResourceIds {

    /**
     * Each literal field at this level is a constant variable in the Java sense. javac writes
     * 2131296257 straight into every class that reads BOTTOM_END, so reading it never starts
     * initialization of ResourceIds. The value can serve directly as a switch case label. A
     * changed number reaches a caller only once that caller is recompiled.
     */
    public static final int BOTTOM_END = 2131296257;

    /**
     * The literal numbers rise with the text order of the names, not with any meaning in them:
     * BOTTOM_END, BOTTOM_START and BOTTOM_TOP get 2131296257, 2131296258 and 2131296259 because E
     * sorts before S and S before T.
     */
    public static final int BOTTOM_START = 2131296258;

    public static final int BOTTOM_TOP = 2131296259;

    /**
     * The numbers jump from BOTTOM_TOP's 2131296259 to 2131296262 here, so the literal table has
     * holes. Check a value only against its named field, and never derive one by adding an offset
     * to a neighbour.
     */
    public static final int FixedBehind = 2131296262;

    public static final int FixedFront = 2131296263;

    public static final int GradientColor = 2131296264;

    /**
     * LEFT_RIGHT, 2131296266, is a separate field from leftToRight (2131297675) and left_to_right
     * (2131297677) further down. Java names are case-sensitive and each of the three holds its own
     * number.
     */
    public static final int LEFT_RIGHT = 2131296266;

    public static final int MatchLayout = 2131296270;

    public static final int NO_DEBUG = 2131296271;

    public static final int RADIUS_OF_HALF_VIEW_HEIGHT = 2131296272;

    public static final int RADIUS_OF_HALF_VIEW_WIDTH = 2131296273;

    public static final int RIGHT_LEFT = 2131296274;

    public static final int RegularColor = 2131296275;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 2131296277, 2131296278 and 2131296279. All fields
     * here are plain ints, so the compiler accepts any of them wherever another constant from this
     * class is expected, and the field name is the only guard.
     */
    public static final int SHOW_ALL = 2131296277;

    public static final int SHOW_PATH = 2131296278;

    public static final int SHOW_PROGRESS = 2131296279;

    /**
     * SIDE_BOTTOM to SIDE_TOP hold 2131296280 to 2131296284 in the order BOTTOM, LEFT, NONE,
     * RIGHT, TOP, which is alphabetical. That puts SIDE_NONE (2131296282) between two edges, so no
     * geometric order can be read from the numbers.
     */
    public static final int SIDE_BOTTOM = 2131296280;

    public static final int SIDE_LEFT = 2131296281;

    public static final int SIDE_NONE = 2131296282;

    public static final int SIDE_RIGHT = 2131296283;

    public static final int SIDE_TOP = 2131296284;

    /**
     * Scale is 2131296286, and the lowercase scale much further down is 2131298595. They are two
     * unrelated fields that differ only in case, so a caller's capitalisation decides which number
     * it reads.
     */
    public static final int Scale = 2131296286;

    public static final int TL_BR = 2131296287;

    public static final int TOP_BOTTOM = 2131296288;

    public static final int TOP_END = 2131296289;

    public static final int TOP_START = 2131296290;

    /**
     * Translate (2131296291) comes after TOP_START (2131296290) because uppercase letters sort
     * before lowercase ones in the order the numbers follow. For the same reason, every
     * capitalised name ends with ZFACE_STROKE at 2131296296, and accelerate takes 2131296297.
     */
    public static final int Translate = 2131296291;

    public static final int WarnColor = 2131296293;

    public static final int WhiteA = 2131296294;

    public static final int ZFACE_FILL = 2131296295;

    public static final int ZFACE_STROKE = 2131296296;

    public static final int accelerate = 2131296297;

    public static final int accessibility_action_clickable_span = 2131296298;

    /**
     * accessibility_custom_action_0 through _31 are thirty-two fields covering 2131296299 to
     * 2131296330 without a gap. They are numbered in the text order of their names: 0, 1, 10 to
     * 19, 2, 20 to 29, 3, 30, 31, then 4 to 9.
     */
    public static final int accessibility_custom_action_0 = 2131296299;

    public static final int accessibility_custom_action_1 = 2131296300;

    public static final int accessibility_custom_action_10 = 2131296301;

    public static final int accessibility_custom_action_11 = 2131296302;

    public static final int accessibility_custom_action_12 = 2131296303;

    public static final int accessibility_custom_action_13 = 2131296304;

    public static final int accessibility_custom_action_14 = 2131296305;

    public static final int accessibility_custom_action_15 = 2131296306;

    public static final int accessibility_custom_action_16 = 2131296307;

    public static final int accessibility_custom_action_17 = 2131296308;

    public static final int accessibility_custom_action_18 = 2131296309;

    public static final int accessibility_custom_action_19 = 2131296310;

    /**
     * Text order puts _2 after _19, so _2 is 2131296311 while _19 is 2131296310. The id for action
     * n is therefore not accessibility_custom_action_0 plus n: for n = 2 that sum gives
     * 2131296301, which is _10's value.
     */
    public static final int accessibility_custom_action_2 = 2131296311;

    public static final int accessibility_custom_action_20 = 2131296312;

    public static final int accessibility_custom_action_21 = 2131296313;

    public static final int accessibility_custom_action_22 = 2131296314;

    public static final int accessibility_custom_action_23 = 2131296315;

    public static final int accessibility_custom_action_24 = 2131296316;

    public static final int accessibility_custom_action_25 = 2131296317;

    public static final int accessibility_custom_action_26 = 2131296318;

    public static final int accessibility_custom_action_27 = 2131296319;

    public static final int accessibility_custom_action_28 = 2131296320;

    public static final int accessibility_custom_action_29 = 2131296321;

    /**
     * _3 is 2131296322 and _30 is 2131296323 for the same reason. Code that needs the action for a
     * computed index must map each index to its field explicitly rather than do arithmetic on the
     * ids.
     */
    public static final int accessibility_custom_action_3 = 2131296322;

    public static final int accessibility_custom_action_30 = 2131296323;

    public static final int accessibility_custom_action_31 = 2131296324;

    public static final int accessibility_custom_action_4 = 2131296325;

    public static final int accessibility_custom_action_5 = 2131296326;

    public static final int accessibility_custom_action_6 = 2131296327;

    public static final int accessibility_custom_action_7 = 2131296328;

    public static final int accessibility_custom_action_8 = 2131296329;

    public static final int accessibility_custom_action_9 = 2131296330;

    /**
     * action0, 2131296331, is its own field, distinct from the accessibility run that ends at
     * 2131296330. The next field, action_bar, skips ahead to 2131296335.
     */
    public static final int action0 = 2131296331;

    public static final int action_bar = 2131296335;

    public static final int action_bar_activity_content = 2131296336;

    public static final int action_bar_container = 2131296337;

    public static final int action_bar_root = 2131296338;

    public static final int action_bar_spinner = 2131296339;

    public static final int action_bar_subtitle = 2131296340;

    public static final int action_bar_title = 2131296341;

    public static final int action_container = 2131296342;

    public static final int action_context_bar = 2131296343;

    public static final int action_divider = 2131296344;

    public static final int action_image = 2131296345;

    public static final int action_menu_divider = 2131296346;

    public static final int action_menu_presenter = 2131296347;

    public static final int action_mode_bar = 2131296348;

    public static final int action_mode_bar_stub = 2131296349;

    public static final int action_mode_close_button = 2131296350;

    public static final int action_text = 2131296351;

    public static final int actionbarLayoutId = 2131296352;

    public static final int actions = 2131296353;

    public static final int activity_chooser_view_content = 2131296356;

    public static final int add = 2131296357;

    public static final int alertTitle = 2131296360;

    public static final int aligned = 2131296361;

    public static final int all = 2131296362;

    public static final int animateToEnd = 2131296367;

    public static final int animateToStart = 2131296368;

    public static final int arc = 2131296373;

    public static final int asConfigured = 2131296374;

    public static final int ast_region_name = 2131296376;

    public static final int async = 2131296377;

    public static final int auto = 2131296396;

    public static final int autoComplete = 2131296397;

    public static final int autoCompleteToEnd = 2131296398;

    public static final int autoCompleteToStart = 2131296399;

    public static final int banner = 2131296402;

    public static final int banner_content = 2131296403;

    public static final int bar_title = 2131296404;

    public static final int barrier = 2131296405;

    public static final int baseline = 2131296408;

    public static final int bg_style_1 = 2131296412;

    public static final int bg_style_2 = 2131296413;

    public static final int bg_view = 2131296414;

    public static final int blocking = 2131296416;

    public static final int bottom = 2131296417;

    public static final int bottom_to_top = 2131296418;

    public static final int bounce = 2131296419;

    public static final int btn_close_inspector = 2131296434;

    /**
     * btn_count_down (2131296437) and btn_countdown (2131296438) are two fields with two numbers.
     * Adding or dropping the underscore in a caller compiles fine but reads the other id.
     */
    public static final int btn_count_down = 2131296437;

    public static final int btn_countdown = 2131296438;

    public static final int btn_empty_add = 2131296440;

    public static final int btn_exit = 2131296442;

    public static final int btn_network_failure = 2131296452;

    public static final int btn_one = 2131296455;

    public static final int btn_parent_view = 2131296459;

    /**
     * ViewIds further down also declares btn_reload, set from R.id.btn_reload.
     * ResourceIds.btn_reload reads this literal and ResourceIds.ViewIds.btn_reload reads R, so the
     * qualifier chosen decides which number a caller gets.
     */
    public static final int btn_reload = 2131296463;

    public static final int btn_set_default_address = 2131296473;

    public static final int btn_shop_back = 2131296474;

    public static final int btn_toyger_audio = 2131296485;

    public static final int btn_two = 2131296486;

    public static final int buttonPanel = 2131296490;

    public static final int cancel_action = 2131296499;

    public static final int cancel_button = 2131296500;

    public static final int cbLoopViewPager = 2131296503;

    public static final int cb_item_tag = 2131296509;

    public static final int cb_pay_way = 2131296514;

    public static final int cb_select_status = 2131296515;

    public static final int cb_set_default = 2131296516;

    public static final int center = 2131296525;

    public static final int centerVertical = 2131296526;

    public static final int chain = 2131296534;

    public static final int checkbox = 2131296541;

    public static final int checked = 2131296542;

    public static final int chip = 2131296543;

    /**
     * chip, chip1, chip2, chip3 and chip_group run from 2131296543 to 2131296547 in that order.
     * chip_group comes after the digit names because '_' follows '3' in character order.
     */
    public static final int chip1 = 2131296544;

    public static final int chip2 = 2131296545;

    public static final int chip3 = 2131296546;

    public static final int chip_group = 2131296547;

    public static final int chronometer = 2131296548;

    public static final int circle_center = 2131296549;

    public static final int cl_account = 2131296556;

    public static final int cl_add_address_tip = 2131296557;

    public static final int cl_address_info = 2131296559;

    public static final int cl_bank = 2131296563;

    public static final int cl_bank_address = 2131296565;

    public static final int cl_branch_bank = 2131296571;

    public static final int cl_buy_fapiao = 2131296572;

    public static final int cl_buy_info = 2131296573;

    public static final int cl_buy_price_info = 2131296574;

    public static final int cl_commodity_info = 2131296581;

    public static final int cl_commodity_list = 2131296583;

    public static final int cl_commodity_title = 2131296588;

    public static final int cl_confirm_order = 2131296593;

    public static final int cl_contain = 2131296595;

    public static final int cl_content = 2131296597;

    public static final int cl_content_info = 2131296599;

    public static final int cl_contract_root = 2131296600;

    public static final int cl_copy_bank_info = 2131296601;

    public static final int cl_delivery_time = 2131296605;

    public static final int cl_detail_root = 2131296606;

    public static final int cl_net_status = 2131296630;

    public static final int cl_order = 2131296636;

    public static final int cl_order_service = 2131296639;

    public static final int cl_outbound = 2131296640;

    public static final int cl_payee = 2131296644;

    public static final int cl_product_info = 2131296649;

    public static final int cl_root = 2131296665;

    public static final int cl_self_delivery = 2131296671;

    public static final int cl_self_delivery_address = 2131296672;

    public static final int cl_service_price_card = 2131296675;

    public static final int cl_settlement_letter = 2131296676;

    public static final int cl_shop_base_info = 2131296679;

    public static final int cl_shop_status = 2131296683;

    public static final int cl_shopping_address = 2131296684;

    public static final int cl_tab_delivery = 2131296691;

    public static final int clamp = 2131296709;

    public static final int clear_icon = 2131296710;

    public static final int clear_text = 2131296711;

    public static final int clockwise = 2131296714;

    public static final int close_toyger_btn = 2131296715;

    public static final int close_toyger_icon = 2131296716;

    public static final int column = 2131296719;

    public static final int column_reverse = 2131296720;

    public static final int comm_alert_button_1 = 2131296721;

    public static final int comm_alert_button_2 = 2131296722;

    public static final int comm_alert_cancel = 2131296723;

    /**
     * comm_alert_confirm (2131296724) and comm_alert_confirm1 (2131296725) are separate ids inside
     * the comm_alert_ run, which holds 2131296721 to 2131296727 with no gap.
     */
    public static final int comm_alert_confirm = 2131296724;

    public static final int comm_alert_confirm1 = 2131296725;

    public static final int comm_alert_message_text = 2131296726;

    public static final int comm_alert_title_text = 2131296727;

    public static final int comm_background_shadow = 2131296728;

    public static final int confirm_button = 2131296730;

    public static final int cons_content = 2131296731;

    public static final int container = 2131296740;

    public static final int content = 2131296741;

    public static final int contentPanel = 2131296742;

    public static final int content_view = 2131296744;

    public static final int contiguous = 2131296745;

    public static final int coordinator = 2131296747;

    public static final int cos = 2131296749;

    public static final int count = 2131296750;

    public static final int countdown_container = 2131296751;

    public static final int counterclockwise = 2131296752;

    public static final int custom = 2131296754;

    public static final int customPanel = 2131296755;

    public static final int cut = 2131296756;

    public static final int cvf_order = 2131296761;

    public static final int dataBinding = 2131296764;

    public static final int date_picker_actions = 2131296765;

    public static final int decelerate = 2131296766;

    public static final int decelerateAndComplete = 2131296767;

    public static final int decor_content_parent = 2131296771;

    public static final int default_activity_button = 2131296772;

    public static final int deltaRelative = 2131296773;

    public static final int design_bottom_sheet = 2131296776;

    public static final int design_menu_item_action_area = 2131296777;

    public static final int design_menu_item_action_area_stub = 2131296778;

    public static final int design_menu_item_text = 2131296779;

    public static final int design_navigation_view = 2131296780;

    public static final int dialog_button = 2131296782;

    public static final int disjoint = 2131296790;

    /**
     * The dl_ fields, from dl_btn_bottom_cancel to dl_view_line, are eighteen consecutive values,
     * 2131296791 to 2131296808. dl_btn_bottom_cancel, dl_btn_bottom_ok and dl_lv_menu also appear
     * in ViewIds, where they are read from R.id.
     */
    public static final int dl_btn_bottom_cancel = 2131296791;

    public static final int dl_btn_bottom_ignore = 2131296792;

    public static final int dl_btn_bottom_ok = 2131296793;

    public static final int dl_cb_check = 2131296794;

    public static final int dl_et_input = 2131296795;

    public static final int dl_line = 2131296796;

    public static final int dl_line_center = 2131296797;

    public static final int dl_line_top = 2131296798;

    public static final int dl_ll_check = 2131296799;

    public static final int dl_ll_root = 2131296800;

    public static final int dl_lv_menu = 2131296801;

    public static final int dl_rl_bottom_cancel = 2131296802;

    public static final int dl_tv_check = 2131296803;

    public static final int dl_tv_content = 2131296804;

    public static final int dl_tv_sub_title = 2131296805;

    public static final int dl_tv_text = 2131296806;

    public static final int dl_tv_title = 2131296807;

    public static final int dl_view_line = 2131296808;

    /**
     * dragDown to dragUp hold 2131296811 to 2131296816 in alphabetical order (Down, End, Left,
     * Right, Start, Up). So dragStart (2131296815) is larger than dragEnd (2131296812), and no
     * direction is paired with its opposite by number.
     */
    public static final int dragDown = 2131296811;

    public static final int dragEnd = 2131296812;

    public static final int dragLeft = 2131296813;

    public static final int dragRight = 2131296814;

    public static final int dragStart = 2131296815;

    public static final int dragUp = 2131296816;

    public static final int dropdown_menu = 2131296817;

    /**
     * easeIn, easeInOut and easeOut are 2131296818, 2131296819 and 2131296820. easeInOut falls
     * between the other two only because of how its name sorts.
     */
    public static final int easeIn = 2131296818;

    public static final int easeInOut = 2131296819;

    public static final int easeOut = 2131296820;

    public static final int edit_query = 2131296825;

    public static final int edit_search = 2131296826;

    public static final int elastic = 2131296828;

    public static final int enable_service_text = 2131296832;

    public static final int end = 2131296833;

    public static final int endToStart = 2131296834;

    public static final int end_padder = 2131296835;

    public static final int end_single_radio_btn = 2131296836;

    public static final int end_switch = 2131296837;

    public static final int end_text = 2131296838;

    public static final int end_text_arrow = 2131296839;

    public static final int et_buy_count = 2131296852;

    public static final int et_consignee_name = 2131296860;

    public static final int et_detailed_address = 2131296862;

    /**
     * Names that share gkd_form are spread across the table, because a field's position follows
     * its whole name, prefix first. et_gkd_form_input_edit is 2131296865, iv_gkd_form_head_image
     * 2131297453, rbtn_gkd_form_end 2131298363, sw_gkd_form_end 2131298740, the tv_gkd_form_
     * fields 2131299313 to 2131299320, and the v_gkd_form_ pair 2131300028 and 2131300029. Search
     * by the shared part of the name to find them all.
     */
    public static final int et_gkd_form_input_edit = 2131296865;

    public static final int et_order_note_value = 2131296877;

    public static final int et_phone_number = 2131296880;

    public static final int et_search = 2131296888;

    public static final int expand_activities_button = 2131296896;

    public static final int expanded_menu = 2131296897;

    public static final int face_common_tips = 2131296898;

    public static final int face_notice_view = 2131296899;

    public static final int fade = 2131296900;

    public static final int fapiao_edit = 2131296902;

    public static final int fapiao_view = 2131296903;

    public static final int fill = 2131296904;

    public static final int filled = 2131296907;

    public static final int fixed = 2131296910;

    public static final int fl_add_shipping_address = 2131296912;

    public static final int fl_add_shipping_fapiao = 2131296913;

    public static final int fl_banner = 2131296921;

    public static final int fl_delivery = 2131296939;

    public static final int fl_fund_protection = 2131296946;

    public static final int fl_order_bottom_menu = 2131296970;

    public static final int fl_order_file = 2131296971;

    public static final int fl_order_menu = 2131296973;

    public static final int fl_order_title = 2131296974;

    public static final int fl_parent = 2131296975;

    public static final int fl_pattern = 2131296976;

    public static final int fl_qq = 2131296987;

    public static final int fl_right = 2131296999;

    public static final int fl_shopping_mall = 2131297009;

    public static final int fl_title = 2131297017;

    public static final int fl_top = 2131297019;

    public static final int fl_webview_container = 2131297025;

    public static final int flex_end = 2131297028;

    public static final int flex_start = 2131297029;

    public static final int flexboxLayout = 2131297030;

    public static final int flip = 2131297031;

    public static final int floating = 2131297032;

    /**
     * The fm_ names do not form one run: fm_bm_line is 2131297037, fm_input jumps to 2131297045,
     * and the rest come in short runs up to fm_tv_right at 2131297064.
     */
    public static final int fm_bm_line = 2131297037;

    public static final int fm_input = 2131297045;

    public static final int fm_input_del = 2131297046;

    public static final int fm_iv_left = 2131297047;

    public static final int fm_iv_right = 2131297048;

    public static final int fm_right_switch = 2131297053;

    /**
     * fm_right_view is also declared in ViewIds from R.id.fm_right_view. A caller selects between
     * the two by qualification alone.
     */
    public static final int fm_right_view = 2131297054;

    public static final int fm_top_line = 2131297061;

    public static final int fm_tv_left = 2131297062;

    public static final int fm_tv_red_point = 2131297063;

    public static final int fm_tv_right = 2131297064;

    public static final int forever = 2131297067;

    public static final int fragment_container_view_tag = 2131297070;

    public static final int fragment_top = 2131297072;

    public static final int frame = 2131297073;

    /**
     * g_line_1 and g_line_2 are 2131297079 and 2131297080, and g_line_middle skips to 2131297083.
     */
    public static final int g_line_1 = 2131297079;

    public static final int g_line_2 = 2131297080;

    public static final int g_line_middle = 2131297083;

    public static final int ghost_view = 2131297093;

    public static final int ghost_view_holder = 2131297094;

    /**
     * These six fields take R.id values instead of literals. They sit in the literal block only by
     * position; their numbers are whatever R holds, so they need not fall between
     * ghost_view_holder (2131297094) and welnolin_community (2131297100).
     */
    public static final int ift_oil_sort_province = R.id.ift_oil_sort_province;
    public static final int ift_oil_wholesale_retail_edit = R.id.ift_oil_wholesale_retail_edit;
    public static final int ift_top_province = R.id.ift_top_province;
    public static final int srl_oil_wholesale_retail = R.id.srl_oil_wholesale_retail;
    public static final int tv_oil_date = R.id.tv_oil_date;
    public static final int tv_oil_wholesale_retail_edit = R.id.tv_oil_wholesale_retail_edit;
    /**
     * The sixteen welnolin_ fields hold 2131297100 to 2131297115 without a gap, in text order
     * among themselves. As a group they sit between ghost_view_holder (2131297094) and
     * glide_custom_view_target_tag (2131297117), so the numbers keep rising down the file here
     * even though the names break alphabetical order.
     */
    public static final int welnolin_community = 2131297100;

    public static final int welnolin_deal = 2131297101;

    public static final int welnolin_dynamic = 2131297102;

    public static final int welnolin_fund = 2131297103;

    public static final int welnolin_home_news = 2131297104;

    public static final int welnolin_jiaoyi = 2131297105;

    public static final int welnolin_kline = 2131297106;

    public static final int welnolin_live = 2131297107;

    public static final int welnolin_login = 2131297108;

    public static final int welnolin_mine = 2131297109;

    public static final int welnolin_normal = 2131297110;

    public static final int welnolin_oil = 2131297111;

    public static final int welnolin_overall = 2131297112;

    public static final int welnolin_public = 2131297113;

    public static final int welnolin_release = 2131297114;

    public static final int welnolin_tittle = 2131297115;

    public static final int glide_custom_view_target_tag = 2131297117;

    public static final int gone = 2131297118;

    public static final int grid = 2131297125;

    public static final int group_divider = 2131297126;

    /**
     * guide_line (2131297140) and guideline (2131297142) are distinct fields. Each name resolves
     * to its own number regardless of the underscore.
     */
    public static final int guide_line = 2131297140;

    public static final int guideline = 2131297142;

    public static final int h5_content = 2131297144;

    public static final int hasinit = 2131297145;

    public static final int head_contentLayout = 2131297146;

    public static final int head_image_single_text = 2131297147;

    public static final int head_lastUpdatedTextView = 2131297148;

    public static final int head_multi_big_text = 2131297149;

    public static final int head_multi_text = 2131297150;

    public static final int head_rich = 2131297151;

    public static final int head_single_text = 2131297152;

    public static final int head_view = 2131297153;

    public static final int header_title = 2131297154;

    public static final int home = 2131297157;

    public static final int honorRequest = 2131297159;

    public static final int hv_left_layout = 2131297161;

    public static final int hv_recycler_view = 2131297162;

    public static final int hv_right_layout = 2131297163;

    public static final int iOSLoadingView = 2131297165;

    public static final int icon = 2131297169;

    public static final int icon_group = 2131297171;

    /**
     * Other ift_ names, such as ift_clear_search and ift_oil_sort_province, are set from R.id
     * elsewhere in this class. Literal and R-based fields share one scope at this level, so every
     * ift_ name must be unique across both kinds.
     */
    public static final int ift_all_special_flag = 2131297197;

    public static final int ift_buyer_address = 2131297199;

    public static final int ift_cancel = 2131297200;

    public static final int ift_cb_agreement = 2131297201;

    public static final int ift_close = 2131297206;

    public static final int ift_copy = 2131297218;

    public static final int ift_count = 2131297219;

    public static final int ift_delivery = 2131297222;

    public static final int ift_delivery_area = 2131297223;

    public static final int ift_depot_location = 2131297227;

    public static final int ift_input_paw_close = 2131297241;

    public static final int ift_kefu = 2131297242;

    public static final int ift_left_back = 2131297243;

    public static final int ift_mall_name_flag = 2131297246;

    public static final int ift_middle_title = 2131297248;

    public static final int ift_order_copy = 2131297263;

    public static final int ift_pay_way = 2131297265;

    public static final int ift_phone_contact_kefu = 2131297266;

    public static final int ift_price_explain_tip = 2131297267;

    public static final int ift_right_menu = 2131297278;

    public static final int ift_rmb_flag = 2131297280;

    public static final int ift_rmb_value = 2131297281;

    public static final int ift_self_delivery = 2131297285;

    public static final int ift_self_pick_up = 2131297286;

    public static final int ift_share = 2131297287;

    public static final int ift_shop_delivery = 2131297288;

    public static final int ift_shop_delivery_count = 2131297289;

    public static final int ift_shop_logo = 2131297290;

    public static final int ift_sort_filter_flag = 2131297291;

    public static final int ignore = 2131297300;

    public static final int ignoreRequest = 2131297301;

    public static final int image = 2131297304;

    public static final int image_close = 2131297306;

    public static final int image_only = 2131297307;

    public static final int image_small = 2131297308;

    public static final int imgRichpushBtnBack = 2131297309;

    public static final int imgView = 2131297310;

    public static final int img_bottom_close = 2131297311;

    public static final int img_top_close = 2131297313;

    public static final int info = 2131297322;

    public static final int invisible = 2131297325;

    public static final int inward = 2131297326;

    public static final int isselected = 2131297328;

    public static final int italic = 2131297329;

    public static final int item_image_grid_text = 2131297332;

    public static final int item_touch_helper_previous_elevation = 2131297334;

    public static final int iv_address_arrow = 2131297341;

    public static final int iv_arrow = 2131297347;

    public static final int iv_back = 2131297356;

    public static final int iv_banner = 2131297360;

    public static final int iv_bg = 2131297361;

    public static final int iv_bzj = 2131297367;

    public static final int iv_choiceness = 2131297376;

    public static final int iv_commodity_comment_item_avatar = 2131297395;

    public static final int iv_custom_icon = 2131297420;

    public static final int iv_delivery_way = 2131297427;

    public static final int iv_dialog_close = 2131297430;

    public static final int iv_empty_image = 2131297434;

    public static final int iv_fapiao_title_flag = 2131297441;

    public static final int iv_find_businesses = 2131297443;

    public static final int iv_fund_protection_flag = 2131297450;

    public static final int iv_gkd_form_head_image = 2131297453;

    public static final int iv_icon = 2131297466;

    public static final int iv_img_flag = 2131297473;

    public static final int iv_img_tip = 2131297474;

    public static final int iv_indicator = 2131297475;

    public static final int iv_loading = 2131297485;

    public static final int iv_modify = 2131297499;

    public static final int iv_modify_address = 2131297500;

    public static final int iv_my_btn_order = 2131297506;

    public static final int iv_network_failure = 2131297507;

    public static final int iv_new = 2131297508;

    public static final int iv_notice_icon = 2131297510;

    public static final int iv_online_kefu = 2131297518;

    public static final int iv_online_pay = 2131297519;

    public static final int iv_order_service = 2131297521;

    public static final int iv_order_snapshoot_flag = 2131297522;

    public static final int iv_order_trumpet = 2131297523;

    public static final int iv_pay_success = 2131297529;

    public static final int iv_right = 2131297565;

    public static final int iv_rt_logo = 2131297567;

    public static final int iv_screen_shot = 2131297569;

    public static final int iv_shareImg = 2131297583;

    public static final int iv_shop_cover = 2131297584;

    public static final int iv_shop_logo = 2131297586;

    public static final int iv_shop_status = 2131297587;

    public static final int iv_test_report_img = 2131297601;

    public static final int iv_title_bg = 2131297607;

    public static final int iv_top_info_bg = 2131297616;

    public static final int iv_toyger_audio_icon = 2131297617;

    public static final int iv_union_pay_flag = 2131297621;

    /**
     * iv_water is also declared in ViewIds from R.id.iv_water. ResourceIds.iv_water reads this
     * literal, 2131297630.
     */
    public static final int iv_water = 2131297630;

    public static final int jumpToEnd = 2131297637;

    public static final int jumpToStart = 2131297638;

    public static final int labeled = 2131297642;

    public static final int lav_pull_view = 2131297644;

    public static final int lav_refreshing_view = 2131297645;

    public static final int layout = 2131297646;

    public static final int layout_back = 2131297647;

    public static final int layout_loading = 2131297655;

    public static final int layout_root = 2131297669;

    public static final int ldl_loading = 2131297671;

    public static final int ldv_loading = 2131297672;

    public static final int left = 2131297673;

    public static final int leftToRight = 2131297675;

    public static final int leftTop_to_rightBottom = 2131297676;

    public static final int left_to_right = 2131297677;

    public static final int line = 2131297686;

    public static final int line1 = 2131297687;

    public static final int line3 = 2131297690;

    public static final int line_address = 2131297694;

    public static final int line_business_license = 2131297696;

    public static final int line_business_scope = 2131297697;

    public static final int line_commodity = 2131297699;

    public static final int line_commodity_license = 2131297701;

    public static final int line_company_name = 2131297705;

    public static final int line_company_type = 2131297706;

    public static final int line_fapiao = 2131297710;

    public static final int line_flow_one = 2131297712;

    public static final int line_flow_two = 2131297713;

    public static final int line_legal_representative = 2131297716;

    public static final int line_logistics = 2131297717;

    public static final int line_mall_name = 2131297719;

    public static final int line_min_number = 2131297721;

    public static final int line_money = 2131297722;

    public static final int line_name_number = 2131297723;

    public static final int line_oil_depot = 2131297724;

    public static final int line_oil_depot_address = 2131297725;

    public static final int line_order_number = 2131297726;

    public static final int line_period = 2131297727;

    public static final int line_phone_number = 2131297729;

    public static final int line_price = 2131297730;

    public static final int line_region = 2131297733;

    public static final int line_register_address = 2131297734;

    public static final int line_register_capital = 2131297735;

    public static final int line_remark = 2131297737;

    public static final int line_select_result = 2131297738;

    public static final int line_service_price = 2131297739;

    public static final int line_shop = 2131297740;

    public static final int line_social_credit_code = 2131297742;

    public static final int line_title = 2131297745;

    public static final int line_web_title = 2131297747;

    public static final int linear = 2131297748;

    public static final int linearLayout1 = 2131297749;

    public static final int linearLayout2 = 2131297750;

    public static final int listMode = 2131297753;

    public static final int list_item = 2131297754;

    public static final int ll_bank_address_tip = 2131297765;

    public static final int ll_branch_bank_tip = 2131297774;

    public static final int ll_check = 2131297791;

    public static final int ll_choiceness = 2131297792;

    public static final int ll_commodity = 2131297799;

    public static final int ll_commodity_comment = 2131297800;

    public static final int ll_complete_transfer = 2131297809;

    public static final int ll_container = 2131297813;

    public static final int ll_content = 2131297814;

    public static final int ll_copy_link = 2131297815;

    public static final int ll_deposit_pay_root = 2131297825;

    public static final int ll_fapiao_name = 2131297836;

    public static final int ll_find_businesses = 2131297841;

    public static final int ll_keyboard = 2131297858;

    public static final int ll_loading = 2131297863;

    public static final int ll_moments = 2131297874;

    /**
     * ll_network_failure is one of several similarly named fields with their own numbers,
     * alongside btn_network_failure, iv_network_failure, lly_network_failure, tv_network_failure,
     * net_failure_layout and the v_network_failure_b/_t pair. ViewIds also declares
     * ll_network_failure from R.id.
     */
    public static final int ll_network_failure = 2131297876;

    public static final int ll_notice = 2131297880;

    public static final int ll_oil_depot = 2131297881;

    public static final int ll_order_again = 2131297884;

    public static final int ll_order_menu = 2131297885;

    public static final int ll_order_number = 2131297886;

    public static final int ll_order_number_copy = 2131297887;

    public static final int ll_order_pay = 2131297888;

    public static final int ll_password_input = 2131297891;

    public static final int ll_price_explain_tip = 2131297901;

    /**
     * ll_progress here and ll_root below also exist in ViewIds, read from R.id. Their literal
     * values are 2131297912 and 2131297928.
     */
    public static final int ll_progress = 2131297912;

    public static final int ll_root = 2131297928;

    public static final int ll_select_region_result = 2131297930;

    public static final int ll_shop_commondity_disclaimer = 2131297933;

    public static final int ll_shop_customer = 2131297934;

    public static final int ll_shop_delivery = 2131297935;

    public static final int ll_sign_contract = 2131297936;

    public static final int ll_tab_shop_mall = 2131297944;

    public static final int ll_take_order = 2131297945;

    public static final int ll_tel_contact = 2131297946;

    public static final int ll_title = 2131297950;

    public static final int ll_transfer_tip = 2131297959;

    public static final int ll_use_course = 2131297964;

    public static final int ll_wait_cancel = 2131297972;

    public static final int ll_wait_contact = 2131297973;

    public static final int ll_wait_fapiao = 2131297975;

    public static final int ll_wait_receiving = 2131297976;

    public static final int ll_wait_receiving_LogisticsHasArrived = 2131297977;

    public static final int ll_wait_sending = 2131297978;

    public static final int ll_wechat = 2131297979;

    public static final int ll_wechat_contact = 2131297980;

    public static final int lly_network_failure = 2131297984;

    public static final int loPageTurningPoint = 2131298000;

    public static final int load_more = 2131298001;

    public static final int loading_container = 2131298004;

    public static final int loading_icon = 2131298005;

    public static final int loading_title_bar = 2131298008;

    public static final int loading_view = 2131298009;

    public static final int loadstate_tv = 2131298010;

    public static final int lv_loading_more = 2131298019;

    public static final int main = 2131298032;

    public static final int margeview = 2131298033;

    public static final int masked = 2131298034;

    /**
     * The material_clock_ fields are consecutive, 2131298037 to 2131298042. material_hour_,
     * material_label, material_minute_ and material_timepicker_ continue the run without a gap up
     * to material_value_index at 2131298055.
     */
    public static final int material_clock_display = 2131298037;

    public static final int material_clock_face = 2131298038;

    public static final int material_clock_hand = 2131298039;

    public static final int material_clock_period_am_button = 2131298040;

    public static final int material_clock_period_pm_button = 2131298041;

    public static final int material_clock_period_toggle = 2131298042;

    public static final int material_hour_text_input = 2131298043;

    public static final int material_hour_tv = 2131298044;

    public static final int material_label = 2131298045;

    public static final int material_minute_text_input = 2131298046;

    public static final int material_minute_tv = 2131298047;

    public static final int material_textinput_timepicker = 2131298048;

    public static final int material_timepicker_cancel_button = 2131298049;

    public static final int material_timepicker_container = 2131298050;

    public static final int material_timepicker_edit_text = 2131298051;

    public static final int material_timepicker_mode_button = 2131298052;

    public static final int material_timepicker_ok_button = 2131298053;

    public static final int material_timepicker_view = 2131298054;

    public static final int material_value_index = 2131298055;

    public static final int media_actions = 2131298064;

    public static final int message = 2131298066;

    public static final int messageCode = 2131298067;

    public static final int message_box_overlay = 2131298068;

    public static final int middle = 2131298071;

    public static final int mini = 2131298072;

    public static final int mirror = 2131298073;

    public static final int month_grid = 2131298074;

    public static final int month_navigation_bar = 2131298075;

    public static final int month_navigation_fragment_toggle = 2131298076;

    public static final int month_navigation_next = 2131298077;

    public static final int month_navigation_previous = 2131298078;

    public static final int month_title = 2131298079;

    public static final int motion_base = 2131298080;

    /**
     * mtrl_anchor_parent through mtrl_view_tag_bottom_padding fill 2131298085 to 2131298107
     * without a gap. The calendar fields take 2131298086 to 2131298093 and the picker fields
     * 2131298098 to 2131298106.
     */
    public static final int mtrl_anchor_parent = 2131298085;

    public static final int mtrl_calendar_day_selector_frame = 2131298086;

    public static final int mtrl_calendar_days_of_week = 2131298087;

    public static final int mtrl_calendar_frame = 2131298088;

    public static final int mtrl_calendar_main_pane = 2131298089;

    public static final int mtrl_calendar_months = 2131298090;

    public static final int mtrl_calendar_selection_frame = 2131298091;

    public static final int mtrl_calendar_text_input_frame = 2131298092;

    public static final int mtrl_calendar_year_selector_frame = 2131298093;

    public static final int mtrl_card_checked_layer_id = 2131298094;

    public static final int mtrl_child_content_container = 2131298095;

    public static final int mtrl_internal_children_alpha_tag = 2131298096;

    public static final int mtrl_motion_snapshot_view = 2131298097;

    public static final int mtrl_picker_fullscreen = 2131298098;

    public static final int mtrl_picker_header = 2131298099;

    public static final int mtrl_picker_header_selection_text = 2131298100;

    public static final int mtrl_picker_header_title_and_selection = 2131298101;

    public static final int mtrl_picker_header_toggle = 2131298102;

    public static final int mtrl_picker_text_input_date = 2131298103;

    /**
     * mtrl_picker_text_input_range_end (2131298104) comes before range_start (2131298105), as in
     * the drag and SIDE_ runs: the order of the numbers says nothing about which end of a range a
     * field belongs to.
     */
    public static final int mtrl_picker_text_input_range_end = 2131298104;

    public static final int mtrl_picker_text_input_range_start = 2131298105;

    public static final int mtrl_picker_title_text = 2131298106;

    public static final int mtrl_view_tag_bottom_padding = 2131298107;

    public static final int multiply = 2131298108;

    public static final int name = 2131298112;

    /**
     * The four navigation_bar_item_ fields are 2131298113 to 2131298116, and
     * navigation_header_container takes the next number, 2131298117.
     */
    public static final int navigation_bar_item_icon_view = 2131298113;

    public static final int navigation_bar_item_labels_group = 2131298114;

    public static final int navigation_bar_item_large_label_view = 2131298115;

    public static final int navigation_bar_item_small_label_view = 2131298116;

    public static final int navigation_header_container = 2131298117;

    public static final int net_failure_layout = 2131298121;

    public static final int ng_image = 2131298133;

    public static final int none = 2131298137;

    public static final int normal = 2131298138;

    public static final int notification_background = 2131298140;

    public static final int notification_main_column = 2131298141;

    public static final int notification_main_column_container = 2131298142;

    public static final int nowrap = 2131298144;

    public static final int nsl_content = 2131298147;

    public static final int nsl_order_detail = 2131298153;

    public static final int ocr_take_photo_require_page = 2131298157;

    public static final int off = 2131298158;

    public static final int on = 2131298164;

    public static final int onAttachStateChangeListener = 2131298165;

    public static final int onDateChanged = 2131298166;

    public static final int only_bottom = 2131298168;

    public static final int only_top = 2131298169;

    /**
     * The ten order_ fields, from order_bottom_delivery to order_time_voucher, are consecutive,
     * 2131298170 to 2131298179.
     */
    public static final int order_bottom_delivery = 2131298170;

    public static final int order_buy_price_info = 2131298171;

    public static final int order_contract = 2131298172;

    public static final int order_detail_fund_protection = 2131298173;

    public static final int order_fa_piao = 2131298174;

    public static final int order_menu_receive = 2131298175;

    public static final int order_out_bound = 2131298176;

    public static final int order_shipping_address = 2131298177;

    public static final int order_signature_form = 2131298178;

    public static final int order_time_voucher = 2131298179;

    public static final int outline = 2131298180;

    public static final int outward = 2131298181;

    public static final int packed = 2131298183;

    public static final int parallax = 2131298185;

    public static final int parent = 2131298186;

    public static final int parentPanel = 2131298187;

    public static final int parentRelative = 2131298188;

    public static final int parent_matrix = 2131298189;

    public static final int password_toggle = 2131298190;

    public static final int path = 2131298191;

    public static final int pathRelative = 2131298192;

    public static final int pb = 2131298193;

    public static final int pbar_title_loading = 2131298196;

    public static final int percent = 2131298198;

    public static final int permission_toast_view = 2131298199;

    public static final int phl_company_name = 2131298235;

    public static final int phl_mall_name = 2131298237;

    public static final int pin = 2131298246;

    public static final int popLayoutId = 2131298254;

    public static final int pop_layout = 2131298255;

    public static final int position = 2131298256;

    public static final int postLayout = 2131298257;

    public static final int process_loading_text = 2131298259;

    public static final int progress = 2131298261;

    public static final int progress_bar_parent = 2131298263;

    public static final int progress_circular = 2131298264;

    public static final int progress_horizontal = 2131298265;

    public static final int progressbar_notification = 2131298270;

    public static final int pull_to_refresh_image = 2131298272;

    public static final int pushPrograssBar = 2131298273;

    public static final int pv = 2131298274;

    public static final int radio = 2131298283;

    /**
     * The rbt_ fields run from 2131298307 to 2131298362 with holes; for example,
     * rbt_add_shipping_fapiao is 2131298309 and rbt_all is 2131298312. More rbt_ names further
     * down take their values from R.id.
     */
    public static final int rbt_add_count = 2131298307;

    public static final int rbt_add_shipping_address = 2131298308;

    public static final int rbt_add_shipping_fapiao = 2131298309;

    public static final int rbt_all = 2131298312;

    public static final int rbt_back = 2131298313;

    public static final int rbt_cancel_order = 2131298316;

    public static final int rbt_confirm_receipt = 2131298317;

    public static final int rbt_confirm_region = 2131298318;

    public static final int rbt_contact_kefu = 2131298321;

    public static final int rbt_default_status = 2131298326;

    public static final int rbt_delivery_fapiao = 2131298328;

    public static final int rbt_download = 2131298329;

    public static final int rbt_download_outbound = 2131298330;

    public static final int rbt_flow_one = 2131298331;

    public static final int rbt_flow_two = 2131298332;

    public static final int rbt_go_contact = 2131298334;

    public static final int rbt_go_contract = 2131298335;

    public static final int rbt_go_pay = 2131298337;

    public static final int rbt_oil_fapiao = 2131298344;

    public static final int rbt_open_account = 2131298346;

    public static final int rbt_order_immediately = 2131298348;

    public static final int rbt_order_pay = 2131298349;

    public static final int rbt_pay_success = 2131298350;

    public static final int rbt_reorder = 2131298353;

    public static final int rbt_save_address = 2131298354;

    public static final int rbt_settlement_letter = 2131298356;

    public static final int rbt_specification = 2131298357;

    public static final int rbt_sub_count = 2131298358;

    public static final int rbt_take_order = 2131298359;

    public static final int rbt_upload_outbound = 2131298360;

    public static final int rbt_upload_sign = 2131298361;

    public static final int rbt_view_logistics_status = 2131298362;

    public static final int rbtn_gkd_form_end = 2131298363;

    public static final int rcl_mall_commodity_list = 2131298374;

    public static final int rcl_region_content = 2131298376;

    public static final int rectangles = 2131298382;

    public static final int recycle_share = 2131298384;

    public static final int refreshing_icon = 2131298398;

    public static final int refreshing_image = 2131298399;

    public static final int repeat = 2131298413;

    public static final int reverseSawtooth = 2131298417;

    public static final int rfl_img_flag = 2131298426;

    public static final int rfl_region_name = 2131298431;

    public static final int rfl_search = 2131298432;

    public static final int rfl_test_report_value = 2131298434;

    public static final int right = 2131298436;

    /**
     * rightToLeft (2131298438) is separate from RIGHT_LEFT (2131296274), just as leftToRight and
     * left_to_right are separate from LEFT_RIGHT.
     */
    public static final int rightToLeft = 2131298438;

    public static final int rightTop_to_leftBottom = 2131298439;

    public static final int right_icon = 2131298440;

    public static final int right_side = 2131298442;

    public static final int riv_sbanner = 2131298444;

    public static final int rlRichpushTitleBar = 2131298445;

    public static final int rl_content = 2131298456;

    public static final int rl_eldly = 2131298457;

    public static final int rl_permission_notify = 2131298462;

    public static final int rl_permission_toast = 2131298463;

    /**
     * rl_root is also declared in ViewIds from R.id.rl_root. The literal here is 2131298469.
     */
    public static final int rl_root = 2131298469;

    public static final int root = 2131298488;

    public static final int rootView = 2131298489;

    public static final int rounded = 2131298498;

    public static final int row = 2131298499;

    public static final int row_index_key = 2131298500;

    public static final int row_reverse = 2131298501;

    public static final int rv_buyer_order_list = 2131298514;

    public static final int rv_commodity = 2131298518;

    public static final int rv_commodity_comment = 2131298519;

    public static final int rv_contact = 2131298524;

    public static final int rv_diesel = 2131298527;

    public static final int rv_fapiao = 2131298528;

    public static final int rv_gasoline = 2131298532;

    public static final int rv_left_parent = 2131298536;

    public static final int rv_region_result = 2131298567;

    public static final int rv_right_son = 2131298569;

    public static final int rv_search_region = 2131298573;

    public static final int rv_select = 2131298575;

    public static final int rv_seller_order_list = 2131298576;

    public static final int rv_shipping_address_list = 2131298579;

    public static final int rv_shop_mall_list = 2131298581;

    public static final int save_non_transition_alpha = 2131298592;

    public static final int save_overlay_view = 2131298593;

    public static final int sawtooth = 2131298594;

    public static final int scale = 2131298595;

    public static final int scan_progress = 2131298596;

    public static final int scl_root = 2131298597;

    public static final int screen = 2131298598;

    public static final int screen_main_frame = 2131298599;

    public static final int scrollIndicatorDown = 2131298601;

    public static final int scrollIndicatorUp = 2131298602;

    public static final int scrollView = 2131298603;

    public static final int scrollView1 = 2131298604;

    public static final int scrollable = 2131298607;

    /**
     * The eleven search_ fields, from search_badge to search_voice_btn, are consecutive,
     * 2131298609 to 2131298619.
     */
    public static final int search_badge = 2131298609;

    public static final int search_bar = 2131298610;

    public static final int search_button = 2131298611;

    public static final int search_close_btn = 2131298612;

    public static final int search_edit_frame = 2131298613;

    public static final int search_go_btn = 2131298614;

    public static final int search_icon = 2131298615;

    public static final int search_mag_icon = 2131298616;

    public static final int search_plate = 2131298617;

    public static final int search_src_text = 2131298618;

    public static final int search_voice_btn = 2131298619;

    public static final int select_dialog_listview = 2131298622;

    public static final int selected = 2131298623;

    public static final int selection_type = 2131298624;

    /**
     * seller_menu_cancel, seller_menu_fapiao and seller_menu_take_order hold 2131298626 to
     * 2131298628 in name order.
     */
    public static final int seller_menu_cancel = 2131298626;

    public static final int seller_menu_fapiao = 2131298627;

    public static final int seller_menu_take_order = 2131298628;

    public static final int shortcut = 2131298631;

    public static final int sin = 2131298635;

    public static final int slide = 2131298643;

    public static final int snackbar_action = 2131298648;

    public static final int snackbar_text = 2131298649;

    public static final int socialize_image_view = 2131298652;

    public static final int socialize_text_view = 2131298653;

    public static final int space = 2131298655;

    public static final int space_around = 2131298657;

    public static final int space_between = 2131298659;

    public static final int space_evenly = 2131298664;

    public static final int spacer = 2131298669;

    public static final int special_effects_controller_view_tag = 2131298670;

    public static final int spline = 2131298672;

    public static final int split_action_bar = 2131298673;

    public static final int spread = 2131298674;

    public static final int spread_inside = 2131298675;

    public static final int square = 2131298682;

    public static final int src_atop = 2131298683;

    public static final int src_in = 2131298684;

    public static final int src_over = 2131298685;

    /**
     * srl_ names are split between literal fields such as this one and fields read from R.id, such
     * as srl_oil_wholesale_retail and srl_refresh. All of them share this class's scope.
     */
    public static final int srl_commodity = 2131298691;

    public static final int srl_order = 2131298703;

    public static final int srl_order_detail = 2131298704;

    public static final int srl_refresh_address = 2131298707;

    public static final int srl_tag = 2131298715;

    public static final int standard = 2131298717;

    public static final int start = 2131298719;

    public static final int startHorizontal = 2131298720;

    public static final int startToEnd = 2131298721;

    public static final int startVertical = 2131298722;

    public static final int state_tv = 2131298723;

    public static final int staticLayout = 2131298724;

    public static final int staticPostLayout = 2131298725;

    public static final int status_bar_latest_event_content = 2131298727;

    public static final int stop = 2131298730;

    public static final int stretch = 2131298731;

    public static final int strong = 2131298732;

    public static final int stub_notice = 2131298733;

    public static final int submenuarrow = 2131298734;

    public static final int submit_area = 2131298735;

    public static final int sw_gkd_form_end = 2131298740;

    public static final int swipe = 2131298741;

    public static final int t014 = 2131298744;

    public static final int t44 = 2131298745;

    public static final int t80 = 2131298746;

    public static final int t95 = 2131298747;

    public static final int tabMode = 2131298750;

    public static final int tab_title_bar = 2131298760;

    /**
     * The tab_type_ fields hold 2131298762 to 2131298771 in text order, so tab_type_one is
     * 2131298765, above tab_type_four at 2131298763, and tab_type_two_1 is 2131298768, above both
     * three fields.
     */
    public static final int tab_type_bottom = 2131298762;

    public static final int tab_type_four = 2131298763;

    public static final int tab_type_four_2 = 2131298764;

    public static final int tab_type_one = 2131298765;

    public static final int tab_type_three_1 = 2131298766;

    public static final int tab_type_three_2 = 2131298767;

    public static final int tab_type_two_1 = 2131298768;

    public static final int tab_type_two_2 = 2131298769;

    public static final int tab_type_two_3 = 2131298770;

    public static final int tab_type_two_4 = 2131298771;

    /**
     * tag_accessibility_actions to tag_accessibility_pane_title are 2131298773 to 2131298776. The
     * next tag_ field, tag_on_apply_window_listener, skips to 2131298780, and the run ends at
     * tag_window_insets_animation_callback, 2131298789.
     */
    public static final int tag_accessibility_actions = 2131298773;

    public static final int tag_accessibility_clickable_spans = 2131298774;

    public static final int tag_accessibility_heading = 2131298775;

    public static final int tag_accessibility_pane_title = 2131298776;

    public static final int tag_on_apply_window_listener = 2131298780;

    public static final int tag_on_receive_content_listener = 2131298781;

    public static final int tag_on_receive_content_mime_types = 2131298782;

    public static final int tag_screen_reader_focusable = 2131298783;

    public static final int tag_state_description = 2131298785;

    public static final int tag_transition_group = 2131298786;

    public static final int tag_unhandled_key_event_manager = 2131298787;

    public static final int tag_unhandled_key_listeners = 2131298788;

    public static final int tag_window_insets_animation_callback = 2131298789;

    public static final int tb_business_license_main = 2131298792;

    public static final int tb_buyer_order = 2131298793;

    public static final int tb_commodity_detail = 2131298794;

    public static final int tb_confirm_order = 2131298796;

    public static final int tb_deposit_pay = 2131298798;

    public static final int tb_fapiao_list = 2131298801;

    public static final int tb_icon = 2131298803;

    public static final int tb_icon_left = 2131298804;

    public static final int tb_icon_right = 2131298805;

    public static final int tb_iv_left = 2131298806;

    public static final int tb_iv_right = 2131298807;

    public static final int tb_iv_right1 = 2131298808;

    public static final int tb_order_management = 2131298814;

    public static final int tb_pay_resul = 2131298815;

    public static final int tb_pay_success = 2131298816;

    public static final int tb_seller_order = 2131298819;

    public static final int tb_shipping_address = 2131298821;

    public static final int tb_shipping_address_list = 2131298822;

    public static final int tb_shop = 2131298823;

    public static final int tb_shop_home = 2131298827;

    public static final int tb_shopping_mall = 2131298829;

    public static final int tb_text = 2131298830;

    public static final int tb_tv_left = 2131298833;

    public static final int tb_tv_right = 2131298834;

    public static final int tb_tv_sub_title = 2131298835;

    public static final int tb_tv_title = 2131298836;

    /**
     * The four test_ fields hold 2131298839 to 2131298842, checkbox pair first, then radiobutton
     * pair, with android before app in each.
     */
    public static final int test_checkbox_android_button_tint = 2131298839;

    public static final int test_checkbox_app_button_tint = 2131298840;

    public static final int test_radiobutton_android_button_tint = 2131298841;

    public static final int test_radiobutton_app_button_tint = 2131298842;

    public static final int text = 2131298843;

    public static final int text2 = 2131298844;

    public static final int textSpacerNoButtons = 2131298846;

    public static final int textSpacerNoTitle = 2131298847;

    public static final int textWatcher = 2131298850;

    public static final int text_content = 2131298851;

    public static final int text_input_end_icon = 2131298852;

    public static final int text_input_error_icon = 2131298853;

    public static final int text_input_start_icon = 2131298854;

    public static final int text_title = 2131298856;

    /**
     * The six textinput_ fields are consecutive, 2131298857 to 2131298862. They are distinct from
     * text_input_end_icon, text_input_error_icon and text_input_start_icon just above, which
     * differ only by an underscore.
     */
    public static final int textinput_counter = 2131298857;

    public static final int textinput_error = 2131298858;

    public static final int textinput_helper_text = 2131298859;

    public static final int textinput_placeholder = 2131298860;

    public static final int textinput_prefix_text = 2131298861;

    public static final int textinput_suffix_text = 2131298862;

    public static final int time = 2131298868;

    public static final int title = 2131298872;

    public static final int titleDividerNoCustom = 2131298875;

    public static final int title_back = 2131298876;

    public static final int title_close = 2131298881;

    public static final int title_template = 2131298883;

    public static final int toger_main_scan_frame = 2131298886;

    public static final int top = 2131298890;

    public static final int topPanel = 2131298891;

    public static final int top_to_bottom = 2131298894;

    public static final int touch_outside = 2131298895;

    /**
     * The toyger_ fields from toyger_camera_container to toyger_photinus_container are
     * consecutive, 2131298896 to 2131298901. Other toyger names, such as btn_toyger_audio, sit
     * elsewhere in the table by their first letters.
     */
    public static final int toyger_camera_container = 2131298896;

    public static final int toyger_container = 2131298897;

    public static final int toyger_face_circle_hole_view = 2131298898;

    public static final int toyger_face_eye_loading_page = 2131298899;

    public static final int toyger_main_page = 2131298900;

    public static final int toyger_photinus_container = 2131298901;

    /**
     * The five transition_ fields run from 2131298904 to 2131298908 without a gap.
     */
    public static final int transition_current_scene = 2131298904;

    public static final int transition_layout_save = 2131298905;

    public static final int transition_position = 2131298906;

    public static final int transition_scene_layoutid_cache = 2131298907;

    public static final int transition_transform = 2131298908;

    public static final int triangle = 2131298909;

    public static final int tsb_region_tab = 2131298914;

    public static final int tvRichpushTitle = 2131298924;

    public static final int tv_account_flag = 2131298934;

    public static final int tv_account_value = 2131298936;

    public static final int tv_address = 2131298943;

    public static final int tv_address_cancel = 2131298944;

    public static final int tv_address_ok = 2131298945;

    public static final int tv_address_sub_tip = 2131298946;

    public static final int tv_address_tip = 2131298947;

    public static final int tv_all_special_flag = 2131298960;

    public static final int tv_area = 2131298970;

    public static final int tv_area_flag = 2131298971;

    public static final int tv_back = 2131298989;

    public static final int tv_bank_address_flag = 2131298990;

    public static final int tv_bank_address_value = 2131298991;

    public static final int tv_bank_flag = 2131298992;

    public static final int tv_bank_number_flag = 2131298998;

    public static final int tv_bank_number_value = 2131298999;

    public static final int tv_bank_value = 2131299004;

    public static final int tv_branch_bank_flag = 2131299007;

    public static final int tv_branch_bank_value = 2131299008;

    public static final int tv_business_license = 2131299011;

    public static final int tv_business_license_flag = 2131299012;

    public static final int tv_business_scope = 2131299013;

    public static final int tv_business_scope_flag = 2131299014;

    public static final int tv_buy_count_flag = 2131299016;

    public static final int tv_buy_count_value = 2131299017;

    public static final int tv_buyer_address = 2131299018;

    public static final int tv_buyer_name = 2131299019;

    public static final int tv_buyer_phone_number = 2131299020;

    /**
     * tv_cancel (2131299025) and tv_cancle (2131299029) are two fields with different numbers. The
     * exact spelling in a caller picks one.
     */
    public static final int tv_cancel = 2131299025;

    public static final int tv_cancle = 2131299029;

    public static final int tv_certification_flag = 2131299034;

    public static final int tv_choiceness = 2131299044;

    public static final int tv_close = 2131299062;

    public static final int tv_close_region = 2131299063;

    public static final int tv_commodity_business_license = 2131299073;

    public static final int tv_commodity_business_license_flag = 2131299074;

    public static final int tv_commodity_comment_item_content = 2131299075;

    public static final int tv_commodity_comment_item_nick = 2131299076;

    public static final int tv_commodity_comment_item_time = 2131299077;

    public static final int tv_commodity_name = 2131299082;

    public static final int tv_company_address_flag = 2131299105;

    public static final int tv_company_address_value = 2131299106;

    public static final int tv_company_flag = 2131299113;

    public static final int tv_company_name = 2131299115;

    public static final int tv_company_name_flag = 2131299116;

    public static final int tv_company_name_value = 2131299117;

    public static final int tv_company_type = 2131299119;

    public static final int tv_company_type_flag = 2131299120;

    public static final int tv_confirm = 2131299123;

    public static final int tv_confirm_order_time_flag = 2131299126;

    public static final int tv_confirm_order_time_value = 2131299127;

    public static final int tv_consignee = 2131299128;

    public static final int tv_contact_service_tip = 2131299136;

    public static final int tv_content = 2131299138;

    public static final int tv_copy = 2131299144;

    public static final int tv_copy_account = 2131299145;

    public static final int tv_copy_bank = 2131299146;

    public static final int tv_copy_bank_address = 2131299147;

    public static final int tv_copy_bank_info = 2131299148;

    public static final int tv_copy_branch_bank = 2131299149;

    public static final int tv_copy_money = 2131299151;

    public static final int tv_copy_payee = 2131299152;

    public static final int tv_count = 2131299153;

    public static final int tv_count_down_time = 2131299154;

    public static final int tv_count_flag = 2131299155;

    public static final int tv_create_time = 2131299159;

    public static final int tv_currency_kind = 2131299163;

    public static final int tv_currency_service_kind = 2131299164;

    public static final int tv_delivery = 2131299191;

    public static final int tv_delivery_flag = 2131299192;

    public static final int tv_delivery_flow_flag = 2131299193;

    public static final int tv_delivery_time_flag = 2131299195;

    public static final int tv_delivery_time_value = 2131299196;

    public static final int tv_delivery_tip = 2131299197;

    public static final int tv_depot_location = 2131299202;

    public static final int tv_desc = 2131299203;

    public static final int tv_detailed_address = 2131299207;

    public static final int tv_dialog_open_account = 2131299210;

    public static final int tv_dialog_open_account_tip = 2131299211;

    public static final int tv_dialog_title = 2131299212;

    public static final int tv_download = 2131299226;

    public static final int tv_error = 2131299242;

    public static final int tv_error_tip = 2131299243;

    public static final int tv_fapiao_close = 2131299255;

    public static final int tv_fapiao_result_tip = 2131299256;

    public static final int tv_fapiao_title = 2131299257;

    public static final int tv_fapiao_title_flag = 2131299258;

    public static final int tv_fapiao_title_value = 2131299259;

    public static final int tv_final_earnings_flag = 2131299269;

    public static final int tv_final_earnings_price = 2131299270;

    public static final int tv_final_service_price = 2131299271;

    public static final int tv_final_service_price_flag = 2131299272;

    public static final int tv_final_total_currency_kind = 2131299273;

    public static final int tv_final_total_price = 2131299274;

    public static final int tv_final_total_price_flag = 2131299275;

    public static final int tv_find_businesses = 2131299276;

    /**
     * tv_flow_one, tv_flow_one_status, tv_flow_two and tv_flow_two_status are 2131299288 to
     * 2131299291, so each status field is its base field plus one. Nothing in the code depends on
     * that, so use the names.
     */
    public static final int tv_flow_one = 2131299288;

    public static final int tv_flow_one_status = 2131299289;

    public static final int tv_flow_two = 2131299290;

    public static final int tv_flow_two_status = 2131299291;

    public static final int tv_forget_password = 2131299296;

    public static final int tv_fund_protection_sub_tip = 2131299298;

    public static final int tv_fund_protection_tip = 2131299299;

    /**
     * The eight tv_gkd_form_ fields are consecutive, 2131299313 to 2131299320, with the end_ names
     * before head_ and head_ before input_.
     */
    public static final int tv_gkd_form_end_arrow = 2131299313;

    public static final int tv_gkd_form_end_main_text = 2131299314;

    public static final int tv_gkd_form_end_sub_text = 2131299315;

    public static final int tv_gkd_form_head_main_text = 2131299316;

    public static final int tv_gkd_form_head_sub_text = 2131299317;

    public static final int tv_gkd_form_head_time_text = 2131299318;

    public static final int tv_gkd_form_input_end_tip = 2131299319;

    public static final int tv_gkd_form_input_head_text = 2131299320;

    public static final int tv_img_content = 2131299348;

    public static final int tv_img_flag = 2131299349;

    public static final int tv_info = 2131299361;

    public static final int tv_input_password_tip = 2131299367;

    /**
     * tv_input_paw1 to tv_input_paw6 are consecutive, 2131299368 to 2131299373, so tv_input_paw4
     * equals tv_input_paw1 plus 3, which is 2131299371. tv_input_password_tip sits one below at
     * 2131299367 because "pas" sorts before "paw".
     */
    public static final int tv_input_paw1 = 2131299368;

    public static final int tv_input_paw2 = 2131299369;

    public static final int tv_input_paw3 = 2131299370;

    public static final int tv_input_paw4 = 2131299371;

    public static final int tv_input_paw5 = 2131299372;

    public static final int tv_input_paw6 = 2131299373;

    public static final int tv_inventory_volume = 2131299376;

    public static final int tv_invoice_flag = 2131299377;

    /**
     * tv_key1 to tv_key9 are 2131299385 to 2131299393, so tv_key7 is tv_key1 plus 6, which is
     * 2131299391.
     */
    public static final int tv_key1 = 2131299385;

    public static final int tv_key2 = 2131299386;

    public static final int tv_key3 = 2131299387;

    public static final int tv_key4 = 2131299388;

    public static final int tv_key5 = 2131299389;

    public static final int tv_key6 = 2131299390;

    public static final int tv_key7 = 2131299391;

    public static final int tv_key8 = 2131299392;

    public static final int tv_key9 = 2131299393;

    /**
     * tv_key_delete (2131299394) and tv_key_zero (2131299395) follow tv_key9 because '_' sorts
     * after the digits. The zero key is therefore not tv_key1 minus 1, and code that maps a digit
     * to its field must treat zero separately.
     */
    public static final int tv_key_delete = 2131299394;

    public static final int tv_key_zero = 2131299395;

    public static final int tv_legal_representative_flag = 2131299408;

    public static final int tv_legal_representative_name = 2131299409;

    public static final int tv_load_more_tip = 2131299415;

    public static final int tv_loading = 2131299416;

    public static final int tv_logistics_flag = 2131299421;

    public static final int tv_logistics_price_flag = 2131299422;

    public static final int tv_logistics_price_value = 2131299423;

    public static final int tv_logistics_result_tip = 2131299424;

    public static final int tv_logistics_value = 2131299425;

    public static final int tv_mall_name = 2131299432;

    public static final int tv_map_select = 2131299433;

    public static final int tv_middle_sub_title = 2131299447;

    public static final int tv_middle_title = 2131299448;

    public static final int tv_min_number_flag = 2131299449;

    public static final int tv_min_number_value = 2131299450;

    /**
     * tv_name is also declared in ViewIds from R.id.tv_name. ResourceIds.tv_name reads this
     * literal, 2131299466.
     */
    public static final int tv_name = 2131299466;

    public static final int tv_network_failure = 2131299469;

    public static final int tv_no_data = 2131299484;

    public static final int tv_non_pay_flag = 2131299486;

    public static final int tv_notification_appName = 2131299488;

    public static final int tv_notification_progressValue = 2131299489;

    public static final int tv_oil_depot_address_flag = 2131299505;

    public static final int tv_oil_depot_address_value = 2131299506;

    public static final int tv_oil_depot_flag = 2131299507;

    public static final int tv_oil_depot_value = 2131299508;

    public static final int tv_oil_kind_flag = 2131299512;

    public static final int tv_online_pay = 2131299532;

    public static final int tv_online_pay_method = 2131299533;

    public static final int tv_open_bank_flag = 2131299540;

    public static final int tv_open_bank_value = 2131299541;

    public static final int tv_order_agreement = 2131299546;

    public static final int tv_order_agreement_agree = 2131299547;

    public static final int tv_order_contract = 2131299549;

    public static final int tv_order_contract_flag = 2131299550;

    public static final int tv_order_copy = 2131299551;

    public static final int tv_order_currency_kind = 2131299552;

    public static final int tv_order_info = 2131299554;

    public static final int tv_order_note_flag = 2131299557;

    public static final int tv_order_note_value = 2131299558;

    public static final int tv_order_number = 2131299559;

    public static final int tv_order_number_flag = 2131299560;

    public static final int tv_order_number_value = 2131299562;

    public static final int tv_order_price_flag = 2131299563;

    public static final int tv_order_price_value = 2131299564;

    public static final int tv_order_snapshoot_flag = 2131299565;

    public static final int tv_order_snapshoot_value = 2131299566;

    public static final int tv_order_status = 2131299567;

    public static final int tv_order_status_tip = 2131299568;

    public static final int tv_order_time = 2131299569;

    public static final int tv_order_tip = 2131299570;

    public static final int tv_order_total_price = 2131299571;

    public static final int tv_other_fee_flag = 2131299572;

    public static final int tv_other_fee_value = 2131299573;

    public static final int tv_other_fee_value_unit = 2131299574;

    public static final int tv_outbound_delivery_order_flag = 2131299575;

    public static final int tv_outbound_delivery_order_form = 2131299576;

    public static final int tv_page = 2131299577;

    public static final int tv_pager = 2131299578;

    public static final int tv_pay_price = 2131299582;

    public static final int tv_pay_time_flag = 2131299585;

    public static final int tv_pay_time_value = 2131299586;

    public static final int tv_pay_way = 2131299587;

    public static final int tv_pay_way_flag = 2131299588;

    public static final int tv_pay_way_value = 2131299589;

    public static final int tv_payee_flag = 2131299590;

    public static final int tv_payee_value = 2131299591;

    public static final int tv_period_flag = 2131299596;

    public static final int tv_period_value = 2131299597;

    public static final int tv_permission_desc = 2131299598;

    public static final int tv_permission_title = 2131299599;

    public static final int tv_phone_contact_kefu = 2131299602;

    public static final int tv_phone_number = 2131299604;

    public static final int tv_phone_number_flag = 2131299605;

    public static final int tv_phone_number_value = 2131299607;

    public static final int tv_price_explain_tip = 2131299626;

    public static final int tv_progress = 2131299654;

    public static final int tv_refresh_info = 2131299725;

    public static final int tv_region = 2131299727;

    public static final int tv_region_result_tip = 2131299730;

    public static final int tv_region_select = 2131299731;

    public static final int tv_register_address = 2131299733;

    public static final int tv_register_address_flag = 2131299734;

    public static final int tv_register_capital = 2131299735;

    public static final int tv_register_capital_flag = 2131299736;

    public static final int tv_remaining_sum_flag = 2131299740;

    public static final int tv_remaining_sum_value = 2131299741;

    public static final int tv_remark_flag = 2131299742;

    public static final int tv_remark_value = 2131299743;

    public static final int tv_right = 2131299761;

    public static final int tv_rmb_value_flag = 2131299765;

    public static final int tv_sales_volume = 2131299767;

    public static final int tv_sales_volume_unit = 2131299768;

    public static final int tv_save = 2131299769;

    public static final int tv_select_region_tip = 2131299792;

    public static final int tv_self_delivery = 2131299795;

    public static final int tv_self_delivery_tip = 2131299796;

    public static final int tv_self_delivery_tip_desc = 2131299797;

    public static final int tv_self_pick_up = 2131299798;

    public static final int tv_self_pick_up_flag = 2131299799;

    public static final int tv_self_pick_up_time_value = 2131299800;

    public static final int tv_self_pick_up_tip = 2131299801;

    public static final int tv_service_discounts_price_flag = 2131299806;

    public static final int tv_service_discounts_price_value = 2131299807;

    public static final int tv_service_price_flag = 2131299810;

    public static final int tv_service_price_value = 2131299811;

    public static final int tv_set_default_address = 2131299812;

    public static final int tv_set_default_address_tip = 2131299813;

    public static final int tv_settlement_letter_form = 2131299815;

    public static final int tv_shareTxt = 2131299816;

    public static final int tv_share_title = 2131299817;

    public static final int tv_shop_delivery = 2131299822;

    public static final int tv_shop_delivery_count = 2131299823;

    public static final int tv_shop_delivery_count_flag = 2131299824;

    public static final int tv_shop_delivery_flag = 2131299825;

    public static final int tv_shop_name = 2131299829;

    public static final int tv_shop_status = 2131299831;

    public static final int tv_sign_for_time_flag = 2131299833;

    public static final int tv_sign_for_time_value = 2131299834;

    public static final int tv_signature_form = 2131299836;

    public static final int tv_signature_form_flag = 2131299837;

    public static final int tv_social_credit_code = 2131299842;

    public static final int tv_social_credit_code_flag = 2131299843;

    public static final int tv_sort_filter_flag = 2131299845;

    public static final int tv_state = 2131299856;

    public static final int tv_sub_title = 2131299860;

    public static final int tv_tax_number_flag = 2131299881;

    public static final int tv_tax_number_value = 2131299882;

    public static final int tv_test_report_flag = 2131299885;

    public static final int tv_tips = 2131299896;

    public static final int tv_title = 2131299897;

    public static final int tv_title_tip = 2131299908;

    public static final int tv_total_flag = 2131299913;

    public static final int tv_total_price_flag = 2131299914;

    public static final int tv_total_price_money_kind = 2131299915;

    public static final int tv_total_price_value = 2131299916;

    public static final int tv_total_price_value_unit = 2131299917;

    public static final int tv_trade_service_fee_flag = 2131299923;

    public static final int tv_trade_service_fee_value = 2131299925;

    public static final int tv_transfer_tip = 2131299929;

    public static final int tv_unit = 2131299933;

    public static final int tv_unit_flag = 2131299934;

    public static final int tv_unit_price = 2131299935;

    public static final int tv_unit_price_flag = 2131299936;

    public static final int tv_usci = 2131299941;

    public static final int tv_view_info = 2131299952;

    public static final int tv_wait_receiving_tip = 2131299960;

    public static final int txt_content = 2131299988;

    public static final int txt_exit = 2131299989;

    public static final int txt_notice = 2131299990;

    public static final int txt_title = 2131299992;

    public static final int type_1 = 2131299993;

    public static final int type_2 = 2131299994;

    public static final int umeng_back = 2131299995;

    public static final int umeng_del = 2131299996;

    public static final int umeng_image_edge = 2131299997;

    public static final int umeng_share_btn = 2131299998;

    public static final int umeng_share_icon = 2131299999;

    public static final int umeng_socialize_follow = 2131300000;

    public static final int umeng_socialize_follow_check = 2131300001;

    public static final int umeng_socialize_share_bottom_area = 2131300002;

    public static final int umeng_socialize_share_edittext = 2131300003;

    public static final int umeng_socialize_share_titlebar = 2131300004;

    public static final int umeng_socialize_share_word_num = 2131300005;

    public static final int umeng_socialize_titlebar = 2131300006;

    public static final int umeng_title = 2131300007;

    public static final int umeng_web_title = 2131300008;

    public static final int unchecked = 2131300009;

    public static final int uniform = 2131300010;

    public static final int unlabeled = 2131300011;

    public static final int up = 2131300012;

    public static final int ut_tip = 2131300015;

    public static final int v_gkd_form_input_end_line = 2131300028;

    public static final int v_gkd_form_red_point = 2131300029;

    /**
     * v_network_failure_b and v_network_failure_t are 2131300036 and 2131300037.
     */
    public static final int v_network_failure_b = 2131300036;

    public static final int v_network_failure_t = 2131300037;

    public static final int v_top = 2131300050;

    public static final int view = 2131300057;

    /**
     * viewPager (2131300058), the view_ fields (2131300072 to 2131300167), viewpager (2131300171)
     * and view_pager (read from R.id further down) are four separate names. In character order 'P'
     * comes before '_', and '_' before 'p', which explains the order of the literal ones.
     */
    public static final int viewPager = 2131300058;

    public static final int view_contact_line = 2131300072;

    public static final int view_fapiao_space = 2131300083;

    public static final int view_loading = 2131300108;

    public static final int view_menu_line = 2131300113;

    public static final int view_night_bg = 2131300118;

    public static final int view_offset_helper = 2131300119;

    public static final int view_order_detail_fund_protection = 2131300122;

    public static final int view_order_signature_form_space = 2131300123;

    public static final int view_order_space = 2131300124;

    public static final int view_self_delivery = 2131300144;

    public static final int view_shop_delivery = 2131300146;

    public static final int view_tip_space = 2131300156;

    public static final int view_title_bg = 2131300158;

    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner are consecutive, 2131300163 to 2131300165.
     */
    public static final int view_tree_lifecycle_owner = 2131300163;

    public static final int view_tree_saved_state_registry_owner = 2131300164;

    public static final int view_tree_view_model_store_owner = 2131300165;

    public static final int view_underline = 2131300167;

    public static final int viewpager = 2131300171;

    public static final int visible = 2131300172;

    public static final int visible_removing_fragment_view_tag = 2131300173;

    public static final int vp_mall_content = 2131300180;

    public static final int vp_order = 2131300185;

    public static final int vp_region_content = 2131300186;

    public static final int vp_shop = 2131300187;

    public static final int vs_comment_item_change_content = 2131300189;

    public static final int weak = 2131300193;

    /**
     * webView is 2131300194, web_base_view 2131300195, web_view 2131300197 and webview 2131300198.
     * They sort that way because 'V' comes before '_', and '_' before 'v'. A caller's case and
     * underscores decide which of the three similar names it reads.
     */
    public static final int webView = 2131300194;

    public static final int web_base_view = 2131300195;

    public static final int web_progress_bar = 2131300196;

    public static final int web_view = 2131300197;

    public static final int webview = 2131300198;

    public static final int webview_progressbar = 2131300200;

    public static final int webview_sub_title_name = 2131300201;

    public static final int webview_title_name = 2131300202;

    public static final int withinBounds = 2131300206;

    public static final int wrap = 2131300207;

    public static final int wrap_content = 2131300208;

    public static final int wrap_reverse = 2131300210;

    public static final int wvPopwin = 2131300213;

    /**
     * wv_area and wv_city are 2131300214 and 2131300215, and wv_province skips to 2131300218.
     */
    public static final int wv_area = 2131300214;

    public static final int wv_city = 2131300215;

    public static final int wv_province = 2131300218;

    /**
     * zero_corner_chip closes the literal fields at 2131300221. The fields after it take their
     * numbers from R instead, so they follow whatever R holds, while each literal above changes
     * only when edited here.
     */
    public static final int zero_corner_chip = 2131300221;

    // Names its callers read that this holder lacked; each is R's own number.
    public static final int bg_page_indicator = R.drawable.bg_page_indicator;
    /**
     * The class's doc speaks of view ids, but bg_page_indicator_focus and bg_page_indicator come
     * from R.drawable. They suit calls that take a drawable resource, such as
     * View.setBackgroundResource, and not view lookups.
     */
    public static final int bg_page_indicator_focus = R.drawable.bg_page_indicator_focus;
    /**
     * From here most fields read R.id. Each name must differ from every field above at this level,
     * since Java rejects two fields of the same name in one class; the nested classes further down
     * are separate scopes and may repeat names.
     */
    public static final int btn_delete = R.id.btn_delete;
    public static final int btn_go_publish = R.id.btn_go_publish;
    public static final int btn_indicator_select_four = R.id.btn_indicator_select_four;
    public static final int btn_indicator_select_one = R.id.btn_indicator_select_one;
    public static final int btn_indicator_select_three = R.id.btn_indicator_select_three;
    public static final int btn_indicator_select_two = R.id.btn_indicator_select_two;
    public static final int btn_modify = R.id.btn_modify;
    public static final int btn_next = R.id.btn_next;
    public static final int btn_publish = R.id.btn_publish;
    public static final int btn_search = R.id.btn_search;
    public static final int btn_title_purchase_select_one = R.id.btn_title_purchase_select_one;
    public static final int btn_title_purchase_select_two = R.id.btn_title_purchase_select_two;
    public static final int btn_title_select_four = R.id.btn_title_select_four;
    public static final int btn_title_select_one = R.id.btn_title_select_one;
    public static final int btn_title_select_three = R.id.btn_title_select_three;
    public static final int btn_title_select_two = R.id.btn_title_select_two;
    public static final int cb_info_img = R.id.cb_info_img;
    public static final int cl_company_info = R.id.cl_company_info;
    public static final int cl_contact = R.id.cl_contact;
    public static final int cl_content_head_title = R.id.cl_content_head_title;
    public static final int cl_delivery = R.id.cl_delivery;
    public static final int cl_filter = R.id.cl_filter;
    public static final int cl_indicator = R.id.cl_indicator;
    public static final int cl_indicator_purchase = R.id.cl_indicator_purchase;
    public static final int cl_info_detail = R.id.cl_info_detail;
    public static final int cl_news = R.id.cl_news;
    public static final int cl_publish_delivery = R.id.cl_publish_delivery;
    public static final int cl_publish_delivery_region = R.id.cl_publish_delivery_region;
    public static final int cl_purchase = R.id.cl_purchase;
    public static final int cl_quotation = R.id.cl_quotation;
    public static final int cl_refinery = R.id.cl_refinery;
    public static final int cl_region = R.id.cl_region;
    public static final int cl_select_industry_flag = R.id.cl_select_industry_flag;
    public static final int cl_select_region_flag = R.id.cl_select_region_flag;
    public static final int cl_shield = R.id.cl_shield;
    public static final int cl_supply = R.id.cl_supply;
    public static final int cl_user = R.id.cl_user;
    public static final int cl_wholesale_retail_detail_info = R.id.cl_wholesale_retail_detail_info;
    public static final int content_title = R.id.content_title;
    public static final int cvf_hot_question = R.id.cvf_hot_question;
    public static final int etContent = R.id.etContent;
    public static final int et_desc = R.id.et_desc;
    public static final int et_expect_price_input = R.id.et_expect_price_input;
    public static final int et_indicator_title = R.id.et_indicator_title;
    public static final int et_phone_number_input = R.id.et_phone_number_input;
    public static final int et_price_count_input = R.id.et_price_count_input;
    public static final int et_publish_title = R.id.et_publish_title;
    public static final int fl_go_publish = R.id.fl_go_publish;
    public static final int fl_info_detail = R.id.fl_info_detail;
    public static final int fl_next = R.id.fl_next;
    public static final int fl_notification = R.id.fl_notification;
    public static final int fl_oil_trade_publish = R.id.fl_oil_trade_publish;
    public static final int fl_publish_content = R.id.fl_publish_content;
    public static final int fl_save_province_edit = R.id.fl_save_province_edit;
    public static final int fl_sear_root = R.id.fl_sear_root;
    public static final int fl_search_adv = R.id.fl_search_adv;
    public static final int fl_search_content = R.id.fl_search_content;
    public static final int fl_segment_button = R.id.fl_segment_button;
    public static final int fl_supply_contact_phone_guid = R.id.fl_supply_contact_phone_guid;
    public static final int fl_trade_personal = R.id.fl_trade_personal;
    public static final int fl_two_next = R.id.fl_two_next;
    public static final int fl_wholesale_retail_detail_info = R.id.fl_wholesale_retail_detail_info;
    public static final int font_area = R.id.font_area;
    public static final int font_type = R.id.font_type;
    public static final int gkd_line = R.id.gkd_line;
    public static final int gkd_map_select_line = R.id.gkd_map_select_line;
    public static final int gkd_search_action_tab = R.id.gkd_search_action_tab;
    public static final int gvReport = R.id.gvReport;
    public static final int iconFont = R.id.iconFont;
    public static final int identification = R.id.identification;
    public static final int ift_clear_search = R.id.ift_clear_search;
    public static final int ift_collect = R.id.ift_collect;
    public static final int ift_customer_date_flag = R.id.ift_customer_date_flag;
    public static final int ift_delivery_one = R.id.ift_delivery_one;
    public static final int ift_delivery_two = R.id.ift_delivery_two;
    public static final int ift_hot_question = R.id.ift_hot_question;
    public static final int ift_news_more = R.id.ift_news_more;
    public static final int ift_oil_date_next = R.id.ift_oil_date_next;
    public static final int ift_oil_date_previous = R.id.ift_oil_date_previous;
    public static final int ift_quotation_more = R.id.ift_quotation_more;
    public static final int ift_refinery_more = R.id.ift_refinery_more;
    public static final int ift_region_more = R.id.ift_region_more;
    public static final int ift_report = R.id.ift_report;
    public static final int ift_select_publish_expiration_date = R.id.ift_select_publish_expiration_date;
    public static final int ift_sync_circle = R.id.ift_sync_circle;
    public static final int ift_type_more = R.id.ift_type_more;
    public static final int ift_user_more = R.id.ift_user_more;
    /**
     * Unlike the literal runs above, nothing here fixes indicator_icon1 to indicator_icon8 to
     * consecutive numbers. Their values are whatever R.id holds, so address each one by name.
     */
    public static final int indicator_icon1 = R.id.indicator_icon1;
    public static final int indicator_icon2 = R.id.indicator_icon2;
    public static final int indicator_icon3 = R.id.indicator_icon3;
    public static final int indicator_icon4 = R.id.indicator_icon4;
    public static final int indicator_icon5 = R.id.indicator_icon5;
    public static final int indicator_icon6 = R.id.indicator_icon6;
    public static final int indicator_icon7 = R.id.indicator_icon7;
    public static final int indicator_icon8 = R.id.indicator_icon8;
    public static final int item_grid_image = R.id.item_grid_image;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_certification = R.id.iv_certification;
    public static final int iv_collect = R.id.iv_collect;
    public static final int iv_company_cover = R.id.iv_company_cover;
    public static final int iv_contact_kefu = R.id.iv_contact_kefu;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_info_img = R.id.iv_info_img;
    public static final int iv_location = R.id.iv_location;
    public static final int iv_map = R.id.iv_map;
    public static final int iv_news_flag = R.id.iv_news_flag;
    public static final int iv_oil_adjust_direction = R.id.iv_oil_adjust_direction;
    public static final int iv_publish = R.id.iv_publish;
    public static final int iv_quotation_flag = R.id.iv_quotation_flag;
    public static final int iv_refinery_flag = R.id.iv_refinery_flag;
    public static final int iv_search_result_tip = R.id.iv_search_result_tip;
    public static final int iv_select_establishing_time = R.id.iv_select_establishing_time;
    public static final int iv_select_region = R.id.iv_select_region;
    public static final int iv_select_registered_capital = R.id.iv_select_registered_capital;
    public static final int iv_title_back = R.id.iv_title_back;
    public static final int iv_title_card_flag = R.id.iv_title_card_flag;
    public static final int iv_title_card_more = R.id.iv_title_card_more;
    public static final int iv_title_share = R.id.iv_title_share;
    public static final int iv_trade_expired = R.id.iv_trade_expired;
    public static final int iv_user_flag = R.id.iv_user_flag;
    public static final int letter_red_point_msg = R.id.letter_red_point_msg;
    public static final int line_establishing_time = R.id.line_establishing_time;
    public static final int line_industry = R.id.line_industry;
    public static final int line_middle_bottom = R.id.line_middle_bottom;
    public static final int line_registered_capital = R.id.line_registered_capital;
    public static final int line_top = R.id.line_top;
    public static final int ll_add_quote = R.id.ll_add_quote;
    public static final int ll_announcement = R.id.ll_announcement;
    public static final int ll_area = R.id.ll_area;
    public static final int ll_company_contact = R.id.ll_company_contact;
    public static final int ll_contact_way = R.id.ll_contact_way;
    public static final int ll_indicator_input = R.id.ll_indicator_input;
    public static final int ll_modify_menu = R.id.ll_modify_menu;
    public static final int ll_price_list_head_title = R.id.ll_price_list_head_title;
    public static final int ll_price_list_head_title_flag = R.id.ll_price_list_head_title_flag;
    public static final int ll_price_tip = R.id.ll_price_tip;
    public static final int ll_publish_two = R.id.ll_publish_two;
    public static final int ll_publish_user_info = R.id.ll_publish_user_info;
    public static final int ll_search = R.id.ll_search;
    public static final int ll_type = R.id.ll_type;
    public static final int nsl_detail = R.id.nsl_detail;
    public static final int nsl_detail_content = R.id.nsl_detail_content;
    public static final int quote_change = R.id.quote_change;
    public static final int quote_change_select = R.id.quote_change_select;
    public static final int rb_save_province_edit = R.id.rb_save_province_edit;
    public static final int rbt_consulting_question = R.id.rbt_consulting_question;
    public static final int rbt_contact_immediately = R.id.rbt_contact_immediately;
    public static final int rbt_img_indicator = R.id.rbt_img_indicator;
    public static final int rbt_online_immediately = R.id.rbt_online_immediately;
    public static final int rcl_collect_company = R.id.rcl_collect_company;
    public static final int rcl_hot_question = R.id.rcl_hot_question;
    public static final int recycleView = R.id.recycleView;
    public static final int rfl_avatar = R.id.rfl_avatar;
    /**
     * ring is a raw resource id from R.raw. It belongs where an API takes a raw resource, for
     * example Resources.openRawResource, and not where a view id is expected.
     */
    public static final int ring = R.raw.ring;
    public static final int rl_history = R.id.rl_history;
    public static final int rl_item_search = R.id.rl_item_search;
    public static final int rv_linkage = R.id.rv_linkage;
    public static final int rv_news = R.id.rv_news;
    public static final int rv_oil_province_edit = R.id.rv_oil_province_edit;
    public static final int rv_pic = R.id.rv_pic;
    public static final int rv_publish_region = R.id.rv_publish_region;
    public static final int rv_publish_type = R.id.rv_publish_type;
    public static final int rv_quotation = R.id.rv_quotation;
    public static final int rv_refinery = R.id.rv_refinery;
    public static final int rv_search_news = R.id.rv_search_news;
    public static final int rv_search_quotation = R.id.rv_search_quotation;
    public static final int rv_search_refinery = R.id.rv_search_refinery;
    public static final int rv_search_user = R.id.rv_search_user;
    public static final int rv_user = R.id.rv_user;
    public static final int segment_button = R.id.segment_button;
    public static final int sl_publish_one = R.id.sl_publish_one;
    public static final int sqtv_view = R.id.sqtv_view;
    public static final int srl_adjust_price = R.id.srl_adjust_price;
    public static final int srl_collect = R.id.srl_collect;
    public static final int srl_company = R.id.srl_company;
    public static final int srl_detail_refresh = R.id.srl_detail_refresh;
    public static final int srl_oil_wholesale_retail_detail = R.id.srl_oil_wholesale_retail_detail;
    public static final int srl_refresh = R.id.srl_refresh;
    public static final int srl_refresh_search_news = R.id.srl_refresh_search_news;
    public static final int srl_refresh_search_refinery = R.id.srl_refresh_search_refinery;
    public static final int srl_refresh_search_user = R.id.srl_refresh_search_user;
    /**
     * tabLayout and tab_layout are distinct fields read from R.id.tabLayout and R.id.tab_layout.
     * Whether their numbers are equal depends only on R.
     */
    public static final int tabLayout = R.id.tabLayout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tab_oil_company_content = R.id.tab_oil_company_content;
    public static final int tab_oil_price_chart = R.id.tab_oil_price_chart;
    public static final int tab_oil_refinery = R.id.tab_oil_refinery;
    public static final int tab_trade = R.id.tab_trade;
    public static final int tb_trade_publish = R.id.tb_trade_publish;
    public static final int tb_wholesale_retail_detail = R.id.tb_wholesale_retail_detail;
    public static final int tg_company_character = R.id.tg_company_character;
    public static final int tg_contact = R.id.tg_contact;
    public static final int tg_industry = R.id.tg_industry;
    public static final int tg_search_history_tag = R.id.tg_search_history_tag;
    /**
     * titleBar and titlebar likewise read two different R.id fields. They differ only in the case
     * of one letter.
     */
    public static final int titleBar = R.id.titleBar;
    public static final int titlebar = R.id.titlebar;
    public static final int tv_add_quote = R.id.tv_add_quote;
    public static final int tv_announcement_content = R.id.tv_announcement_content;
    public static final int tv_announcement_time = R.id.tv_announcement_time;
    public static final int tv_announcement_title = R.id.tv_announcement_title;
    public static final int tv_cancel_search = R.id.tv_cancel_search;
    public static final int tv_certification_info = R.id.tv_certification_info;
    public static final int tv_clear_search = R.id.tv_clear_search;
    public static final int tv_company_address = R.id.tv_company_address;
    public static final int tv_customer_date = R.id.tv_customer_date;
    public static final int tv_delivery_one = R.id.tv_delivery_one;
    public static final int tv_delivery_two = R.id.tv_delivery_two;
    public static final int tv_detail_oil_date = R.id.tv_detail_oil_date;
    public static final int tv_except_adjust_date = R.id.tv_except_adjust_date;
    public static final int tv_expect_price_unit = R.id.tv_expect_price_unit;
    public static final int tv_get_phone = R.id.tv_get_phone;
    public static final int tv_go_open = R.id.tv_go_open;
    public static final int tv_history = R.id.tv_history;
    public static final int tv_icon_shield = R.id.tv_icon_shield;
    public static final int tv_indicator = R.id.tv_indicator;
    public static final int tv_indicator_flag = R.id.tv_indicator_flag;
    public static final int tv_info_desc = R.id.tv_info_desc;
    public static final int tv_info_title = R.id.tv_info_title;
    public static final int tv_info_type = R.id.tv_info_type;
    public static final int tv_last_adjust_date = R.id.tv_last_adjust_date;
    public static final int tv_last_adjust_date_flag = R.id.tv_last_adjust_date_flag;
    public static final int tv_legal_representative = R.id.tv_legal_representative;
    public static final int tv_news_flag = R.id.tv_news_flag;
    public static final int tv_next_adjust_date = R.id.tv_next_adjust_date;
    public static final int tv_nick = R.id.tv_nick;
    public static final int tv_oil_price_forecast = R.id.tv_oil_price_forecast;
    public static final int tv_oil_rate = R.id.tv_oil_rate;
    public static final int tv_open_service_tip = R.id.tv_open_service_tip;
    public static final int tv_price_count_unit = R.id.tv_price_count_unit;
    public static final int tv_province_sort = R.id.tv_province_sort;
    public static final int tv_publish_contact = R.id.tv_publish_contact;
    public static final int tv_publish_count = R.id.tv_publish_count;
    public static final int tv_publish_date = R.id.tv_publish_date;
    public static final int tv_publish_date_flag = R.id.tv_publish_date_flag;
    public static final int tv_publish_delivery = R.id.tv_publish_delivery;
    public static final int tv_publish_expect_price = R.id.tv_publish_expect_price;
    public static final int tv_publish_expiration_date = R.id.tv_publish_expiration_date;
    public static final int tv_publish_indicator = R.id.tv_publish_indicator;
    public static final int tv_publish_indicator_count = R.id.tv_publish_indicator_count;
    public static final int tv_publish_region = R.id.tv_publish_region;
    public static final int tv_publish_region_imp = R.id.tv_publish_region_imp;
    public static final int tv_publish_title = R.id.tv_publish_title;
    public static final int tv_publish_type = R.id.tv_publish_type;
    public static final int tv_quotation_flag = R.id.tv_quotation_flag;
    public static final int tv_refinery_flag = R.id.tv_refinery_flag;
    public static final int tv_registered_capital = R.id.tv_registered_capital;
    public static final int tv_registered_capital_flag = R.id.tv_registered_capital_flag;
    public static final int tv_report = R.id.tv_report;
    public static final int tv_retail_litre_price = R.id.tv_retail_litre_price;
    public static final int tv_retail_price_litre_flag = R.id.tv_retail_price_litre_flag;
    public static final int tv_retail_price_ton_flag = R.id.tv_retail_price_ton_flag;
    public static final int tv_retail_ton_price = R.id.tv_retail_ton_price;
    public static final int tv_search_quote = R.id.tv_search_quote;
    public static final int tv_search_quote_short = R.id.tv_search_quote_short;
    public static final int tv_search_result_tip = R.id.tv_search_result_tip;
    public static final int tv_select_contact_flag = R.id.tv_select_contact_flag;
    public static final int tv_select_date_circle_flag = R.id.tv_select_date_circle_flag;
    public static final int tv_select_establishing_time = R.id.tv_select_establishing_time;
    public static final int tv_select_establishing_time_flag = R.id.tv_select_establishing_time_flag;
    public static final int tv_select_publish_expiration_date = R.id.tv_select_publish_expiration_date;
    public static final int tv_select_publish_region = R.id.tv_select_publish_region;
    public static final int tv_select_publish_type = R.id.tv_select_publish_type;
    public static final int tv_select_region = R.id.tv_select_region;
    public static final int tv_select_registered_capital = R.id.tv_select_registered_capital;
    public static final int tv_select_registered_capital_flag = R.id.tv_select_registered_capital_flag;
    public static final int tv_shield = R.id.tv_shield;
    public static final int tv_stock = R.id.tv_stock;
    public static final int tv_supply_tip = R.id.tv_supply_tip;
    public static final int tv_sync_circle = R.id.tv_sync_circle;
    public static final int tv_sync_circle_hint = R.id.tv_sync_circle_hint;
    public static final int tv_title_card_flag = R.id.tv_title_card_flag;
    public static final int tv_title_card_more = R.id.tv_title_card_more;
    public static final int tv_title_count = R.id.tv_title_count;
    public static final int tv_title_reason = R.id.tv_title_reason;
    public static final int tv_user_flag = R.id.tv_user_flag;
    public static final int tv_validity_date = R.id.tv_validity_date;
    public static final int tv_validity_date_flag = R.id.tv_validity_date_flag;
    public static final int tv_wholesale_month_average_price = R.id.tv_wholesale_month_average_price;
    public static final int tv_wholesale_month_average_price_flag = R.id.tv_wholesale_month_average_price_flag;
    public static final int tv_wholesale_price_ton_flag = R.id.tv_wholesale_price_ton_flag;
    public static final int tv_wholesale_retail_name = R.id.tv_wholesale_retail_name;
    public static final int tv_wholesale_ton_price = R.id.tv_wholesale_ton_price;
    public static final int tv_wholesale_week_average_price = R.id.tv_wholesale_week_average_price;
    public static final int tv_wholesale_week_average_price_flag = R.id.tv_wholesale_week_average_price_flag;
    public static final int view_bottom_space = R.id.view_bottom_space;
    public static final int view_input_indicator_line = R.id.view_input_indicator_line;
    public static final int view_input_region_line = R.id.view_input_region_line;
    public static final int view_input_title_line = R.id.view_input_title_line;
    public static final int view_input_type_line = R.id.view_input_type_line;
    public static final int view_open_service_arrow = R.id.view_open_service_arrow;
    public static final int view_open_service_bg = R.id.view_open_service_bg;
    /**
     * view_pager reads R.id.view_pager. It is neither the literal viewPager nor the literal
     * viewpager declared earlier at this level.
     */
    public static final int view_pager = R.id.view_pager;
    public static final int view_quote_bottom_line = R.id.view_quote_bottom_line;
    public static final int view_refinery_bottom_line = R.id.view_refinery_bottom_line;
    public static final int view_space = R.id.view_space;
    public static final int view_space_user_info = R.id.view_space_user_info;
    public static final int view_status = R.id.view_status;
    public static final int view_user_line = R.id.view_user_line;
    public static final int vp_action_content = R.id.vp_action_content;
    public static final int vp_company_content = R.id.vp_company_content;
    public static final int vp_oil_refinery = R.id.vp_oil_refinery;
    public static final int vs_info_head = R.id.vs_info_head;
    /**
     * webview_font_max and webview_font_min are R.string ids, not numbers or text.
     * Resources.getString resolves one to its text, and any numeric meaning must be parsed from
     * that text.
     */
    public static final int webview_font_max = R.string.webview_font_max;
    public static final int webview_font_min = R.string.webview_font_min;

    /**
     * Each nested class is a separate scope and is initialized on its own, so reading
     * ResourceIds.ColorIds.x does not require the top-level fields. These hold color resource ids,
     * not ARGB values: resolve one with ContextCompat.getColor or Resources.getColor before
     * calling something like TextView.setTextColor(int), which takes its argument as the color
     * itself.
     */
    public static final class ColorIds {
        /**
         * main_color_gray, main_color_green and main_color_red also appear in Colors, and the
         * green and red ones in color. Every copy reads the same R.color field.
         */
        public static final int main_color_gray = R.color.main_color_gray;
        public static final int main_color_green = R.color.main_color_green;
        public static final int main_color_red = R.color.main_color_red;
        public static final int sk_card_bg = R.color.sk_card_bg;
        public static final int sk_main_text = R.color.sk_main_text;
        public static final int sk_main_text_90 = R.color.sk_main_text_90;
    }

    /**
     * Colors overlaps ColorIds in three names and adds change_leverage_gray, main_color_65yellow,
     * main_color_yellow and white65. It holds ids in the same way, so the same resolve-before-use
     * rule applies.
     */
    public static final class Colors {
        public static final int change_leverage_gray = R.color.change_leverage_gray;
        public static final int main_color_65yellow = R.color.main_color_65yellow;
        public static final int main_color_gray = R.color.main_color_gray;
        public static final int main_color_green = R.color.main_color_green;
        public static final int main_color_red = R.color.main_color_red;
        public static final int main_color_yellow = R.color.main_color_yellow;
        public static final int white65 = R.color.white65;
    }

    /**
     * tr_dialog_menu_width is the id of a dimension resource. Resources.getDimensionPixelSize or
     * getDimension turns it into a size; used directly as a width, the int would be taken as that
     * many pixels.
     */
    public static final class DimenIds {
        public static final int tr_dialog_menu_width = R.dimen.tr_dialog_menu_width;
    }

    /**
     * Drawable resource ids, suited to calls such as ImageView.setImageResource or
     * View.setBackgroundResource, or to ContextCompat.getDrawable when a Drawable object is
     * needed.
     */
    public static final class DrawableIds {
        public static final int bg_server_check = R.drawable.bg_server_check;
        public static final int bg_server_uncheck = R.drawable.bg_server_uncheck;
        public static final int corner_bg_gray = R.drawable.corner_bg_gray;
        public static final int corner_bg_green = R.drawable.corner_bg_green;
        public static final int float_bg_green_pressed = R.drawable.float_bg_green_pressed;
        public static final int float_bg_red_pressed = R.drawable.float_bg_red_pressed;
        public static final int float_err_bg = R.drawable.float_err_bg;
        public static final int float_err_bg_focus = R.drawable.float_err_bg_focus;
        public static final int ic_chicang_add = R.drawable.ic_chicang_add;
        public static final int ic_chicang_reduce = R.drawable.ic_chicang_reduce;
        public static final int ic_icon = R.drawable.ic_icon;
        public static final int ic_launcher = R.drawable.ic_launcher;
        public static final int ic_trade_index_default = R.drawable.ic_trade_index_default;
        public static final int open_btn_back = R.drawable.open_btn_back;
        public static final int open_btn_front = R.drawable.open_btn_front;
        /**
         * tr_button_bg_green here and in Drawables read the same R.drawable field. Either
         * qualifier gives a caller the same id.
         */
        public static final int tr_button_bg_green = R.drawable.tr_button_bg_green;
        public static final int tr_corner_bg_red = R.drawable.tr_corner_bg_red;
        public static final int tr_floatwindow_bg = R.drawable.tr_floatwindow_bg;
        public static final int tr_floatwindow_bg_content = R.drawable.tr_floatwindow_bg_content;
    }

    /**
     * Drawables repeats tr_button_bg_green from DrawableIds and adds three other R.drawable ids.
     * Callers choose the class by qualifier only.
     */
    public static final class Drawables {
        public static final int m_trade_change_leverage_dotted_line = R.drawable.m_trade_change_leverage_dotted_line;
        public static final int m_trade_change_leverage_dotted_line_selected = R.drawable.m_trade_change_leverage_dotted_line_selected;
        public static final int tr_button_bg_gray = R.drawable.tr_button_bg_gray;
        public static final int tr_button_bg_green = R.drawable.tr_button_bg_green;
    }

    /**
     * Ids holds three R.id values. None of its names occur elsewhere in ResourceIds.
     */
    public static final class Ids {
        public static final int tv_kvb_notice = R.id.tv_kvb_notice;
        public static final int tv_leverage_100 = R.id.tv_leverage_100;
        public static final int tv_leverage_200 = R.id.tv_leverage_200;
    }

    /**
     * Layout resource ids for LayoutInflater.inflate or Activity.setContentView. Each names a
     * whole layout, so it is not a view id: findViewById given one of these searches for a view
     * with that number.
     */
    public static final class LayoutIds {
        public static final int dialog_trade_choose_server = R.layout.dialog_trade_choose_server;
        public static final int float_window_big = R.layout.float_window_big;
        public static final int float_window_small = R.layout.float_window_small;
        public static final int fragment_middle_trade = R.layout.fragment_middle_trade;
        public static final int fragment_mt4_search = R.layout.fragment_mt4_search;
        public static final int fragment_news_live = R.layout.fragment_news_live;
        public static final int fragment_open_account = R.layout.fragment_open_account;
        public static final int fragment_quick_payment = R.layout.fragment_quick_payment;
        public static final int fragment_trade_order = R.layout.fragment_trade_order;
        public static final int fragment_trade_order_pending = R.layout.fragment_trade_order_pending;
        public static final int fragment_trade_pending = R.layout.fragment_trade_pending;
        public static final int fragment_trade_popagate = R.layout.fragment_trade_popagate;
        public static final int fragment_trade_position = R.layout.fragment_trade_position;
        public static final int fragment_trade_quote_property = R.layout.fragment_trade_quote_property;
        public static final int fragment_trade_set_profit_lose = R.layout.fragment_trade_set_profit_lose;
        public static final int fragment_trade_transfer_history = R.layout.fragment_trade_transfer_history;
        public static final int item_choose_server = R.layout.item_choose_server;
        public static final int item_quick_payment_info = R.layout.item_quick_payment_info;
        public static final int item_trade_list = R.layout.item_trade_list;
        public static final int layout_stop_profit_price = R.layout.layout_stop_profit_price;
        public static final int layout_trade_direction = R.layout.layout_trade_direction;
        public static final int listitem_calendar_content_event = R.layout.listitem_calendar_content_event;
        public static final int listitem_calendar_content_holiday = R.layout.listitem_calendar_content_holiday;
        public static final int listitem_calendar_content_index = R.layout.listitem_calendar_content_index;
        public static final int listitem_calendar_content_publish = R.layout.listitem_calendar_content_publish;
        public static final int listitem_no_data1 = R.layout.listitem_no_data1;
        public static final int listitem_trade_history_text = R.layout.listitem_trade_history_text;
        public static final int listitem_trade_pending_text = R.layout.listitem_trade_pending_text;
        public static final int listitem_trade_position_text = R.layout.listitem_trade_position_text;
        public static final int listitem_trade_quote_property_text = R.layout.listitem_trade_quote_property_text;
        public static final int listitem_trade_transfer = R.layout.listitem_trade_transfer;
        public static final int load_progress_trade = R.layout.load_progress_trade;
        public static final int network_load_failure_trade = R.layout.network_load_failure_trade;
        public static final int trade_no_data = R.layout.trade_no_data;
    }

    /**
     * String resource ids. Context.getString yields the text, and TextView.setText(int) accepts
     * the id directly; concatenating the int into a message would insert the number instead of the
     * text.
     */
    public static final class StringIds {
        public static final int dialog_sending = R.string.dialog_sending;
        public static final int icons_all_open_add = R.string.icons_all_open_add;
        public static final int icons_k_arrow_down = R.string.icons_k_arrow_down;
        public static final int icons_k_arrow_up = R.string.icons_k_arrow_up;
        public static final int icons_k_info = R.string.icons_k_info;
        public static final int icons_k_unbind = R.string.icons_k_unbind;
        public static final int m_news_calendar_event_nocontent = R.string.m_news_calendar_event_nocontent;
        public static final int m_news_calendar_holiday_nocontent = R.string.m_news_calendar_holiday_nocontent;
        public static final int m_news_calendar_index_nocontent = R.string.m_news_calendar_index_nocontent;
        public static final int m_trade_error_delegate = R.string.m_trade_error_delegate;
        public static final int m_trade_error_delegate_empty = R.string.m_trade_error_delegate_empty;
        public static final int m_trade_error_lose = R.string.m_trade_error_lose;
        public static final int m_trade_error_lots_default_error = R.string.m_trade_error_lots_default_error;
        public static final int m_trade_error_lots_empty = R.string.m_trade_error_lots_empty;
        public static final int m_trade_error_lots_large = R.string.m_trade_error_lots_large;
        public static final int m_trade_error_lots_low = R.string.m_trade_error_lots_low;
        public static final int m_trade_error_profit = R.string.m_trade_error_profit;
        public static final int m_trade_history_no_data = R.string.m_trade_history_no_data;
        public static final int m_trade_login_fail = R.string.m_trade_login_fail;
        public static final int m_trade_order_pengding_success = R.string.m_trade_order_pengding_success;
        public static final int m_trade_order_success = R.string.m_trade_order_success;
        public static final int m_trade_pending_no_data = R.string.m_trade_pending_no_data;
        public static final int m_trade_position_no_data = R.string.m_trade_position_no_data;
        public static final int m_trade_send = R.string.m_trade_send;
        public static final int m_trade_send_phone_code_success = R.string.m_trade_send_phone_code_success;
        public static final int m_trade_send_sec = R.string.m_trade_send_sec;
        public static final int pull_network_fail = R.string.pull_network_fail;
        public static final int server_error = R.string.server_error;
    }

    /**
     * public_dialog_style is a style resource id, for APIs that take a style or theme res id. It
     * is not a style object.
     */
    public static final class StyleIds {
        public static final int public_dialog_style = R.style.public_dialog_style;
    }

    /**
     * ViewIds reads every value from R.id. Several names here, including btn_reload,
     * dl_btn_bottom_cancel, dl_btn_bottom_ok, dl_lv_menu, fm_right_view, iv_water,
     * ll_network_failure, ll_progress, ll_root, rl_root and tv_name, also exist as literal fields
     * of ResourceIds itself, so ResourceIds.ViewIds.tv_name and ResourceIds.tv_name are separate
     * fields.
     */
    public static final class ViewIds {
        public static final int big_window_layout = R.id.big_window_layout;
        public static final int btn_login = R.id.btn_login;
        /**
         * This btn_reload reads R.id.btn_reload, while ResourceIds.btn_reload is the literal
         * 2131296463. A caller that swaps qualifiers switches between the two sources.
         */
        public static final int btn_reload = R.id.btn_reload;
        public static final int cons_add = R.id.cons_add;
        public static final int dl_btn_bottom_cancel = R.id.dl_btn_bottom_cancel;
        public static final int dl_btn_bottom_ok = R.id.dl_btn_bottom_ok;
        public static final int dl_lv_menu = R.id.dl_lv_menu;
        public static final int fm_idcard_pic = R.id.fm_idcard_pic;
        public static final int fm_iv_more = R.id.fm_iv_more;
        public static final int fm_right_view = R.id.fm_right_view;
        public static final int frameLayout_content = R.id.frameLayout_content;
        public static final int ibtn_setting = R.id.ibtn_setting;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_check = R.id.iv_check;
        public static final int iv_water = R.id.iv_water;
        public static final int layout_err = R.id.layout_err;
        public static final int ll_account = R.id.ll_account;
        public static final int ll_network_failure = R.id.ll_network_failure;
        public static final int ll_progress = R.id.ll_progress;
        public static final int ll_root = R.id.ll_root;
        public static final int llyt_float_big = R.id.llyt_float_big;
        public static final int llyt_other = R.id.llyt_other;
        public static final int lv_content = R.id.lv_content;
        public static final int rl_id_pic = R.id.rl_id_pic;
        public static final int rl_root = R.id.rl_root;
        public static final int tv_danger_notice = R.id.tv_danger_notice;
        public static final int tv_image = R.id.tv_image;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_protocal = R.id.tv_protocal;
        public static final int view_line = R.id.view_line;
    }

    /**
     * The lowercase class name matches R's own color class. Inside ResourceIds, the bare name
     * color means this nested class, while R.color still needs its R prefix. main_color_green and
     * main_color_red are repeated from ColorIds and Colors, and main_color_yellow from Colors.
     */
    public static final class color {
        public static final int main_color_green = R.color.main_color_green;
        public static final int main_color_red = R.color.main_color_red;
        public static final int main_color_yellow = R.color.main_color_yellow;
    }

    /**
     * styleable mirrors R.styleable for one attribute set: an int array plus index fields into
     * that array.
     */
    public static final class styleable {
        /**
         * The field is final, but only the reference is fixed. Assigning an array copies the
         * reference, so this field and R.styleable.m_trade_ShadowProgressView name one array
         * object, and its elements remain writable through either name.
         */
        public static final int[] m_trade_ShadowProgressView = R.styleable.m_trade_ShadowProgressView;
        /**
         * In the Android styleable convention, each index field is a position in the array above.
         * After obtainStyledAttributes is called with that array, pass the index to a TypedArray
         * getter, for example getColor with m_trade_ShadowProgressView_m_trade_backgroundColor,
         * then recycle the TypedArray.
         */
        public static final int m_trade_ShadowProgressView_m_trade_backgroundColor = R.styleable.m_trade_ShadowProgressView_m_trade_backgroundColor;
        public static final int m_trade_ShadowProgressView_m_trade_endColor = R.styleable.m_trade_ShadowProgressView_m_trade_endColor;
        public static final int m_trade_ShadowProgressView_m_trade_startColor = R.styleable.m_trade_ShadowProgressView_m_trade_startColor;
        public static final int m_trade_ShadowProgressView_m_trade_textColor = R.styleable.m_trade_ShadowProgressView_m_trade_textColor;
    }
}
