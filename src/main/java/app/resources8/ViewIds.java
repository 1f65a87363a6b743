/*
 * Declares named int identifiers as public static fields of one class, with no methods and no
 * behaviour beyond class initialization. Most fields carry a literal in their declaration, which
 * makes them compile-time constants that javac copies into every class that reads them. The rest
 * are declared without a value and receive it in the static block at the end, so readers fetch
 * them from this class at run time. Checked field by field, each value is larger than the one
 * declared just before it, so no two fields share a value, but the run has gaps where numbers are
 * skipped.
 */
package app.resources8;

/**
 * Being final, the class cannot be extended. With no constructor written, javac supplies a public
 * no-argument one, but an instance would hold nothing because every field is static. Callers read
 * values as ViewIds.name.
 */
public final class ViewIds {
  /**
   * A field with a literal initializer, like this one, is a constant variable. Javac writes
   * 2131296257 straight into each class that reads BOTTOM_END, so after a value changes here every
   * reader must be recompiled or it keeps the old number. Reading a constant this way does not
   * trigger initialization of this class. Constants can also serve as switch case labels and
   * annotation values.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Values rise one at a time from BOTTOM_END at 2131296257 to BOTTOM_TOP at 2131296259, then skip
   * 2131296260 and 2131296261 before FixedBehind at 2131296262. Gaps like this recur throughout,
   * so neither the number of fields between two names nor the difference of their values tells you
   * the other.
   */
  public static final int BOTTOM_TOP = 2131296259;

  public static final int FixedBehind = 2131296262;

  public static final int FixedFront = 2131296263;

  public static final int GradientColor = 2131296264;

  public static final int LEFT_RIGHT = 2131296266;

  public static final int MatchLayout = 2131296270;

  public static final int NO_DEBUG = 2131296271;

  public static final int RADIUS_OF_HALF_VIEW_HEIGHT = 2131296272;

  public static final int RADIUS_OF_HALF_VIEW_WIDTH = 2131296273;

  public static final int RIGHT_LEFT = 2131296274;

  public static final int RegularColor = 2131296275;

  public static final int SHOW_ALL = 2131296277;

  public static final int SHOW_PATH = 2131296278;

  public static final int SHOW_PROGRESS = 2131296279;

  public static final int SIDE_BOTTOM = 2131296280;

  public static final int SIDE_LEFT = 2131296281;

  public static final int SIDE_NONE = 2131296282;

  public static final int SIDE_RIGHT = 2131296283;

  public static final int SIDE_TOP = 2131296284;

  /**
   * Java identifiers are case-sensitive, so Scale here and scale further down are two separate
   * fields. Scale holds 2131296286 and scale holds 2131298595, and a caller that picks the wrong
   * case gets a different id without any compile error.
   */
  public static final int Scale = 2131296286;

  public static final int TL_BR = 2131296287;

  public static final int TOP_BOTTOM = 2131296288;

  public static final int TOP_END = 2131296289;

  public static final int TOP_START = 2131296290;

  public static final int Translate = 2131296291;

  public static final int WarnColor = 2131296293;

  public static final int WhiteA = 2131296294;

  public static final int ZFACE_FILL = 2131296295;

  public static final int ZFACE_STROKE = 2131296296;

  public static final int accelerate = 2131296297;

  public static final int accessibility_action_clickable_span = 2131296298;

  /**
   * The accessibility_custom_action fields are declared in text order of their names, and their
   * values follow that order, not the numeric suffix. _0 is 2131296299, _1 is 2131296300 and _10
   * is 2131296301. A loop that adds n to _0 therefore lands on _10 when n is 2, not on _2.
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
   * _2 holds 2131296311, directly after _19 at 2131296310. Code that needs the id for suffix n has
   * to name each field or index a table built from them, because no arithmetic on _0 reproduces
   * this order.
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
   * _3 holds 2131296322, after _29 at 2131296321 and before _30 and _31 at 2131296323 and
   * 2131296324. The single digits _4 through _9 then take 2131296325 through 2131296330.
   */
  public static final int accessibility_custom_action_3 = 2131296322;

  public static final int accessibility_custom_action_30 = 2131296323;

  /**
   * With _31 the suffixes run 0 to 31, and the run fills 2131296299 through 2131296330 with no
   * gap: 32 values for 32 fields. action0 continues directly at 2131296331.
   */
  public static final int accessibility_custom_action_31 = 2131296324;

  public static final int accessibility_custom_action_4 = 2131296325;

  public static final int accessibility_custom_action_5 = 2131296326;

  public static final int accessibility_custom_action_6 = 2131296327;

  public static final int accessibility_custom_action_7 = 2131296328;

  public static final int accessibility_custom_action_8 = 2131296329;

  public static final int accessibility_custom_action_9 = 2131296330;

  public static final int action0 = 2131296331;

  /**
   * action_bar at 2131296335 leaves 2131296332 to 2131296334 unused in this class, after action0
   * at 2131296331. From here through action_mode_bar_stub at 2131296349 the values are consecutive
   * again.
   */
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

  public static final int bg_view = 2131296414;

  public static final int blocking = 2131296416;

