/*
 * Maps names to int view identifiers, so other code can write IdRes2.name instead of repeating raw
 * numbers. Most fields are hexadecimal literals written into this source. A closing block instead
 * copies each value from the imported R.id table. The literal fields are compile-time constants,
 * so Java copies their values into each caller when that caller is compiled, and a value changed
 * here reaches a caller only after the caller is rebuilt. There are no methods, no mutable state
 * and no required call order; reading a field is the whole interface.
 */
package app.ids;

import com.alnobex.daldario.R;

/**
 * Declared final so no subclass can extend it. No constructor is written, so Java supplies a
 * public no-argument one, but every member is static and an instance would hold nothing. Callers
 * read fields through the class name, as IdRes2.tv_title.
 */
public final class IdRes2 {
	/**
	 * The literal fields run from 0x7f090001 here to 0x7f090f7d at zero_corner_chip, and each
	 * starts with 0x7f09. Their top byte 0x7f is below 0x80, so each reads as a positive int. Logs
	 * often print ids in decimal. 0x7f090000 is 2131296256, so this field prints as 2131296257 and
	 * LEFT_RIGHT (low half 0x0a) prints as 2131296266. To find a logged decimal here, subtract
	 * 2131296256 and search for the remainder in hex.
	 */
	public static final int BOTTOM_END = 0x7f090001;

	/**
	 * In this block the listing follows ascending values, and names starting with a capital come
	 * first because capitals sort before lowercase letters. So BOTTOM_END (…0001) precedes
	 * BOTTOM_START (…0002), and TOP_END (…0021) precedes TOP_START (…0022) in the same way.
	 */
	public static final int BOTTOM_START = 0x7f090002;

	public static final int BOTTOM_TOP = 0x7f090003;

	/**
	 * Values skip here: BOTTOM_TOP is 0x7f090003 and FixedBehind is 0x7f090006, so 0x7f090004 and
	 * 0x7f090005 have no name in this class. An id therefore cannot be derived by adding an offset
	 * to a neighbour's value; look it up by name.
	 */
	public static final int FixedBehind = 0x7f090006;

	public static final int FixedFront = 0x7f090007;

	public static final int GradientColor = 0x7f090008;

	/**
	 * Three similarly named fields hold three different numbers: LEFT_RIGHT is 0x7f09000a,
	 * leftToRight is 0x7f09058b and left_to_right is 0x7f09058d. A comparison against one of them
	 * never matches a view tagged with another, so copy the exact name rather than a look-alike.
	 */
	public static final int LEFT_RIGHT = 0x7f09000a;

	public static final int MatchLayout = 0x7f09000e;

	public static final int NO_DEBUG = 0x7f09000f;

	/**
	 * The two RADIUS_OF_HALF_VIEW_ fields are adjacent values (…10 and …11) only because their
	 * names sort next to each other. The numbers carry no meaning of height versus width beyond
	 * which field holds them.
	 */
	public static final int RADIUS_OF_HALF_VIEW_HEIGHT = 0x7f090010;

	public static final int RADIUS_OF_HALF_VIEW_WIDTH = 0x7f090011;

	/**
	 * RIGHT_LEFT (0x7f090012) is a different value from rightToLeft (0x7f090886) and
	 * rightTop_to_leftBottom (0x7f090887) further down. The upper-case name must be used exactly
	 * where that value is expected.
	 */
	public static final int RIGHT_LEFT = 0x7f090012;

	public static final int RegularColor = 0x7f090013;

	public static final int SHOW_ALL = 0x7f090015;

	public static final int SHOW_PATH = 0x7f090016;

	public static final int SHOW_PROGRESS = 0x7f090017;

	/**
	 * The five SIDE_ values are consecutive, 0x7f090018 to 0x7f09001c, but in name order: BOTTOM,
	 * LEFT, NONE, RIGHT, TOP. A loop stepping through them by value therefore visits sides
	 * alphabetically, not around the view. SIDE_NONE (…1a) also differs from the plain none field
	 * (0x7f090759).
	 */
	public static final int SIDE_BOTTOM = 0x7f090018;

	public static final int SIDE_LEFT = 0x7f090019;

	public static final int SIDE_NONE = 0x7f09001a;

	public static final int SIDE_RIGHT = 0x7f09001b;

	public static final int SIDE_TOP = 0x7f09001c;

	/**
	 * Java names are case-sensitive, so Scale (0x7f09001e) and the lowercase scale (0x7f090923)
	 * are separate fields with different values. A rename that changes only letter case would
	 * clash with the other field at compile time.
	 */
	public static final int Scale = 0x7f09001e;

	public static final int TL_BR = 0x7f09001f;

	public static final int TOP_BOTTOM = 0x7f090020;

	public static final int TOP_END = 0x7f090021;

	public static final int TOP_START = 0x7f090022;

	public static final int Translate = 0x7f090023;

	/**
	 * Mixed-case names such as WarnColor and WhiteA sort among the capitals by their first letter,
	 * which is why they sit before the ZFACE_ pair and before the first lowercase name, accelerate
	 * (0x7f090029).
	 */
	public static final int WarnColor = 0x7f090025;

	public static final int WhiteA = 0x7f090026;

	public static final int ZFACE_FILL = 0x7f090027;

	public static final int ZFACE_STROKE = 0x7f090028;

	public static final int accelerate = 0x7f090029;

	/**
	 * The clickable-span id (0x7f09002a) sits directly before the 32 custom-action ids, which
	 * start at 0x7f09002b. The number alone does not tell it apart from them, so use the name.
	 */
	public static final int accessibility_action_clickable_span = 0x7f09002a;

	/**
	 * The custom-action ids are numbered in string order of their suffixes, not numeric order: _0
	 * is 0x7f09002b, _1 is …2c, _10 is …2d, and _2 only comes at …37 after _19 at …36. So action n
	 * is not 0x7f09002b + n. For n = 2 that sum gives …2d, which belongs to _10.
	 */
	public static final int accessibility_custom_action_0 = 0x7f09002b;

	public static final int accessibility_custom_action_1 = 0x7f09002c;

	public static final int accessibility_custom_action_10 = 0x7f09002d;

	public static final int accessibility_custom_action_11 = 0x7f09002e;

	public static final int accessibility_custom_action_12 = 0x7f09002f;

	public static final int accessibility_custom_action_13 = 0x7f090030;

	public static final int accessibility_custom_action_14 = 0x7f090031;

	public static final int accessibility_custom_action_15 = 0x7f090032;

	public static final int accessibility_custom_action_16 = 0x7f090033;

	public static final int accessibility_custom_action_17 = 0x7f090034;

	public static final int accessibility_custom_action_18 = 0x7f090035;

	public static final int accessibility_custom_action_19 = 0x7f090036;

	/**
	 * Worked check of the string ordering: _19 takes 0x7f090036 and _2 takes the next value,
	 * 0x7f090037, after which _20 to _29 run from …38 to …41 and _3 comes at …42.
	 */
	public static final int accessibility_custom_action_2 = 0x7f090037;

	public static final int accessibility_custom_action_20 = 0x7f090038;

	public static final int accessibility_custom_action_21 = 0x7f090039;

	public static final int accessibility_custom_action_22 = 0x7f09003a;

	public static final int accessibility_custom_action_23 = 0x7f09003b;

	public static final int accessibility_custom_action_24 = 0x7f09003c;

	public static final int accessibility_custom_action_25 = 0x7f09003d;

	public static final int accessibility_custom_action_26 = 0x7f09003e;

	public static final int accessibility_custom_action_27 = 0x7f09003f;

	public static final int accessibility_custom_action_28 = 0x7f090040;

	public static final int accessibility_custom_action_29 = 0x7f090041;

	public static final int accessibility_custom_action_3 = 0x7f090042;

	public static final int accessibility_custom_action_30 = 0x7f090043;

	public static final int accessibility_custom_action_31 = 0x7f090044;

	public static final int accessibility_custom_action_4 = 0x7f090045;

	public static final int accessibility_custom_action_5 = 0x7f090046;

	public static final int accessibility_custom_action_6 = 0x7f090047;

	public static final int accessibility_custom_action_7 = 0x7f090048;

	public static final int accessibility_custom_action_8 = 0x7f090049;

	/**
	 * _9 is 0x7f09004a, and 0x4a − 0x2b = 31, so the 32 custom-action names fill a run with no
	 * gaps. Any lookup by index should go through a table of these fields rather than arithmetic,
	 * because of the string order noted above.
	 */
	public static final int accessibility_custom_action_9 = 0x7f09004a;

	/**
	 * action0 is 0x7f09004b and action_bar is 0x7f09004f, leaving three values, …4c to …4e,
	 * without a name here. From action_bar onward the action_ ids are consecutive up to actions at
	 * …61.
	 */
	public static final int action0 = 0x7f09004b;

	public static final int action_bar = 0x7f09004f;

	public static final int action_bar_activity_content = 0x7f090050;

	public static final int action_bar_container = 0x7f090051;

	public static final int action_bar_root = 0x7f090052;

	public static final int action_bar_spinner = 0x7f090053;

	public static final int action_bar_subtitle = 0x7f090054;

	public static final int action_bar_title = 0x7f090055;

	public static final int action_container = 0x7f090056;

	public static final int action_context_bar = 0x7f090057;

	public static final int action_divider = 0x7f090058;

	public static final int action_image = 0x7f090059;

	public static final int action_menu_divider = 0x7f09005a;

	public static final int action_menu_presenter = 0x7f09005b;

	public static final int action_mode_bar = 0x7f09005c;

	public static final int action_mode_bar_stub = 0x7f09005d;

	public static final int action_mode_close_button = 0x7f09005e;

	public static final int action_text = 0x7f09005f;

	/**
	 * actionbarLayoutId (…60) comes after action_text (…5f) because the underscore character sorts
	 * before lowercase letters. The same rule puts names with an underscore ahead of joined names
	 * that share their start, as in line_1 after line3.
	 */
	public static final int actionbarLayoutId = 0x7f090060;

	public static final int actions = 0x7f090061;

	public static final int activity_chooser_view_content = 0x7f090064;

	public static final int add = 0x7f090065;

	public static final int alertTitle = 0x7f090068;

	public static final int aligned = 0x7f090069;

	/**
	 * all (0x7f09006a) is unrelated in value to rcl_all (0x7f09083c) and to the tv_all alias at
	 * the end of the class. Each names a different identifier despite the shared word.
	 */
	public static final int all = 0x7f09006a;

	public static final int animateToEnd = 0x7f09006f;

	public static final int animateToStart = 0x7f090070;

	public static final int arc = 0x7f090075;

	public static final int asConfigured = 0x7f090076;

	public static final int ast_region_name = 0x7f090078;

