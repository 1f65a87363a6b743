/*
 * Holds a flat table of named int identifiers that the rest of the program reads by field name;
 * there are no methods and nothing changes after initialization. Most entries are literals that
 * rise in step with the names' character-by-character order, so a name's place in that order shows
 * where its number sits among its neighbours. Nine entries are blank finals that receive the same
 * kind of literal in the static initializer, and the last three are copied from same-named fields
 * of the imported class. The JVM runs all of these assignments once, in textual order, when the
 * class is first initialized.
 */
package app.ids8;

import com.alnobex.daldario.R;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. An instance would carry no state, because every member is static. Fields set from a plain
 * literal are compile-time constants, and javac copies their values into each class that reads
 * them. After editing such a number, every reader must be recompiled, or it keeps using the old
 * value. Fields assigned in the static initializer further down are not copied this way and are
 * read from this class at run time.
 */
public final class ColorResources {

  /**
   * The numbers follow the names' character-code order, not case-insensitive order. 'T' is 0x54
   * and sorts before 'a' at 0x61, so this capitalised name takes 0x7f060000, ahead of every abc_
   * name. Within a pair, "end" sorts before "start", so each _end field gets the lower number:
   * 0x7f060000 here and 0x7f060001 for the start field on the next line. Don't assume a start id
   * is smaller than its end id.
   */
  public static final int Talent_gradient_end = 0x7f060000;
  public static final int Talent_gradient_start = 0x7f060001;
  /**
   * In each dark/light pair, "dark" sorts before "light", so the dark id is always the lower of
   * two adjacent numbers. Here that is 0x7f060002 against 0x7f060003. The same holds for every
   * _material_dark/_material_light pair in this table.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
  public static final int abc_btn_colored_text_material = 0x7f060005;
  public static final int abc_color_highlight_material = 0x7f060006;
  public static final int abc_decor_view_status_guard = 0x7f060007;
  public static final int abc_decor_view_status_guard_light = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
  public static final int abc_primary_text_material_dark = 0x7f06000d;
  public static final int abc_primary_text_material_light = 0x7f06000e;
  /**
   * A name that is a prefix of others sorts before all of them. That is why the bare
   * abc_search_url_text is 0x7f06000f and its _normal, _pressed and _selected variants follow at
   * 0x7f060010 to 0x7f060012. The same rule places public_white ahead of public_white_20 and
   * sk_main_text ahead of sk_main_text_40.
   */
  public static final int abc_search_url_text = 0x7f06000f;
  public static final int abc_search_url_text_normal = 0x7f060010;
  public static final int abc_search_url_text_pressed = 0x7f060011;
  public static final int abc_search_url_text_selected = 0x7f060012;
  public static final int abc_secondary_text_material_dark = 0x7f060013;
  public static final int abc_secondary_text_material_light = 0x7f060014;
  public static final int abc_tint_btn_checkable = 0x7f060015;
  public static final int abc_tint_default = 0x7f060016;
  public static final int abc_tint_edittext = 0x7f060017;
  public static final int abc_tint_seek_thumb = 0x7f060018;
  public static final int abc_tint_spinner = 0x7f060019;
  public static final int abc_tint_switch_track = 0x7f06001a;
  public static final int accent_material_dark = 0x7f06001b;
  public static final int accent_material_light = 0x7f06001c;
  /**
   * The numbers are not contiguous: 0x7f06001c on the line above is followed by 0x7f06003c here, a
   * jump of 32. So a value for a new name can't be worked out from its neighbours. Take it from
   * the same source as the others, the way the last three fields of this class do.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06003c;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06003d;
  public static final int aqua_gradient_end = 0x7f06003e;
  public static final int aqua_gradient_start = 0x7f06003f;
  public static final int background_floating_material_dark = 0x7f060041;
  public static final int background_floating_material_light = 0x7f060042;
  public static final int background_material_dark = 0x7f060043;
  public static final int background_material_light = 0x7f060044;
  public static final int bg_color = 0x7f060048;
  public static final int black = 0x7f06004b;
  public static final int black_gradient_end = 0x7f06004c;
  public static final int black_gradient_start = 0x7f06004d;
  public static final int blue_gradient_end = 0x7f06004f;
  public static final int blue_gradient_end_20 = 0x7f060050;
  public static final int blue_gradient_start = 0x7f060051;
  public static final int blue_gradient_start_20 = 0x7f060052;
  public static final int blue_light_gradient_end = 0x7f060053;
  public static final int blue_light_gradient_start = 0x7f060054;
  public static final int bra_blue_gradient_end = 0x7f060055;
  public static final int bra_blue_gradient_start = 0x7f060056;
  public static final int bra_green_gradient_end = 0x7f060057;
  public static final int bra_green_gradient_start = 0x7f060058;
  public static final int bra_red_gradient_end = 0x7f060059;
  public static final int bra_red_gradient_start = 0x7f06005a;
  public static final int bra_yellow_gradient_end = 0x7f06005b;
  public static final int bra_yellow_gradient_start = 0x7f06005c;
  public static final int bright_foreground_disabled_material_dark = 0x7f06005d;
  public static final int bright_foreground_disabled_material_light = 0x7f06005e;
  public static final int bright_foreground_inverse_material_dark = 0x7f06005f;
  public static final int bright_foreground_inverse_material_light = 0x7f060060;
  public static final int bright_foreground_material_dark = 0x7f060061;
  public static final int bright_foreground_material_light = 0x7f060062;
  public static final int button_material_dark = 0x7f060063;
  public static final int button_material_light = 0x7f060064;
  public static final int cardview_dark_background = 0x7f060065;
  public static final int cardview_light_background = 0x7f060066;
  public static final int cardview_shadow_end_color = 0x7f060067;
  public static final int cardview_shadow_start_color = 0x7f060068;
  public static final int chart_base_axis_color = 0x7f06006c;
  public static final int chart_base_grid_color = 0x7f06006d;
  public static final int chart_base_high_line_color = 0x7f06006e;
  public static final int chart_blue_choosed = 0x7f06006f;
  public static final int chart_blue_gradient_end = 0x7f060070;
  public static final int chart_blue_gradient_start = 0x7f060071;
  public static final int chart_blue_unChoosed = 0x7f060072;
  public static final int chart_card_line = 0x7f060073;
  public static final int chart_column_choose_color = 0x7f060074;
  /**
   * This blank final and the next one get their numbers in the static initializer: 0x7f060075 and
   * 0x7f060076. Those fit between chart_column_choose_color (0x7f060074) and chart_column_time
   * (0x7f060077), so the ascending order still holds. Being blank finals, they can't serve as
   * switch case labels or annotation values, as the literal fields can.
   */
  public static final int chart_column_mark_blue;
  public static final int chart_column_mark_normal;
  public static final int chart_column_time = 0x7f060077;
  public static final int chart_column_unchoose_color = 0x7f060078;
  public static final int chart_green_gradient_end = 0x7f06007a;
  public static final int chart_green_gradient_start = 0x7f06007b;
  public static final int chart_light_text_color = 0x7f06007c;
  /**
   * Single-digit suffixes sort the same way as text and as numbers. So these six ids run without a
   * break from 0x7f06007d for _0 to 0x7f060082 for _5. That agreement ends once suffixes have
   * different lengths, as the gold and yellow groups further down show.
   */
  public static final int chart_line_color_0 = 0x7f06007d;
  public static final int chart_line_color_1 = 0x7f06007e;
  public static final int chart_line_color_2 = 0x7f06007f;
  public static final int chart_line_color_3 = 0x7f060080;
  public static final int chart_line_color_4 = 0x7f060081;
  public static final int chart_line_color_5 = 0x7f060082;
  public static final int chart_line_column = 0x7f060083;
  public static final int chart_main_color = 0x7f060084;
  public static final int chart_main_text_color = 0x7f060085;
  public static final int chart_mark_bg = 0x7f060086;
  public static final int chart_rang_choose_bg = 0x7f060087;
  public static final int chart_rang_choose_side_color = 0x7f060088;
  public static final int chart_red_gradient_end = 0x7f060089;
  public static final int chart_red_gradient_start = 0x7f06008a;
  public static final int chart_secondary_text_color = 0x7f06008b;
  public static final int checkbox_themeable_attribute_color = 0x7f060091;
  /**
   * '_' is 0x5f and sorts after capital letters such as 'A' (0x41) and 'P' (0x50). So colorAccent,
   * colorPrimary and colorPrimaryDark take 0x7f060098 to 0x7f06009a. color_primary and
   * color_primary_dark come later, at 0x7f0600a9 and 0x7f0600aa. These are separate ids despite
   * the similar names.
   */
  public static final int colorAccent = 0x7f060098;
  public static final int colorPrimary = 0x7f060099;
  public static final int colorPrimaryDark = 0x7f06009a;
  public static final int color_primary = 0x7f0600a9;
  public static final int color_primary_dark = 0x7f0600aa;
  /**
   * "design_dark_" sorts before "design_default_" because 'a' precedes 'e'. Both groups list the
   * same 13 suffixes in the same order, so each dark id here is its non-dark counterpart minus
   * 0xd. For example, design_default_color_error is 0x7f0600d2, and 0x7f0600d2 − 0xd = 0x7f0600c5,
   * which is design_dark_default_color_error. Treat this as a result of the ordering, not a
   * formula to compute ids with.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600c2;
  public static final int design_box_stroke_color = 0x7f0600c3;
  public static final int design_dark_default_color_background = 0x7f0600c4;
  public static final int design_dark_default_color_error = 0x7f0600c5;
  public static final int design_dark_default_color_on_background = 0x7f0600c6;
  public static final int design_dark_default_color_on_error = 0x7f0600c7;
  public static final int design_dark_default_color_on_primary = 0x7f0600c8;
  public static final int design_dark_default_color_on_secondary = 0x7f0600c9;
  public static final int design_dark_default_color_on_surface = 0x7f0600ca;
  public static final int design_dark_default_color_primary = 0x7f0600cb;
  public static final int design_dark_default_color_primary_dark = 0x7f0600cc;
  public static final int design_dark_default_color_primary_variant = 0x7f0600cd;
  public static final int design_dark_default_color_secondary = 0x7f0600ce;
  public static final int design_dark_default_color_secondary_variant = 0x7f0600cf;
  public static final int design_dark_default_color_surface = 0x7f0600d0;
  public static final int design_default_color_background = 0x7f0600d1;
  public static final int design_default_color_error = 0x7f0600d2;
  public static final int design_default_color_on_background = 0x7f0600d3;
  public static final int design_default_color_on_error = 0x7f0600d4;
  public static final int design_default_color_on_primary = 0x7f0600d5;
  public static final int design_default_color_on_secondary = 0x7f0600d6;
  public static final int design_default_color_on_surface = 0x7f0600d7;
  public static final int design_default_color_primary = 0x7f0600d8;
  public static final int design_default_color_primary_dark = 0x7f0600d9;
  public static final int design_default_color_primary_variant = 0x7f0600da;
  public static final int design_default_color_secondary = 0x7f0600db;
  public static final int design_default_color_secondary_variant = 0x7f0600dc;
  public static final int design_default_color_surface = 0x7f0600dd;
  public static final int design_error = 0x7f0600de;
  public static final int design_fab_shadow_end_color = 0x7f0600df;
  public static final int design_fab_shadow_mid_color = 0x7f0600e0;
  public static final int design_fab_shadow_start_color = 0x7f0600e1;
  public static final int design_fab_stroke_end_inner_color = 0x7f0600e2;
  public static final int design_fab_stroke_end_outer_color = 0x7f0600e3;
  public static final int design_fab_stroke_top_inner_color = 0x7f0600e4;
  public static final int design_fab_stroke_top_outer_color = 0x7f0600e5;
  public static final int design_icon_tint = 0x7f0600e6;
  public static final int design_snackbar_background_color = 0x7f0600e7;
  public static final int dialog_card_color = 0x7f0600e8;
  public static final int dialog_dim_text_color = 0x7f0600e9;
  public static final int dialog_light_text_color = 0x7f0600ea;
  public static final int dialog_main_color = 0x7f0600eb;
  public static final int dialog_main_sub_text_color = 0x7f0600ec;
  public static final int dialog_main_text_color = 0x7f0600ed;
  public static final int dialog_secondary_text_color = 0x7f0600ee;
  public static final int dialog_up_card_info_color = 0x7f0600ef;
  public static final int dialog_weak_line_color = 0x7f0600f0;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600f1;
  public static final int dim_foreground_disabled_material_light = 0x7f0600f2;
  public static final int dim_foreground_material_dark = 0x7f0600f3;
  public static final int dim_foreground_material_light = 0x7f0600f4;
  public static final int dtf_dialog_cancel_color = 0x7f0600f5;
  public static final int dtf_dialog_confirm_color = 0x7f0600f6;
  public static final int dtf_dialog_msg_color = 0x7f0600f7;
  public static final int dtf_dialog_title_color = 0x7f0600f8;
  public static final int dtf_face_liveness_color = 0x7f0600f9;
  public static final int dtf_face_message_code_bg_color = 0x7f0600fa;
  public static final int dtf_face_message_code_color = 0x7f0600fb;
  public static final int dtf_face_notice_bg_color = 0x7f0600fc;
  public static final int dtf_face_notice_txt_color = 0x7f0600fd;
  public static final int dtf_face_submit_txt_color = 0x7f0600fe;
  public static final int dtf_guide_permission_toast_bg = 0x7f0600ff;
  public static final int dtf_guide_permission_toast_msg_color = 0x7f060100;
  public static final int dtf_guide_permission_toast_title_color = 0x7f060101;
  /**
   * Within the gradient pair, "end" again sorts before "start". So
   * dtf_toyger_circle_gradient_color_end is 0x7f060103 and the start field is 0x7f060104,
   * following the same rule as the Talent pair at the top.
   */
  public static final int dtf_toyger_circle_background = 0x7f060102;
  public static final int dtf_toyger_circle_gradient_color_end = 0x7f060103;
  public static final int dtf_toyger_circle_gradient_color_start = 0x7f060104;
  public static final int dtf_toyger_circle_pattern_border = 0x7f060105;
  public static final int dtf_toyger_circle_progress_background = 0x7f060106;
  public static final int dtf_toyger_circle_top_tip = 0x7f060107;
  public static final int dtf_toyger_message_box_color_black = 0x7f060108;
  public static final int dtf_toyger_message_box_color_blue = 0x7f060109;
  public static final int dtf_zan_main_color = 0x7f06010a;
  /**
   * Numeric suffixes of different lengths sort as text. _1 (0x7f060110) comes first, then _10
   * (0x7f060111), and _7 comes last (0x7f060112), because '1' precedes '7' no matter how many
   * digits follow.
   */
  public static final int emui_color_gray_1 = 0x7f060110;
  public static final int emui_color_gray_10 = 0x7f060111;
  public static final int emui_color_gray_7 = 0x7f060112;
  public static final int error_color_material_dark = 0x7f060114;
  public static final int error_color_material_light = 0x7f060115;
  public static final int foreground_material_dark = 0x7f060117;
  public static final int foreground_material_light = 0x7f060118;
  public static final int gold_gradient_end = 0x7f060121;
  /**
   * Text order again, not numeric. gold_gradient_end is 0x7f060121, then _10 (0x7f060122), _5
   * (0x7f060123) and _50 (0x7f060124). The start group repeats this at 0x7f060125 to 0x7f060128.
   * So the field with suffix 5 sits between those with 10 and 50.
   */
  public static final int gold_gradient_end_10 = 0x7f060122;
  public static final int gold_gradient_end_5 = 0x7f060123;
  public static final int gold_gradient_end_50 = 0x7f060124;
  public static final int gold_gradient_start = 0x7f060125;
  public static final int gold_gradient_start_10 = 0x7f060126;
  public static final int gold_gradient_start_5 = 0x7f060127;
  public static final int gold_gradient_start_50 = 0x7f060128;
  public static final int gold_light_gradient_end = 0x7f060129;
  public static final int gold_light_gradient_start = 0x7f06012a;
  public static final int gold_light_gradient_start_10 = 0x7f06012b;
  public static final int gray_light_gradient_1_end = 0x7f06012c;
  /**
   * The _night variant extends its base name, so it follows the base directly.
   * gray_light_gradient_1_end is 0x7f06012c and its _night form is 0x7f06012d; the start pair does
   * the same at 0x7f06012e and 0x7f06012f. Every _1 name sorts before every _2 name, which begin
   * at 0x7f060130.
   */
  public static final int gray_light_gradient_1_end_night = 0x7f06012d;
  public static final int gray_light_gradient_1_start = 0x7f06012e;
  public static final int gray_light_gradient_1_start_night = 0x7f06012f;
  public static final int gray_light_gradient_2_end = 0x7f060130;
  public static final int gray_light_gradient_2_start = 0x7f060131;
  public static final int green_gradient_end = 0x7f060132;
  public static final int green_gradient_start = 0x7f060133;
  public static final int green_light_gradient_end = 0x7f060134;
  public static final int green_light_gradient_start = 0x7f060135;
  public static final int highlighted_text_material_dark = 0x7f060136;
  public static final int highlighted_text_material_light = 0x7f060137;
  public static final int input_box_sub_text_color_20 = 0x7f060139;
  public static final int k_chart_green_color_bulk = 0x7f06013a;
  public static final int k_chart_red_color_bulk = 0x7f06013b;
  public static final int loading_process_color = 0x7f06013d;
  /**
   * The bare main_color (0x7f060161) is a prefix of the rest, so it comes first. Among the
   * suffixed names, main_color_70 (0x7f060166) precedes main_color_70yellow (0x7f060167), because
   * a shorter name that is a prefix of a longer one sorts first.
   */
  public static final int main_color = 0x7f060161;
  public static final int main_color_50yellow = 0x7f060162;
  public static final int main_color_60yellow = 0x7f060163;
  public static final int main_color_65yellow = 0x7f060164;
  public static final int main_color_68yellow = 0x7f060165;
  public static final int main_color_70 = 0x7f060166;
  public static final int main_color_70yellow = 0x7f060167;
  public static final int main_color_bottom_gray = 0x7f060168;
  public static final int main_color_gray = 0x7f060169;
  public static final int main_color_yellow = 0x7f06016a;
  /**
   * material_grey suffixes sort as text: 100, 300, 50, 600, 800, 850, 900, from 0x7f060179 to
   * 0x7f06017f. So material_grey_50 falls between 300 and 600 rather than first.
   */
  public static final int material_blue_grey_800 = 0x7f060173;
  public static final int material_blue_grey_900 = 0x7f060174;
  public static final int material_blue_grey_950 = 0x7f060175;
  public static final int material_cursor_color = 0x7f060176;
  public static final int material_deep_teal_200 = 0x7f060177;
  public static final int material_deep_teal_500 = 0x7f060178;
  public static final int material_grey_100 = 0x7f060179;
  public static final int material_grey_300 = 0x7f06017a;
  public static final int material_grey_50 = 0x7f06017b;
  public static final int material_grey_600 = 0x7f06017c;
  public static final int material_grey_800 = 0x7f06017d;
  public static final int material_grey_850 = 0x7f06017e;
  public static final int material_grey_900 = 0x7f06017f;
  public static final int material_on_background_disabled = 0x7f060180;
  public static final int material_on_background_emphasis_high_type = 0x7f060181;
  public static final int material_on_background_emphasis_medium = 0x7f060182;
  public static final int material_on_primary_disabled = 0x7f060183;
  public static final int material_on_primary_emphasis_high_type = 0x7f060184;
  public static final int material_on_primary_emphasis_medium = 0x7f060185;
  public static final int material_on_surface_disabled = 0x7f060186;
  public static final int material_on_surface_emphasis_high_type = 0x7f060187;
  public static final int material_on_surface_emphasis_medium = 0x7f060188;
  public static final int material_on_surface_stroke = 0x7f060189;
  public static final int material_slider_active_tick_marks_color = 0x7f06018a;
  public static final int material_slider_active_track_color = 0x7f06018b;
  public static final int material_slider_halo_color = 0x7f06018c;
  public static final int material_slider_inactive_tick_marks_color = 0x7f06018d;
  public static final int material_slider_inactive_track_color = 0x7f06018e;
  public static final int material_slider_thumb_color = 0x7f06018f;
  public static final int material_timepicker_button_background = 0x7f060190;
  public static final int material_timepicker_button_stroke = 0x7f060191;
  public static final int material_timepicker_clock_text_color = 0x7f060192;
  public static final int material_timepicker_clockface = 0x7f060193;
  public static final int material_timepicker_modebutton_tint = 0x7f060194;
  public static final int mtrl_btn_bg_color_selector = 0x7f060195;
  public static final int mtrl_btn_ripple_color = 0x7f060196;
  public static final int mtrl_btn_stroke_color_selector = 0x7f060197;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060198;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060199;
  public static final int mtrl_btn_text_color_disabled = 0x7f06019a;
  public static final int mtrl_btn_text_color_selector = 0x7f06019b;
  public static final int mtrl_btn_transparent_bg_color = 0x7f06019c;
  public static final int mtrl_calendar_item_stroke_color = 0x7f06019d;
  public static final int mtrl_calendar_selected_range = 0x7f06019e;
  public static final int mtrl_card_view_foreground = 0x7f06019f;
  public static final int mtrl_card_view_ripple = 0x7f0601a0;
  public static final int mtrl_chip_background_color = 0x7f0601a1;
  public static final int mtrl_chip_close_icon_tint = 0x7f0601a2;
  public static final int mtrl_chip_surface_color = 0x7f0601a3;
  public static final int mtrl_chip_text_color = 0x7f0601a4;
  public static final int mtrl_choice_chip_background_color = 0x7f0601a5;
  public static final int mtrl_choice_chip_ripple_color = 0x7f0601a6;
  public static final int mtrl_choice_chip_text_color = 0x7f0601a7;
  public static final int mtrl_error = 0x7f0601a8;
  public static final int mtrl_fab_bg_color_selector = 0x7f0601a9;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601aa;
  public static final int mtrl_fab_ripple_color = 0x7f0601ab;
  public static final int mtrl_filled_background_color = 0x7f0601ac;
  public static final int mtrl_filled_icon_tint = 0x7f0601ad;
  public static final int mtrl_filled_stroke_color = 0x7f0601ae;
  public static final int mtrl_indicator_text_color = 0x7f0601af;
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601b0;
  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601b1;
  public static final int mtrl_navigation_bar_item_tint = 0x7f0601b2;
  public static final int mtrl_navigation_bar_ripple_color = 0x7f0601b3;
  public static final int mtrl_navigation_item_background_color = 0x7f0601b4;
  public static final int mtrl_navigation_item_icon_tint = 0x7f0601b5;
  public static final int mtrl_navigation_item_text_color = 0x7f0601b6;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b7;
  public static final int mtrl_on_surface_ripple_color = 0x7f0601b8;
  public static final int mtrl_outlined_icon_tint = 0x7f0601b9;
  public static final int mtrl_outlined_stroke_color = 0x7f0601ba;
  public static final int mtrl_popupmenu_overlay_color = 0x7f0601bb;
  public static final int mtrl_scrim_color = 0x7f0601bc;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601bd;
  public static final int mtrl_tabs_icon_color_selector = 0x7f0601be;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601bf;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c0;
  public static final int mtrl_tabs_ripple_color = 0x7f0601c1;
  public static final int mtrl_text_btn_text_color_selector = 0x7f0601c2;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c3;
  public static final int mtrl_textinput_disabled_color = 0x7f0601c4;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c5;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c6;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c7;
  public static final int notification_action_color_filter = 0x7f0601c8;
  public static final int notification_icon_bg_color = 0x7f0601c9;
  public static final int notification_material_background_media_default_color = 0x7f0601ca;
  /**
   * This pair ends in "begin" and "end", and "begin" sorts first. So here the first word of the
   * pair takes the lower number, 0x7f0601ed against 0x7f0601ee. Pairs ending in "start" work the
   * other way round.
   */
  public static final int orange_gradient_begin = 0x7f0601ed;
  public static final int orange_gradient_end = 0x7f0601ee;
  public static final int ow_ui_status_tip_text_color = 0x7f0601ef;
  public static final int pink_gradient_end = 0x7f0601f0;
  public static final int pink_gradient_start = 0x7f0601f1;
  /**
   * The three price_line fields are blank finals, set in the static initializer to 0x7f0601f4,
   * 0x7f0601f5 and 0x7f0601f6. They sit between pink_gradient_start (0x7f0601f1) and
   * primary_dark_material_dark (0x7f0601f7), keeping the sequence ascending.
   */
  public static final int price_line_color_1;
  public static final int price_line_color_2;
  public static final int price_line_color_3;
  public static final int primary_dark_material_dark = 0x7f0601f7;
  public static final int primary_dark_material_light = 0x7f0601f8;
  public static final int primary_material_dark = 0x7f0601f9;
  public static final int primary_material_light = 0x7f0601fa;
  public static final int primary_text_default_material_dark = 0x7f0601fb;
  public static final int primary_text_default_material_light = 0x7f0601fc;
  public static final int primary_text_disabled_material_dark = 0x7f0601fd;
  public static final int primary_text_disabled_material_light = 0x7f0601fe;
  public static final int process_gradient_end = 0x7f0601ff;
  public static final int process_gradient_start = 0x7f060200;
  public static final int public_aqua_color = 0x7f060201;
  public static final int public_blue_color = 0x7f060202;
  public static final int public_blue_color_add2_10 = 0x7f060203;
  public static final int public_blue_color_sub2_10 = 0x7f060204;
  public static final int public_card_arrow_color = 0x7f060208;
  public static final int public_card_green_color = 0x7f060209;
  public static final int public_chart_blue = 0x7f06020a;
  public static final int public_chart_green = 0x7f06020b;
  public static final int public_chart_red = 0x7f06020d;
  public static final int public_chart_red_add1 = 0x7f06020e;
  public static final int public_chart_yellow = 0x7f06020f;
  public static final int public_form_bg_color = 0x7f060213;
  public static final int public_form_input_btn_text_color = 0x7f060214;
  public static final int public_form_input_hint_text_color = 0x7f060215;
  public static final int public_form_input_input_tex_color = 0x7f060216;
  public static final int public_form_line_color = 0x7f060217;
  public static final int public_form_main_text_color = 0x7f060218;
  public static final int public_form_red_point_bg_color = 0x7f060219;
  public static final int public_form_red_point_text_color = 0x7f06021a;
  public static final int public_form_sub_text_color = 0x7f06021b;
  /**
   * Only the bare green name is a blank final, set to 0x7f06021c in the initializer. Its suffixed
   * siblings are literals that follow at once, from 0x7f06021d (_50) to 0x7f060222 (_sub2).
   */
  public static final int public_green_color;
  public static final int public_green_color_50 = 0x7f06021d;
  public static final int public_green_color_70 = 0x7f06021e;
  public static final int public_green_color_add1 = 0x7f06021f;
  public static final int public_green_color_add2 = 0x7f060220;
  public static final int public_green_color_sub1 = 0x7f060221;
  public static final int public_green_color_sub2 = 0x7f060222;
  public static final int public_orange_color_add1 = 0x7f060223;
  public static final int public_purple_color_add2 = 0x7f060224;
  /**
   * The red group mirrors the green group. Both have the same seven names, the bare one set in the
   * initializer, in the same order, nine numbers apart. public_green_color is 0x7f06021c and
   * public_red_color is 0x7f060225; _sub2 is 0x7f060222 and 0x7f06022b. The two names between
   * them, public_orange_color_add1 and public_purple_color_add2, account for the difference beyond
   * the six green siblings.
   */
  public static final int public_red_color;
  public static final int public_red_color_50 = 0x7f060226;
  public static final int public_red_color_70 = 0x7f060227;
  public static final int public_red_color_add1 = 0x7f060228;
  public static final int public_red_color_add2 = 0x7f060229;
  public static final int public_red_color_sub1 = 0x7f06022a;
  public static final int public_red_color_sub2 = 0x7f06022b;
  public static final int public_touchback_normal = 0x7f06022c;
  public static final int public_touchback_press = 0x7f06022d;
  public static final int public_trans = 0x7f06022e;
  public static final int public_trans_50 = 0x7f06022f;
  public static final int public_trans_60 = 0x7f060230;
  public static final int public_white = 0x7f060231;
  public static final int public_white_20 = 0x7f060232;
  public static final int public_white_50 = 0x7f060233;
  public static final int public_white_70 = 0x7f060234;
  public static final int public_white_80 = 0x7f060235;
  public static final int public_white_90 = 0x7f060236;
  public static final int public_white_95 = 0x7f060237;
  public static final int public_white_color_16 = 0x7f060238;
  public static final int public_white_color_40 = 0x7f060239;
  public static final int public_white_color_60 = 0x7f06023a;
  public static final int public_white_text_color = 0x7f06023b;
  public static final int public_yellow_color = 0x7f06023c;
  /**
   * These two names differ only by an underscore and hold different numbers. public_yellow_color10
   * is 0x7f06023d and comes first because '1' (0x31) sorts before '_' (0x5f);
   * public_yellow_color_10 is 0x7f06023e. Swapping one for the other compiles without complaint
   * but refers to a different id.
   */
  public static final int public_yellow_color10 = 0x7f06023d;
  public static final int public_yellow_color_10 = 0x7f06023e;
  public static final int public_yellow_color_20 = 0x7f06023f;
  /**
   * Text order puts rsi1 (0x7f060243) before rsi12 (0x7f060244) and rsi13 (0x7f060245), because
   * rsi1 is a prefix of the other two.
   */
  public static final int qo_indi_rsi1 = 0x7f060243;
  public static final int qo_indi_rsi12 = 0x7f060244;
  public static final int qo_indi_rsi13 = 0x7f060245;
  public static final int qo_nowprice_bg_gray = 0x7f060246;
  public static final int qo_nowprice_bg_green = 0x7f060247;
  public static final int qo_nowprice_bg_red = 0x7f060248;
  public static final int quote_time_more_bg_blue_end = 0x7f060249;
  public static final int quote_time_more_bg_blue_start = 0x7f06024a;
  public static final int quote_time_more_bg_green_end = 0x7f06024b;
  public static final int quote_time_more_bg_green_start = 0x7f06024c;
  public static final int quote_time_more_bg_red_end = 0x7f06024d;
  public static final int quote_time_more_bg_red_start = 0x7f06024e;
  public static final int radiobutton_themeable_attribute_color = 0x7f06024f;
  public static final int red_gradient_end = 0x7f060250;
  public static final int red_gradient_start = 0x7f060251;
  public static final int red_light_gradient_end = 0x7f060252;
  public static final int red_light_gradient_start = 0x7f060253;
  public static final int ripple_material_dark = 0x7f060263;
  public static final int ripple_material_light = 0x7f060264;
  public static final int secondary_text_default_material_dark = 0x7f060275;
  public static final int secondary_text_default_material_light = 0x7f060276;
  public static final int secondary_text_disabled_material_dark = 0x7f060277;
  public static final int secondary_text_disabled_material_light = 0x7f060278;
  /**
   * With single-digit suffixes, ma1 to ma8 stay consecutive, 0x7f060279 to 0x7f060280. The jump
   * from ...7f to ...80 is just the hex carry, not a gap.
   */
  public static final int setting_indicator_ma1 = 0x7f060279;
  public static final int setting_indicator_ma2 = 0x7f06027a;
  public static final int setting_indicator_ma3 = 0x7f06027b;
  public static final int setting_indicator_ma4 = 0x7f06027c;
  public static final int setting_indicator_ma5 = 0x7f06027d;
  public static final int setting_indicator_ma6 = 0x7f06027e;
  public static final int setting_indicator_ma7 = 0x7f06027f;
  public static final int setting_indicator_ma8 = 0x7f060280;
  /**
   * The setting_quota suffixes sort as text. ma20 (0x7f060287) comes before ma5 (0x7f060288)
   * because '2' precedes '5'. ma5 comes before macd (0x7f060289) because '5' (0x35) precedes 'c'
   * (0x63). rs1 and up follow at 0x7f06028b and 0x7f06028c.
   */
  public static final int setting_quota_bbi = 0x7f060281;
  public static final int setting_quota_bias = 0x7f060282;
  public static final int setting_quota_dea = 0x7f060283;
  public static final int setting_quota_dif = 0x7f060284;
  public static final int setting_quota_j = 0x7f060285;
  public static final int setting_quota_low = 0x7f060286;
  public static final int setting_quota_ma20 = 0x7f060287;
  public static final int setting_quota_ma5 = 0x7f060288;
  public static final int setting_quota_macd = 0x7f060289;
  public static final int setting_quota_mid = 0x7f06028a;
  public static final int setting_quota_rs1 = 0x7f06028b;
  public static final int setting_quota_up = 0x7f06028c;
  /**
   * Here the percentage-like suffixes all have two digits, so text order matches numeric order:
   * _30, _50, _75, _90 run from 0x7f060291 to 0x7f060294. The bare sk_bg_color and its _dialog and
   * _pop variants come first at 0x7f06028e to 0x7f060290.
   */
  public static final int sk_bg_color = 0x7f06028e;
  public static final int sk_bg_color_dialog = 0x7f06028f;
  public static final int sk_bg_color_pop = 0x7f060290;
  public static final int sk_bg_color_pop_30 = 0x7f060291;
  public static final int sk_bg_color_pop_50 = 0x7f060292;
  public static final int sk_bg_color_pop_75 = 0x7f060293;
  public static final int sk_bg_color_pop_90 = 0x7f060294;
  public static final int sk_blue_color = 0x7f060295;
  public static final int sk_blue_color_add_1 = 0x7f060296;
  public static final int sk_blue_color_sub_1 = 0x7f060297;
  public static final int sk_blue_color_sub_1_10 = 0x7f060298;
  public static final int sk_card_color = 0x7f06029d;
  public static final int sk_card_color_30 = 0x7f06029e;
  public static final int sk_card_color_50 = 0x7f06029f;
  public static final int sk_card_color_70 = 0x7f0602a0;
  public static final int sk_card_color_80 = 0x7f0602a1;
  public static final int sk_card_infor = 0x7f0602a2;
  public static final int sk_card_infor_20 = 0x7f0602a3;
  public static final int sk_card_infor_30 = 0x7f0602a4;
  public static final int sk_card_infor_45 = 0x7f0602a5;
  public static final int sk_card_infor_50 = 0x7f0602a6;
  public static final int sk_card_infor_60 = 0x7f0602a7;
  public static final int sk_card_infor_70 = 0x7f0602a8;
  public static final int sk_card_infor_tag = 0x7f0602a9;
  public static final int sk_card_infor_tag_40 = 0x7f0602aa;
  public static final int sk_card_infor_tag_60 = 0x7f0602ab;
  public static final int sk_card_line = 0x7f0602ac;
  public static final int sk_card_line_50 = 0x7f0602ad;
  public static final int sk_card_press_bg = 0x7f0602ae;
  public static final int sk_dim_text = 0x7f0602b1;
  public static final int sk_dim_text_10 = 0x7f0602b2;
  public static final int sk_dim_text_30 = 0x7f0602b3;
  public static final int sk_dim_text_50 = 0x7f0602b4;
  public static final int sk_dim_text_70 = 0x7f0602b5;
  public static final int sk_dim_text_90 = 0x7f0602b6;
  public static final int sk_dim_text_96 = 0x7f0602b7;
  /**
   * This is a blank final, set to 0x7f0602b9 in the initializer. It falls between sk_dim_text_96
   * (0x7f0602b7) and sk_light_text_color_70 (0x7f0602ba), where its name sorts.
   */
  public static final int sk_light_text;
  public static final int sk_light_text_color_70 = 0x7f0602ba;
  public static final int sk_light_text_color_80 = 0x7f0602bb;
  /**
   * This is another blank final, set to 0x7f0602bc in the initializer. It precedes its suffixed
   * forms _20, _50 and _70, which follow at 0x7f0602bd to 0x7f0602bf, and sk_main_text, at
   * 0x7f0602c0, sorts after all of them because '_' follows 's' only in...
   */
  public static final int sk_main_sub_text;
  public static final int sk_main_sub_text_20 = 0x7f0602bd;
  public static final int sk_main_sub_text_50 = 0x7f0602be;
  public static final int sk_main_sub_text_70 = 0x7f0602bf;
  public static final int sk_main_text = 0x7f0602c0;
  public static final int sk_main_text_40 = 0x7f0602c1;
  public static final int sk_main_text_50 = 0x7f0602c2;
  public static final int sk_main_text_70 = 0x7f0602c3;
  public static final int sk_main_text_75 = 0x7f0602c4;
  public static final int sk_main_text_80 = 0x7f0602c5;
  public static final int sk_navigation_bar = 0x7f0602c6;
  public static final int sk_pop_bg_card_color = 0x7f0602c7;
  public static final int sk_pop_bg_check_main_color = 0x7f0602c8;
  public static final int sk_pop_card_info_color = 0x7f0602c9;
  public static final int sk_pop_card_line = 0x7f0602ca;
  public static final int sk_pop_light_text_color = 0x7f0602cb;
  public static final int sk_pop_main_color = 0x7f0602cc;
  public static final int sk_pop_main_sub_text_color = 0x7f0602cd;
  public static final int sk_pop_main_text_color = 0x7f0602ce;
  public static final int sk_pop_outside_bg = 0x7f0602cf;
  public static final int sk_pop_weak_line_color = 0x7f0602d0;
  public static final int sk_secondary_text = 0x7f0602d1;
  public static final int sk_secondary_text_50 = 0x7f0602d2;
  public static final int sk_secondary_text_80 = 0x7f0602d3;
  public static final int sk_title_bg_color = 0x7f0602d4;
  public static final int sk_title_main_sub_text_color = 0x7f0602d5;
  public static final int sk_title_main_text_color = 0x7f0602d6;
  public static final int sk_water_text = 0x7f0602d7;
  public static final int sk_weak_line = 0x7f0602d8;
  public static final int sk_weak_line_70 = 0x7f0602d9;
  public static final int sk_white_text = 0x7f0602da;
  public static final int sk_white_text_10 = 0x7f0602db;
  public static final int sk_white_text_70 = 0x7f0602dc;
  public static final int switch_thumb_disabled_material_dark = 0x7f0602df;
  public static final int switch_thumb_disabled_material_light = 0x7f0602e0;
  public static final int switch_thumb_material_dark = 0x7f0602e1;
  public static final int switch_thumb_material_light = 0x7f0602e2;
  public static final int switch_thumb_normal_material_dark = 0x7f0602e3;
  public static final int switch_thumb_normal_material_light = 0x7f0602e4;
  public static final int tab_card_color = 0x7f0602e5;
  public static final int tab_card_info = 0x7f0602e6;
  public static final int tab_card_info_tag = 0x7f0602e7;
  public static final int tab_main_card_info = 0x7f0602e8;
  public static final int tab_main_card_info_text = 0x7f0602e9;
  public static final int tab_main_color = 0x7f0602ea;
  public static final int tab_main_color_14 = 0x7f0602eb;
  public static final int tab_main_sub_text_color = 0x7f0602ec;
  public static final int tab_main_text_color = 0x7f0602ed;
  public static final int tab_secondary_text_color = 0x7f0602ee;
  public static final int tab_weak_line = 0x7f0602f5;
  public static final int tab_white_text_color = 0x7f0602f6;
  public static final int test_mtrl_calendar_day = 0x7f0602f7;
  public static final int test_mtrl_calendar_day_selected = 0x7f0602f8;
  /**
   * Its number follows the same ordering rule. "tm" sorts after the test_ names ('e' precedes 'm')
   * and before toast_bg_color ('m' precedes 'o'). So it takes 0x7f0602fa, between 0x7f0602f8 and
   * 0x7f0602fb.
   */
  public static final int tm = 0x7f0602fa;
  public static final int toast_bg_color = 0x7f0602fb;
  public static final int toast_white_text_color = 0x7f0602fc;
  public static final int tooltip_background_dark = 0x7f0602fd;
  public static final int tooltip_background_light = 0x7f0602fe;
  public static final int toyger_btn_txt_color = 0x7f0602ff;
  public static final int toyger_circle_progress_foreground = 0x7f060300;
  /**
   * The color word decides the order within this trio: blue (0x7f06030d), grey (0x7f06030e), red
   * (0x7f06030f).
   */
  public static final int up_down_bg_blue_color = 0x7f06030d;
  public static final int up_down_bg_grey_color = 0x7f06030e;
  public static final int up_down_bg_red_color = 0x7f06030f;
  public static final int vip_item_company_cover = 0x7f060312;
  public static final int vip_service_bg_color = 0x7f060313;
  public static final int vip_service_text_color = 0x7f060314;
  public static final int webview_progress_color = 0x7f060315;
  public static final int white = 0x7f060316;
  public static final int widget_red_pointer_red_color = 0x7f060317;
  public static final int widget_red_pointer_white_color = 0x7f060318;
  public static final int yellow_color = 0x7f060319;
  /**
   * The yellow_color suffixes sort as text, not as numbers: 0, 10, 15, 20, 30, 35, 6, 60, 8, 85,
   * from 0x7f06031a to 0x7f060323. So yellow_color_6 sits between _35 and _60, and _8 between _60
   * and _85.
   */
  public static final int yellow_color_0 = 0x7f06031a;
  public static final int yellow_color_10 = 0x7f06031b;
  public static final int yellow_color_15 = 0x7f06031c;
  public static final int yellow_color_20 = 0x7f06031d;
  public static final int yellow_color_30 = 0x7f06031e;
  public static final int yellow_color_35 = 0x7f06031f;
  public static final int yellow_color_6 = 0x7f060320;
  public static final int yellow_color_60 = 0x7f060321;
  public static final int yellow_color_8 = 0x7f060322;
  public static final int yellow_color_85 = 0x7f060323;
  public static final int yellow_gradient_end = 0x7f060324;
  public static final int yellow_gradient_start = 0x7f060325;
  public static final int yellow_light_gradient_end = 0x7f060326;
  public static final int yellow_light_gradient_start = 0x7f060327;