  public static final int bottom = 2131296417;

  public static final int bottom_to_top = 2131296418;

  public static final int bounce = 2131296419;

  public static final int btn_close_inspector = 2131296434;

  public static final int btn_countdown = 2131296438;

  public static final int btn_empty_add = 2131296440;

  public static final int btn_exit = 2131296442;

  public static final int btn_network_failure = 2131296452;

  public static final int btn_one = 2131296455;

  public static final int btn_parent_view = 2131296459;

  public static final int btn_reload = 2131296463;

  public static final int btn_toyger_audio = 2131296485;

  public static final int btn_two = 2131296486;

  public static final int buttonPanel = 2131296490;

  public static final int cancel_action = 2131296499;

  public static final int cancel_button = 2131296500;

  public static final int cbLoopViewPager = 2131296503;

  /**
   * cb_diesel is a blank final: it has no initializer here and takes 2131296506 in the static
   * block. That value falls between cbLoopViewPager at 2131296503 and cb_item_tag at 2131296509,
   * so both kinds of field share one ascending sequence. Because it is not a constant, a switch
   * case label naming it will not compile. Each read goes through the field, which first runs this
   * class's initializer if it has not yet run.
   */
  public static final int cb_diesel;

  public static final int cb_gasoline;

  public static final int cb_item_tag = 2131296509;

  /**
   * cb_pay_way gets 2131296514 in the static block, between cb_item_tag at 2131296509 and center
   * at 2131296525. Like every field without an initializer here, it must not be read as a constant
   * by callers.
   */
  public static final int cb_pay_way;

  public static final int center = 2131296525;

  public static final int centerVertical = 2131296526;

  public static final int chain = 2131296534;

  public static final int checkbox = 2131296541;

  public static final int checked = 2131296542;

  public static final int chip = 2131296543;

  /**
   * chip at 2131296543, chip1 to chip3 at 2131296544 to 2131296546 and chip_group at 2131296547
   * are consecutive. So chipN equals chip1 plus n minus 1 for n from 1 to 3, and chip itself is
   * chip1 minus 1.
   */
  public static final int chip1 = 2131296544;

  public static final int chip2 = 2131296545;

  public static final int chip3 = 2131296546;

  public static final int chip_group = 2131296547;

  public static final int chronometer = 2131296548;

  public static final int circle_center = 2131296549;

  /**
   * cl_application_requirement and cl_apply_flow take 2131296561 and 2131296562 in the static
   * block. They sit below cl_contain at 2131296595, so their declaration order matches their value
   * order even though they are assigned elsewhere.
   */
  public static final int cl_application_requirement;

  public static final int cl_apply_flow;

  public static final int cl_contain = 2131296595;

  public static final int cl_edit_info = 2131296608;

  public static final int cl_net_status = 2131296630;

  public static final int cl_principal_info;

  public static final int cl_shop_info;

  public static final int cl_shop_logo;

  public static final int cl_show_info;

  /**
   * cl_store_paid_state receives 2131296688, the last of the cl_ blank finals. The next declared
   * field, clamp, holds 2131296709.
   */
  public static final int cl_store_paid_state;

  public static final int clamp = 2131296709;

  public static final int clear_icon = 2131296710;

  public static final int clear_text = 2131296711;

  public static final int clockwise = 2131296714;

  public static final int close_toyger_btn = 2131296715;

  public static final int close_toyger_icon = 2131296716;

  public static final int column = 2131296719;

  public static final int column_reverse = 2131296720;

  /**
   * comm_alert_button_1 through comm_background_shadow hold the eight consecutive values
   * 2131296721 to 2131296728. confirm_button then skips 2131296729.
   */
  public static final int comm_alert_button_1 = 2131296721;

  public static final int comm_alert_button_2 = 2131296722;

  public static final int comm_alert_cancel = 2131296723;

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
   * The dl_ fields run from dl_btn_bottom_cancel at 2131296791 to dl_view_line at 2131296808: 18
   * fields on 18 consecutive values. The run starts right after disjoint at 2131296790.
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
   * dragDown through dragUp take 2131296811 to 2131296816 consecutively, in the text order of
   * their names rather than in any pairing of opposite directions.
   */
  public static final int dragDown = 2131296811;

  public static final int dragEnd = 2131296812;

  public static final int dragLeft = 2131296813;

  public static final int dragRight = 2131296814;

  public static final int dragStart = 2131296815;

  public static final int dragUp = 2131296816;

  public static final int dropdown_menu = 2131296817;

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

  public static final int et_gkd_form_input_edit = 2131296865;

  /**
   * et_phone takes 2131296879 in the static block. It lies after et_gkd_form_input_edit at
   * 2131296865 and before et_principal_name at 2131296883.
   */
  public static final int et_phone;

  public static final int et_principal_name;

  /**
   * et_search keeps its literal 2131296888, while its neighbours et_principal_name (2131296883)
   * and et_shop_address (2131296889) are assigned in the static block. Moving a field from one
   * kind to the other changes whether callers inline its value, not its place in the order.
   */
  public static final int et_search = 2131296888;

  public static final int et_shop_address;

