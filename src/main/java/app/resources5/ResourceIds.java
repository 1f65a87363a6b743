/*
 * Holds a fixed table of named int identifiers for other code to read. Each entry is a public
 * static final int; four of them are assigned in the static initializer at the end and the rest
 * inline. Values rise in declaration order and no two are equal, but they are not contiguous, so
 * no id should be computed from another.
 */
package app.resources5;

/**
 * The class is final and has only static fields, so it is used by name and never subclassed. Java
 * still supplies an implicit public no-argument constructor because none is declared.
 */
public final class ResourceIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, so javac copies
     * the number into every class that reads it. A changed value here reaches only code that is
     * recompiled, and reading the constant does not initialize this class. Such constants may also
     * appear as switch case labels.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

    public static final int abc_background_cache_hint_selector_material_light = 2131099651;

    public static final int abc_btn_colored_borderless_text_material = 2131099652;

    public static final int abc_btn_colored_text_material = 2131099653;

    public static final int abc_color_highlight_material = 2131099654;

    public static final int abc_decor_view_status_guard = 2131099655;

    public static final int abc_decor_view_status_guard_light = 2131099656;

    public static final int abc_hint_foreground_material_dark = 2131099657;

    public static final int abc_hint_foreground_material_light = 2131099658;

    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    public static final int abc_primary_text_material_dark = 2131099661;

    public static final int abc_primary_text_material_light = 2131099662;

    public static final int abc_search_url_text = 2131099663;

    public static final int abc_search_url_text_normal = 2131099664;

    public static final int abc_search_url_text_pressed = 2131099665;

    public static final int abc_search_url_text_selected = 2131099666;

    public static final int abc_secondary_text_material_dark = 2131099667;

    public static final int abc_secondary_text_material_light = 2131099668;

    public static final int abc_tint_btn_checkable = 2131099669;

    public static final int abc_tint_default = 2131099670;

    public static final int abc_tint_edittext = 2131099671;

    public static final int abc_tint_seek_thumb = 2131099672;

    public static final int abc_tint_spinner = 2131099673;

    public static final int abc_tint_switch_track = 2131099674;

    public static final int accent_material_dark = 2131099675;

    public static final int accent_material_light = 2131099676;

    /**
     * Values jump here from 2131099676 to 2131099708. The numbers in between are not declared in
     * this class, so ids cannot be assumed contiguous across groups.
     */
    public static final int androidx_core_ripple_material_light = 2131099708;

    public static final int androidx_core_secondary_text_default_material_light = 2131099709;

    public static final int background_floating_material_dark = 2131099713;

    public static final int background_floating_material_light = 2131099714;

    public static final int background_material_dark = 2131099715;

    public static final int background_material_light = 2131099716;

    public static final int bright_foreground_disabled_material_dark = 2131099741;

    public static final int bright_foreground_disabled_material_light = 2131099742;

    public static final int bright_foreground_inverse_material_dark = 2131099743;

    public static final int bright_foreground_inverse_material_light = 2131099744;

    public static final int bright_foreground_material_dark = 2131099745;

    public static final int bright_foreground_material_light = 2131099746;

    public static final int button_material_dark = 2131099747;

    public static final int button_material_light = 2131099748;

    public static final int cardview_dark_background = 2131099749;

    public static final int cardview_light_background = 2131099750;

    public static final int cardview_shadow_end_color = 2131099751;

    public static final int cardview_shadow_start_color = 2131099752;

    public static final int checkbox_themeable_attribute_color = 2131099793;

    public static final int design_bottom_navigation_shadow_color = 2131099842;

    public static final int design_box_stroke_color = 2131099843;

    public static final int design_dark_default_color_background = 2131099844;

    public static final int design_dark_default_color_error = 2131099845;

    public static final int design_dark_default_color_on_background = 2131099846;

    public static final int design_dark_default_color_on_error = 2131099847;

    public static final int design_dark_default_color_on_primary = 2131099848;

    public static final int design_dark_default_color_on_secondary = 2131099849;

    public static final int design_dark_default_color_on_surface = 2131099850;

    public static final int design_dark_default_color_primary = 2131099851;

    public static final int design_dark_default_color_primary_dark = 2131099852;

    public static final int design_dark_default_color_primary_variant = 2131099853;

    public static final int design_dark_default_color_secondary = 2131099854;

    public static final int design_dark_default_color_secondary_variant = 2131099855;

    public static final int design_dark_default_color_surface = 2131099856;

    public static final int design_default_color_background = 2131099857;

    public static final int design_default_color_error = 2131099858;

    public static final int design_default_color_on_background = 2131099859;

    public static final int design_default_color_on_error = 2131099860;

    public static final int design_default_color_on_primary = 2131099861;

    public static final int design_default_color_on_secondary = 2131099862;

    public static final int design_default_color_on_surface = 2131099863;

    public static final int design_default_color_primary = 2131099864;

    public static final int design_default_color_primary_dark = 2131099865;

    public static final int design_default_color_primary_variant = 2131099866;

    public static final int design_default_color_secondary = 2131099867;

    public static final int design_default_color_secondary_variant = 2131099868;

    public static final int design_default_color_surface = 2131099869;

    public static final int design_error = 2131099870;

    public static final int design_fab_shadow_end_color = 2131099871;

    public static final int design_fab_shadow_mid_color = 2131099872;

    public static final int design_fab_shadow_start_color = 2131099873;

    public static final int design_fab_stroke_end_inner_color = 2131099874;

    public static final int design_fab_stroke_end_outer_color = 2131099875;

    public static final int design_fab_stroke_top_inner_color = 2131099876;

    public static final int design_fab_stroke_top_outer_color = 2131099877;

    public static final int design_icon_tint = 2131099878;

    public static final int design_snackbar_background_color = 2131099879;

    public static final int dim_foreground_disabled_material_dark = 2131099889;

    public static final int dim_foreground_disabled_material_light = 2131099890;

    public static final int dim_foreground_material_dark = 2131099891;

    public static final int dim_foreground_material_light = 2131099892;

    public static final int error_color_material_dark = 2131099924;

    public static final int error_color_material_light = 2131099925;

    public static final int foreground_material_dark = 2131099927;

    public static final int foreground_material_light = 2131099928;

    public static final int highlighted_text_material_dark = 2131099958;

    public static final int highlighted_text_material_light = 2131099959;

    /**
     * A run of consecutive values starts here and continues unbroken, one step per entry, through
     * notification_icon_bg_color.
     */
    public static final int material_blue_grey_800 = 2131100019;

    public static final int material_blue_grey_900 = 2131100020;

    public static final int material_blue_grey_950 = 2131100021;

    public static final int material_cursor_color = 2131100022;

    public static final int material_deep_teal_200 = 2131100023;

    public static final int material_deep_teal_500 = 2131100024;

    public static final int material_grey_100 = 2131100025;

    public static final int material_grey_300 = 2131100026;

    public static final int material_grey_50 = 2131100027;

    public static final int material_grey_600 = 2131100028;

    public static final int material_grey_800 = 2131100029;

    public static final int material_grey_850 = 2131100030;

    public static final int material_grey_900 = 2131100031;

    public static final int material_on_background_disabled = 2131100032;

    public static final int material_on_background_emphasis_high_type = 2131100033;

    public static final int material_on_background_emphasis_medium = 2131100034;

    public static final int material_on_primary_disabled = 2131100035;

    public static final int material_on_primary_emphasis_high_type = 2131100036;

    public static final int material_on_primary_emphasis_medium = 2131100037;

    public static final int material_on_surface_disabled = 2131100038;

    public static final int material_on_surface_emphasis_high_type = 2131100039;

    public static final int material_on_surface_emphasis_medium = 2131100040;

    public static final int material_on_surface_stroke = 2131100041;

    public static final int material_slider_active_tick_marks_color = 2131100042;

    public static final int material_slider_active_track_color = 2131100043;

    public static final int material_slider_halo_color = 2131100044;

    public static final int material_slider_inactive_tick_marks_color = 2131100045;

    public static final int material_slider_inactive_track_color = 2131100046;

    public static final int material_slider_thumb_color = 2131100047;

    public static final int material_timepicker_button_background = 2131100048;

    public static final int material_timepicker_button_stroke = 2131100049;

    public static final int material_timepicker_clock_text_color = 2131100050;

    public static final int material_timepicker_clockface = 2131100051;

    public static final int material_timepicker_modebutton_tint = 2131100052;

    public static final int mtrl_btn_bg_color_selector = 2131100053;

    public static final int mtrl_btn_ripple_color = 2131100054;

    public static final int mtrl_btn_stroke_color_selector = 2131100055;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100056;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100057;

    public static final int mtrl_btn_text_color_disabled = 2131100058;

    public static final int mtrl_btn_text_color_selector = 2131100059;

    public static final int mtrl_btn_transparent_bg_color = 2131100060;

    public static final int mtrl_calendar_item_stroke_color = 2131100061;

    public static final int mtrl_calendar_selected_range = 2131100062;

    public static final int mtrl_card_view_foreground = 2131100063;

    public static final int mtrl_card_view_ripple = 2131100064;

    public static final int mtrl_chip_background_color = 2131100065;

    public static final int mtrl_chip_close_icon_tint = 2131100066;

    public static final int mtrl_chip_surface_color = 2131100067;

    public static final int mtrl_chip_text_color = 2131100068;

    public static final int mtrl_choice_chip_background_color = 2131100069;

    public static final int mtrl_choice_chip_ripple_color = 2131100070;

    public static final int mtrl_choice_chip_text_color = 2131100071;

    public static final int mtrl_error = 2131100072;

    public static final int mtrl_fab_bg_color_selector = 2131100073;

    public static final int mtrl_fab_icon_text_color_selector = 2131100074;

    public static final int mtrl_fab_ripple_color = 2131100075;

    public static final int mtrl_filled_background_color = 2131100076;

    public static final int mtrl_filled_icon_tint = 2131100077;

    public static final int mtrl_filled_stroke_color = 2131100078;

    public static final int mtrl_indicator_text_color = 2131100079;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131100080;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100081;

    public static final int mtrl_navigation_bar_item_tint = 2131100082;

    public static final int mtrl_navigation_bar_ripple_color = 2131100083;

    public static final int mtrl_navigation_item_background_color = 2131100084;

    public static final int mtrl_navigation_item_icon_tint = 2131100085;

    public static final int mtrl_navigation_item_text_color = 2131100086;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100087;

    public static final int mtrl_on_surface_ripple_color = 2131100088;

    public static final int mtrl_outlined_icon_tint = 2131100089;

    public static final int mtrl_outlined_stroke_color = 2131100090;

    public static final int mtrl_popupmenu_overlay_color = 2131100091;

    public static final int mtrl_scrim_color = 2131100092;

    public static final int mtrl_tabs_colored_ripple_color = 2131100093;

    public static final int mtrl_tabs_icon_color_selector = 2131100094;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100095;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100096;

    public static final int mtrl_tabs_ripple_color = 2131100097;

    public static final int mtrl_text_btn_text_color_selector = 2131100098;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100099;

    public static final int mtrl_textinput_disabled_color = 2131100100;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100101;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100102;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100103;

    public static final int notification_action_color_filter = 2131100104;

    public static final int notification_icon_bg_color = 2131100105;

    public static final int primary_dark_material_dark = 2131100151;

    public static final int primary_dark_material_light = 2131100152;

    public static final int primary_material_dark = 2131100153;

    public static final int primary_material_light = 2131100154;

    public static final int primary_text_default_material_dark = 2131100155;

    public static final int primary_text_default_material_light = 2131100156;

    public static final int primary_text_disabled_material_dark = 2131100157;

    public static final int primary_text_disabled_material_light = 2131100158;

    public static final int radiobutton_themeable_attribute_color = 2131100239;

    public static final int ripple_material_dark = 2131100259;

    public static final int ripple_material_light = 2131100260;

    /**
     * This is a blank final with no initializer, so it is not a constant expression. Code reading
     * it loads the field at run time, which triggers this class's initialization, and it cannot be
     * used as a switch case label.
     */
    public static final int search_edit_color;

    public static final int search_hint_color;

    public static final int search_left_icon;

    /**
     * Last of the four blank finals; the compiler rejects the class unless the static block
     * assigns each of them exactly once.
     */
    public static final int search_right_icon;

    /**
     * Inline constants resume here. The four static-block values, 2131100270 to 2131100276, fall
     * between ripple_material_light and this entry, so the ascending order holds.
     */
    public static final int secondary_text_default_material_dark = 2131100277;

    public static final int secondary_text_default_material_light = 2131100278;

    public static final int secondary_text_disabled_material_dark = 2131100279;

    public static final int secondary_text_disabled_material_light = 2131100280;

    public static final int switch_thumb_disabled_material_dark = 2131100383;

    public static final int switch_thumb_disabled_material_light = 2131100384;

    public static final int switch_thumb_material_dark = 2131100385;

    public static final int switch_thumb_material_light = 2131100386;

    public static final int switch_thumb_normal_material_dark = 2131100387;

    public static final int switch_thumb_normal_material_light = 2131100388;

    public static final int test_mtrl_calendar_day = 2131100407;

    public static final int test_mtrl_calendar_day_selected = 2131100408;

    public static final int tooltip_background_dark = 2131100413;

    /**
     * Largest value declared here; every id in the class lies between 2131099650 and 2131100414.
     */
    public static final int tooltip_background_light = 2131100414;

    static {
        search_edit_color = 2131100270;
        search_hint_color = 2131100271;
        // 2131100272 to 2131100274 are skipped; no field in this class uses them.
        search_left_icon = 2131100275;
        search_right_icon = 2131100276;
    }
}
