/*
 * Holds integer id constants. Of these, setRightSrcVisibility reads only fm_iv_right, which it
 * passes to findViewById on a PublicForm. Each value is strictly larger than the one above it, so
 * no two constants share a value. The values leave gaps, though, and their order is not the order
 * of the names, so no id should be derived from another by adding an offset or by its position in
 * this list.
 */
package app.res9;

public final class ViewIds {

    /**
     * BOTTOM_END and BOTTOM_START take adjacent values, but the next constant jumps ahead by
     * thirteen, the first of many gaps in this list.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * Upper-case names come before lower-case ones only because their values are smaller;
     * placement in this class follows value, not spelling.
     */
    public static final int NO_DEBUG = 0x7f0a000f;

    public static final int SHOW_ALL = 0x7f0a0015;

    public static final int SHOW_PATH = 0x7f0a0016;

    public static final int SHOW_PROGRESS = 0x7f0a0017;

    public static final int TOP_END = 0x7f0a0021;

    public static final int TOP_START = 0x7f0a0022;

    /**
     * After TOP_START the values skip six numbers before accelerate, and then continue one apart
     * into the accessibility group.
     */
    public static final int accelerate = 0x7f0a0029;

    public static final int accessibility_action_clickable_span = 0x7f0a002a;

    /**
     * The thirty-two accessibility_custom_action constants fill 0x7f0a002b to 0x7f0a004a with no
     * gap, but in string order (_0, _1, _10 … _19, _2, _20 …). An index therefore does not map to
     * base plus index. For example, base plus 2 is 0x7f0a002d, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a0037. Code that
     * picks one of these by number needs an explicit table.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002b;

    public static final int accessibility_custom_action_1 = 0x7f0a002c;

    public static final int accessibility_custom_action_10 = 0x7f0a002d;

    public static final int accessibility_custom_action_11 = 0x7f0a002e;

    public static final int accessibility_custom_action_12 = 0x7f0a002f;

    public static final int accessibility_custom_action_13 = 0x7f0a0030;

    public static final int accessibility_custom_action_14 = 0x7f0a0031;

    public static final int accessibility_custom_action_15 = 0x7f0a0032;

    public static final int accessibility_custom_action_16 = 0x7f0a0033;

    public static final int accessibility_custom_action_17 = 0x7f0a0034;

    public static final int accessibility_custom_action_18 = 0x7f0a0035;

    public static final int accessibility_custom_action_19 = 0x7f0a0036;

    /**
     * Here the string order shows plainly: _2 comes after _19 and takes the next value,
     * 0x7f0a0037, not the third slot of the group.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0037;

    public static final int accessibility_custom_action_20 = 0x7f0a0038;

    public static final int accessibility_custom_action_21 = 0x7f0a0039;

    public static final int accessibility_custom_action_22 = 0x7f0a003a;

    public static final int accessibility_custom_action_23 = 0x7f0a003b;

    public static final int accessibility_custom_action_24 = 0x7f0a003c;

    public static final int accessibility_custom_action_25 = 0x7f0a003d;

    public static final int accessibility_custom_action_26 = 0x7f0a003e;

    public static final int accessibility_custom_action_27 = 0x7f0a003f;

    public static final int accessibility_custom_action_28 = 0x7f0a0040;

    public static final int accessibility_custom_action_29 = 0x7f0a0041;

    public static final int accessibility_custom_action_3 = 0x7f0a0042;

    public static final int accessibility_custom_action_30 = 0x7f0a0043;

    public static final int accessibility_custom_action_31 = 0x7f0a0044;

    public static final int accessibility_custom_action_4 = 0x7f0a0045;

    public static final int accessibility_custom_action_5 = 0x7f0a0046;

    public static final int accessibility_custom_action_6 = 0x7f0a0047;

    public static final int accessibility_custom_action_7 = 0x7f0a0048;

    public static final int accessibility_custom_action_8 = 0x7f0a0049;

    public static final int accessibility_custom_action_9 = 0x7f0a004a;

    /**
     * The seventeen constants from action_bar to action_text run one apart from 0x7f0a004f to
     * 0x7f0a005f. The value 0x7f0a0060 is then skipped before actions.
     */
    public static final int action_bar = 0x7f0a004f;

    public static final int action_bar_activity_content = 0x7f0a0050;

    public static final int action_bar_container = 0x7f0a0051;

    public static final int action_bar_root = 0x7f0a0052;