	public static final int async = 0x7f090079;

	/**
	 * auto is 0x7f09008c while async is 0x7f090079. The difference 0x13 means 18 values between
	 * them carry no name in this class, another reason not to step from one id to the next.
	 */
	public static final int auto = 0x7f09008c;

	public static final int autoComplete = 0x7f09008d;

	public static final int autoCompleteToEnd = 0x7f09008e;

	public static final int autoCompleteToStart = 0x7f09008f;

	public static final int banner = 0x7f090092;

	public static final int banner_content = 0x7f090093;

	public static final int bar_title = 0x7f090094;

	public static final int barrier = 0x7f090095;

	public static final int baseline = 0x7f090098;

	public static final int bg_view = 0x7f09009e;

	public static final int blocking = 0x7f0900a0;

	public static final int bottom = 0x7f0900a1;

	public static final int bottom_to_top = 0x7f0900a2;

	public static final int bounce = 0x7f0900a3;

	/**
	 * The btn_ literals are spread out, from 0x7f0900b2 here to btn_two at …e6. btn_one (…c7) and
	 * btn_two (…e6) are not adjacent values, so treating them as a pair by arithmetic would fail.
	 * btn_login and btn_push are in the alias block, not among these literals.
	 */
	public static final int btn_close_inspector = 0x7f0900b2;

	public static final int btn_countdown = 0x7f0900b6;

	public static final int btn_empty_add = 0x7f0900b8;

	public static final int btn_exit = 0x7f0900ba;

	public static final int btn_network_failure = 0x7f0900c4;

	public static final int btn_one = 0x7f0900c7;

	public static final int btn_parent_view = 0x7f0900cb;

	public static final int btn_reload = 0x7f0900cf;

	public static final int btn_toyger_audio = 0x7f0900e5;

	public static final int btn_two = 0x7f0900e6;

	public static final int buttonPanel = 0x7f0900ea;

	public static final int cancel_action = 0x7f0900f3;

	public static final int cancel_button = 0x7f0900f4;

	public static final int cbLoopViewPager = 0x7f0900f7;

	public static final int cb_diesel = 0x7f0900fa;

	public static final int cb_gasoline = 0x7f0900fb;

	public static final int cb_item_tag = 0x7f0900fd;

	public static final int cb_pay_way = 0x7f090102;

	/**
	 * center (…10d) and centerVertical (…10e) are neighbours by name only. circle_center (…125) is
	 * a separate value further on, so code matching "center" variants must list each field it
	 * accepts.
	 */
	public static final int center = 0x7f09010d;

	public static final int centerVertical = 0x7f09010e;

	public static final int chain = 0x7f090116;

	public static final int checkbox = 0x7f09011d;

	public static final int checked = 0x7f09011e;

	/**
	 * chip, chip1, chip2 and chip3 run from 0x7f09011f to …122, so chipN equals 0x7f09011f + N for
	 * N from 1 to 3. chip_group follows at …123, so the pattern stops at 3; adding a chip4 name
	 * would shift later values when the ids are regenerated.
	 */
	public static final int chip = 0x7f09011f;

	public static final int chip1 = 0x7f090120;

	public static final int chip2 = 0x7f090121;

	public static final int chip3 = 0x7f090122;

	public static final int chip_group = 0x7f090123;

	public static final int chronometer = 0x7f090124;

	public static final int circle_center = 0x7f090125;

	/**
	 * The cl_ literals span 0x7f090131 to …1c4 with many unnamed values between them, for example
	 * …131 and …132, then …134. cl_share_content and cl_shield are aliases at the end, not part of
	 * this run.
	 */
	public static final int cl_application_requirement = 0x7f090131;

	public static final int cl_apply_flow = 0x7f090132;

	public static final int cl_bank_account_manage = 0x7f090134;

	public static final int cl_bank_info_collapse = 0x7f090136;

	public static final int cl_bank_info_expand = 0x7f090137;

	public static final int cl_bottom_bg = 0x7f09013a;

	public static final int cl_card_info = 0x7f09013f;

	public static final int cl_change_bank = 0x7f090140;

	public static final int cl_change_info = 0x7f090141;

	public static final int cl_change_password = 0x7f090142;

	public static final int cl_contain = 0x7f090153;

	public static final int cl_edit_info = 0x7f090160;

	public static final int cl_entry_deposit = 0x7f090161;

	public static final int cl_fund_detail_card = 0x7f090165;

	public static final int cl_input_withdraw_number = 0x7f09016f;

	public static final int cl_net_status = 0x7f090176;

	public static final int cl_not_opened = 0x7f090178;

	public static final int cl_order_number = 0x7f09017e;

	public static final int cl_part1 = 0x7f090182;

	public static final int cl_part2 = 0x7f090183;

	public static final int cl_payment_method = 0x7f090185;

	public static final int cl_payment_time = 0x7f090186;

	public static final int cl_principal_info = 0x7f090188;

	public static final int cl_root_view = 0x7f09019a;

	public static final int cl_screening = 0x7f09019b;

	public static final int cl_select_item = 0x7f09019d;

	public static final int cl_service_fee_tip = 0x7f0901a2;

	public static final int cl_shop_info = 0x7f0901a8;

	public static final int cl_shop_logo = 0x7f0901a9;

	public static final int cl_show_info = 0x7f0901ad;

	public static final int cl_store_paid_state = 0x7f0901b0;

	public static final int cl_trade_code = 0x7f0901be;

	public static final int cl_trade_service_fee = 0x7f0901bf;

	public static final int cl_trade_type = 0x7f0901c0;

	public static final int cl_withdraw_cash_number = 0x7f0901c4;

	public static final int clamp = 0x7f0901c5;

	public static final int clear_icon = 0x7f0901c6;

	public static final int clear_text = 0x7f0901c7;

	public static final int clockwise = 0x7f0901ca;

	public static final int close_toyger_btn = 0x7f0901cb;

	public static final int close_toyger_icon = 0x7f0901cc;

	public static final int column = 0x7f0901cf;

	public static final int column_reverse = 0x7f0901d0;

	/**
	 * The eight comm_ ids from here through comm_background_shadow are consecutive, 0x7f0901d1 to
	 * …1d8. comm_alert_confirm (…1d4) and comm_alert_confirm1 (…1d5) are separate values, so a
	 * handler keyed on one does not fire for the other.
	 */
	public static final int comm_alert_button_1 = 0x7f0901d1;

	public static final int comm_alert_button_2 = 0x7f0901d2;

	public static final int comm_alert_cancel = 0x7f0901d3;

	public static final int comm_alert_confirm = 0x7f0901d4;

	public static final int comm_alert_confirm1 = 0x7f0901d5;

	public static final int comm_alert_message_text = 0x7f0901d6;

	public static final int comm_alert_title_text = 0x7f0901d7;

	public static final int comm_background_shadow = 0x7f0901d8;

	public static final int confirm_button = 0x7f0901da;

	public static final int cons_content = 0x7f0901db;

	/**
	 * container (…1e4), content (…1e5), contentPanel (…1e6) and content_view (…1e8) are all
	 * distinct. So are the prefixed forms elsewhere, such as fl_container (…2a9), ll_container
	 * (…615), fl_content (…2aa) and ll_content (…616). The prefix is part of the identifier.
	 */
	public static final int container = 0x7f0901e4;

	public static final int content = 0x7f0901e5;

	public static final int contentPanel = 0x7f0901e6;

	public static final int content_view = 0x7f0901e8;

	public static final int contiguous = 0x7f0901e9;

	public static final int coordinator = 0x7f0901eb;

	public static final int cos = 0x7f0901ed;

	public static final int count = 0x7f0901ee;

	public static final int countdown_container = 0x7f0901ef;

	public static final int counterclockwise = 0x7f0901f0;

	public static final int custom = 0x7f0901f2;

	public static final int customPanel = 0x7f0901f3;

	public static final int cut = 0x7f0901f4;

	public static final int dataBinding = 0x7f0901fc;

	public static final int date_picker_actions = 0x7f0901fd;

	public static final int decelerate = 0x7f0901fe;

	public static final int decelerateAndComplete = 0x7f0901ff;

	public static final int decor_content_parent = 0x7f090203;

	public static final int default_activity_button = 0x7f090204;

	public static final int deltaRelative = 0x7f090205;

	public static final int design_bottom_sheet = 0x7f090208;

	public static final int design_menu_item_action_area = 0x7f090209;

	public static final int design_menu_item_action_area_stub = 0x7f09020a;

	public static final int design_menu_item_text = 0x7f09020b;

	public static final int design_navigation_view = 0x7f09020c;

	public static final int dialog_button = 0x7f09020e;

	public static final int disjoint = 0x7f090216;

	/**
	 * The dl_ names run without gaps from 0x7f090217 to …228. That is 0x11 = 17 steps, so 18
	 * names. Their order inside the run is alphabetical, not the order of views on screen.
	 */
	public static final int dl_btn_bottom_cancel = 0x7f090217;

	public static final int dl_btn_bottom_ignore = 0x7f090218;

	public static final int dl_btn_bottom_ok = 0x7f090219;

	public static final int dl_cb_check = 0x7f09021a;

	public static final int dl_et_input = 0x7f09021b;

	public static final int dl_line = 0x7f09021c;

	public static final int dl_line_center = 0x7f09021d;

	public static final int dl_line_top = 0x7f09021e;

	public static final int dl_ll_check = 0x7f09021f;

	public static final int dl_ll_root = 0x7f090220;

	public static final int dl_lv_menu = 0x7f090221;

	public static final int dl_rl_bottom_cancel = 0x7f090222;

	public static final int dl_tv_check = 0x7f090223;

	public static final int dl_tv_content = 0x7f090224;

	public static final int dl_tv_sub_title = 0x7f090225;

	public static final int dl_tv_text = 0x7f090226;

	public static final int dl_tv_title = 0x7f090227;

	public static final int dl_view_line = 0x7f090228;

	/**
	 * The six drag ids are consecutive, 0x7f09022b to …230, in the alphabetical order Down, End,
	 * Left, Right, Start, Up. Opposite directions are therefore not adjacent or paired by value.
	 */
	public static final int dragDown = 0x7f09022b;

	public static final int dragEnd = 0x7f09022c;

	public static final int dragLeft = 0x7f09022d;

	public static final int dragRight = 0x7f09022e;

	public static final int dragStart = 0x7f09022f;

	public static final int dragUp = 0x7f090230;

	public static final int dropdown_menu = 0x7f090231;

	/**
	 * easeIn, easeInOut and easeOut take …232 to …234. Elsewhere accelerate (…029), decelerate
	 * (…1fe) and decelerateAndComplete (…1ff) stand apart, so these values cannot serve as a
	 * sorted scale of easing kinds.
	 */
	public static final int easeIn = 0x7f090232;

