/*
 * Holds int ids named after colors as public static final fields of one final class with no
 * methods, so callers pass ColorIds.name wherever such an id is expected. The ids share the high
 * 16 bits 0x7F06 and rise with the field names sorted by character code, from 0x7F060000 to
 * 0x7F060327, with no value used twice. Most fields carry a hex literal and so are constant
 * variables. Eight are blank finals that the static block at the end fills in with decimal
 * literals. Reading one of those eight makes the class initialize first and run that block;
 * reading a hex-valued field does not.
 */
package app.ids9;

/** Color resource ids. */
public final class ColorIds {

    /**
     * Names sort by character code, so this capitalized name comes before all the lowercase ones
     * and takes the lowest id, 0x7F060000. Because "end" sorts before "start", the _end member of
     * each _end/_start pair gets the lower id: 0x7F060000 here, against 0x7F060001 on the next
     * field.
     */
    public static final int Talent_gradient_end = 0x7F060000;

    public static final int Talent_gradient_start = 0x7F060001;

    /**
     * From here through accent_material_light the ids run without a break, 0x7F060002 to
     * 0x7F06001C, one step per field in name order. Each value is a plain literal and is not
     * computed from its neighbour, so editing one leaves the others as they are. Keep each value
     * distinct, because no two fields share an id.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7F060002;

    public static final int abc_background_cache_hint_selector_material_light = 0x7F060003;

    public static final int abc_btn_colored_borderless_text_material = 0x7F060004;

    public static final int abc_btn_colored_text_material = 0x7F060005;

    public static final int abc_color_highlight_material = 0x7F060006;

    public static final int abc_decor_view_status_guard = 0x7F060007;

    public static final int abc_decor_view_status_guard_light = 0x7F060008;

    public static final int abc_hint_foreground_material_dark = 0x7F060009;

    public static final int abc_hint_foreground_material_light = 0x7F06000A;

    public static final int abc_primary_text_disable_only_material_dark = 0x7F06000B;

    public static final int abc_primary_text_disable_only_material_light = 0x7F06000C;

    public static final int abc_primary_text_material_dark = 0x7F06000D;

    public static final int abc_primary_text_material_light = 0x7F06000E;

    public static final int abc_search_url_text = 0x7F06000F;

    public static final int abc_search_url_text_normal = 0x7F060010;

    public static final int abc_search_url_text_pressed = 0x7F060011;

    public static final int abc_search_url_text_selected = 0x7F060012;

    public static final int abc_secondary_text_material_dark = 0x7F060013;

    public static final int abc_secondary_text_material_light = 0x7F060014;

    public static final int abc_tint_btn_checkable = 0x7F060015;

    public static final int abc_tint_default = 0x7F060016;

    public static final int abc_tint_edittext = 0x7F060017;

    public static final int abc_tint_seek_thumb = 0x7F060018;

    public static final int abc_tint_spinner = 0x7F060019;

    public static final int abc_tint_switch_track = 0x7F06001A;

    public static final int accent_material_dark = 0x7F06001B;

    public static final int accent_material_light = 0x7F06001C;

    /**
     * The ids jump here from accent_material_light's 0x7F06001C to 0x7F06003C. No field holds any
     * of the 31 values 0x1D to 0x3B. Code that needs a given color must use its field by name.
     * Adding an offset to a neighbouring id does not give the id of the next field.
     */
    public static final int androidx_core_ripple_material_light = 0x7F06003C;

    public static final int androidx_core_secondary_text_default_material_light = 0x7F06003D;

    public static final int aqua_gradient_end = 0x7F06003E;

    public static final int aqua_gradient_start = 0x7F06003F;

    /**
     * This is a smaller skip. aqua_gradient_start is 0x7F06003F and this field is 0x7F060041, so
     * 0x40 is left out. Two fields that sit next to each other in this list need not have ids one
     * apart.
     */
    public static final int background_floating_material_dark = 0x7F060041;

    public static final int background_floating_material_light = 0x7F060042;

    public static final int background_material_dark = 0x7F060043;

    public static final int background_material_light = 0x7F060044;

    public static final int bg_color = 0x7F060048;

    /**
     * bg_color is 0x7F060048 and black is 0x7F06004B, three apart with two values skipped. The
     * black_ and blue_ gradient fields then step by one, except that 0x4E is skipped between
     * black_gradient_start and blue_gradient_end.
     */
    public static final int black = 0x7F06004B;

    public static final int black_gradient_end = 0x7F06004C;

    public static final int black_gradient_start = 0x7F06004D;

    public static final int blue_gradient_end = 0x7F06004F;

    public static final int blue_gradient_end_20 = 0x7F060050;

    public static final int blue_gradient_start = 0x7F060051;

    public static final int blue_gradient_start_20 = 0x7F060052;

    public static final int blue_light_gradient_end = 0x7F060053;

    public static final int blue_light_gradient_start = 0x7F060054;

    public static final int bra_blue_gradient_end = 0x7F060055;

    public static final int bra_blue_gradient_start = 0x7F060056;

    public static final int bra_green_gradient_end = 0x7F060057;

    public static final int bra_green_gradient_start = 0x7F060058;

    public static final int bra_red_gradient_end = 0x7F060059;

    public static final int bra_red_gradient_start = 0x7F06005A;