    public static final int action_bar_spinner = 0x7f0a0053;

    public static final int action_bar_subtitle = 0x7f0a0054;

    public static final int action_bar_title = 0x7f0a0055;

    public static final int action_container = 0x7f0a0056;

    public static final int action_context_bar = 0x7f0a0057;

    public static final int action_divider = 0x7f0a0058;

    public static final int action_image = 0x7f0a0059;

    public static final int action_menu_divider = 0x7f0a005a;

    public static final int action_menu_presenter = 0x7f0a005b;

    public static final int action_mode_bar = 0x7f0a005c;

    public static final int action_mode_bar_stub = 0x7f0a005d;

    public static final int action_mode_close_button = 0x7f0a005e;

    public static final int action_text = 0x7f0a005f;

    public static final int actions = 0x7f0a0061;

    public static final int activity_chooser_view_content = 0x7f0a0064;

    /**
     * From add onward, the values come in short runs with gaps between them; for example,
     * alertTitle and aligned are adjacent, and animateToEnd follows after a gap of five.
     */
    public static final int add = 0x7f0a0065;

    public static final int alertTitle = 0x7f0a0068;

    public static final int aligned = 0x7f0a0069;

    public static final int animateToEnd = 0x7f0a006f;

    public static final int animateToStart = 0x7f0a0070;

    public static final int arc = 0x7f0a0075;

    public static final int asConfigured = 0x7f0a0076;

    public static final int async = 0x7f0a0079;

    public static final int auto = 0x7f0a008c;

    public static final int autoComplete = 0x7f0a008d;

    public static final int autoCompleteToEnd = 0x7f0a008e;

    public static final int autoCompleteToStart = 0x7f0a008f;

    public static final int barrier = 0x7f0a0095;

    public static final int baseline = 0x7f0a0098;

    public static final int blocking = 0x7f0a00a0;

    public static final int bottom = 0x7f0a00a1;

    public static final int bounce = 0x7f0a00a3;

    public static final int buttonPanel = 0x7f0a00ea;

    public static final int cancel_button = 0x7f0a00f4;

    public static final int center = 0x7f0a010d;

    public static final int chain = 0x7f0a0116;

    public static final int checkbox = 0x7f0a011d;

    public static final int checked = 0x7f0a011e;

    /**
     * chip, chip1, chip2, chip3 and chip_group take five consecutive values, with chip_group
     * placed after chip3.
     */
    public static final int chip = 0x7f0a011f;

    public static final int chip1 = 0x7f0a0120;

    public static final int chip2 = 0x7f0a0121;

    public static final int chip3 = 0x7f0a0122;

    public static final int chip_group = 0x7f0a0123;

    public static final int chronometer = 0x7f0a0124;

    public static final int circle_center = 0x7f0a0125;

    /**
     * clear_icon follows circle_center after a gap of 160 values, the largest gap so far, so size
     * of gap says nothing about how the names relate.
     */
    public static final int clear_icon = 0x7f0a01c6;

    public static final int clear_text = 0x7f0a01c7;

    public static final int clockwise = 0x7f0a01ca;

    public static final int confirm_button = 0x7f0a01da;

    public static final int container = 0x7f0a01e4;

    public static final int content = 0x7f0a01e5;

    public static final int contentPanel = 0x7f0a01e6;

    public static final int contiguous = 0x7f0a01e9;

    public static final int coordinator = 0x7f0a01eb;

    public static final int cos = 0x7f0a01ed;

    public static final int counterclockwise = 0x7f0a01f0;

    public static final int custom = 0x7f0a01f2;

    public static final int customPanel = 0x7f0a01f3;

    public static final int cut = 0x7f0a01f4;

    public static final int dataBinding = 0x7f0a01fc;

    public static final int date_picker_actions = 0x7f0a01fd;

    public static final int decelerate = 0x7f0a01fe;

    public static final int decelerateAndComplete = 0x7f0a01ff;

    public static final int decor_content_parent = 0x7f0a0203;

    public static final int default_activity_button = 0x7f0a0204;

    public static final int deltaRelative = 0x7f0a0205;

    public static final int design_bottom_sheet = 0x7f0a0208;

    public static final int design_menu_item_action_area = 0x7f0a0209;

    public static final int design_menu_item_action_area_stub = 0x7f0a020a;

    public static final int design_menu_item_text = 0x7f0a020b;

    public static final int design_navigation_view = 0x7f0a020c;