	public static final int easeInOut = 0x7f090233;

	public static final int easeOut = 0x7f090234;

	public static final int edit_query = 0x7f090239;

	public static final int edit_search = 0x7f09023a;

	public static final int elastic = 0x7f09023c;

	public static final int enable_service_text = 0x7f090240;

	/**
	 * end is 0x7f090241 and start is 0x7f09099f. endToStart (…242) and startToEnd (…9a1) likewise
	 * sit far apart, so code mapping one direction to its reverse needs an explicit pairing, not
	 * an offset.
	 */
	public static final int end = 0x7f090241;

	public static final int endToStart = 0x7f090242;

	public static final int end_padder = 0x7f090243;

	public static final int end_single_radio_btn = 0x7f090244;

	public static final int end_switch = 0x7f090245;

	public static final int end_text = 0x7f090246;

	public static final int end_text_arrow = 0x7f090247;

	/**
	 * The et_ literals span 0x7f090251 to …27d. et_phone (…26f) and et_phone_number (…270) are
	 * neighbours but separate fields; reading the wrong one returns another id rather than failing
	 * at compile time.
	 */
	public static final int et_bank_account = 0x7f090251;

	public static final int et_bank_name = 0x7f090252;

	public static final int et_branch_bank_name = 0x7f090253;

	public static final int et_captcha = 0x7f090255;

	public static final int et_confirm_new_password = 0x7f09025b;

	public static final int et_gkd_form_input_edit = 0x7f090261;

	public static final int et_new_password = 0x7f09026a;

	public static final int et_old_password = 0x7f09026b;

	public static final int et_open_account_name = 0x7f09026c;

	public static final int et_phone = 0x7f09026f;

	public static final int et_phone_number = 0x7f090270;

	public static final int et_principal_name = 0x7f090273;

	public static final int et_search = 0x7f090278;

	public static final int et_shop_address = 0x7f090279;

	public static final int et_shop_name = 0x7f09027a;

	public static final int et_withdraw_cash = 0x7f09027d;

	public static final int expand_activities_button = 0x7f090280;

	public static final int expanded_menu = 0x7f090281;

	public static final int face_common_tips = 0x7f090282;

	public static final int face_notice_view = 0x7f090283;

	public static final int fade = 0x7f090284;

	public static final int fill = 0x7f090288;

	public static final int filled = 0x7f09028b;

	public static final int fixed = 0x7f09028e;

	/**
	 * The fl_ literals run from 0x7f090293 to …301 with gaps, for example fl_audit at …296 then
	 * fl_container at …2a9. The many fl_ aliases near the end draw their numbers from R and are
	 * not placed within this range by anything here.
	 */
	public static final int fl_apply_merchant_info = 0x7f090293;

	public static final int fl_apply_page = 0x7f090294;

	public static final int fl_apply_success = 0x7f090295;

	public static final int fl_audit = 0x7f090296;

	public static final int fl_container = 0x7f0902a9;

	public static final int fl_content = 0x7f0902aa;

	public static final int fl_edit_apply_form = 0x7f0902ad;

	public static final int fl_entry_deposit = 0x7f0902ae;

	public static final int fl_next_step = 0x7f0902c3;

	public static final int fl_parent = 0x7f0902cf;

	public static final int fl_pattern = 0x7f0902d0;

	public static final int fl_pay_security_deposit = 0x7f0902d1;

	public static final int fl_qq = 0x7f0902db;

	public static final int fl_right = 0x7f0902e7;

	public static final int fl_title = 0x7f0902f9;

	public static final int fl_top = 0x7f0902fb;

	public static final int fl_webview_container = 0x7f090301;

	public static final int flex_end = 0x7f090304;

	public static final int flex_start = 0x7f090305;

	public static final int flexboxLayout = 0x7f090306;

	public static final int flip = 0x7f090307;

	public static final int floating = 0x7f090308;

	/**
	 * The fm_ ids are grouped loosely: fm_bm_line is …30d and fm_input starts at …315. The left
	 * and right pairs fm_iv_left (…317) and fm_iv_right (…318) are adjacent, but fm_tv_left (…326)
	 * and fm_tv_right (…328) have fm_tv_red_point (…327) between them.
	 */
	public static final int fm_bm_line = 0x7f09030d;

	public static final int fm_input = 0x7f090315;

	public static final int fm_input_del = 0x7f090316;

	public static final int fm_iv_left = 0x7f090317;

	public static final int fm_iv_right = 0x7f090318;

	public static final int fm_right_switch = 0x7f09031d;

	public static final int fm_right_view = 0x7f09031e;

	public static final int fm_top_line = 0x7f090325;

	public static final int fm_tv_left = 0x7f090326;

	public static final int fm_tv_red_point = 0x7f090327;

	public static final int fm_tv_right = 0x7f090328;

	public static final int forever = 0x7f09032b;

	public static final int fragment_container_view_tag = 0x7f09032e;

	public static final int fragment_top = 0x7f090330;

	public static final int frame = 0x7f090331;

	public static final int ghost_view = 0x7f090345;

	public static final int ghost_view_holder = 0x7f090346;

	/**
	 * These 16 welnolin_ names fill 0x7f09034c to …35b without gaps and appear between
	 * ghost_view_holder (…346) and glide_custom_view_target_tag (…35d). This shows that the block
	 * is ordered by value, not by name; a new literal belongs at its numeric place.
	 */
	public static final int welnolin_community = 0x7f09034c;

	public static final int welnolin_deal = 0x7f09034d;

	public static final int welnolin_dynamic = 0x7f09034e;

	public static final int welnolin_fund = 0x7f09034f;

	public static final int welnolin_home_news = 0x7f090350;

	public static final int welnolin_jiaoyi = 0x7f090351;

	public static final int welnolin_kline = 0x7f090352;

	public static final int welnolin_live = 0x7f090353;

	public static final int welnolin_login = 0x7f090354;

	public static final int welnolin_mine = 0x7f090355;

	public static final int welnolin_normal = 0x7f090356;

	public static final int welnolin_oil = 0x7f090357;

	public static final int welnolin_overall = 0x7f090358;

	public static final int welnolin_public = 0x7f090359;

	public static final int welnolin_release = 0x7f09035a;

	public static final int welnolin_tittle = 0x7f09035b;

	public static final int glide_custom_view_target_tag = 0x7f09035d;

	public static final int gone = 0x7f09035e;

	public static final int grb_select = 0x7f090363;

	public static final int grid = 0x7f090365;

	public static final int group_divider = 0x7f090366;

	/**
	 * The gs_ ids and gsl_divider fill ten consecutive values, 0x7f090369 to …372. gs_divider
	 * (…36c) is distinct from gs_divider1 (…36d), so a plain name is not an alias for its first
	 * numbered sibling.
	 */
	public static final int gs_account_line = 0x7f090369;

	public static final int gs_bank_line = 0x7f09036a;

	public static final int gs_bottom_line = 0x7f09036b;

	public static final int gs_divider = 0x7f09036c;

	public static final int gs_divider1 = 0x7f09036d;

	public static final int gs_divider2 = 0x7f09036e;

	public static final int gs_divider3 = 0x7f09036f;

	public static final int gs_divider4 = 0x7f090370;

	public static final int gs_top_line = 0x7f090371;

	public static final int gsl_divider = 0x7f090372;

	public static final int guide_line = 0x7f090374;

	public static final int guideline = 0x7f090376;

	public static final int h5_content = 0x7f090378;

	public static final int hasinit = 0x7f090379;

	public static final int head_contentLayout = 0x7f09037a;

	public static final int head_image_single_text = 0x7f09037b;

	public static final int head_lastUpdatedTextView = 0x7f09037c;

	public static final int head_multi_big_text = 0x7f09037d;

	public static final int head_multi_text = 0x7f09037e;

	public static final int head_rich = 0x7f09037f;

	public static final int head_single_text = 0x7f090380;

	public static final int head_view = 0x7f090381;

	public static final int header_title = 0x7f090382;

	public static final int home = 0x7f090385;

	public static final int honorRequest = 0x7f090387;

	public static final int hv_left_layout = 0x7f090389;

	public static final int hv_recycler_view = 0x7f09038a;

	public static final int hv_right_layout = 0x7f09038b;

	public static final int iOSLoadingView = 0x7f09038d;

	public static final int icon = 0x7f090391;

	public static final int icon_group = 0x7f090393;

	/**
	 * The ifct_, ifctv_, ift_ and iftv_ prefixes are separate names with separate values, spread
	 * from 0x7f0903a1 to …413. A field under one prefix does not stand in for a same-suffix field
	 * under another, for example ifct_money_number (…3a1) versus tv_money_number (…c7e).
	 */
	public static final int ifct_money_number = 0x7f0903a1;

	public static final int ifct_service_fee_tip = 0x7f0903a2;

	public static final int ifct_service_fee_tip_icon = 0x7f0903a3;

	public static final int ifctv_withdraw_cash_number = 0x7f0903a8;

	public static final int ift_account_balance_desc = 0x7f0903a9;

	public static final int ift_bank_card_triangle = 0x7f0903ae;

	public static final int ift_cancel = 0x7f0903b0;

	public static final int ift_choose_bank = 0x7f0903b3;

	public static final int ift_close = 0x7f0903b6;

	public static final int ift_input_paw_close = 0x7f0903d9;

	public static final int ift_left_back = 0x7f0903db;

	public static final int ift_open_capital_account = 0x7f0903ee;

	public static final int ift_order_number = 0x7f0903f0;

	public static final int ift_right_menu = 0x7f0903fe;

	public static final int ift_rmb_flag = 0x7f090400;

	public static final int ift_rmb_value = 0x7f090401;

	public static final int ift_share = 0x7f090407;

	public static final int iftv_screening = 0x7f090413;

	public static final int ignore = 0x7f090414;

	public static final int ignoreRequest = 0x7f090415;

	public static final int image = 0x7f090418;

	public static final int image_close = 0x7f09041a;

	public static final int image_only = 0x7f09041b;

	public static final int image_small = 0x7f09041c;

	public static final int imgRichpushBtnBack = 0x7f09041d;

	public static final int imgView = 0x7f09041e;

	public static final int img_bottom_close = 0x7f09041f;

	public static final int img_top_close = 0x7f090421;

	public static final int info = 0x7f09042a;

	public static final int invisible = 0x7f09042d;

	public static final int inward = 0x7f09042e;

	public static final int isselected = 0x7f090430;

	public static final int italic = 0x7f090431;

	public static final int item_grid_image = 0x7f090433;

	public static final int item_image_grid_text = 0x7f090434;

	public static final int item_touch_helper_previous_elevation = 0x7f090436;