    public static final int bra_yellow_gradient_end = 0x7F06005B;

    public static final int bra_yellow_gradient_start = 0x7F06005C;

    public static final int bright_foreground_disabled_material_dark = 0x7F06005D;

    public static final int bright_foreground_disabled_material_light = 0x7F06005E;

    public static final int bright_foreground_inverse_material_dark = 0x7F06005F;

    public static final int bright_foreground_inverse_material_light = 0x7F060060;

    public static final int bright_foreground_material_dark = 0x7F060061;

    public static final int bright_foreground_material_light = 0x7F060062;

    public static final int button_material_dark = 0x7F060063;

    public static final int button_material_light = 0x7F060064;

    public static final int cardview_dark_background = 0x7F060065;

    public static final int cardview_light_background = 0x7F060066;

    public static final int cardview_shadow_end_color = 0x7F060067;

    public static final int cardview_shadow_start_color = 0x7F060068;

    /**
     * cardview_shadow_start_color is 0x68 and this field is 0x70, so 0x69 to 0x6F are skipped. The
     * chart_ pairs jump again between colors: blue sits at 0x70/0x71, green at 0x7A/0x7B and red
     * at 0x89/0x8A. Each chart color has to be looked up by its own name.
     */
    public static final int chart_blue_gradient_end = 0x7F060070;

    public static final int chart_blue_gradient_start = 0x7F060071;

    public static final int chart_green_gradient_end = 0x7F06007A;

    public static final int chart_green_gradient_start = 0x7F06007B;

    public static final int chart_red_gradient_end = 0x7F060089;

    public static final int chart_red_gradient_start = 0x7F06008A;

    public static final int checkbox_themeable_attribute_color = 0x7F060091;

    /**
     * Declared with no initializer, so Java requires the static block below to assign it exactly
     * once before class initialization ends. Because it is not a constant variable, it cannot
     * appear as a switch case label or as an annotation element value. It also cannot be used in
     * any other spot that needs a constant expression.
     */
    public static final int color_freeze;

    /**
     * The 0x7F0600A9 here is six above the value the static block gives color_freeze, 0x7F0600A3.
     * The id order still follows the name order, although the two values are written in different
     * bases.
     */
    public static final int color_primary = 0x7F0600A9;

    public static final int color_primary_dark = 0x7F0600AA;

    /**
     * The design_ fields run unbroken from 0x7F0600C2 to 0x7F0600E7. Names with dark_default sort
     * before names with default, so the dark set takes 0xC4 to 0xD0 and the plain default set
     * takes 0xD1 to 0xDD. That is thirteen fields each, with the same suffixes in the same order.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7F0600C2;

    public static final int design_box_stroke_color = 0x7F0600C3;

    public static final int design_dark_default_color_background = 0x7F0600C4;

    public static final int design_dark_default_color_error = 0x7F0600C5;

    public static final int design_dark_default_color_on_background = 0x7F0600C6;

    public static final int design_dark_default_color_on_error = 0x7F0600C7;

    public static final int design_dark_default_color_on_primary = 0x7F0600C8;

    public static final int design_dark_default_color_on_secondary = 0x7F0600C9;

    public static final int design_dark_default_color_on_surface = 0x7F0600CA;

    public static final int design_dark_default_color_primary = 0x7F0600CB;

    public static final int design_dark_default_color_primary_dark = 0x7F0600CC;

    public static final int design_dark_default_color_primary_variant = 0x7F0600CD;

    public static final int design_dark_default_color_secondary = 0x7F0600CE;

    public static final int design_dark_default_color_secondary_variant = 0x7F0600CF;

    public static final int design_dark_default_color_surface = 0x7F0600D0;

    public static final int design_default_color_background = 0x7F0600D1;

    public static final int design_default_color_error = 0x7F0600D2;

    public static final int design_default_color_on_background = 0x7F0600D3;

    public static final int design_default_color_on_error = 0x7F0600D4;

    public static final int design_default_color_on_primary = 0x7F0600D5;

    public static final int design_default_color_on_secondary = 0x7F0600D6;

    public static final int design_default_color_on_surface = 0x7F0600D7;

    public static final int design_default_color_primary = 0x7F0600D8;

    public static final int design_default_color_primary_dark = 0x7F0600D9;

    public static final int design_default_color_primary_variant = 0x7F0600DA;

    public static final int design_default_color_secondary = 0x7F0600DB;

    public static final int design_default_color_secondary_variant = 0x7F0600DC;

    public static final int design_default_color_surface = 0x7F0600DD;

    public static final int design_error = 0x7F0600DE;

    public static final int design_fab_shadow_end_color = 0x7F0600DF;

    public static final int design_fab_shadow_mid_color = 0x7F0600E0;

    public static final int design_fab_shadow_start_color = 0x7F0600E1;

    public static final int design_fab_stroke_end_inner_color = 0x7F0600E2;

    public static final int design_fab_stroke_end_outer_color = 0x7F0600E3;

    public static final int design_fab_stroke_top_inner_color = 0x7F0600E4;

    public static final int design_fab_stroke_top_outer_color = 0x7F0600E5;

    public static final int design_icon_tint = 0x7F0600E6;

    public static final int design_snackbar_background_color = 0x7F0600E7;

    public static final int dialog_card_color = 0x7F0600E8;

    public static final int dialog_dim_text_color = 0x7F0600E9;

    public static final int dialog_light_text_color = 0x7F0600EA;

    public static final int dialog_main_color = 0x7F0600EB;

    public static final int dialog_main_sub_text_color = 0x7F0600EC;

    public static final int dialog_main_text_color = 0x7F0600ED;

    public static final int dialog_secondary_text_color = 0x7F0600EE;

    public static final int dialog_up_card_info_color = 0x7F0600EF;

    public static final int dialog_weak_line_color = 0x7F0600F0;

    public static final int dim_foreground_disabled_material_dark = 0x7F0600F1;

    public static final int dim_foreground_disabled_material_light = 0x7F0600F2;

    public static final int dim_foreground_material_dark = 0x7F0600F3;

    public static final int dim_foreground_material_light = 0x7F0600F4;

    /**
     * The order follows the characters, not the numbers. gray_1, gray_10 and gray_7 take 0x110,
     * 0x111 and 0x112, because a name that is a prefix of another sorts first and "1" sorts before
     * "7". The run starts after a skip from dim_foreground_material_light at 0xF4.
     */
    public static final int emui_color_gray_1 = 0x7F060110;