  public static final int et_shop_name;

  public static final int expand_activities_button = 2131296896;

  public static final int expanded_menu = 2131296897;

  public static final int face_common_tips = 2131296898;

  public static final int face_notice_view = 2131296899;

  public static final int fade = 2131296900;

  public static final int fill = 2131296904;

  public static final int filled = 2131296907;

  public static final int fixed = 2131296910;

  /**
   * fl_apply_merchant_info through fl_audit receive the consecutive values 2131296915 to
   * 2131296918 in the static block. Every reader therefore loads them at run time.
   */
  public static final int fl_apply_merchant_info;

  public static final int fl_apply_page;

  public static final int fl_apply_success;

  public static final int fl_audit;

  public static final int fl_container;

  public static final int fl_edit_apply_form;

  public static final int fl_entry_deposit;

  /**
   * fl_next_step holds 2131296963, a literal between the blank finals fl_entry_deposit
   * (2131296942) and fl_pay_security_deposit (2131296977).
   */
  public static final int fl_next_step = 2131296963;

  public static final int fl_parent = 2131296975;

  public static final int fl_pattern = 2131296976;

  public static final int fl_pay_security_deposit;

  public static final int fl_qq = 2131296987;

  public static final int fl_right = 2131296999;

  public static final int fl_title = 2131297017;

  public static final int fl_top = 2131297019;

  public static final int fl_webview_container = 2131297025;

  public static final int flex_end = 2131297028;

  public static final int flex_start = 2131297029;

  public static final int flexboxLayout = 2131297030;

  public static final int flip = 2131297031;

  public static final int floating = 2131297032;

  public static final int fm_bm_line = 2131297037;

  public static final int fm_input = 2131297045;

  public static final int fm_input_del = 2131297046;

  public static final int fm_iv_left = 2131297047;

  public static final int fm_iv_right = 2131297048;

  public static final int fm_right_switch = 2131297053;

  public static final int fm_right_view = 2131297054;

  public static final int fm_top_line = 2131297061;

  public static final int fm_tv_left = 2131297062;

  public static final int fm_tv_red_point = 2131297063;

  public static final int fm_tv_right = 2131297064;

  public static final int forever = 2131297067;

  public static final int fragment_container_view_tag = 2131297070;

  public static final int fragment_top = 2131297072;

  public static final int frame = 2131297073;

  public static final int ghost_view = 2131297093;

  public static final int ghost_view_holder = 2131297094;

  /**
   * The welnolin_ fields take 16 consecutive values, 2131297100 through 2131297115, in the text
   * order of their names. They sit between ghost_view_holder at 2131297094 and
   * glide_custom_view_target_tag at 2131297117.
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

  /**
   * welnolin_tittle, spelled as it stands, holds 2131297115, the last of its run. Any caller must
   * use this exact spelling.
   */
  public static final int welnolin_tittle = 2131297115;

  public static final int glide_custom_view_target_tag = 2131297117;

  public static final int gone = 2131297118;

  public static final int grid = 2131297125;

  public static final int group_divider = 2131297126;

  public static final int guide_line = 2131297140;

  /**
   * guide_line at 2131297140 and guideline at 2131297142 differ only by an underscore, yet they
   * hold values two apart. Each name picks its own id.
   */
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

  public static final int ift_cancel = 2131297200;

  public static final int ift_close = 2131297206;

  public static final int ift_input_paw_close = 2131297241;

  public static final int ift_left_back = 2131297243;

  /**
   * ift_open_capital_account takes 2131297262 in the static block, between the literal fields
   * ift_left_back at 2131297243 and ift_right_menu at 2131297278.
   */
  public static final int ift_open_capital_account;

  public static final int ift_right_menu = 2131297278;

  /**
   * ift_rmb_flag and ift_rmb_value receive the adjacent values 2131297280 and 2131297281, and
   * ift_share follows with 2131297287.
   */
  public static final int ift_rmb_flag;

  public static final int ift_rmb_value;

  public static final int ift_share = 2131297287;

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

  public static final int item_grid_image = 2131297331;

  public static final int item_image_grid_text = 2131297332;

  public static final int item_touch_helper_previous_elevation = 2131297334;

  public static final int iv_arrow = 2131297347;

  /**
   * iv_audit_result takes 2131297351 in the static block, between iv_arrow at 2131297347 and
   * iv_back at 2131297356. The iv_ blank finals are scattered among literal-valued neighbours in
   * this way throughout the group.
   */
  public static final int iv_audit_result;

  public static final int iv_back = 2131297356;

  public static final int iv_bg = 2131297361;

  public static final int iv_capital_status;

  public static final int iv_company_introduction = 2131297409;

  public static final int iv_custom_icon = 2131297420;

  public static final int iv_delete = 2131297425;

  public static final int iv_deposit_bg;

  public static final int iv_empty_image = 2131297434;

  public static final int iv_gkd_form_head_image = 2131297453;

  public static final int iv_icon = 2131297466;

  public static final int iv_img_tip = 2131297474;

  public static final int iv_loading = 2131297485;

  public static final int iv_network_failure = 2131297507;