	/**
	 * The iv_ literals cover 0x7f090443 to …55e. iv_empty_image here (…49a) is a different field
	 * from the iv_empty_img alias near the end, and the similar spelling makes it easy to pick the
	 * wrong one.
	 */
	public static final int iv_arrow = 0x7f090443;

	public static final int iv_audit_result = 0x7f090447;

	public static final int iv_back = 0x7f09044c;

	public static final int iv_bank_account_manage = 0x7f09044d;

	public static final int iv_bank_logo = 0x7f09044e;

	public static final int iv_bank_logo_expand = 0x7f09044f;

	public static final int iv_bg = 0x7f090451;

	public static final int iv_capital_status = 0x7f090458;

	public static final int iv_change_info = 0x7f09045c;

	public static final int iv_change_password = 0x7f09045d;

	public static final int iv_company_introduction = 0x7f090481;

	public static final int iv_custom_icon = 0x7f09048c;

	public static final int iv_delete = 0x7f090491;

	public static final int iv_deposit_bg = 0x7f090494;

	public static final int iv_empty_image = 0x7f09049a;

	public static final int iv_entry_deposit = 0x7f09049c;

	public static final int iv_gkd_form_head_image = 0x7f0904ad;

	public static final int iv_icon = 0x7f0904ba;

	public static final int iv_img_tip = 0x7f0904c2;

	public static final int iv_loading = 0x7f0904cd;

	public static final int iv_network_failure = 0x7f0904e3;

	public static final int iv_notice_icon = 0x7f0904e6;

	public static final int iv_online_pay = 0x7f0904ef;

	public static final int iv_opened = 0x7f0904f0;

	public static final int iv_order_type = 0x7f0904f4;

	public static final int iv_pay_success = 0x7f0904f9;

	public static final int iv_right = 0x7f09051d;

	public static final int iv_screen_shot = 0x7f090521;

	public static final int iv_select_region = 0x7f090529;

	public static final int iv_select_shop_log = 0x7f09052b;

	public static final int iv_select_shop_logo_flag = 0x7f09052c;

	public static final int iv_shareImg = 0x7f09052f;

	public static final int iv_shop_logo = 0x7f090532;

	public static final int iv_toyger_audio_icon = 0x7f090551;

	public static final int iv_water = 0x7f09055e;

	/**
	 * jumpToEnd (…565) and jumpToStart (…566) are adjacent, unlike animateToEnd and animateToStart
	 * (…06f, …070) and autoCompleteToEnd and autoCompleteToStart (…08e, …08f). Each pair is
	 * adjacent by name sort, not by any rule that links end and start values.
	 */
	public static final int jumpToEnd = 0x7f090565;

	public static final int jumpToStart = 0x7f090566;

	public static final int labeled = 0x7f09056a;

	public static final int lav_pull_view = 0x7f09056c;

	public static final int lav_refreshing_view = 0x7f09056d;

	public static final int layout = 0x7f09056e;

	public static final int layout_back = 0x7f09056f;

	public static final int layout_loading = 0x7f090577;

	public static final int layout_root = 0x7f090585;

	public static final int ldl_loading = 0x7f090587;

	public static final int ldv_loading = 0x7f090588;

	/**
	 * left (…589), leftToRight (…58b), leftTop_to_rightBottom (…58c) and left_to_right (…58d) are
	 * four different values. …58a has no name here, so even this tight cluster is not contiguous.
	 */
	public static final int left = 0x7f090589;

	public static final int leftToRight = 0x7f09058b;

	public static final int leftTop_to_rightBottom = 0x7f09058c;

	public static final int left_to_right = 0x7f09058d;

	/**
	 * line1 is 0x7f090597 and line3 is …59a; …598 and …599 have no name in this class. line_1 to
	 * line_3 follow at …59b to …59d, so line1 and line_1 are different ids despite the similar
	 * spelling.
	 */
	public static final int line = 0x7f090596;

	public static final int line1 = 0x7f090597;

	public static final int line3 = 0x7f09059a;

	public static final int line_1 = 0x7f09059b;

	public static final int line_2 = 0x7f09059c;

	public static final int line_3 = 0x7f09059d;

	public static final int line_capital_item = 0x7f0905a2;

	public static final int line_main_business = 0x7f0905b6;

	public static final int line_money = 0x7f0905ba;

	public static final int line_principal_name = 0x7f0905c3;

	public static final int line_region = 0x7f0905c5;

	public static final int line_select_result = 0x7f0905ca;

	public static final int line_shop = 0x7f0905cc;

	public static final int line_shop_name = 0x7f0905cd;

	public static final int line_title = 0x7f0905d1;

	public static final int line_web_title = 0x7f0905d3;

	public static final int linear = 0x7f0905d4;

	public static final int linearLayout1 = 0x7f0905d5;

	public static final int linearLayout2 = 0x7f0905d6;

	public static final int listMode = 0x7f0905d9;

	public static final int list_item = 0x7f0905da;

	/**
	 * The ll_ literals run from 0x7f0905f6 to …6bd, and lly_network_failure follows at …6c0. A
	 * single notion such as network failure has several ids, for example btn_ (…0c4), iv_ (…4e3),
	 * ll_ (…654), lly_ (…6c0) and tv_ (…c8d), so a search must check each of them.
	 */
	public static final int ll_capital_tip = 0x7f0905f6;

	public static final int ll_check = 0x7f0905ff;

	public static final int ll_company_introduction = 0x7f09060f;

	public static final int ll_container = 0x7f090615;

	public static final int ll_content = 0x7f090616;

	public static final int ll_copy_link = 0x7f090617;

	public static final int ll_deposit_pay_root = 0x7f090621;

	public static final int ll_function_list = 0x7f09063d;

	public static final int ll_keyboard = 0x7f090642;

	public static final int ll_loading = 0x7f090647;

	public static final int ll_modify = 0x7f090650;

	public static final int ll_moments = 0x7f090652;

	public static final int ll_network_failure = 0x7f090654;

	public static final int ll_notice = 0x7f090658;

	public static final int ll_password_input = 0x7f090663;

	public static final int ll_progress = 0x7f090678;

	public static final int ll_root = 0x7f090688;

	public static final int ll_select_region_result = 0x7f09068a;

	public static final int ll_wechat = 0x7f0906bb;

	public static final int ll_withdraw_cash_progress = 0x7f0906bd;

	public static final int lly_network_failure = 0x7f0906c0;

	public static final int loPageTurningPoint = 0x7f0906d0;

	public static final int load_more = 0x7f0906d1;

	public static final int loading_container = 0x7f0906d4;

	public static final int loading_icon = 0x7f0906d5;

	public static final int loading_title_bar = 0x7f0906d8;

	public static final int loading_view = 0x7f0906d9;

	public static final int loadstate_tv = 0x7f0906da;

	public static final int lv_loading_more = 0x7f0906e3;

	public static final int margeview = 0x7f0906f1;

	public static final int masked = 0x7f0906f2;

	/**
	 * The 19 material_ names from here fill 0x7f0906f5 to …707 without gaps (0x12 = 18 steps). The
	 * hour and minute pairs are not adjacent: material_hour_text_input is …6fb but
	 * material_minute_text_input is …6fe.
	 */
	public static final int material_clock_display = 0x7f0906f5;

	public static final int material_clock_face = 0x7f0906f6;

	public static final int material_clock_hand = 0x7f0906f7;

	public static final int material_clock_period_am_button = 0x7f0906f8;

	public static final int material_clock_period_pm_button = 0x7f0906f9;

	public static final int material_clock_period_toggle = 0x7f0906fa;

	public static final int material_hour_text_input = 0x7f0906fb;

	public static final int material_hour_tv = 0x7f0906fc;

	public static final int material_label = 0x7f0906fd;

	public static final int material_minute_text_input = 0x7f0906fe;

	public static final int material_minute_tv = 0x7f0906ff;

	public static final int material_textinput_timepicker = 0x7f090700;

	public static final int material_timepicker_cancel_button = 0x7f090701;

	public static final int material_timepicker_container = 0x7f090702;

	public static final int material_timepicker_edit_text = 0x7f090703;

	public static final int material_timepicker_mode_button = 0x7f090704;

	public static final int material_timepicker_ok_button = 0x7f090705;

	public static final int material_timepicker_view = 0x7f090706;

	public static final int material_value_index = 0x7f090707;

	public static final int media_actions = 0x7f090710;

	public static final int message = 0x7f090712;

	public static final int messageCode = 0x7f090713;

	public static final int message_box_overlay = 0x7f090714;

	public static final int middle = 0x7f090717;

	public static final int mini = 0x7f090718;

	public static final int mirror = 0x7f090719;

	public static final int month_grid = 0x7f09071a;

	public static final int month_navigation_bar = 0x7f09071b;

	public static final int month_navigation_fragment_toggle = 0x7f09071c;

	public static final int month_navigation_next = 0x7f09071d;

	public static final int month_navigation_previous = 0x7f09071e;

	public static final int month_title = 0x7f09071f;

	public static final int motion_base = 0x7f090720;

	/**
	 * The 23 mtrl_ names occupy 0x7f090725 to …73b consecutively (0x16 = 22 steps). They end just
	 * before multiply at …73c, so inserting a name into this run would renumber multiply and later
	 * ids whenever the ids are regenerated.
	 */
	public static final int mtrl_anchor_parent = 0x7f090725;

	public static final int mtrl_calendar_day_selector_frame = 0x7f090726;

	public static final int mtrl_calendar_days_of_week = 0x7f090727;

	public static final int mtrl_calendar_frame = 0x7f090728;

	public static final int mtrl_calendar_main_pane = 0x7f090729;

	public static final int mtrl_calendar_months = 0x7f09072a;

	public static final int mtrl_calendar_selection_frame = 0x7f09072b;

	public static final int mtrl_calendar_text_input_frame = 0x7f09072c;

	public static final int mtrl_calendar_year_selector_frame = 0x7f09072d;

	public static final int mtrl_card_checked_layer_id = 0x7f09072e;

	public static final int mtrl_child_content_container = 0x7f09072f;

	public static final int mtrl_internal_children_alpha_tag = 0x7f090730;

	public static final int mtrl_motion_snapshot_view = 0x7f090731;

	public static final int mtrl_picker_fullscreen = 0x7f090732;

	public static final int mtrl_picker_header = 0x7f090733;

	public static final int mtrl_picker_header_selection_text = 0x7f090734;

	public static final int mtrl_picker_header_title_and_selection = 0x7f090735;

	public static final int mtrl_picker_header_toggle = 0x7f090736;

	public static final int mtrl_picker_text_input_date = 0x7f090737;

	public static final int mtrl_picker_text_input_range_end = 0x7f090738;