    public static final int emui_color_gray_10 = 0x7F060111;

    public static final int emui_color_gray_7 = 0x7F060112;

    public static final int error_color_material_dark = 0x7F060114;

    public static final int error_color_material_light = 0x7F060115;

    public static final int foreground_material_dark = 0x7F060117;

    public static final int foreground_material_light = 0x7F060118;

    /**
     * The gold_ fields follow the same text order. The suffixes _10, _5 and _50 rise as 0x122,
     * 0x123 and 0x124 after gold_gradient_end at 0x121. The gold_gradient_start set repeats the
     * pattern: the base name at 0x125, then 0x126 to 0x128.
     */
    public static final int gold_gradient_end = 0x7F060121;

    public static final int gold_gradient_end_10 = 0x7F060122;

    public static final int gold_gradient_end_5 = 0x7F060123;

    public static final int gold_gradient_end_50 = 0x7F060124;

    public static final int gold_gradient_start = 0x7F060125;

    public static final int gold_gradient_start_10 = 0x7F060126;

    public static final int gold_gradient_start_5 = 0x7F060127;

    public static final int gold_gradient_start_50 = 0x7F060128;

    public static final int gold_light_gradient_end = 0x7F060129;

    public static final int gold_light_gradient_start = 0x7F06012A;

    public static final int gold_light_gradient_start_10 = 0x7F06012B;

    /**
     * A _night name sorts right after its base name because the base is its prefix.
     * gray_light_gradient_1_end is 0x12C and its _night form is 0x12D. The start pair follows the
     * same way at 0x12E and 0x12F.
     */
    public static final int gray_light_gradient_1_end = 0x7F06012C;

    public static final int gray_light_gradient_1_end_night = 0x7F06012D;

    public static final int gray_light_gradient_1_start = 0x7F06012E;

    public static final int gray_light_gradient_1_start_night = 0x7F06012F;

    public static final int gray_light_gradient_2_end = 0x7F060130;

    public static final int gray_light_gradient_2_start = 0x7F060131;

    public static final int green_gradient_end = 0x7F060132;

    public static final int green_gradient_start = 0x7F060133;

    public static final int green_light_gradient_end = 0x7F060134;

    public static final int green_light_gradient_start = 0x7F060135;

    public static final int highlighted_text_material_dark = 0x7F060136;

    public static final int highlighted_text_material_light = 0x7F060137;

    public static final int ic_default_bg_color = 0x7F060138;

    public static final int input_box_sub_text_color_20 = 0x7F060139;

    /**
     * The two k_chart_ ids are 0x13A and 0x13B. loading_process_color follows at 0x13D, so 0x13C
     * is skipped.
     */
    public static final int k_chart_green_color_bulk = 0x7F06013A;

    public static final int k_chart_red_color_bulk = 0x7F06013B;

    public static final int loading_process_color = 0x7F06013D;

    /**
     * This is the second of the eight blank finals, again set only in the static block. Its first
     * read from outside the class starts initialization of ColorIds. Its value falls one below
     * main_color_50yellow's, so the blank finals keep the rising order too.
     */
    public static final int main_color;

    public static final int main_color_50yellow = 0x7F060162;

    public static final int main_color_60yellow = 0x7F060163;

    public static final int main_color_65yellow = 0x7F060164;

    public static final int main_color_68yellow = 0x7F060165;

    /**
     * main_color_70 (0x166) comes before main_color_70yellow (0x167), because a name that is a
     * prefix of another sorts first. The same rule puts main_color before all of the main_color_
     * fields.
     */
    public static final int main_color_70 = 0x7F060166;

    public static final int main_color_70yellow = 0x7F060167;

    public static final int main_color_bottom_gray = 0x7F060168;

    public static final int main_color_gray = 0x7F060169;

    public static final int main_color_yellow = 0x7F06016A;

    /**
     * material_ starts at 0x173 after main_color_yellow at 0x16A, skipping 0x16B to 0x172. From
     * here the material_, mtrl_ and notification_ fields run without a break up to 0x1CA.
     */
    public static final int material_blue_grey_800 = 0x7F060173;