  public static final int iv_notice_icon = 2131297510;

  public static final int iv_online_pay;

  public static final int iv_pay_success = 2131297529;

  public static final int iv_right = 2131297565;

  public static final int iv_screen_shot = 2131297569;

  /**
   * iv_select_region, iv_select_shop_log and iv_select_shop_logo_flag receive 2131297577,
   * 2131297579 and 2131297580. 2131297578 is skipped between the first two.
   */
  public static final int iv_select_region;

  public static final int iv_select_shop_log;

  public static final int iv_select_shop_logo_flag;

  public static final int iv_shareImg = 2131297583;

  public static final int iv_shop_logo;

  public static final int iv_toyger_audio_icon = 2131297617;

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

  /**
   * line1 holds 2131297687 and line3 holds 2131297690, while line_1 to line_3 take 2131297691 to
   * 2131297693 in the static block. So line3 and line_3 differ by 3, and a name that drops or adds
   * the underscore silently refers to a different id.
   */
  public static final int line_1;

  public static final int line_2;

  public static final int line_3;

  /**
   * line_main_business, line_money, line_principal_name and line_region receive 2131297718,
   * 2131297722, 2131297731 and 2131297733. The literal line_select_result at 2131297738 falls
   * between line_region and line_shop.
   */
  public static final int line_main_business;

  public static final int line_money;

  public static final int line_principal_name;

  public static final int line_region;

  public static final int line_select_result = 2131297738;

  public static final int line_shop;

  public static final int line_shop_name;

  public static final int line_title = 2131297745;

  public static final int line_web_title = 2131297747;

  public static final int linear = 2131297748;

  public static final int linearLayout1 = 2131297749;

  public static final int linearLayout2 = 2131297750;

  public static final int listMode = 2131297753;

  public static final int list_item = 2131297754;

  /**
   * ll_capital_tip takes 2131297782 in the static block, the lowest ll_ value. ll_check
   * (2131297791), ll_company_introduction (2131297807) and ll_container (2131297813) follow.
   */
  public static final int ll_capital_tip;

  public static final int ll_check = 2131297791;

  public static final int ll_company_introduction;

  public static final int ll_container = 2131297813;

  public static final int ll_content = 2131297814;

  public static final int ll_copy_link = 2131297815;

  public static final int ll_deposit_pay_root = 2131297825;

  public static final int ll_keyboard = 2131297858;

  public static final int ll_loading = 2131297863;

  /**
   * ll_modify receives 2131297872, just below ll_moments at 2131297874, the literal declared next.
   */
  public static final int ll_modify;

  public static final int ll_moments = 2131297874;

  public static final int ll_network_failure = 2131297876;

  public static final int ll_notice = 2131297880;

  public static final int ll_password_input = 2131297891;

  public static final int ll_progress = 2131297912;

  public static final int ll_root = 2131297928;

  public static final int ll_select_region_result = 2131297930;

  public static final int ll_wechat = 2131297979;

  public static final int lly_network_failure = 2131297984;

  public static final int loPageTurningPoint = 2131298000;

  public static final int load_more = 2131298001;

  public static final int loading_container = 2131298004;

  public static final int loading_icon = 2131298005;

  public static final int loading_title_bar = 2131298008;

  public static final int loading_view = 2131298009;

  public static final int loadstate_tv = 2131298010;

  public static final int lv_loading_more = 2131298019;

  public static final int margeview = 2131298033;

  public static final int masked = 2131298034;

  public static final int material_clock_display = 2131298037;

  /**
   * The material_clock_ fields take 2131298037 to 2131298042 consecutively, and the material_ run
   * continues without a gap to material_value_index at 2131298055.
   */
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

  /**
   * material_timepicker_cancel_button through material_timepicker_view fill 2131298049 to
   * 2131298054, with each name one above the name before it.
   */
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
   * The mtrl_ fields fill 2131298085 through 2131298107 with no gap: 23 fields on 23 values.
   * multiply follows at 2131298108.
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

  public static final int mtrl_picker_text_input_range_end = 2131298104;

  public static final int mtrl_picker_text_input_range_start = 2131298105;

  public static final int mtrl_picker_title_text = 2131298106;

  public static final int mtrl_view_tag_bottom_padding = 2131298107;

  public static final int multiply = 2131298108;

  public static final int name = 2131298112;

  public static final int navigation_bar_item_icon_view = 2131298113;

  public static final int navigation_bar_item_labels_group = 2131298114;

  public static final int navigation_bar_item_large_label_view = 2131298115;

  public static final int navigation_bar_item_small_label_view = 2131298116;

  public static final int navigation_header_container = 2131298117;

  public static final int net_failure_layout = 2131298121;

  public static final int none = 2131298137;

  public static final int normal = 2131298138;

  public static final int notification_background = 2131298140;

  public static final int notification_main_column = 2131298141;

  public static final int notification_main_column_container = 2131298142;

  public static final int nowrap = 2131298144;

  public static final int ocr_take_photo_require_page = 2131298157;

  public static final int off = 2131298158;

  public static final int on = 2131298164;

  public static final int onAttachStateChangeListener = 2131298165;