    public static final int dialog_button = 0x7f0a020e;

    public static final int disjoint = 0x7f0a0216;

    /**
     * The six drag constants take six consecutive values, from dragDown at 0x7f0a022b to dragUp at
     * 0x7f0a0230.
     */
    public static final int dragDown = 0x7f0a022b;

    public static final int dragEnd = 0x7f0a022c;

    public static final int dragLeft = 0x7f0a022d;

    public static final int dragRight = 0x7f0a022e;

    public static final int dragStart = 0x7f0a022f;

    public static final int dragUp = 0x7f0a0230;

    public static final int dropdown_menu = 0x7f0a0231;

    /**
     * easeIn, easeInOut and easeOut are consecutive, as are edit_query and edit_search just after
     * them.
     */
    public static final int easeIn = 0x7f0a0232;

    public static final int easeInOut = 0x7f0a0233;

    public static final int easeOut = 0x7f0a0234;

    public static final int edit_query = 0x7f0a0239;

    public static final int edit_search = 0x7f0a023a;

    public static final int elastic = 0x7f0a023c;

    public static final int end = 0x7f0a0241;

    public static final int endToStart = 0x7f0a0242;

    public static final int end_single_radio_btn = 0x7f0a0244;

    public static final int end_switch = 0x7f0a0245;

    public static final int end_text = 0x7f0a0246;

    public static final int end_text_arrow = 0x7f0a0247;

    /**
     * et_gkd_form_input_edit stands alone here. The other gkd_form constants sit far apart under
     * iv_, rbtn_, sw_, tv_ and v_ prefixes, so finding all of them takes a search by name, not one
     * block.
     */
    public static final int et_gkd_form_input_edit = 0x7f0a0261;

    public static final int expand_activities_button = 0x7f0a0280;

    public static final int expanded_menu = 0x7f0a0281;

    public static final int fade = 0x7f0a0284;

    public static final int fill = 0x7f0a0288;

    public static final int filled = 0x7f0a028b;

    public static final int fixed = 0x7f0a028e;

    public static final int flip = 0x7f0a0307;

    public static final int floating = 0x7f0a0308;

    /**
     * The eleven fm_ constants lie between 0x7f0a030d and 0x7f0a0328, with gaps, for instance
     * between fm_bm_line and fm_input and again before fm_right_switch.
     */
    public static final int fm_bm_line = 0x7f0a030d;

    public static final int fm_input = 0x7f0a0315;

    public static final int fm_input_del = 0x7f0a0316;

    public static final int fm_iv_left = 0x7f0a0317;

    /**
     * setRightSrcVisibility passes this id to PublicForm.findViewById to reach the right-hand
     * ImageView. If the form's layout has no child with this value, the lookup returns null and
     * the visibility change is skipped without error.
     */
    public static final int fm_iv_right = 0x7f0a0318;

    public static final int fm_right_switch = 0x7f0a031d;

    public static final int fm_right_view = 0x7f0a031e;

    public static final int fm_top_line = 0x7f0a0325;

    public static final int fm_tv_left = 0x7f0a0326;

    public static final int fm_tv_red_point = 0x7f0a0327;

    public static final int fm_tv_right = 0x7f0a0328;

    public static final int forever = 0x7f0a032b;

    public static final int fragment_container_view_tag = 0x7f0a032e;

    public static final int ghost_view = 0x7f0a0345;

    public static final int ghost_view_holder = 0x7f0a0346;

    /**
     * The sixteen welnolin_ constants fill 0x7f0a034c to 0x7f0a035b one apart. They sit between
     * ghost_view_holder and glide_custom_view_target_tag, which again shows that placement follows
     * value.
     */
    public static final int welnolin_community = 0x7f0a034c;

    public static final int welnolin_deal = 0x7f0a034d;

    public static final int welnolin_dynamic = 0x7f0a034e;

    public static final int welnolin_fund = 0x7f0a034f;

    public static final int welnolin_home_news = 0x7f0a0350;

    public static final int welnolin_jiaoyi = 0x7f0a0351;

    public static final int welnolin_kline = 0x7f0a0352;

    public static final int welnolin_live = 0x7f0a0353;

    public static final int welnolin_login = 0x7f0a0354;

    public static final int welnolin_mine = 0x7f0a0355;

    public static final int welnolin_normal = 0x7f0a0356;

    public static final int welnolin_oil = 0x7f0a0357;