    public static final int material_blue_grey_900 = 0x7F060174;

    public static final int material_blue_grey_950 = 0x7F060175;

    public static final int material_cursor_color = 0x7F060176;

    public static final int material_deep_teal_200 = 0x7F060177;

    public static final int material_deep_teal_500 = 0x7F060178;

    public static final int material_grey_100 = 0x7F060179;

    public static final int material_grey_300 = 0x7F06017A;

    public static final int material_grey_50 = 0x7F06017B;

    public static final int material_grey_600 = 0x7F06017C;

    public static final int material_grey_800 = 0x7F06017D;

    public static final int material_grey_850 = 0x7F06017E;

    public static final int material_grey_900 = 0x7F06017F;

    public static final int material_on_background_disabled = 0x7F060180;

    public static final int material_on_background_emphasis_high_type = 0x7F060181;

    public static final int material_on_background_emphasis_medium = 0x7F060182;

    public static final int material_on_primary_disabled = 0x7F060183;

    public static final int material_on_primary_emphasis_high_type = 0x7F060184;

    public static final int material_on_primary_emphasis_medium = 0x7F060185;

    public static final int material_on_surface_disabled = 0x7F060186;

    public static final int material_on_surface_emphasis_high_type = 0x7F060187;

    public static final int material_on_surface_emphasis_medium = 0x7F060188;

    public static final int material_on_surface_stroke = 0x7F060189;

    public static final int material_slider_active_tick_marks_color = 0x7F06018A;

    public static final int material_slider_active_track_color = 0x7F06018B;

    public static final int material_slider_halo_color = 0x7F06018C;

    public static final int material_slider_inactive_tick_marks_color = 0x7F06018D;

    public static final int material_slider_inactive_track_color = 0x7F06018E;

    public static final int material_slider_thumb_color = 0x7F06018F;

    public static final int material_timepicker_button_background = 0x7F060190;

    public static final int material_timepicker_button_stroke = 0x7F060191;

    public static final int material_timepicker_clock_text_color = 0x7F060192;

    public static final int material_timepicker_clockface = 0x7F060193;

    public static final int material_timepicker_modebutton_tint = 0x7F060194;

    public static final int mtrl_btn_bg_color_selector = 0x7F060195;

    public static final int mtrl_btn_ripple_color = 0x7F060196;

    public static final int mtrl_btn_stroke_color_selector = 0x7F060197;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060198;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7F060199;

    public static final int mtrl_btn_text_color_disabled = 0x7F06019A;

    public static final int mtrl_btn_text_color_selector = 0x7F06019B;

    public static final int mtrl_btn_transparent_bg_color = 0x7F06019C;

    public static final int mtrl_calendar_item_stroke_color = 0x7F06019D;

    public static final int mtrl_calendar_selected_range = 0x7F06019E;

    public static final int mtrl_card_view_foreground = 0x7F06019F;

    public static final int mtrl_card_view_ripple = 0x7F0601A0;

    public static final int mtrl_chip_background_color = 0x7F0601A1;

    public static final int mtrl_chip_close_icon_tint = 0x7F0601A2;

    public static final int mtrl_chip_surface_color = 0x7F0601A3;

    public static final int mtrl_chip_text_color = 0x7F0601A4;

    public static final int mtrl_choice_chip_background_color = 0x7F0601A5;

    public static final int mtrl_choice_chip_ripple_color = 0x7F0601A6;

    public static final int mtrl_choice_chip_text_color = 0x7F0601A7;

    public static final int mtrl_error = 0x7F0601A8;

    public static final int mtrl_fab_bg_color_selector = 0x7F0601A9;

    public static final int mtrl_fab_icon_text_color_selector = 0x7F0601AA;

    public static final int mtrl_fab_ripple_color = 0x7F0601AB;

    public static final int mtrl_filled_background_color = 0x7F0601AC;

    public static final int mtrl_filled_icon_tint = 0x7F0601AD;

    public static final int mtrl_filled_stroke_color = 0x7F0601AE;

    public static final int mtrl_indicator_text_color = 0x7F0601AF;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F0601B0;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F0601B1;

    public static final int mtrl_navigation_bar_item_tint = 0x7F0601B2;

    public static final int mtrl_navigation_bar_ripple_color = 0x7F0601B3;

    public static final int mtrl_navigation_item_background_color = 0x7F0601B4;

    public static final int mtrl_navigation_item_icon_tint = 0x7F0601B5;

    public static final int mtrl_navigation_item_text_color = 0x7F0601B6;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0601B7;

    public static final int mtrl_on_surface_ripple_color = 0x7F0601B8;

    public static final int mtrl_outlined_icon_tint = 0x7F0601B9;

    public static final int mtrl_outlined_stroke_color = 0x7F0601BA;

    public static final int mtrl_popupmenu_overlay_color = 0x7F0601BB;

    public static final int mtrl_scrim_color = 0x7F0601BC;

    public static final int mtrl_tabs_colored_ripple_color = 0x7F0601BD;

    public static final int mtrl_tabs_icon_color_selector = 0x7F0601BE;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0601BF;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0601C0;

    public static final int mtrl_tabs_ripple_color = 0x7F0601C1;

    public static final int mtrl_text_btn_text_color_selector = 0x7F0601C2;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7F0601C3;