  public static final int onDateChanged = 2131298166;

  public static final int only_bottom = 2131298168;

  public static final int only_top = 2131298169;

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
   * rb_cancel_store takes 2131298287 in the static block, four above radio at 2131298283.
   * rb_immediately_pay follows at 2131298294.
   */
  public static final int rb_cancel_store;

  public static final int rb_immediately_pay;

  public static final int rbt_cancel_apply;

  public static final int rbt_confirm_region = 2131298318;

  public static final int rbt_go_commodity_manager;

  public static final int rbt_go_pay;

  public static final int rbt_modify_shop_info;

  /**
   * rbt_next_step receives 2131298343, while rbt_previous receives 2131298351. Their value order
   * follows the text order of their names, not the order their names suggest.
   */
  public static final int rbt_next_step;

  public static final int rbt_pay_success;

  public static final int rbt_previous;

  public static final int rbtn_gkd_form_end = 2131298363;

  /**
   * rcl_deposit_pay and rcl_entry_deposit take 2131298369 and 2131298371 in the static block. The
   * literal rcl_region_content follows at 2131298376.
   */
  public static final int rcl_deposit_pay;

  public static final int rcl_entry_deposit;

  public static final int rcl_region_content = 2131298376;

  public static final int rectangles = 2131298382;

  public static final int recycle_share = 2131298384;

  public static final int refreshing_icon = 2131298398;

  public static final int refreshing_image = 2131298399;

  public static final int repeat = 2131298413;

  public static final int reverseSawtooth = 2131298417;

  public static final int rfl_region_name = 2131298431;

  public static final int rfl_search = 2131298432;

  public static final int right = 2131298436;

  public static final int rightToLeft = 2131298438;

  public static final int rightTop_to_leftBottom = 2131298439;

  public static final int right_icon = 2131298440;

  public static final int right_side = 2131298442;

  public static final int riv_sbanner = 2131298444;

  public static final int rlRichpushTitleBar = 2131298445;

  public static final int rl_eldly = 2131298457;

  public static final int rl_permission_notify = 2131298462;

  public static final int rl_permission_toast = 2131298463;

  public static final int rl_root = 2131298469;

  public static final int root = 2131298488;

  /**
   * root holds 2131298488 and rootView holds 2131298489, separate fields one apart.
   */
  public static final int rootView = 2131298489;

  public static final int rounded = 2131298498;

  public static final int row = 2131298499;

  public static final int row_index_key = 2131298500;

  public static final int row_reverse = 2131298501;

  public static final int rv_left_parent = 2131298536;

  public static final int rv_region_result = 2131298567;

  public static final int rv_right_son = 2131298569;

  public static final int rv_search_region = 2131298573;

  public static final int save_non_transition_alpha = 2131298592;

  public static final int save_overlay_view = 2131298593;

  public static final int sawtooth = 2131298594;

  /**
   * scale holds 2131298595, while the capitalised Scale near the top holds 2131296286. Only the
   * letter case tells the two apart.
   */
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

  public static final int search_badge = 2131298609;

  public static final int search_bar = 2131298610;

  /**
   * The search_ fields fill 2131298609 through 2131298619 with no gap, from search_badge to
   * search_voice_btn.
   */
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

  public static final int shortcut = 2131298631;

  public static final int sin = 2131298635;

  public static final int slide = 2131298643;

  public static final int snackbar_action = 2131298648;

  public static final int snackbar_text = 2131298649;

  public static final int socialize_image_view = 2131298652;

  public static final int socialize_text_view = 2131298653;

  public static final int space_around = 2131298657;

  public static final int space_between = 2131298659;

  public static final int space_evenly = 2131298664;

  public static final int spacer = 2131298669;

  public static final int special_effects_controller_view_tag = 2131298670;

  public static final int spline = 2131298672;

  public static final int split_action_bar = 2131298673;

  public static final int spread = 2131298674;

  public static final int spread_inside = 2131298675;

  /**
   * spv_enterprise_propaganda receives 2131298677 in the static block. It lies between
   * spread_inside at 2131298675 and square at 2131298682.
   */
  public static final int spv_enterprise_propaganda;

  public static final int square = 2131298682;

  public static final int src_atop = 2131298683;

  public static final int src_in = 2131298684;

  public static final int src_over = 2131298685;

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

  /**
   * tab_title_bar takes 2131298760 in the static block. It falls between tabMode at 2131298750 and
   * tag_accessibility_actions at 2131298773, so it is not a constant although its neighbours are.
   */
  public static final int tab_title_bar;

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

  /**
   * tb_apply_merchant and tb_deposit_pay receive 2131298791 and 2131298798. The literal
   * tb_iv_left, tb_iv_right and tb_iv_right1 then take 2131298806 to 2131298808.
   */
  public static final int tb_apply_merchant;

  public static final int tb_deposit_pay;

  public static final int tb_iv_left = 2131298806;

  public static final int tb_iv_right = 2131298807;

  public static final int tb_iv_right1 = 2131298808;