    public static final int welnolin_overall = 0x7f0a0358;

    public static final int welnolin_public = 0x7f0a0359;

    public static final int welnolin_release = 0x7f0a035a;

    public static final int welnolin_tittle = 0x7f0a035b;

    public static final int glide_custom_view_target_tag = 0x7f0a035d;

    public static final int gone = 0x7f0a035e;

    public static final int group_divider = 0x7f0a0366;

    public static final int guideline = 0x7f0a0376;

    /**
     * The five head_ constants take 0x7f0a037b and then 0x7f0a037d through 0x7f0a0380, leaving one
     * unused value inside the group.
     */
    public static final int head_image_single_text = 0x7f0a037b;

    public static final int head_multi_big_text = 0x7f0a037d;

    public static final int head_multi_text = 0x7f0a037e;

    public static final int head_rich = 0x7f0a037f;

    public static final int head_single_text = 0x7f0a0380;

    public static final int header_title = 0x7f0a0382;

    public static final int home = 0x7f0a0385;

    public static final int honorRequest = 0x7f0a0387;

    public static final int icon = 0x7f0a0391;

    public static final int icon_group = 0x7f0a0393;

    public static final int ignore = 0x7f0a0414;

    public static final int ignoreRequest = 0x7f0a0415;

    public static final int image = 0x7f0a0418;

    public static final int info = 0x7f0a042a;

    public static final int invisible = 0x7f0a042d;

    public static final int inward = 0x7f0a042e;

    public static final int italic = 0x7f0a0431;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0436;

    /**
     * iv_gkd_form_head_image is the only gkd_form constant in this stretch; its neighbours in
     * value are unrelated names.
     */
    public static final int iv_gkd_form_head_image = 0x7f0a04ad;

    public static final int jumpToEnd = 0x7f0a0565;

    public static final int jumpToStart = 0x7f0a0566;

    public static final int labeled = 0x7f0a056a;

    public static final int layout = 0x7f0a056e;

    public static final int left = 0x7f0a0589;

    public static final int leftToRight = 0x7f0a058b;

    /**
     * line1 and line3 are two values apart, and no line2 constant exists here, so the numbered
     * names do not form a complete sequence.
     */
    public static final int line1 = 0x7f0a0597;

    public static final int line3 = 0x7f0a059a;

    public static final int linear = 0x7f0a05d4;

    public static final int listMode = 0x7f0a05d9;

    public static final int list_item = 0x7f0a05da;

    public static final int masked = 0x7f0a06f2;

    /**
     * The nineteen material_ constants fill 0x7f0a06f5 to 0x7f0a0707 one apart, in name order.
     */
    public static final int material_clock_display = 0x7f0a06f5;

    public static final int material_clock_face = 0x7f0a06f6;

    public static final int material_clock_hand = 0x7f0a06f7;

    public static final int material_clock_period_am_button = 0x7f0a06f8;

    public static final int material_clock_period_pm_button = 0x7f0a06f9;

    public static final int material_clock_period_toggle = 0x7f0a06fa;

    public static final int material_hour_text_input = 0x7f0a06fb;

    public static final int material_hour_tv = 0x7f0a06fc;

    public static final int material_label = 0x7f0a06fd;

    public static final int material_minute_text_input = 0x7f0a06fe;

    public static final int material_minute_tv = 0x7f0a06ff;

    public static final int material_textinput_timepicker = 0x7f0a0700;

    public static final int material_timepicker_cancel_button = 0x7f0a0701;

    public static final int material_timepicker_container = 0x7f0a0702;

    public static final int material_timepicker_edit_text = 0x7f0a0703;

    public static final int material_timepicker_mode_button = 0x7f0a0704;

    public static final int material_timepicker_ok_button = 0x7f0a0705;

    public static final int material_timepicker_view = 0x7f0a0706;

    public static final int material_value_index = 0x7f0a0707;

    public static final int message = 0x7f0a0712;

    public static final int middle = 0x7f0a0717;

    public static final int mini = 0x7f0a0718;

    /**
     * The six month_ constants follow one another from 0x7f0a071a to 0x7f0a071f, and motion_base
     * takes the next value.
     */
    public static final int month_grid = 0x7f0a071a;

    public static final int month_navigation_bar = 0x7f0a071b;

    public static final int month_navigation_fragment_toggle = 0x7f0a071c;

    public static final int month_navigation_next = 0x7f0a071d;