    public static final int mtrl_textinput_disabled_color = 0x7F0601C4;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0601C5;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0601C6;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F0601C7;

    public static final int notification_action_color_filter = 0x7F0601C8;

    public static final int notification_icon_bg_color = 0x7F0601C9;

    public static final int notification_material_background_media_default_color = 0x7F0601CA;

    /**
     * After notification_material_background_media_default_color at 0x1CA, the next id is 0x1ED
     * here. That skips 34 values, 0x1CB to 0x1EC.
     */
    public static final int orange_gradient_begin = 0x7F0601ED;

    /**
     * This pair uses "begin" instead of "start". Since "begin" sorts before "end", the begin
     * member has the lower id here: 0x1ED against this field's 0x1EE. That is the reverse of the
     * _start/_end pairs.
     */
    public static final int orange_gradient_end = 0x7F0601EE;

    public static final int ow_ui_status_tip_text_color = 0x7F0601EF;

    public static final int pink_gradient_end = 0x7F0601F0;

    public static final int pink_gradient_start = 0x7F0601F1;

    public static final int primary_dark_material_dark = 0x7F0601F7;

    public static final int primary_dark_material_light = 0x7F0601F8;

    public static final int primary_material_dark = 0x7F0601F9;

    public static final int primary_material_light = 0x7F0601FA;

    public static final int primary_text_default_material_dark = 0x7F0601FB;

    public static final int primary_text_default_material_light = 0x7F0601FC;

    public static final int primary_text_disabled_material_dark = 0x7F0601FD;

    public static final int primary_text_disabled_material_light = 0x7F0601FE;

    public static final int process_gradient_end = 0x7F0601FF;

    public static final int process_gradient_start = 0x7F060200;

    /**
     * The public_ fields span 0x201 to 0x23F with breaks. 0x205 to 0x207 are skipped before
     * public_card_arrow_color, 0x20C before public_chart_red, and 0x210 to 0x212 before
     * public_form_bg_color.
     */
    public static final int public_aqua_color = 0x7F060201;

    public static final int public_blue_color = 0x7F060202;

    public static final int public_blue_color_add2_10 = 0x7F060203;

    public static final int public_blue_color_sub2_10 = 0x7F060204;

    public static final int public_card_arrow_color = 0x7F060208;

    public static final int public_card_green_color = 0x7F060209;

    public static final int public_chart_blue = 0x7F06020A;

    public static final int public_chart_green = 0x7F06020B;

    public static final int public_chart_red = 0x7F06020D;

    public static final int public_chart_red_add1 = 0x7F06020E;

    public static final int public_chart_yellow = 0x7F06020F;

    public static final int public_form_bg_color = 0x7F060213;

    public static final int public_form_input_btn_text_color = 0x7F060214;

    public static final int public_form_input_hint_text_color = 0x7F060215;

    public static final int public_form_input_input_tex_color = 0x7F060216;

    public static final int public_form_line_color = 0x7F060217;

    public static final int public_form_main_text_color = 0x7F060218;

    public static final int public_form_red_point_bg_color = 0x7F060219;

    public static final int public_form_red_point_text_color = 0x7F06021A;

    public static final int public_form_sub_text_color = 0x7F06021B;

    /**
     * Digits sort before letters, so _50 and _70 (0x21D, 0x21E) come before add1 and add2 (0x21F,
     * 0x220). Those in turn come before sub1 and sub2 (0x221, 0x222), because "a" sorts before
     * "s". The red family below repeats this at 0x226 to 0x22B.
     */
    public static final int public_green_color = 0x7F06021C;

    public static final int public_green_color_50 = 0x7F06021D;

    public static final int public_green_color_70 = 0x7F06021E;

    public static final int public_green_color_add1 = 0x7F06021F;

    public static final int public_green_color_add2 = 0x7F060220;

    public static final int public_green_color_sub1 = 0x7F060221;

    public static final int public_green_color_sub2 = 0x7F060222;

    public static final int public_orange_color_add1 = 0x7F060223;

    public static final int public_purple_color_add2 = 0x7F060224;

    public static final int public_red_color = 0x7F060225;

    public static final int public_red_color_50 = 0x7F060226;

    public static final int public_red_color_70 = 0x7F060227;

    public static final int public_red_color_add1 = 0x7F060228;

    public static final int public_red_color_add2 = 0x7F060229;

    public static final int public_red_color_sub1 = 0x7F06022A;

    public static final int public_red_color_sub2 = 0x7F06022B;

    public static final int public_touchback_normal = 0x7F06022C;

    public static final int public_touchback_press = 0x7F06022D;

    public static final int public_trans = 0x7F06022E;

    public static final int public_trans_50 = 0x7F06022F;

    public static final int public_trans_60 = 0x7F060230;

    public static final int public_white = 0x7F060231;

    public static final int public_white_20 = 0x7F060232;

    public static final int public_white_50 = 0x7F060233;

    public static final int public_white_70 = 0x7F060234;

    public static final int public_white_80 = 0x7F060235;

    public static final int public_white_90 = 0x7F060236;

    public static final int public_white_95 = 0x7F060237;

    public static final int public_white_color_16 = 0x7F060238;

    public static final int public_white_color_40 = 0x7F060239;