  /**
   * tb_pay_success, tb_shop and tb_shop_info take 2131298816, 2131298823 and 2131298828 in the
   * static block. tb_tv_left through tb_tv_title follow on the consecutive literals 2131298833 to
   * 2131298836.
   */
  public static final int tb_pay_success;

  public static final int tb_shop;

  public static final int tb_shop_info;

  public static final int tb_tv_left = 2131298833;

  public static final int tb_tv_right = 2131298834;

  public static final int tb_tv_sub_title = 2131298835;

  public static final int tb_tv_title = 2131298836;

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

  public static final int toyger_camera_container = 2131298896;

  public static final int toyger_container = 2131298897;

  public static final int toyger_face_circle_hole_view = 2131298898;

  public static final int toyger_face_eye_loading_page = 2131298899;

  public static final int toyger_main_page = 2131298900;

  public static final int toyger_photinus_container = 2131298901;

  public static final int transition_current_scene = 2131298904;

  public static final int transition_layout_save = 2131298905;

  public static final int transition_position = 2131298906;

  public static final int transition_scene_layoutid_cache = 2131298907;

  public static final int transition_transform = 2131298908;

  public static final int triangle = 2131298909;

  public static final int tsb_region_tab = 2131298914;

  public static final int tvRichpushTitle = 2131298924;

  public static final int tv_address_cancel = 2131298944;

  public static final int tv_address_ok = 2131298945;

  /**
   * tv_application_requirement_flag (2131298967), tv_apply_success (2131298969) and tv_audit with
   * tv_audit_flag (2131298980 and 2131298981) are all blank finals set in the static block.
   */
  public static final int tv_application_requirement_flag;

  public static final int tv_apply_success;

  public static final int tv_audit;

  public static final int tv_audit_flag;

  public static final int tv_back = 2131298989;

  public static final int tv_cancel = 2131299025;

  /**
   * tv_cancel holds 2131299025 and tv_cancle holds 2131299029. These are distinct fields with
   * distinct values, so a caller gets the id of whichever spelling it names.
   */
  public static final int tv_cancle = 2131299029;

  public static final int tv_close = 2131299062;

  public static final int tv_close_region = 2131299063;

  public static final int tv_company_introduction;

  public static final int tv_confirm = 2131299123;

  public static final int tv_content = 2131299138;

  public static final int tv_deposit_margin;

  public static final int tv_desc = 2131299203;

  public static final int tv_diesel;

  public static final int tv_download = 2131299226;

  public static final int tv_edit_apply_form;

  public static final int tv_edit_apply_form_flag;

  public static final int tv_entry_deposit_tip;

  public static final int tv_error = 2131299242;

  public static final int tv_error_tip = 2131299243;

  public static final int tv_fail_reason;

  public static final int tv_forget_password = 2131299296;

  public static final int tv_gasoline;

  public static final int tv_gkd_form_end_arrow = 2131299313;

  public static final int tv_gkd_form_end_main_text = 2131299314;

  public static final int tv_gkd_form_end_sub_text = 2131299315;

  public static final int tv_gkd_form_head_main_text = 2131299316;

  public static final int tv_gkd_form_head_sub_text = 2131299317;

  public static final int tv_gkd_form_head_time_text = 2131299318;

  public static final int tv_gkd_form_input_end_tip = 2131299319;

  public static final int tv_gkd_form_input_head_text = 2131299320;

  public static final int tv_img_content = 2131299348;

  public static final int tv_info = 2131299361;

  public static final int tv_input_password_tip = 2131299367;

  /**
   * tv_input_paw1 to tv_input_paw6 hold 2131299368 to 2131299373 consecutively. Unlike the
   * accessibility actions, tv_input_paw1 plus n minus 1 does give pawN here; for n = 6 that is
   * 2131299368 + 5 = 2131299373.
   */
  public static final int tv_input_paw1 = 2131299368;

  public static final int tv_input_paw2 = 2131299369;

  public static final int tv_input_paw3 = 2131299370;

  public static final int tv_input_paw4 = 2131299371;

  public static final int tv_input_paw5 = 2131299372;

  public static final int tv_input_paw6 = 2131299373;

  /**
   * tv_key1 to tv_key9 take 2131299385 to 2131299393 in step, so keyN equals tv_key1 plus n minus
   * 1 for n from 1 to 9.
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

  public static final int tv_key_delete = 2131299394;

  /**
   * tv_key_zero does not sit at tv_key1 minus 1. It holds 2131299395, after tv_key_delete at
   * 2131299394, so an offset formula that works for 1 to 9 gives the wrong id for zero.
   */
  public static final int tv_key_zero = 2131299395;

  public static final int tv_load_more_tip = 2131299415;

  public static final int tv_loading = 2131299416;

  public static final int tv_main_business;

  public static final int tv_middle_sub_title = 2131299447;

  public static final int tv_middle_title = 2131299448;

  public static final int tv_modify_tip = 2131299453;

  public static final int tv_name = 2131299466;

  public static final int tv_network_failure = 2131299469;

  public static final int tv_no_data = 2131299484;

  public static final int tv_notification_appName = 2131299488;

  public static final int tv_notification_progressValue = 2131299489;

  public static final int tv_oil_gasoline_type = 2131299511;