    public static final int month_navigation_previous = 0x7f0a071e;

    public static final int month_title = 0x7f0a071f;

    public static final int motion_base = 0x7f0a0720;

    /**
     * The twenty-three mtrl_ constants fill 0x7f0a0725 to 0x7f0a073b with no gap, and multiply
     * directly follows them.
     */
    public static final int mtrl_anchor_parent = 0x7f0a0725;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0726;

    public static final int mtrl_calendar_days_of_week = 0x7f0a0727;

    public static final int mtrl_calendar_frame = 0x7f0a0728;

    public static final int mtrl_calendar_main_pane = 0x7f0a0729;

    public static final int mtrl_calendar_months = 0x7f0a072a;

    public static final int mtrl_calendar_selection_frame = 0x7f0a072b;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a072c;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a072d;

    public static final int mtrl_card_checked_layer_id = 0x7f0a072e;

    public static final int mtrl_child_content_container = 0x7f0a072f;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0730;

    public static final int mtrl_motion_snapshot_view = 0x7f0a0731;

    public static final int mtrl_picker_fullscreen = 0x7f0a0732;

    public static final int mtrl_picker_header = 0x7f0a0733;

    public static final int mtrl_picker_header_selection_text = 0x7f0a0734;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0735;

    public static final int mtrl_picker_header_toggle = 0x7f0a0736;

    public static final int mtrl_picker_text_input_date = 0x7f0a0737;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a0738;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0739;

    public static final int mtrl_picker_title_text = 0x7f0a073a;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a073b;

    public static final int multiply = 0x7f0a073c;

    /**
     * The five navigation_ constants take five consecutive values, 0x7f0a0741 to 0x7f0a0745.
     */
    public static final int navigation_bar_item_icon_view = 0x7f0a0741;

    public static final int navigation_bar_item_labels_group = 0x7f0a0742;

    public static final int navigation_bar_item_large_label_view = 0x7f0a0743;

    public static final int navigation_bar_item_small_label_view = 0x7f0a0744;

    public static final int navigation_header_container = 0x7f0a0745;

    /**
     * This is not BindingIds.NONE, which is 0. In this code, only BindingIds constants go to
     * setVariable and only a ViewIds constant goes to findViewById, and mixing the two would pass
     * a wrong id.
     */
    public static final int none = 0x7f0a0759;

    public static final int normal = 0x7f0a075a;

    public static final int notification_background = 0x7f0a075c;

    public static final int notification_main_column = 0x7f0a075d;

    public static final int notification_main_column_container = 0x7f0a075e;

    public static final int off = 0x7f0a076e;

    public static final int on = 0x7f0a0774;

    public static final int onAttachStateChangeListener = 0x7f0a0775;

    public static final int onDateChanged = 0x7f0a0776;

    public static final int outline = 0x7f0a0784;

    public static final int outward = 0x7f0a0785;

    public static final int packed = 0x7f0a0787;

    /**
     * From parallax to pathRelative the values run one apart, covering seven constants.
     */
    public static final int parallax = 0x7f0a0789;

    public static final int parent = 0x7f0a078a;

    public static final int parentPanel = 0x7f0a078b;

    public static final int parentRelative = 0x7f0a078c;

    public static final int parent_matrix = 0x7f0a078d;

    public static final int password_toggle = 0x7f0a078e;

    public static final int path = 0x7f0a078f;

    public static final int pathRelative = 0x7f0a0790;

    public static final int percent = 0x7f0a0796;

    public static final int pin = 0x7f0a07c6;

    public static final int position = 0x7f0a07d0;

    public static final int postLayout = 0x7f0a07d1;

    public static final int progress_circular = 0x7f0a07d8;

    public static final int progress_horizontal = 0x7f0a07d9;

    public static final int radio = 0x7f0a07eb;

    /**
     * rbtn_gkd_form_end is another isolated gkd_form constant, with large gaps on both sides.
     */
    public static final int rbtn_gkd_form_end = 0x7f0a083b;

    public static final int rectangles = 0x7f0a084e;

    public static final int reverseSawtooth = 0x7f0a0871;

    public static final int right = 0x7f0a0884;

    public static final int rightToLeft = 0x7f0a0886;

    public static final int right_icon = 0x7f0a0888;

    public static final int right_side = 0x7f0a088a;

    public static final int rounded = 0x7f0a08c2;

    public static final int row_index_key = 0x7f0a08c4;