	public static final int mtrl_picker_text_input_range_start = 0x7f090739;

	public static final int mtrl_picker_title_text = 0x7f09073a;

	public static final int mtrl_view_tag_bottom_padding = 0x7f09073b;

	public static final int multiply = 0x7f09073c;

	public static final int name = 0x7f090740;

	public static final int navigation_bar_item_icon_view = 0x7f090741;

	public static final int navigation_bar_item_labels_group = 0x7f090742;

	public static final int navigation_bar_item_large_label_view = 0x7f090743;

	public static final int navigation_bar_item_small_label_view = 0x7f090744;

	public static final int navigation_header_container = 0x7f090745;

	public static final int net_failure_layout = 0x7f090749;

	/**
	 * none (0x7f090759) is a separate value from SIDE_NONE (0x7f09001a). Code that treats "no
	 * side" and "none" as one case must compare against both fields.
	 */
	public static final int none = 0x7f090759;

	public static final int normal = 0x7f09075a;

	public static final int notification_background = 0x7f09075c;

	public static final int notification_main_column = 0x7f09075d;

	public static final int notification_main_column_container = 0x7f09075e;

	public static final int nowrap = 0x7f090760;

	public static final int nsl_type = 0x7f09076b;

	public static final int ocr_take_photo_require_page = 0x7f09076d;

	/**
	 * off is 0x7f09076e and on is …774, six apart. They are not a pair by value, so flipping one
	 * to the other needs explicit code, not arithmetic.
	 */
	public static final int off = 0x7f09076e;

	public static final int on = 0x7f090774;

	public static final int onAttachStateChangeListener = 0x7f090775;

	public static final int onDateChanged = 0x7f090776;

	public static final int only_bottom = 0x7f090778;

	public static final int only_top = 0x7f090779;

	public static final int outline = 0x7f090784;

	public static final int outward = 0x7f090785;

	public static final int packed = 0x7f090787;

	public static final int parallax = 0x7f090789;

	public static final int parent = 0x7f09078a;

	public static final int parentPanel = 0x7f09078b;

	public static final int parentRelative = 0x7f09078c;

	public static final int parent_matrix = 0x7f09078d;

	public static final int password_toggle = 0x7f09078e;

	public static final int path = 0x7f09078f;

	public static final int pathRelative = 0x7f090790;

	public static final int pb = 0x7f090791;

	public static final int pbar_title_loading = 0x7f090794;

	public static final int percent = 0x7f090796;

	public static final int permission_toast_view = 0x7f090797;

	/**
	 * This is the one place in the literal block where the listing breaks ascending order:
	 * piv_password_input (…7c7) is written before pin (…7c6). Code that assumes these fields are
	 * sorted, such as a binary search over values gathered by reflection in declaration order,
	 * would mishandle these two.
	 */
	public static final int piv_password_input = 0x7f0907c7;

	public static final int pin = 0x7f0907c6;

	public static final int popLayoutId = 0x7f0907ce;

	public static final int pop_layout = 0x7f0907cf;

	public static final int position = 0x7f0907d0;

	public static final int postLayout = 0x7f0907d1;

	public static final int process_loading_text = 0x7f0907d3;

	public static final int progress = 0x7f0907d5;

	public static final int progress_bar_parent = 0x7f0907d7;

	public static final int progress_circular = 0x7f0907d8;

	public static final int progress_horizontal = 0x7f0907d9;

	public static final int progressbar_notification = 0x7f0907de;

	public static final int pull_to_refresh_image = 0x7f0907e0;

	public static final int pushPrograssBar = 0x7f0907e1;

	public static final int pv = 0x7f0907e2;

	public static final int radio = 0x7f0907eb;

	/**
	 * The rb_ and rbt_ prefixes are distinct families. rb_ runs from 0x7f0907ee to …801, then rbt_
	 * from …80a to …82f. rb_unbind_bank_card (…800) and rb_unbind_bank_card_expand (…801) are two
	 * values, not one.
	 */
	public static final int rb_add_bank_card = 0x7f0907ee;

	public static final int rb_cancel_store = 0x7f0907ef;

	public static final int rb_confirm_change = 0x7f0907f0;

	public static final int rb_confirm_withdraw_cash = 0x7f0907f1;

	public static final int rb_filter_reset = 0x7f0907f2;

	public static final int rb_filter_save = 0x7f0907f3;

	public static final int rb_immediately_pay = 0x7f0907f6;

	public static final int rb_start_certify = 0x7f0907fe;

	public static final int rb_unbind_bank_card = 0x7f090800;

	public static final int rb_unbind_bank_card_expand = 0x7f090801;

	public static final int rbt_bind_bank = 0x7f09080a;

	public static final int rbt_cancel_apply = 0x7f09080b;

	public static final int rbt_confirm_region = 0x7f09080e;

	public static final int rbt_contract_kefu = 0x7f090813;

	public static final int rbt_go_commodity_manager = 0x7f09081d;

	public static final int rbt_go_pay = 0x7f090821;

	public static final int rbt_modify_shop_info = 0x7f090826;

	public static final int rbt_next_step = 0x7f090827;

	public static final int rbt_open_account = 0x7f09082a;

	public static final int rbt_pay_success = 0x7f09082e;

	public static final int rbt_previous = 0x7f09082f;

	public static final int rbtn_gkd_form_end = 0x7f09083b;

	/**
	 * rcl_ ids run from 0x7f09083c to …84d with gaps, for example rcl_dialog_content at …842 then
	 * rcl_entry_deposit at …843, but rcl_order_detail_card at …847. rcl_deposit_pay (…841) differs
	 * from tb_deposit_pay (…9ee) and ll_deposit_pay_root (…621).
	 */
	public static final int rcl_all = 0x7f09083c;

	public static final int rcl_bank_card_bg = 0x7f09083d;

	public static final int rcl_deposit_pay = 0x7f090841;

	public static final int rcl_dialog_content = 0x7f090842;

	public static final int rcl_entry_deposit = 0x7f090843;

	public static final int rcl_order_detail_card = 0x7f090847;

	public static final int rcl_region_content = 0x7f090848;

	public static final int rcl_type = 0x7f09084c;

	public static final int rcl_withdraw_cash = 0x7f09084d;

	public static final int rectangles = 0x7f09084e;

	public static final int recycle_share = 0x7f090850;

	public static final int refreshing_icon = 0x7f09085e;

	public static final int refreshing_image = 0x7f09085f;

	public static final int repeat = 0x7f09086d;

	public static final int reverseSawtooth = 0x7f090871;

	public static final int rfl_region_name = 0x7f09087f;

	public static final int rfl_search = 0x7f090880;

	/**
	 * right is 0x7f090884, and rightToLeft (…886) and rightTop_to_leftBottom (…887) follow with
	 * …885 unnamed. right_icon (…888) and right_side (…88a) are further separate values.
	 */
	public static final int right = 0x7f090884;

	public static final int rightToLeft = 0x7f090886;

	public static final int rightTop_to_leftBottom = 0x7f090887;

	public static final int right_icon = 0x7f090888;

	public static final int right_side = 0x7f09088a;

	public static final int riv_avatar = 0x7f09088b;

	public static final int riv_sbanner = 0x7f09088c;

	public static final int rlRichpushTitleBar = 0x7f09088d;

	public static final int rl_eldly = 0x7f090899;

	public static final int rl_permission_notify = 0x7f09089e;

	public static final int rl_permission_toast = 0x7f09089f;

	public static final int rl_root = 0x7f0908a5;

	public static final int root = 0x7f0908b8;

	public static final int rootView = 0x7f0908b9;

	public static final int round_point = 0x7f0908c1;

	public static final int rounded = 0x7f0908c2;

	public static final int row = 0x7f0908c3;

	public static final int row_index_key = 0x7f0908c4;

	public static final int row_reverse = 0x7f0908c5;

	/**
	 * The rv_ literals spread from 0x7f0908cf to …91b. rv_change_range_list is in the alias block
	 * instead, so its value is not placed in this span by anything in this class.
	 */
	public static final int rv_bank_account_list = 0x7f0908cf;

	public static final int rv_capital_type = 0x7f0908d3;

	public static final int rv_left_parent = 0x7f0908e8;

	public static final int rv_margin_type = 0x7f0908ec;

	public static final int rv_order_detail = 0x7f0908f6;

	public static final int rv_order_type = 0x7f0908f7;

	public static final int rv_process_list = 0x7f0908fd;

	public static final int rv_region_result = 0x7f090907;

	public static final int rv_right_son = 0x7f090909;

	public static final int rv_search_region = 0x7f09090d;

	public static final int rv_select = 0x7f09090f;

	public static final int rv_withdraw_cash_bank_card = 0x7f09091b;

	public static final int save_non_transition_alpha = 0x7f090920;

	public static final int save_overlay_view = 0x7f090921;

	public static final int sawtooth = 0x7f090922;

	/**
	 * scale (0x7f090923) is the lowercase counterpart of Scale (0x7f09001e) near the top. Both
	 * compile because Java distinguishes case, but they are different ids.
	 */
	public static final int scale = 0x7f090923;

	public static final int scan_progress = 0x7f090924;

	public static final int scl_root = 0x7f090925;

	public static final int screen = 0x7f090926;

	public static final int screen_main_frame = 0x7f090927;

	public static final int scrollIndicatorDown = 0x7f090929;

	public static final int scrollIndicatorUp = 0x7f09092a;

	public static final int scrollView = 0x7f09092b;

	public static final int scrollView1 = 0x7f09092c;

	public static final int scrollable = 0x7f09092f;

	/**
	 * The eleven search_ names fill 0x7f090931 to …93b with no gap. search_bar (…932) differs from
	 * edit_search (…23a), et_search (…278) and rfl_search (…880).
	 */
	public static final int search_badge = 0x7f090931;

	public static final int search_bar = 0x7f090932;

	public static final int search_button = 0x7f090933;

	public static final int search_close_btn = 0x7f090934;

	public static final int search_edit_frame = 0x7f090935;

	public static final int search_go_btn = 0x7f090936;

	public static final int search_icon = 0x7f090937;

	public static final int search_mag_icon = 0x7f090938;

	public static final int search_plate = 0x7f090939;

	public static final int search_src_text = 0x7f09093a;

	public static final int search_voice_btn = 0x7f09093b;

	public static final int select_dialog_listview = 0x7f09093e;

	public static final int selected = 0x7f09093f;

	public static final int selection_type = 0x7f090940;

	public static final int shortcut = 0x7f090947;

	public static final int sin = 0x7f09094b;

	public static final int slide = 0x7f090953;

	public static final int snackbar_action = 0x7f090958;

	public static final int snackbar_text = 0x7f090959;

	public static final int socialize_image_view = 0x7f09095c;