    public static final int public_white_color_60 = 0x7F06023A;

    public static final int public_white_text_color = 0x7F06023B;

    /**
     * public_yellow_color10 (0x23D) and public_yellow_color_10 (0x23E) differ only by one
     * underscore and are separate ids. The one without the underscore comes first because "1"
     * (0x31) sorts before "_" (0x5F).
     */
    public static final int public_yellow_color = 0x7F06023C;

    public static final int public_yellow_color10 = 0x7F06023D;

    public static final int public_yellow_color_10 = 0x7F06023E;

    public static final int public_yellow_color_20 = 0x7F06023F;

    /**
     * After public_yellow_color_20 at 0x23F, the ids skip 0x240 to 0x242. rsi1, rsi12 and rsi13
     * then take 0x243 to 0x245, the shorter name first as a prefix of the others.
     */
    public static final int qo_indi_rsi1 = 0x7F060243;

    public static final int qo_indi_rsi12 = 0x7F060244;

    public static final int qo_indi_rsi13 = 0x7F060245;

    public static final int qo_nowprice_bg_gray = 0x7F060246;

    public static final int qo_nowprice_bg_green = 0x7F060247;

    public static final int qo_nowprice_bg_red = 0x7F060248;

    public static final int quote_time_more_bg_blue_end = 0x7F060249;

    public static final int quote_time_more_bg_blue_start = 0x7F06024A;

    public static final int quote_time_more_bg_green_end = 0x7F06024B;

    public static final int quote_time_more_bg_green_start = 0x7F06024C;

    public static final int quote_time_more_bg_red_end = 0x7F06024D;

    public static final int quote_time_more_bg_red_start = 0x7F06024E;

    public static final int radiobutton_themeable_attribute_color = 0x7F06024F;

    public static final int red_gradient_end = 0x7F060250;

    public static final int red_gradient_start = 0x7F060251;

    public static final int red_light_gradient_end = 0x7F060252;

    public static final int red_light_gradient_start = 0x7F060253;

    /**
     * red_light_gradient_start is 0x253 and ripple_material_dark is 0x263, so the 15 values 0x254
     * to 0x262 are skipped.
     */
    public static final int ripple_material_dark = 0x7F060263;

    public static final int ripple_material_light = 0x7F060264;

    public static final int search_edit_color = 0x7F06026E;

    public static final int search_hint_color = 0x7F06026F;

    public static final int search_left_icon = 0x7F060273;

    public static final int search_right_icon = 0x7F060274;

    public static final int secondary_text_default_material_dark = 0x7F060275;

    public static final int secondary_text_default_material_light = 0x7F060276;

    public static final int secondary_text_disabled_material_dark = 0x7F060277;

    public static final int secondary_text_disabled_material_light = 0x7F060278;

    public static final int setting_indicator_ma1 = 0x7F060279;

    public static final int setting_indicator_ma2 = 0x7F06027A;

    public static final int setting_indicator_ma3 = 0x7F06027B;

    public static final int setting_indicator_ma4 = 0x7F06027C;

    public static final int setting_indicator_ma5 = 0x7F06027D;

    public static final int setting_indicator_ma6 = 0x7F06027E;

    public static final int setting_indicator_ma7 = 0x7F06027F;

    public static final int setting_indicator_ma8 = 0x7F060280;

    public static final int setting_quota_bbi = 0x7F060281;

    public static final int setting_quota_bias = 0x7F060282;

    public static final int setting_quota_dea = 0x7F060283;

    public static final int setting_quota_dif = 0x7F060284;

    public static final int setting_quota_j = 0x7F060285;

    public static final int setting_quota_low = 0x7F060286;

    /**
     * setting_quota_ma20 (0x287) comes before setting_quota_ma5 (0x288) because "2" sorts before
     * "5". The number inside a name says nothing about where its id falls.
     */
    public static final int setting_quota_ma20 = 0x7F060287;

    public static final int setting_quota_ma5 = 0x7F060288;

    public static final int setting_quota_macd = 0x7F060289;

    public static final int setting_quota_mid = 0x7F06028A;

    public static final int setting_quota_rs1 = 0x7F06028B;

    public static final int setting_quota_up = 0x7F06028C;

    public static final int sk_bg_color = 0x7F06028E;

    public static final int sk_bg_color_dialog = 0x7F06028F;

    public static final int sk_bg_color_pop = 0x7F060290;

    public static final int sk_bg_color_pop_30 = 0x7F060291;

    public static final int sk_bg_color_pop_50 = 0x7F060292;

    public static final int sk_bg_color_pop_75 = 0x7F060293;

    public static final int sk_bg_color_pop_90 = 0x7F060294;

    public static final int sk_blue_color = 0x7F060295;

    public static final int sk_blue_color_add_1 = 0x7F060296;

    public static final int sk_blue_color_sub_1 = 0x7F060297;

    public static final int sk_blue_color_sub_1_10 = 0x7F060298;

    /**
     * sk_blue_color_sub_1_10 is 0x298 and sk_card_color is 0x29D, so 0x299 to 0x29C are skipped.
     */
    public static final int sk_card_color = 0x7F06029D;

    public static final int sk_card_color_30 = 0x7F06029E;

    public static final int sk_card_color_50 = 0x7F06029F;