    public static final int save_non_transition_alpha = 0x7f0a0920;

    public static final int save_overlay_view = 0x7f0a0921;

    public static final int sawtooth = 0x7f0a0922;

    public static final int scale = 0x7f0a0923;

    public static final int screen = 0x7f0a0926;

    public static final int scrollIndicatorDown = 0x7f0a0929;

    public static final int scrollIndicatorUp = 0x7f0a092a;

    public static final int scrollView = 0x7f0a092b;

    public static final int scrollable = 0x7f0a092f;

    /**
     * The eleven search_ constants fill 0x7f0a0931 to 0x7f0a093b one apart, in name order.
     */
    public static final int search_badge = 0x7f0a0931;

    public static final int search_bar = 0x7f0a0932;

    public static final int search_button = 0x7f0a0933;

    public static final int search_close_btn = 0x7f0a0934;

    public static final int search_edit_frame = 0x7f0a0935;

    public static final int search_go_btn = 0x7f0a0936;

    public static final int search_icon = 0x7f0a0937;

    public static final int search_mag_icon = 0x7f0a0938;

    public static final int search_plate = 0x7f0a0939;

    public static final int search_src_text = 0x7f0a093a;

    public static final int search_voice_btn = 0x7f0a093b;

    public static final int select_dialog_listview = 0x7f0a093e;

    public static final int selected = 0x7f0a093f;

    public static final int selection_type = 0x7f0a0940;

    public static final int shortcut = 0x7f0a0947;

    public static final int sin = 0x7f0a094b;

    public static final int slide = 0x7f0a0953;

    public static final int snackbar_action = 0x7f0a0958;

    public static final int snackbar_text = 0x7f0a0959;

    public static final int spacer = 0x7f0a096d;

    public static final int special_effects_controller_view_tag = 0x7f0a096e;

    public static final int spline = 0x7f0a0970;

    public static final int split_action_bar = 0x7f0a0971;

    public static final int spread = 0x7f0a0972;

    public static final int spread_inside = 0x7f0a0973;

    public static final int square = 0x7f0a097a;

    /**
     * src_atop, src_in and src_over take three consecutive values.
     */
    public static final int src_atop = 0x7f0a097b;

    public static final int src_in = 0x7f0a097c;

    public static final int src_over = 0x7f0a097d;

    public static final int standard = 0x7f0a099d;

    /**
     * start, startHorizontal, startToEnd and startVertical are consecutive. staticLayout and
     * staticPostLayout follow after a gap of one value.
     */
    public static final int start = 0x7f0a099f;

    public static final int startHorizontal = 0x7f0a09a0;

    public static final int startToEnd = 0x7f0a09a1;

    public static final int startVertical = 0x7f0a09a2;

    public static final int staticLayout = 0x7f0a09a4;

    public static final int staticPostLayout = 0x7f0a09a5;

    public static final int stop = 0x7f0a09aa;

    public static final int stretch = 0x7f0a09ab;

    public static final int submenuarrow = 0x7f0a09ae;

    public static final int submit_area = 0x7f0a09af;

    /**
     * sw_gkd_form_end is a single gkd_form constant, separated from the next one by a wide gap.
     */
    public static final int sw_gkd_form_end = 0x7f0a09b4;

    public static final int tabMode = 0x7f0a09be;

    /**
     * The thirteen tag_ constants form three runs: four from 0x7f0a09d5, four from 0x7f0a09dc, and
     * five from 0x7f0a09e1. They are not a single block.
     */
    public static final int tag_accessibility_actions = 0x7f0a09d5;

    public static final int tag_accessibility_clickable_spans = 0x7f0a09d6;

    public static final int tag_accessibility_heading = 0x7f0a09d7;

    public static final int tag_accessibility_pane_title = 0x7f0a09d8;

    public static final int tag_on_apply_window_listener = 0x7f0a09dc;

    public static final int tag_on_receive_content_listener = 0x7f0a09dd;

    public static final int tag_on_receive_content_mime_types = 0x7f0a09de;

    public static final int tag_screen_reader_focusable = 0x7f0a09df;

    public static final int tag_state_description = 0x7f0a09e1;

    public static final int tag_transition_group = 0x7f0a09e2;

    public static final int tag_unhandled_key_event_manager = 0x7f0a09e3;

    public static final int tag_unhandled_key_listeners = 0x7f0a09e4;

    public static final int tag_window_insets_animation_callback = 0x7f0a09e5;