	public static final int socialize_text_view = 0x7f09095d;

	public static final int space_around = 0x7f090961;

	public static final int space_between = 0x7f090963;

	public static final int space_evenly = 0x7f090968;

	public static final int spacer = 0x7f09096d;

	public static final int special_effects_controller_view_tag = 0x7f09096e;

	public static final int spline = 0x7f090970;

	public static final int split_action_bar = 0x7f090971;

	public static final int spread = 0x7f090972;

	public static final int spread_inside = 0x7f090973;

	public static final int spv_enterprise_propaganda = 0x7f090975;

	public static final int square = 0x7f09097a;

	public static final int src_atop = 0x7f09097b;

	public static final int src_in = 0x7f09097c;

	public static final int src_over = 0x7f09097d;

	public static final int srl_capital_list = 0x7f090981;

	public static final int srl_tag = 0x7f09099b;

	public static final int standard = 0x7f09099d;

	/**
	 * start (0x7f09099f) is followed by startHorizontal (…9a0), startToEnd (…9a1) and
	 * startVertical (…9a2). These are four distinct values, so matching start-like cases needs
	 * each field named.
	 */
	public static final int start = 0x7f09099f;

	public static final int startHorizontal = 0x7f0909a0;

	public static final int startToEnd = 0x7f0909a1;

	public static final int startVertical = 0x7f0909a2;

	public static final int state_tv = 0x7f0909a3;

	public static final int staticLayout = 0x7f0909a4;

	public static final int staticPostLayout = 0x7f0909a5;

	public static final int status_bar_latest_event_content = 0x7f0909a7;

	public static final int stop = 0x7f0909aa;

	public static final int stretch = 0x7f0909ab;

	public static final int strong = 0x7f0909ac;

	public static final int stub_notice = 0x7f0909ad;

	public static final int submenuarrow = 0x7f0909ae;

	public static final int submit_area = 0x7f0909af;

	public static final int sw_gkd_form_end = 0x7f0909b4;

	public static final int swipe = 0x7f0909b5;

	public static final int t014 = 0x7f0909b8;

	public static final int t44 = 0x7f0909b9;

	public static final int t80 = 0x7f0909ba;

	public static final int t95 = 0x7f0909bb;

	public static final int tabMode = 0x7f0909be;

	public static final int tab_title_bar = 0x7f0909c8;

	/**
	 * tag_ ids are not contiguous: the accessibility four take 0x7f0909d5 to …9d8, then …9d9 to
	 * …9db are unnamed, tag_on_apply_window_listener is …9dc, and …9e0 is skipped before
	 * tag_state_description at …9e1.
	 */
	public static final int tag_accessibility_actions = 0x7f0909d5;

	public static final int tag_accessibility_clickable_spans = 0x7f0909d6;

	public static final int tag_accessibility_heading = 0x7f0909d7;

	public static final int tag_accessibility_pane_title = 0x7f0909d8;

	public static final int tag_on_apply_window_listener = 0x7f0909dc;

	public static final int tag_on_receive_content_listener = 0x7f0909dd;

	public static final int tag_on_receive_content_mime_types = 0x7f0909de;

	public static final int tag_screen_reader_focusable = 0x7f0909df;

	public static final int tag_state_description = 0x7f0909e1;

	public static final int tag_transition_group = 0x7f0909e2;

	public static final int tag_unhandled_key_event_manager = 0x7f0909e3;

	public static final int tag_unhandled_key_listeners = 0x7f0909e4;

	public static final int tag_window_insets_animation_callback = 0x7f0909e5;

	/**
	 * tb_ ids jump widely, from …9e7 to …a14. tb_iv_right (…9f7) and tb_iv_right1 (…9f8) are
	 * neighbours, while tb_tv_left to tb_tv_title fill …a11 to …a14 with no gap.
	 */
	public static final int tb_apply_merchant = 0x7f0909e7;

	public static final int tb_deposit_pay = 0x7f0909ee;

	public static final int tb_iv_left = 0x7f0909f6;

	public static final int tb_iv_right = 0x7f0909f7;

	public static final int tb_iv_right1 = 0x7f0909f8;

	public static final int tb_pay_success = 0x7f090a00;

	public static final int tb_shop = 0x7f090a07;

	public static final int tb_shop_info = 0x7f090a0c;

	public static final int tb_tv_left = 0x7f090a11;

	public static final int tb_tv_right = 0x7f090a12;

	public static final int tb_tv_sub_title = 0x7f090a13;

	public static final int tb_tv_title = 0x7f090a14;

	/**
	 * The four test_ ids are consecutive, 0x7f090a17 to …a1a. text follows at …a1b and text2 at
	 * …a1c, so the two text fields are adjacent but unrelated to the test_ run.
	 */
	public static final int test_checkbox_android_button_tint = 0x7f090a17;

	public static final int test_checkbox_app_button_tint = 0x7f090a18;

	public static final int test_radiobutton_android_button_tint = 0x7f090a19;

	public static final int test_radiobutton_app_button_tint = 0x7f090a1a;

	public static final int text = 0x7f090a1b;

	public static final int text2 = 0x7f090a1c;

	public static final int textSpacerNoButtons = 0x7f090a1e;

	public static final int textSpacerNoTitle = 0x7f090a1f;

	public static final int textWatcher = 0x7f090a22;

	public static final int text_content = 0x7f090a23;

	public static final int text_input_end_icon = 0x7f090a24;

	public static final int text_input_error_icon = 0x7f090a25;

	public static final int text_input_start_icon = 0x7f090a26;

	public static final int text_title = 0x7f090a28;

	public static final int textinput_counter = 0x7f090a29;

	public static final int textinput_error = 0x7f090a2a;

	public static final int textinput_helper_text = 0x7f090a2b;

	public static final int textinput_placeholder = 0x7f090a2c;

	public static final int textinput_prefix_text = 0x7f090a2d;

	public static final int textinput_suffix_text = 0x7f090a2e;

	public static final int time = 0x7f090a34;

	/**
	 * title (0x7f090a38), text_title (…a28), tv_title (…e39), txt_title (…e98) and header_title
	 * (…382) are five distinct values. A view found by one of them is not found by another.
	 */
	public static final int title = 0x7f090a38;

	public static final int titleDividerNoCustom = 0x7f090a3b;

	public static final int title_back = 0x7f090a3c;

	public static final int title_close = 0x7f090a41;

	public static final int title_template = 0x7f090a43;

	public static final int toger_main_scan_frame = 0x7f090a46;

	public static final int top = 0x7f090a4a;

	public static final int topPanel = 0x7f090a4b;

	public static final int top_to_bottom = 0x7f090a4e;

	public static final int touch_outside = 0x7f090a4f;

	public static final int toyger_camera_container = 0x7f090a50;

	public static final int toyger_container = 0x7f090a51;

	public static final int toyger_face_circle_hole_view = 0x7f090a52;

	public static final int toyger_face_eye_loading_page = 0x7f090a53;

	public static final int toyger_main_page = 0x7f090a54;

	public static final int toyger_photinus_container = 0x7f090a55;

	public static final int transition_current_scene = 0x7f090a58;

	public static final int transition_layout_save = 0x7f090a59;

	public static final int transition_position = 0x7f090a5a;

	public static final int transition_scene_layoutid_cache = 0x7f090a5b;

	public static final int transition_transform = 0x7f090a5c;

	public static final int triangle = 0x7f090a5d;

	public static final int tsb_region_tab = 0x7f090a62;

	/**
	 * The tv_ literals form the largest run, from 0x7f090a6c to …e86, with many unnamed values
	 * between them. Tv-prefixed aliases such as tv_all and tv_time sit at the end, drawn from R,
	 * not within this span.
	 */
	public static final int tvRichpushTitle = 0x7f090a6c;

	public static final int tv_account = 0x7f090a73;

	public static final int tv_account_authentication = 0x7f090a74;

	public static final int tv_account_balance = 0x7f090a75;

	public static final int tv_account_money = 0x7f090a77;

	public static final int tv_address_cancel = 0x7f090a80;

	public static final int tv_address_ok = 0x7f090a81;

	public static final int tv_all_type = 0x7f090a91;

	public static final int tv_application_requirement_flag = 0x7f090a97;

	public static final int tv_apply_success = 0x7f090a99;

	public static final int tv_audit = 0x7f090aa4;

	public static final int tv_audit_flag = 0x7f090aa5;

	public static final int tv_authentication_description = 0x7f090aa6;

	public static final int tv_back = 0x7f090aad;

	public static final int tv_bank_info = 0x7f090ab1;

	public static final int tv_bank_name = 0x7f090ab2;

	public static final int tv_bank_name_expand = 0x7f090ab3;

	public static final int tv_bank_number = 0x7f090ab4;

	public static final int tv_bank_number_expand = 0x7f090ab5;

	public static final int tv_bank_suffix_number = 0x7f090ab8;

	public static final int tv_bank_user_name = 0x7f090ab9;

	public static final int tv_bank_username = 0x7f090aba;

	public static final int tv_bank_username_expand = 0x7f090abb;

	/**
	 * tv_cancel (0x7f090ad1) and tv_cancle (…ad5) are separate fields with different values. Each
	 * name stands as written, and callers must use the one matching the view they target.
	 */
	public static final int tv_cancel = 0x7f090ad1;

	public static final int tv_cancle = 0x7f090ad5;

	public static final int tv_capital_list_flag = 0x7f090ad6;

	public static final int tv_captcha = 0x7f090ad7;

	public static final int tv_cash_remain = 0x7f090ad8;

	public static final int tv_change_password_sub_title = 0x7f090adc;

	public static final int tv_check_order_type = 0x7f090ae3;

	public static final int tv_choose_withdraw_cash_bank_card_title = 0x7f090ae5;

	public static final int tv_close = 0x7f090af6;

	public static final int tv_close_region = 0x7f090af7;

	public static final int tv_company_introduction = 0x7f090b2a;

	public static final int tv_company_name = 0x7f090b2b;

	public static final int tv_confirm = 0x7f090b33;

	public static final int tv_confirm_new_password = 0x7f090b35;

	public static final int tv_content = 0x7f090b42;

	public static final int tv_copy_card_number = 0x7f090b4e;

	public static final int tv_deposit = 0x7f090b7f;

	public static final int tv_deposit_margin = 0x7f090b80;

	public static final int tv_desc = 0x7f090b83;

	public static final int tv_diesel = 0x7f090b8d;

	public static final int tv_download = 0x7f090b9a;

	public static final int tv_edit_apply_form = 0x7f090b9d;

	public static final int tv_edit_apply_form_flag = 0x7f090b9e;

	public static final int tv_entry_deposit_tip = 0x7f090ba9;