  public static final int tv_online_pay;

  public static final int tv_open_capital_account;

  public static final int tv_page = 2131299577;

  public static final int tv_pager = 2131299578;

  public static final int tv_pay_flag;

  public static final int tv_pay_security_deposit;

  public static final int tv_pay_success;

  public static final int tv_pay_way = 2131299587;

  public static final int tv_permission_desc = 2131299598;

  public static final int tv_permission_title = 2131299599;

  public static final int tv_phone = 2131299601;

  public static final int tv_phone_flag;

  public static final int tv_principal_info_flag;

  /**
   * tv_principal_name keeps its literal 2131299634, between the blank finals
   * tv_principal_info_flag (2131299633) and tv_principal_name_flag (2131299635).
   */
  public static final int tv_principal_name = 2131299634;

  public static final int tv_principal_name_flag;

  public static final int tv_progress = 2131299654;

  public static final int tv_refresh_info = 2131299725;

  public static final int tv_region;

  public static final int tv_region_flag;

  public static final int tv_region_result_tip = 2131299730;

  /**
   * tv_remaining_sum_flag and tv_remaining_sum_value receive the adjacent values 2131299740 and
   * 2131299741 in the static block.
   */
  public static final int tv_remaining_sum_flag;

  public static final int tv_remaining_sum_value;

  public static final int tv_right = 2131299761;

  public static final int tv_save = 2131299769;

  public static final int tv_select_region_tip = 2131299792;

  public static final int tv_shareTxt = 2131299816;

  public static final int tv_share_title = 2131299817;

  /**
   * tv_shop_address takes 2131299821. tv_shop_info_flag, tv_shop_logo_flag, tv_shop_name and
   * tv_shop_name_flag then take 2131299827 to 2131299830 consecutively, all in the static block.
   */
  public static final int tv_shop_address;

  public static final int tv_shop_info_flag;

  public static final int tv_shop_logo_flag;

  public static final int tv_shop_name;

  public static final int tv_shop_name_flag;

  public static final int tv_state = 2131299856;

  public static final int tv_store_paid_state;

  public static final int tv_sub_title = 2131299860;

  public static final int tv_tip;

  public static final int tv_tips = 2131299896;

  public static final int tv_title = 2131299897;

  public static final int tv_title_tip = 2131299908;

  public static final int tv_view_info = 2131299952;

  public static final int txt_content = 2131299988;

  public static final int txt_exit = 2131299989;

  public static final int txt_notice = 2131299990;

  public static final int txt_title = 2131299992;

  public static final int type_1 = 2131299993;

  public static final int type_2 = 2131299994;

  /**
   * umeng_back through umeng_web_title fill 2131299995 to 2131300008 without a gap: 14 values for
   * the 14 fields of that run.
   */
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

  public static final int v_gkd_form_input_end_line = 2131300028;

  public static final int v_gkd_form_red_point = 2131300029;

  public static final int v_network_failure_b = 2131300036;

  public static final int v_network_failure_t = 2131300037;

  public static final int v_top = 2131300050;

  public static final int view = 2131300057;

  /**
   * viewPager holds 2131300058 and viewpager holds 2131300171. They differ only in case, so each
   * spelling yields its own id.
   */
  public static final int viewPager = 2131300058;

  /**
   * view_audit_end receives 2131300059 and view_audit_start receives 2131300060, so in each of
   * these end and start pairs the start value is the end value plus one. The same holds for
   * view_edit_apply_form (2131300079 and 2131300080).
   */
  public static final int view_audit_end;

  public static final int view_audit_start;

  public static final int view_edit_apply_form_end;

  public static final int view_edit_apply_form_start;

  public static final int view_loading = 2131300108;

  public static final int view_night_bg = 2131300118;

  public static final int view_offset_helper = 2131300119;

  /**
   * view_pay_end receives 2131300128 and view_pay_start receives 2131300129, again with start one
   * above end.
   */
  public static final int view_pay_end;

  public static final int view_pay_start;

  public static final int view_title_bg = 2131300158;

  public static final int view_tree_lifecycle_owner = 2131300163;

  public static final int view_tree_saved_state_registry_owner = 2131300164;

  public static final int view_tree_view_model_store_owner = 2131300165;

  public static final int viewpager = 2131300171;

  public static final int visible = 2131300172;

  public static final int visible_removing_fragment_view_tag = 2131300173;

  public static final int vp_region_content = 2131300186;

  /**
   * vp_shop takes 2131300187 in the static block, one above vp_region_content at 2131300186.
   */
  public static final int vp_shop;

  public static final int weak = 2131300193;

  /**
   * webView holds 2131300194, web_view holds 2131300197 and webview holds 2131300198. These are
   * three fields whose names differ only by case or an underscore.
   */
  public static final int webView = 2131300194;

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

  public static final int wv_area = 2131300214;

  public static final int wv_city = 2131300215;

  public static final int wv_province = 2131300218;

