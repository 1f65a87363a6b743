/*
 * Holds int ID constants, one per name, with no methods. No code in this class reads or changes
 * them.
 */
package emoji;

public final class EmojiResourceIds {
    /**
     * Fields that are initialized in their declaration are compile-time constants. Java copies
     * their values into every class that uses them, so changing a value here means those classes
     * must be recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * The names are in string order, so the _10 to _19 entries come between _1 and _2.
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
    public static final int accessibility_custom_action_3 = 2131296322;
    public static final int accessibility_custom_action_30 = 2131296323;
    public static final int accessibility_custom_action_31 = 2131296324;
    public static final int accessibility_custom_action_4 = 2131296325;
    public static final int accessibility_custom_action_5 = 2131296326;
    public static final int accessibility_custom_action_6 = 2131296327;
    public static final int accessibility_custom_action_7 = 2131296328;
    public static final int accessibility_custom_action_8 = 2131296329;
    public static final int accessibility_custom_action_9 = 2131296330;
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
    public static final int actions = 2131296353;
    public static final int activity_chooser_view_content = 2131296356;
    public static final int add = 2131296357;
    public static final int alertTitle = 2131296360;
    public static final int async = 2131296377;
    public static final int blocking = 2131296416;
    public static final int buttonPanel = 2131296490;
    public static final int checkbox = 2131296541;
    public static final int checked = 2131296542;
    public static final int chronometer = 2131296548;
    public static final int content = 2131296741;
    public static final int contentPanel = 2131296742;
    public static final int custom = 2131296754;
    public static final int customPanel = 2131296755;
    public static final int decor_content_parent = 2131296771;
    public static final int default_activity_button = 2131296772;
    public static final int dialog_button = 2131296782;
    public static final int edit_query = 2131296825;
    public static final int expand_activities_button = 2131296896;
    public static final int expanded_menu = 2131296897;
    public static final int forever = 2131297067;
    public static final int fragment_container_view_tag = 2131297070;
    public static final int group_divider = 2131297126;
    public static final int home = 2131297157;
    public static final int icon = 2131297169;
    public static final int icon_group = 2131297171;
    public static final int image = 2131297304;
    public static final int info = 2131297322;
    public static final int italic = 2131297329;

    /**
     * This is a blank final, so it is not a compile-time constant. Other classes read it when they
     * run instead of inlining it, and it cannot be a switch case label.
     */
    public static final int item_iv_face;
    public static final int line1 = 2131297687;
    public static final int line3 = 2131297690;
    public static final int listMode = 2131297753;
    public static final int list_item = 2131297754;

    /**
     * This is a blank final, like item_iv_face, and is assigned in the static block.
     */
    public static final int ll_bottom_indicator;

    public static final int message = 2131298066;
    public static final int multiply = 2131298108;
    public static final int none = 2131298137;
    public static final int normal = 2131298138;
    public static final int notification_background = 2131298140;
    public static final int notification_main_column = 2131298141;
    public static final int notification_main_column_container = 2131298142;
    public static final int off = 2131298158;
    public static final int on = 2131298164;
    public static final int parentPanel = 2131298187;
    public static final int progress_circular = 2131298264;
    public static final int progress_horizontal = 2131298265;
    public static final int radio = 2131298283;
    public static final int right_icon = 2131298440;
    public static final int right_side = 2131298442;
    public static final int screen = 2131298598;
    public static final int scrollIndicatorDown = 2131298601;
    public static final int scrollIndicatorUp = 2131298602;
    public static final int scrollView = 2131298603;
    public static final int search_badge = 2131298609;
    public static final int search_bar = 2131298610;
    public static final int search_button = 2131298611;
    public static final int search_close_btn = 2131298612;
    public static final int search_edit_frame = 2131298613;
    public static final int search_go_btn = 2131298614;
    public static final int search_mag_icon = 2131298616;
    public static final int search_plate = 2131298617;
    public static final int search_src_text = 2131298618;
    public static final int search_voice_btn = 2131298619;
    public static final int select_dialog_listview = 2131298622;
    public static final int shortcut = 2131298631;
    public static final int spacer = 2131298669;
    public static final int special_effects_controller_view_tag = 2131298670;
    public static final int split_action_bar = 2131298673;
    public static final int src_atop = 2131298683;
    public static final int src_in = 2131298684;
    public static final int src_over = 2131298685;
    public static final int submenuarrow = 2131298734;
    public static final int submit_area = 2131298735;
    public static final int tabMode = 2131298750;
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
    public static final int text = 2131298843;
    public static final int text2 = 2131298844;
    public static final int textSpacerNoButtons = 2131298846;
    public static final int textSpacerNoTitle = 2131298847;
    public static final int time = 2131298868;
    public static final int title = 2131298872;
    public static final int titleDividerNoCustom = 2131298875;
    public static final int title_template = 2131298883;
    public static final int topPanel = 2131298891;
    public static final int unchecked = 2131300009;
    public static final int uniform = 2131300010;
    public static final int up = 2131300012;
    public static final int view_tree_lifecycle_owner = 2131300163;
    public static final int view_tree_saved_state_registry_owner = 2131300164;
    public static final int view_tree_view_model_store_owner = 2131300165;
    public static final int visible_removing_fragment_view_tag = 2131300173;
    /**
     * This is also a blank final, assigned in the static block.
     */
    public static final int vp_emoji;
    public static final int wrap_content = 2131300208;

    static {
        item_iv_face = 2131297333;
        ll_bottom_indicator = 2131297768;
        vp_emoji = 2131300179;
    }
}