	public static final int tv_error = 0x7f090baa;

	public static final int tv_error_tip = 0x7f090bab;

	public static final int tv_fail_reason = 0x7f090bb4;

	public static final int tv_forget_password = 0x7f090be0;

	public static final int tv_fund = 0x7f090be1;

	public static final int tv_gasoline = 0x7f090be5;

	public static final int tv_get_captcha = 0x7f090bee;

	public static final int tv_get_captcha_sub_title = 0x7f090bef;

	public static final int tv_gkd_form_end_arrow = 0x7f090bf1;

	public static final int tv_gkd_form_end_main_text = 0x7f090bf2;

	public static final int tv_gkd_form_end_sub_text = 0x7f090bf3;

	public static final int tv_gkd_form_head_main_text = 0x7f090bf4;

	public static final int tv_gkd_form_head_sub_text = 0x7f090bf5;

	public static final int tv_gkd_form_head_time_text = 0x7f090bf6;

	public static final int tv_gkd_form_input_end_tip = 0x7f090bf7;

	public static final int tv_gkd_form_input_head_text = 0x7f090bf8;

	public static final int tv_img_content = 0x7f090c14;

	public static final int tv_info = 0x7f090c21;

	public static final int tv_input_password_tip = 0x7f090c27;

	/**
	 * The six password-digit ids are consecutive: tv_input_password_tip is …c27 and paw1 to paw6
	 * are …c28 to …c2d. So pawN equals 0x7f090c27 + N here; for example, paw6 is …c27 + 6 = …c2d.
	 */
	public static final int tv_input_paw1 = 0x7f090c28;

	public static final int tv_input_paw2 = 0x7f090c29;

	public static final int tv_input_paw3 = 0x7f090c2a;

	public static final int tv_input_paw4 = 0x7f090c2b;

	public static final int tv_input_paw5 = 0x7f090c2c;

	public static final int tv_input_paw6 = 0x7f090c2d;

	public static final int tv_input_pay_password_title = 0x7f090c2e;

	/**
	 * The digit keys follow keyN = 0x7f090c38 + N for N from 1 to 9. For example, tv_key9 is …c38
	 * + 9 = …c41.
	 */
	public static final int tv_key1 = 0x7f090c39;

	public static final int tv_key2 = 0x7f090c3a;

	public static final int tv_key3 = 0x7f090c3b;

	public static final int tv_key4 = 0x7f090c3c;

	public static final int tv_key5 = 0x7f090c3d;

	public static final int tv_key6 = 0x7f090c3e;

	public static final int tv_key7 = 0x7f090c3f;

	public static final int tv_key8 = 0x7f090c40;

	public static final int tv_key9 = 0x7f090c41;

	/**
	 * The formula stops after 9: tv_key_delete is …c42, and tv_key_zero is …c43 rather than …c38.
	 * So a keypad handler computing the zero key as 0x7f090c38 + 0 would miss it and must use
	 * tv_key_zero.
	 */
	public static final int tv_key_delete = 0x7f090c42;

	public static final int tv_key_zero = 0x7f090c43;

	public static final int tv_load_more_tip = 0x7f090c57;

	public static final int tv_loading = 0x7f090c58;

	public static final int tv_main_business = 0x7f090c67;

	public static final int tv_map_select = 0x7f090c69;

	public static final int tv_middle_sub_title = 0x7f090c77;

	public static final int tv_middle_title = 0x7f090c78;

	public static final int tv_modify_tip = 0x7f090c7d;

	public static final int tv_money_number = 0x7f090c7e;

	public static final int tv_name = 0x7f090c8a;

	public static final int tv_network_failure = 0x7f090c8d;

	public static final int tv_new_password = 0x7f090c90;

	public static final int tv_no_data = 0x7f090c9c;

	public static final int tv_notification_appName = 0x7f090ca0;

	public static final int tv_notification_progressValue = 0x7f090ca1;

	public static final int tv_oil_gasoline_type = 0x7f090cb7;

	public static final int tv_old_password = 0x7f090ccb;

	public static final int tv_online_pay = 0x7f090ccc;

	public static final int tv_open_account_bank = 0x7f090ccf;

	public static final int tv_open_account_branch_bank = 0x7f090cd0;

	public static final int tv_open_account_name = 0x7f090cd1;

	public static final int tv_open_account_sub_title = 0x7f090cd2;

	public static final int tv_open_capital_account = 0x7f090cd6;

	public static final int tv_order = 0x7f090cd9;

	public static final int tv_order_company = 0x7f090cdc;

	public static final int tv_order_detail_title = 0x7f090ce1;

	public static final int tv_order_number = 0x7f090ce7;

	public static final int tv_order_number_title = 0x7f090ce9;

	public static final int tv_order_time = 0x7f090cf1;

	public static final int tv_page = 0x7f090cf9;

	public static final int tv_pager = 0x7f090cfa;

	public static final int tv_pay_flag = 0x7f090cfd;

	public static final int tv_pay_security_deposit = 0x7f090cff;

	public static final int tv_pay_success = 0x7f090d00;

	public static final int tv_pay_way = 0x7f090d03;

	public static final int tv_payment_method = 0x7f090d08;

	public static final int tv_payment_method_title = 0x7f090d09;

	public static final int tv_payment_time = 0x7f090d0a;

	public static final int tv_payment_time_title = 0x7f090d0b;

	public static final int tv_permission_desc = 0x7f090d0e;

	public static final int tv_permission_title = 0x7f090d0f;

	public static final int tv_phone = 0x7f090d11;

	public static final int tv_phone_flag = 0x7f090d13;

	public static final int tv_phone_number = 0x7f090d14;

	public static final int tv_principal_info_flag = 0x7f090d31;

	public static final int tv_principal_name = 0x7f090d32;

	public static final int tv_principal_name_flag = 0x7f090d33;

	public static final int tv_progress = 0x7f090d46;

	public static final int tv_progress_sub_title = 0x7f090d47;

	public static final int tv_progress_title = 0x7f090d48;

	public static final int tv_refresh_info = 0x7f090d8d;

	public static final int tv_region = 0x7f090d8f;

	public static final int tv_region_flag = 0x7f090d90;

	public static final int tv_region_result_tip = 0x7f090d92;

	public static final int tv_remaining_sum_flag = 0x7f090d9c;

	public static final int tv_remaining_sum_value = 0x7f090d9d;

	public static final int tv_right = 0x7f090db1;

	public static final int tv_rmb_symbol = 0x7f090db3;

	public static final int tv_rmb_symbol1 = 0x7f090db4;

	public static final int tv_save = 0x7f090db9;

	public static final int tv_screening_title = 0x7f090dba;

	public static final int tv_select_region_tip = 0x7f090dd0;

	public static final int tv_service_fee = 0x7f090de0;

	public static final int tv_service_fee_title = 0x7f090de1;

	public static final int tv_shareTxt = 0x7f090de8;

	public static final int tv_share_title = 0x7f090de9;

	public static final int tv_shop_address = 0x7f090ded;

	public static final int tv_shop_info_flag = 0x7f090df3;

	public static final int tv_shop_logo_flag = 0x7f090df4;

	public static final int tv_shop_name = 0x7f090df5;

	public static final int tv_shop_name_flag = 0x7f090df6;

	public static final int tv_state = 0x7f090e10;

	public static final int tv_store_paid_state = 0x7f090e13;

	public static final int tv_sub_title = 0x7f090e14;

	public static final int tv_tip = 0x7f090e36;

	public static final int tv_tips = 0x7f090e38;

	public static final int tv_title = 0x7f090e39;

	public static final int tv_title_tip = 0x7f090e44;

	public static final int tv_trade_code = 0x7f090e4e;

	public static final int tv_trade_code_title = 0x7f090e4f;

	public static final int tv_trade_service_fee_title = 0x7f090e54;

	public static final int tv_trade_service_fee_value = 0x7f090e55;

	public static final int tv_trade_type = 0x7f090e57;

	public static final int tv_trade_type_title = 0x7f090e58;

	public static final int tv_type = 0x7f090e5a;

	public static final int tv_type_name = 0x7f090e5b;

	public static final int tv_view_info = 0x7f090e70;

	public static final int tv_withdraw_cash = 0x7f090e83;

	public static final int tv_withdraw_cash_progress_title = 0x7f090e84;

	public static final int tv_withdraw_cash_sub_title = 0x7f090e85;

	public static final int tv_withdraw_cash_title = 0x7f090e86;

	public static final int txt_content = 0x7f090e94;

	public static final int txt_exit = 0x7f090e95;

	public static final int txt_notice = 0x7f090e96;

	public static final int txt_title = 0x7f090e98;

	/**
	 * type_1 (…e99) and type_2 (…e9a) are adjacent. tv_type (…e5a) and tv_type_name (…e5b) are
	 * different values that share the word.
	 */
	public static final int type_1 = 0x7f090e99;

	public static final int type_2 = 0x7f090e9a;

	/**
	 * From here the fourteen names sharing this prefix fill 0x7f090e9b to …ea8 without a gap (0xd
	 * = 13 steps). The run is in name order, so umeng_back and umeng_title are not positioned by
	 * role.
	 */
	public static final int umeng_back = 0x7f090e9b;

	public static final int umeng_del = 0x7f090e9c;

	public static final int umeng_image_edge = 0x7f090e9d;

	public static final int umeng_share_btn = 0x7f090e9e;

	public static final int umeng_share_icon = 0x7f090e9f;

	public static final int umeng_socialize_follow = 0x7f090ea0;

	public static final int umeng_socialize_follow_check = 0x7f090ea1;

	public static final int umeng_socialize_share_bottom_area = 0x7f090ea2;

	public static final int umeng_socialize_share_edittext = 0x7f090ea3;

	public static final int umeng_socialize_share_titlebar = 0x7f090ea4;

	public static final int umeng_socialize_share_word_num = 0x7f090ea5;

	public static final int umeng_socialize_titlebar = 0x7f090ea6;

	public static final int umeng_title = 0x7f090ea7;

	public static final int umeng_web_title = 0x7f090ea8;

	public static final int unchecked = 0x7f090ea9;

	public static final int uniform = 0x7f090eaa;

	public static final int unlabeled = 0x7f090eab;

	public static final int up = 0x7f090eac;

	public static final int utv_fee_tip = 0x7f090eb0;

	public static final int v_gkd_form_input_end_line = 0x7f090ebc;

	public static final int v_gkd_form_red_point = 0x7f090ebd;

	public static final int v_network_failure_b = 0x7f090ec4;

	public static final int v_network_failure_t = 0x7f090ec5;

	public static final int v_top = 0x7f090ed2;