    public static final int sk_card_color_70 = 0x7F0602A0;

    public static final int sk_card_color_80 = 0x7F0602A1;

    /**
     * This blank final is filled in by the static block. Until class initialization finishes, code
     * that reads it through a static initialization cycle could see 0. Ordinary reads from other
     * classes wait for initialization and get the assigned value.
     */
    public static final int sk_card_infor;

    public static final int sk_card_infor_20 = 0x7F0602A3;

    public static final int sk_card_infor_30 = 0x7F0602A4;

    public static final int sk_card_infor_45 = 0x7F0602A5;

    public static final int sk_card_infor_50 = 0x7F0602A6;

    public static final int sk_card_infor_60 = 0x7F0602A7;

    public static final int sk_card_infor_70 = 0x7F0602A8;

    public static final int sk_card_infor_tag = 0x7F0602A9;

    public static final int sk_card_infor_tag_40 = 0x7F0602AA;

    public static final int sk_card_infor_tag_60 = 0x7F0602AB;

    public static final int sk_card_line = 0x7F0602AC;

    public static final int sk_card_line_50 = 0x7F0602AD;

    public static final int sk_card_press_bg = 0x7F0602AE;

    /**
     * sk_dim_text is a blank final like sk_card_infor. Code that branches on ids with a switch
     * must compare it with if/else, because it is not a constant expression.
     */
    public static final int sk_dim_text;

    public static final int sk_dim_text_10 = 0x7F0602B2;

    public static final int sk_dim_text_30 = 0x7F0602B3;

    public static final int sk_dim_text_50 = 0x7F0602B4;

    public static final int sk_dim_text_70 = 0x7F0602B5;

    public static final int sk_dim_text_90 = 0x7F0602B6;

    public static final int sk_dim_text_96 = 0x7F0602B7;

    /**
     * This blank final sits one above sk_dim_text_96 plus a skipped slot. sk_dim_text_96 is 0x2B7,
     * 0x2B8 is skipped, and sk_light_text_color_70 is 0x2BA. The static block fills the value in
     * between them.
     */
    public static final int sk_light_text;

    public static final int sk_light_text_color_70 = 0x7F0602BA;

    public static final int sk_light_text_color_80 = 0x7F0602BB;

    public static final int sk_main_sub_text = 0x7F0602BC;

    public static final int sk_main_sub_text_20 = 0x7F0602BD;

    public static final int sk_main_sub_text_50 = 0x7F0602BE;

    public static final int sk_main_sub_text_70 = 0x7F0602BF;

    /**
     * This is the last of the four sk_ blank finals. Its value is set in the static block, one
     * above sk_main_sub_text_70 and one below sk_main_text_40.
     */
    public static final int sk_main_text;

    public static final int sk_main_text_40 = 0x7F0602C1;

    public static final int sk_main_text_50 = 0x7F0602C2;

    public static final int sk_main_text_70 = 0x7F0602C3;

    public static final int sk_main_text_75 = 0x7F0602C4;

    public static final int sk_main_text_80 = 0x7F0602C5;

    public static final int sk_navigation_bar = 0x7F0602C6;

    public static final int sk_pop_bg_card_color = 0x7F0602C7;

    public static final int sk_pop_bg_check_main_color = 0x7F0602C8;

    public static final int sk_pop_card_info_color = 0x7F0602C9;

    public static final int sk_pop_card_line = 0x7F0602CA;

    public static final int sk_pop_light_text_color = 0x7F0602CB;

    public static final int sk_pop_main_color = 0x7F0602CC;

    public static final int sk_pop_main_sub_text_color = 0x7F0602CD;

    public static final int sk_pop_main_text_color = 0x7F0602CE;

    public static final int sk_pop_outside_bg = 0x7F0602CF;

    public static final int sk_pop_weak_line_color = 0x7F0602D0;

    public static final int sk_secondary_text = 0x7F0602D1;

    public static final int sk_secondary_text_50 = 0x7F0602D2;

    public static final int sk_secondary_text_80 = 0x7F0602D3;

    public static final int sk_title_bg_color = 0x7F0602D4;

    public static final int sk_title_main_sub_text_color = 0x7F0602D5;

    public static final int sk_title_main_text_color = 0x7F0602D6;

    public static final int sk_water_text = 0x7F0602D7;

    public static final int sk_weak_line = 0x7F0602D8;

    public static final int sk_weak_line_70 = 0x7F0602D9;

    public static final int sk_white_text = 0x7F0602DA;

    public static final int sk_white_text_10 = 0x7F0602DB;

    public static final int sk_white_text_70 = 0x7F0602DC;