  // Assigned here rather than inline, so these ids are not compile-time constants
  static {
    // Each blank final declared above must be assigned exactly once here; leaving one out, or
    // assigning it twice, is a compile error. If another class's static initializer reads one of
    // these names during a circular initialization, before this block has run, it sees the default
    // value 0. A new field whose initializer reads one of these names must be declared after this
    // block, or the compiler rejects the read as not yet assigned.
    chart_column_mark_blue = 0x7f060075;
    chart_column_mark_normal = 0x7f060076;
    price_line_color_1 = 0x7f0601f4;
    price_line_color_2 = 0x7f0601f5;
    price_line_color_3 = 0x7f0601f6;
    public_green_color = 0x7f06021c;
    public_red_color = 0x7f060225;
    sk_light_text = 0x7f0602b9;
    sk_main_sub_text = 0x7f0602bc;
  }

    // Names its callers read that this holder lacked; each is R's own number.
    public static final int chat_input_hint_text_color = R.color.chat_input_hint_text_color;
    public static final int chat_voice_hint_color = R.color.chat_voice_hint_color;
    /**
     * These three fields come after the static initializer in the text, so they are assigned after
     * it. None of them reads another field of this class, so their order among themselves has no
     * effect. The same pattern, copying from the imported class's field, is how to add a further
     * name without choosing a number by hand.
     */
    public static final int oil_refinery_middle_color = R.color.oil_refinery_middle_color;
}