	/**
	 * view (0x7f090ed9), viewPager (…eda) and viewpager (…f4b) are three fields. The last two
	 * differ only in letter case, yet hold values about 0x71 apart.
	 */
	public static final int view = 0x7f090ed9;

	public static final int viewPager = 0x7f090eda;

	public static final int view_audit_end = 0x7f090edb;

	public static final int view_audit_start = 0x7f090edc;

	public static final int view_dismiss = 0x7f090eed;

	public static final int view_edit_apply_form_end = 0x7f090eef;

	public static final int view_edit_apply_form_start = 0x7f090ef0;

	public static final int view_loading = 0x7f090f0c;

	public static final int view_night_bg = 0x7f090f16;

	public static final int view_offset_helper = 0x7f090f17;

	public static final int view_pay_end = 0x7f090f20;

	public static final int view_pay_start = 0x7f090f21;

	public static final int view_title_bg = 0x7f090f3e;

	/**
	 * The three view_tree_ ids are consecutive, …f43 to …f45. They are separate from view_title_bg
	 * (…f3e) and the other view_ fields.
	 */
	public static final int view_tree_lifecycle_owner = 0x7f090f43;

	public static final int view_tree_saved_state_registry_owner = 0x7f090f44;

	public static final int view_tree_view_model_store_owner = 0x7f090f45;

	public static final int viewpager = 0x7f090f4b;

	public static final int visible = 0x7f090f4c;

	public static final int visible_removing_fragment_view_tag = 0x7f090f4d;

	public static final int vp_region_content = 0x7f090f5a;

	public static final int vp_shop = 0x7f090f5b;

	public static final int weak = 0x7f090f61;

	/**
	 * webView (…f62), web_view (…f65) and webview (…f66) are three ids. webview_progressbar (…f68)
	 * and web_progress_bar (…f64) are two more. Each spelling selects a different view, so copy
	 * the exact field.
	 */
	public static final int webView = 0x7f090f62;

	public static final int web_progress_bar = 0x7f090f64;

	public static final int web_view = 0x7f090f65;

	public static final int webview = 0x7f090f66;

	public static final int webview_progressbar = 0x7f090f68;

	public static final int webview_sub_title_name = 0x7f090f69;

	public static final int webview_title_name = 0x7f090f6a;

	public static final int withinBounds = 0x7f090f6e;

	public static final int wrap = 0x7f090f6f;

	public static final int wrap_content = 0x7f090f70;

	public static final int wrap_reverse = 0x7f090f72;

	public static final int wvPopwin = 0x7f090f75;

	/**
	 * wv_area (…f76) and wv_city (…f77) are adjacent, but wv_province is …f7a, with …f78 and …f79
	 * unnamed. wvPopwin (…f75) shares the prefix letters but is its own value.
	 */
	public static final int wv_area = 0x7f090f76;

	public static final int wv_city = 0x7f090f77;

	public static final int wv_province = 0x7f090f7a;

	/**
	 * This is the highest literal value, 0x7f090f7d, or 2131300221 in decimal (2131296256 + 3965).
	 * New literals placed after it must stay above it to keep the block in ascending order.
	 */
	public static final int zero_corner_chip = 0x7f090f7d;

    // Names its callers read that this holder lacked; each is R's own number.
    public static final int anim_quote_bg = R.id.anim_quote_bg;
    /**
     * This initializer reads R.id.btn_login instead of a literal, so the value follows whatever
     * the build writes into R. If that R field is a static final with a constant initializer, this
     * field is a constant expression too and is copied into callers at compile time. Otherwise it
     * is assigned when IdRes2 is first initialized and cannot serve as a switch case label.
     */
    public static final int btn_login = R.id.btn_login;
    /**
     * btn_push and btn_login share the btn_ prefix with literals above, such as btn_reload (…0cf),
     * but nothing in this class places their values near those literals. Compare ids by field,
     * never by numeric range.
     */
    public static final int btn_push = R.id.btn_push;
    public static final int cl_share_content = R.id.cl_share_content;
    public static final int cl_shield = R.id.cl_shield;
    public static final int fl_home_container = R.id.fl_home_container;
    public static final int fl_loading_map = R.id.fl_loading_map;
    public static final int fl_news_quote_price_bottom = R.id.fl_news_quote_price_bottom;
    public static final int fl_quote_guid = R.id.fl_quote_guid;
    public static final int fl_quote_head = R.id.fl_quote_head;
    /**
     * fl_segment_button and the later segment_button are two aliases reading two different R.id
     * entries. Choosing one for the other looks up a different view.
     */
    public static final int fl_segment_button = R.id.fl_segment_button;
    public static final int fl_spread_style = R.id.fl_spread_style;
    public static final int fl_top_log = R.id.fl_top_log;
    public static final int fl_updown_style = R.id.fl_updown_style;
    public static final int ift_control_quote_price = R.id.ift_control_quote_price;
    public static final int ift_history_expand = R.id.ift_history_expand;
    public static final int iv_attention_not_login = R.id.iv_attention_not_login;
    /**
     * iv_empty_img is a different field from the literal iv_empty_image (0x7f09049a) above. The
     * names differ only in the last word, so take care when adding a reference.
     */
    public static final int iv_empty_img = R.id.iv_empty_img;
    public static final int iv_kind_select_state = R.id.iv_kind_select_state;
    public static final int iv_local = R.id.iv_local;
    public static final int iv_news_exclusive_report = R.id.iv_news_exclusive_report;
    public static final int iv_pyq = R.id.iv_pyq;
    public static final int iv_query_flag = R.id.iv_query_flag;
    public static final int iv_specification_select_state = R.id.iv_specification_select_state;
    public static final int iv_title_card_flag = R.id.iv_title_card_flag;
    public static final int iv_title_card_more = R.id.iv_title_card_more;
    public static final int iv_wx = R.id.iv_wx;
    public static final int linechart = R.id.linechart;
    public static final int ll_kind = R.id.ll_kind;
    public static final int ll_new_price_header = R.id.ll_new_price_header;
    public static final int ll_status_loading = R.id.ll_status_loading;
    public static final int llyt_other = R.id.llyt_other;
    /**
     * loading_map and fl_loading_map are separate aliases, each copying its own R.id entry. Code
     * that shows or hides the loading area must use the one its layout declares.
     */
    public static final int loading_map = R.id.loading_map;
    public static final int lv_content = R.id.lv_content;
    public static final int mv_market = R.id.mv_market;
    public static final int my_category = R.id.my_category;
    public static final int my_category_tip_text = R.id.my_category_tip_text;
    public static final int nsv_content = R.id.nsv_content;
    /**
     * pager is a separate field from the literals viewPager, viewpager and vp_shop. Each of these
     * four names carries its own value.
     */
    public static final int pager = R.id.pager;
    public static final int pf_tips = R.id.pf_tips;
    public static final int rb_oil_attention_login = R.id.rb_oil_attention_login;
    public static final int rbt_main = R.id.rbt_main;
    public static final int rbt_region = R.id.rbt_region;
    /**
     * recyclerView reads R.id.recyclerView, which is unrelated to the literal hv_recycler_view
     * (0x7f09038a) above. The two are not interchangeable.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int red_all = R.id.red_all;
    public static final int red_news_exclusive_report = R.id.red_news_exclusive_report;
    public static final int red_petroleum = R.id.red_petroleum;
    public static final int refinery_index_view = R.id.refinery_index_view;
    public static final int rll_add_customer = R.id.rll_add_customer;
    public static final int rll_oil_kind_select = R.id.rll_oil_kind_select;
    public static final int rll_specification_select = R.id.rll_specification_select;
    public static final int rlyt_title = R.id.rlyt_title;
    public static final int root_name = R.id.root_name;
    public static final int rv_change_range_list = R.id.rv_change_range_list;
    public static final int segment_button = R.id.segment_button;
    public static final int smart_table = R.id.smart_table;
    public static final int tb_news_share = R.id.tb_news_share;
    public static final int titleBar = R.id.titleBar;
    public static final int tv_add_cus_quote = R.id.tv_add_cus_quote;
    /**
     * A name declared twice in one class is rejected by javac, so check the literal block before
     * adding an alias. tv_all here, all (0x7f09006a) and rcl_all (0x7f09083c) are three different
     * fields.
     */
    public static final int tv_all = R.id.tv_all;
    public static final int tv_attention_not_login_tip = R.id.tv_attention_not_login_tip;
    public static final int tv_buy = R.id.tv_buy;
    public static final int tv_higher = R.id.tv_higher;
    public static final int tv_highest = R.id.tv_highest;
    public static final int tv_icon_shield = R.id.tv_icon_shield;
    public static final int tv_index_fifty = R.id.tv_index_fifty;
    public static final int tv_index_full_mask = R.id.tv_index_full_mask;
    public static final int tv_index_zero = R.id.tv_index_zero;
    public static final int tv_log = R.id.tv_log;
    public static final int tv_low = R.id.tv_low;
    public static final int tv_lowest = R.id.tv_lowest;
    public static final int tv_margin = R.id.tv_margin;
    public static final int tv_middle = R.id.tv_middle;
    public static final int tv_oil_kind_name = R.id.tv_oil_kind_name;
    public static final int tv_petroleum = R.id.tv_petroleum;
    public static final int tv_push_all = R.id.tv_push_all;
    public static final int tv_push_oneself = R.id.tv_push_oneself;
    public static final int tv_quote = R.id.tv_quote;
    public static final int tv_sell = R.id.tv_sell;
    public static final int tv_shield = R.id.tv_shield;
    public static final int tv_specification_name = R.id.tv_specification_name;
    public static final int tv_stock = R.id.tv_stock;
    /**
     * tv_time is distinct from the literal time field (0x7f090a34). Swapping them compiles without
     * complaint, but looks up a different id.
     */
    public static final int tv_time = R.id.tv_time;
    /**
     * tv_title_card_flag and tv_title_card_more parallel the iv_title_card_flag and
     * iv_title_card_more aliases above. They are four separate R.id entries.
     */
    public static final int tv_title_card_flag = R.id.tv_title_card_flag;
    public static final int tv_title_card_more = R.id.tv_title_card_more;
    public static final int v_page = R.id.v_page;
    public static final int view_higher = R.id.view_higher;
    public static final int view_highest = R.id.view_highest;
    public static final int view_home_tab_line = R.id.view_home_tab_line;
    public static final int view_low = R.id.view_low;
    public static final int view_lowest = R.id.view_lowest;
    public static final int view_main_bg = R.id.view_main_bg;
    public static final int view_news_line = R.id.view_news_line;
    /**
     * This is the last alias. The alias block is listed by name rather than by value, so a new
     * alias fits in by spelling. The R import serves only this block, so removing every alias
     * leaves that import unused.
     */
    public static final int view_region_bg = R.id.view_region_bg;
}