    /**
     * sk_white_text_70 is 0x2DC and switch_thumb_disabled_material_dark is 0x2DF, so 0x2DD and
     * 0x2DE are skipped.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7F0602DF;

    public static final int switch_thumb_disabled_material_light = 0x7F0602E0;

    public static final int switch_thumb_material_dark = 0x7F0602E1;

    public static final int switch_thumb_material_light = 0x7F0602E2;

    public static final int switch_thumb_normal_material_dark = 0x7F0602E3;

    public static final int switch_thumb_normal_material_light = 0x7F0602E4;

    public static final int tab_card_color = 0x7F0602E5;

    public static final int tab_card_info = 0x7F0602E6;

    public static final int tab_card_info_tag = 0x7F0602E7;

    public static final int tab_main_card_info = 0x7F0602E8;

    public static final int tab_main_card_info_text = 0x7F0602E9;

    public static final int tab_main_color = 0x7F0602EA;

    public static final int tab_main_color_14 = 0x7F0602EB;

    public static final int tab_main_sub_text_color = 0x7F0602EC;

    public static final int tab_main_text_color = 0x7F0602ED;

    public static final int tab_secondary_text_color = 0x7F0602EE;

    /**
     * tab_secondary_text_color is 0x2EE and tab_weak_line is 0x2F5, so 0x2EF to 0x2F4 are skipped.
     */
    public static final int tab_weak_line = 0x7F0602F5;

    public static final int tab_white_text_color = 0x7F0602F6;

    public static final int test_mtrl_calendar_day = 0x7F0602F7;

    public static final int test_mtrl_calendar_day_selected = 0x7F0602F8;

    public static final int tm = 0x7F0602FA;

    public static final int toast_bg_color = 0x7F0602FB;

    public static final int toast_white_text_color = 0x7F0602FC;

    public static final int tooltip_background_dark = 0x7F0602FD;

    public static final int tooltip_background_light = 0x7F0602FE;

    /**
     * tooltip_background_light is 0x2FE and vip_item_company_cover is 0x312, so the 19 values
     * 0x2FF to 0x311 are skipped.
     */
    public static final int vip_item_company_cover = 0x7F060312;

    public static final int vip_service_bg_color = 0x7F060313;

    public static final int vip_service_text_color = 0x7F060314;

    public static final int webview_progress_color = 0x7F060315;

    public static final int white = 0x7F060316;

    public static final int widget_red_pointer_red_color = 0x7F060317;

    public static final int widget_red_pointer_white_color = 0x7F060318;

    /**
     * This is a blank final set in the static block. Its value sits just below yellow_color_0,
     * because the bare name is a prefix of every yellow_color_ name.
     */
    public static final int yellow_color;

    public static final int yellow_color_0 = 0x7F06031A;

    public static final int yellow_color_10 = 0x7F06031B;

    /**
     * This blank final falls between yellow_color_10 and yellow_color_20 in both name and id, so
     * it is not a constant variable like its neighbours.
     */
    public static final int yellow_color_15;

    public static final int yellow_color_20 = 0x7F06031D;

    public static final int yellow_color_30 = 0x7F06031E;

    public static final int yellow_color_35 = 0x7F06031F;

    /**
     * yellow_color_6 (0x320) follows yellow_color_35 (0x31F) because "6" sorts after "3".
     * yellow_color_60, yellow_color_8 and yellow_color_85 then continue at 0x321 to 0x323.
     */
    public static final int yellow_color_6 = 0x7F060320;

    public static final int yellow_color_60 = 0x7F060321;

    public static final int yellow_color_8 = 0x7F060322;

    public static final int yellow_color_85 = 0x7F060323;

    public static final int yellow_gradient_end = 0x7F060324;

    public static final int yellow_gradient_start = 0x7F060325;

    public static final int yellow_light_gradient_end = 0x7F060326;

    /**
     * This field holds the highest id, 0x7F060327. The ids span 0x7F060000 to 0x7F060327, and many
     * slots in that range are not used.
     */
    public static final int yellow_light_gradient_start = 0x7F060327;

    // Assigned at class initialization, so these are not inlined as compile-time constants.
    static {
        // Java allows each blank final to be assigned once, here, so a second assignment or an
        // unassigned field stops compilation. The lines do not depend on each other, so their
        // order does not matter. 2131099811 minus 2131099648 (0x7F060000) is 163, so the value is
        // 0x7F0600A3, between checkbox_themeable_attribute_color's 0x91 and color_primary's 0xA9.
        color_freeze = 2131099811;
        // 2131100001 is 2131099648 plus 353, which is 0x7F060161, one below main_color_50yellow's
        // 0x7F060162.
        main_color = 2131100001;
        // 2131100322 is 2131099648 plus 674, which is 0x7F0602A2, just below sk_card_infor_20's
        // 0x7F0602A3.
        sk_card_infor = 2131100322;
        // 2131100337 is 2131099648 plus 689, which is 0x7F0602B1. That is one below sk_dim_text_10
        // and leaves 0x2AF and 0x2B0 unused after sk_card_press_bg.
        sk_dim_text = 2131100337;
        // 2131100345 is 2131099648 plus 697, which is 0x7F0602B9, just below
        // sk_light_text_color_70's 0x7F0602BA.
        sk_light_text = 2131100345;
        // 2131100352 is 2131099648 plus 704, which is 0x7F0602C0. That is one past
        // sk_main_sub_text_70's 0x2BF and one before sk_main_text_40's 0x2C1.
        sk_main_text = 2131100352;
        // 2131100441 is 2131099648 plus 793, which is 0x7F060319, between
        // widget_red_pointer_white_color's 0x318 and yellow_color_0's 0x31A.
        yellow_color = 2131100441;
        // 2131100444 is 2131099648 plus 796, which is 0x7F06031C. It fills the one slot between
        // yellow_color_10 at 0x31B and yellow_color_20 at 0x31D.
        yellow_color_15 = 2131100444;
    }
}