    /**
     * The four test_ constants are consecutive, and text takes the very next value.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a0a17;

    public static final int test_checkbox_app_button_tint = 0x7f0a0a18;

    public static final int test_radiobutton_android_button_tint = 0x7f0a0a19;

    public static final int test_radiobutton_app_button_tint = 0x7f0a0a1a;

    public static final int text = 0x7f0a0a1b;

    public static final int text2 = 0x7f0a0a1c;

    public static final int textSpacerNoButtons = 0x7f0a0a1e;

    public static final int textSpacerNoTitle = 0x7f0a0a1f;

    public static final int textWatcher = 0x7f0a0a22;

    public static final int text_input_end_icon = 0x7f0a0a24;

    public static final int text_input_error_icon = 0x7f0a0a25;

    public static final int text_input_start_icon = 0x7f0a0a26;

    /**
     * The six textinput_ constants fill 0x7f0a0a29 to 0x7f0a0a2e one apart.
     */
    public static final int textinput_counter = 0x7f0a0a29;

    public static final int textinput_error = 0x7f0a0a2a;

    public static final int textinput_helper_text = 0x7f0a0a2b;

    public static final int textinput_placeholder = 0x7f0a0a2c;

    public static final int textinput_prefix_text = 0x7f0a0a2d;

    public static final int textinput_suffix_text = 0x7f0a0a2e;

    public static final int time = 0x7f0a0a34;

    public static final int title = 0x7f0a0a38;

    public static final int titleDividerNoCustom = 0x7f0a0a3b;

    public static final int title_template = 0x7f0a0a43;

    public static final int top = 0x7f0a0a4a;

    public static final int topPanel = 0x7f0a0a4b;

    public static final int touch_outside = 0x7f0a0a4f;

    /**
     * The five transition_ constants fill 0x7f0a0a58 to 0x7f0a0a5c, and triangle takes the next
     * value.
     */
    public static final int transition_current_scene = 0x7f0a0a58;

    public static final int transition_layout_save = 0x7f0a0a59;

    public static final int transition_position = 0x7f0a0a5a;

    public static final int transition_scene_layoutid_cache = 0x7f0a0a5b;

    public static final int transition_transform = 0x7f0a0a5c;

    public static final int triangle = 0x7f0a0a5d;

    /**
     * The eight tv_gkd_form constants fill 0x7f0a0bf1 to 0x7f0a0bf8 one apart, after a gap of more
     * than four hundred values.
     */
    public static final int tv_gkd_form_end_arrow = 0x7f0a0bf1;

    public static final int tv_gkd_form_end_main_text = 0x7f0a0bf2;

    public static final int tv_gkd_form_end_sub_text = 0x7f0a0bf3;

    public static final int tv_gkd_form_head_main_text = 0x7f0a0bf4;

    public static final int tv_gkd_form_head_sub_text = 0x7f0a0bf5;

    public static final int tv_gkd_form_head_time_text = 0x7f0a0bf6;

    public static final int tv_gkd_form_input_end_tip = 0x7f0a0bf7;

    public static final int tv_gkd_form_input_head_text = 0x7f0a0bf8;

    public static final int unchecked = 0x7f0a0ea9;

    public static final int uniform = 0x7f0a0eaa;

    public static final int unlabeled = 0x7f0a0eab;

    public static final int up = 0x7f0a0eac;

    /**
     * v_gkd_form_input_end_line and v_gkd_form_red_point are adjacent and are the last gkd_form
     * constants in the class.
     */
    public static final int v_gkd_form_input_end_line = 0x7f0a0ebc;

    public static final int v_gkd_form_red_point = 0x7f0a0ebd;

    public static final int view_offset_helper = 0x7f0a0f17;

    /**
     * The three view_tree constants are consecutive, from 0x7f0a0f43 to 0x7f0a0f45.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0f43;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0f44;

    public static final int view_tree_view_model_store_owner = 0x7f0a0f45;

    public static final int visible = 0x7f0a0f4c;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0f4d;

    /**
     * withinBounds, wrap and wrap_content take three consecutive values.
     */
    public static final int withinBounds = 0x7f0a0f6e;

    public static final int wrap = 0x7f0a0f6f;

    public static final int wrap_content = 0x7f0a0f70;

    /**
     * This is the largest value in the class. It follows wrap_content after twelve unused values.
     */
    public static final int zero_corner_chip = 0x7f0a0f7d;
}