  /**
   * zero_corner_chip holds the largest value here, 2131300221. Integer.MAX_VALUE is 2147483647,
   * which leaves 16183426 of headroom, so adding more than that to this id in int arithmetic wraps
   * to a negative number.
   */
  public static final int zero_corner_chip = 2131300221;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Every field declared without an initializer must be assigned exactly once in this block, or
    // compilation fails. The block holds 102 assignments, one per such field, running top to
    // bottom in rising value order. No assignment reads another field, so reordering them changes
    // no result.
    cb_diesel = 2131296506;
    cb_gasoline = 2131296507;
    cb_pay_way = 2131296514;
    cl_application_requirement = 2131296561;
    cl_apply_flow = 2131296562;
    cl_principal_info = 2131296648;
    cl_shop_info = 2131296680;
    cl_shop_logo = 2131296681;
    cl_show_info = 2131296685;
    cl_store_paid_state = 2131296688;
    et_phone = 2131296879;
    et_principal_name = 2131296883;
    et_shop_address = 2131296889;
    et_shop_name = 2131296890;
    fl_apply_merchant_info = 2131296915;
    fl_apply_page = 2131296916;
    fl_apply_success = 2131296917;
    fl_audit = 2131296918;
    fl_container = 2131296937;
    fl_edit_apply_form = 2131296941;
    fl_entry_deposit = 2131296942;
    fl_pay_security_deposit = 2131296977;
    ift_open_capital_account = 2131297262;
    ift_rmb_flag = 2131297280;
    ift_rmb_value = 2131297281;
    iv_audit_result = 2131297351;
    iv_capital_status = 2131297368;
    iv_deposit_bg = 2131297428;
    iv_online_pay = 2131297519;
    iv_select_region = 2131297577;
    iv_select_shop_log = 2131297579;
    iv_select_shop_logo_flag = 2131297580;
    iv_shop_logo = 2131297586;
    line_1 = 2131297691;
    line_2 = 2131297692;
    line_3 = 2131297693;
    line_main_business = 2131297718;
    line_money = 2131297722;
    line_principal_name = 2131297731;
    line_region = 2131297733;
    line_shop = 2131297740;
    line_shop_name = 2131297741;
    ll_capital_tip = 2131297782;
    ll_company_introduction = 2131297807;
    ll_modify = 2131297872;
    // rb_cancel_store at 2131298287 follows ll_modify at 2131297872 in this block. The values
    // skipped between them belong to the literal-valued fields declared in between.
    rb_cancel_store = 2131298287;
    rb_immediately_pay = 2131298294;
    rbt_cancel_apply = 2131298315;
    rbt_go_commodity_manager = 2131298333;
    rbt_go_pay = 2131298337;
    rbt_modify_shop_info = 2131298342;
    rbt_next_step = 2131298343;
    rbt_pay_success = 2131298350;
    rbt_previous = 2131298351;
    rcl_deposit_pay = 2131298369;
    rcl_entry_deposit = 2131298371;
    spv_enterprise_propaganda = 2131298677;
    // tab_title_bar is the only tab_ field assigned here; tabMode keeps its literal in the
    // declaration.
    tab_title_bar = 2131298760;
    tb_apply_merchant = 2131298791;
    tb_deposit_pay = 2131298798;
    tb_pay_success = 2131298816;
    tb_shop = 2131298823;
    tb_shop_info = 2131298828;
    tv_application_requirement_flag = 2131298967;
    tv_apply_success = 2131298969;
    tv_audit = 2131298980;
    tv_audit_flag = 2131298981;
    tv_company_introduction = 2131299114;
    tv_deposit_margin = 2131299200;
    tv_diesel = 2131299213;
    tv_edit_apply_form = 2131299229;
    tv_edit_apply_form_flag = 2131299230;
    tv_entry_deposit_tip = 2131299241;
    tv_fail_reason = 2131299252;
    tv_gasoline = 2131299301;
    tv_main_business = 2131299431;
    tv_online_pay = 2131299532;
    tv_open_capital_account = 2131299542;
    tv_pay_flag = 2131299581;
    tv_pay_security_deposit = 2131299583;
    tv_pay_success = 2131299584;
    tv_phone_flag = 2131299603;
    tv_principal_info_flag = 2131299633;
    tv_principal_name_flag = 2131299635;
    tv_region = 2131299727;
    tv_region_flag = 2131299728;
    tv_remaining_sum_flag = 2131299740;
    tv_remaining_sum_value = 2131299741;
    tv_shop_address = 2131299821;
    tv_shop_info_flag = 2131299827;
    tv_shop_logo_flag = 2131299828;
    tv_shop_name = 2131299829;
    tv_shop_name_flag = 2131299830;
    tv_store_paid_state = 2131299859;
    tv_tip = 2131299894;
    // The end fields of each start and end pair are assigned before the start fields, matching
    // value order: view_audit_end 2131300059 before view_audit_start 2131300060.
    view_audit_end = 2131300059;
    view_audit_start = 2131300060;
    view_edit_apply_form_end = 2131300079;
    view_edit_apply_form_start = 2131300080;
    view_pay_end = 2131300128;
    view_pay_start = 2131300129;
    // vp_shop is the last assignment. Once this line runs, every field in the class holds its
    // final value.
    vp_shop = 2131300187;
  }
}
