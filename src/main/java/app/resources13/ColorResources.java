/*
 * Holds a fixed table of int identifiers, one public static final constant per named color
 * resource, with no methods and no state. In this table the values rise in the same alphabetical
 * order as the names, so every value is unique and each one is larger than the one before it. Most
 * names come in dark and light pairs. Each field is a compile-time constant, so the compiler
 * copies its value into every class that reads it. A changed value only reaches those callers
 * after they are recompiled.
 */
package app.resources13;

public final class ColorResources {

  /**
   * Every value here starts with the hex digits 7f, which keeps the sign bit clear, so all
   * constants are positive ints and ordering them as signed ints matches their order as written.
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
   * The base search_url_text entry and its normal, pressed and selected variants hold four
   * consecutive values, 0x7f06000f to 0x7f060012.
   */
  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  /**
   * The six tint entries run consecutively from 0x7f060015 to 0x7f06001a. Because they are
   * compile-time constants they can serve directly as switch case labels.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  /**
   *  Accent
   */
  public static final int accent_material_dark = 0x7f06001b;

  /**
   * The light variant sits one above its dark counterpart: 0x7f06001b for dark and 0x7f06001c for
   * light. Most dark and light pairs in this table follow the same dark-then-light order.
   */
  public static final int accent_material_light = 0x7f06001c;

  /**
   * The table is not contiguous. The value jumps from 0x7f06001c to 0x7f06003c here, so no id may
   * be derived from another by adding an offset unless the two are checked to be adjacent.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06003c;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06003d;

  /**
   *  Backgrounds
   */
  public static final int background_floating_material_dark = 0x7f060041;

  public static final int background_floating_material_light = 0x7f060042;

  public static final int background_material_dark = 0x7f060043;

  public static final int background_material_light = 0x7f060044;

  /**
   * The bright_foreground family has three kinds (disabled, inverse and plain), each declared as a
   * dark and light pair in consecutive values.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06005d;

  public static final int bright_foreground_disabled_material_light = 0x7f06005e;

  public static final int bright_foreground_inverse_material_dark = 0x7f06005f;

  public static final int bright_foreground_inverse_material_light = 0x7f060060;

  public static final int bright_foreground_material_dark = 0x7f060061;

  public static final int bright_foreground_material_light = 0x7f060062;

  public static final int button_material_dark = 0x7f060063;

  public static final int button_material_light = 0x7f060064;

  /**
   * The four cardview entries are consecutive, with the dark and light backgrounds first, followed
   * by the shadow end and start colors in alphabetical order.
   */
  public static final int cardview_dark_background = 0x7f060065;

  public static final int cardview_light_background = 0x7f060066;

  public static final int cardview_shadow_end_color = 0x7f060067;

  public static final int cardview_shadow_start_color = 0x7f060068;

  public static final int checkbox_themeable_attribute_color = 0x7f060091;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600c2;

  public static final int design_box_stroke_color = 0x7f0600c3;

  /**
   * The 13 dark default entries end at 0x7f0600d0 and use the same suffixes, in the same order, as
   * the 13 plain default entries that follow. For example, background goes from 0x7f0600c4 to
   * 0x7f0600d1, a difference of 13, and every other suffix differs by the same amount.
   */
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

  /**
   *  Material Default
   */
  public static final int design_default_color_background = 0x7f0600d1;

  /**
   * Like its dark counterpart, design_default_color_error is the second entry of its set.
   */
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

  /**
   * design_error (0x7f0600de) and mtrl_error (0x7f0601a8) are separate constants with different
   * values, so code comparing ids must pick the one it means.
   */
  public static final int design_error = 0x7f0600de;

  /**
   * The fab shadow entries are start, mid and end, and the stroke entries are end and top, each
   * inner and outer. They are ordered by name, not by position.
   */
  public static final int design_fab_shadow_end_color = 0x7f0600df;

  public static final int design_fab_shadow_mid_color = 0x7f0600e0;

  public static final int design_fab_shadow_start_color = 0x7f0600e1;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600e2;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600e3;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600e4;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600e5;

  public static final int design_icon_tint = 0x7f0600e6;

  public static final int design_snackbar_background_color = 0x7f0600e7;

  /**
   *  Disabled
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0600f1;

  /**
   * The dim_foreground entries give a disabled pair and a plain pair, dark before light in each.
   */
  public static final int dim_foreground_disabled_material_light = 0x7f0600f2;

  public static final int dim_foreground_material_dark = 0x7f0600f3;

  public static final int dim_foreground_material_light = 0x7f0600f4;

  /**
   * After the previous pair the values skip ahead to 0x7f060114, another gap in the table.
   */
  public static final int error_color_material_dark = 0x7f060114;

  public static final int error_color_material_light = 0x7f060115;

  public static final int foreground_material_dark = 0x7f060117;

  public static final int foreground_material_light = 0x7f060118;

  public static final int highlighted_text_material_dark = 0x7f060136;

  public static final int highlighted_text_material_light = 0x7f060137;

  /**
   * The material shade names carry numeric suffixes. Their values follow the suffix text order,
   * not its numeric size.
   */
  public static final int material_blue_grey_800 = 0x7f060173;

  public static final int material_blue_grey_900 = 0x7f060174;

  public static final int material_blue_grey_950 = 0x7f060175;

  public static final int material_cursor_color = 0x7f060176;

  public static final int material_deep_teal_200 = 0x7f060177;

  public static final int material_deep_teal_500 = 0x7f060178;

  public static final int material_grey_100 = 0x7f060179;

  public static final int material_grey_300 = 0x7f06017a;

  /**
   * Because of that text order, grey_50 (0x7f06017b) comes after grey_300 (0x7f06017a) and before
   * grey_600 (0x7f06017c), so it is not the lowest grey value.
   */
  public static final int material_grey_50 = 0x7f06017b;

  public static final int material_grey_600 = 0x7f06017c;

  public static final int material_grey_800 = 0x7f06017d;

  public static final int material_grey_850 = 0x7f06017e;

  public static final int material_grey_900 = 0x7f06017f;

  /**
   *  Background helpers
   */
  public static final int material_on_background_disabled = 0x7f060180;

  /**
   * The background, primary and surface helper groups each hold disabled, emphasis_high_type and
   * emphasis_medium, in that order. Each group starts three above the last: 0x7f060180, 0x7f060183
   * and 0x7f060186.
   */
  public static final int material_on_background_emphasis_high_type = 0x7f060181;

  public static final int material_on_background_emphasis_medium = 0x7f060182;

  /**
   *    Primary helpers
   */
  public static final int material_on_primary_disabled = 0x7f060183;

  public static final int material_on_primary_emphasis_high_type = 0x7f060184;

  public static final int material_on_primary_emphasis_medium = 0x7f060185;

  /**
   *  Surface helpers
   */
  public static final int material_on_surface_disabled = 0x7f060186;

  public static final int material_on_surface_emphasis_high_type = 0x7f060187;

  public static final int material_on_surface_emphasis_medium = 0x7f060188;

  /**
   * Only the surface helpers add a fourth entry, stroke, at 0x7f060189, directly after the surface
   * trio.
   */
  public static final int material_on_surface_stroke = 0x7f060189;

  /**
   * The slider entries fill six consecutive values, 0x7f06018a to 0x7f06018f. Active and inactive
   * tick and track colors are interleaved alphabetically with halo and thumb.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f06018a;

  public static final int material_slider_active_track_color = 0x7f06018b;

  public static final int material_slider_halo_color = 0x7f06018c;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06018d;

  public static final int material_slider_inactive_track_color = 0x7f06018e;

  public static final int material_slider_thumb_color = 0x7f06018f;

  /**
   *  Time Picker
   */
  public static final int material_timepicker_button_background = 0x7f060190;

  /**
   * The five time picker entries follow on consecutively, 0x7f060190 to 0x7f060194.
   */
  public static final int material_timepicker_button_stroke = 0x7f060191;

  public static final int material_timepicker_clock_text_color = 0x7f060192;

  public static final int material_timepicker_clockface = 0x7f060193;

  public static final int material_timepicker_modebutton_tint = 0x7f060194;

  /**
   *  Button
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060195;

  public static final int mtrl_btn_ripple_color = 0x7f060196;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060197;

  /**
   *  Button (TextButton)
   */
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060198;

  /**
   * The text button entries run on from the plain button set without a gap.
   */
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060199;

  public static final int mtrl_btn_text_color_disabled = 0x7f06019a;

  public static final int mtrl_btn_text_color_selector = 0x7f06019b;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06019c;

  /**
   *  Calendar
   */
  public static final int mtrl_calendar_item_stroke_color = 0x7f06019d;

  /**
   * The calendar selected range directly follows the item stroke color.
   */
  public static final int mtrl_calendar_selected_range = 0x7f06019e;

  /**
   *  CardView
   */
  public static final int mtrl_card_view_foreground = 0x7f06019f;

  public static final int mtrl_card_view_ripple = 0x7f0601a0;

  /**
   * The chip and choice chip entries together hold 0x7f0601a1 to 0x7f0601a7, followed by
   * mtrl_error at 0x7f0601a8.
   */
  public static final int mtrl_chip_background_color = 0x7f0601a1;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601a2;

  public static final int mtrl_chip_surface_color = 0x7f0601a3;

  public static final int mtrl_chip_text_color = 0x7f0601a4;

  public static final int mtrl_choice_chip_background_color = 0x7f0601a5;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601a6;

  public static final int mtrl_choice_chip_text_color = 0x7f0601a7;

  public static final int mtrl_error = 0x7f0601a8;

  /**
   *  FAB
   */
  public static final int mtrl_fab_bg_color_selector = 0x7f0601a9;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601aa;

  public static final int mtrl_fab_ripple_color = 0x7f0601ab;

  /**
   *  Filled
   */
  public static final int mtrl_filled_background_color = 0x7f0601ac;

  /**
   * The filled background, icon tint and stroke colors are three consecutive values starting at
   * 0x7f0601ac.
   */
  public static final int mtrl_filled_icon_tint = 0x7f0601ad;

  public static final int mtrl_filled_stroke_color = 0x7f0601ae;

  public static final int mtrl_indicator_text_color = 0x7f0601af;

  /**
   * The navigation item entries start at 0x7f0601b4, four above the indicator color at 0x7f0601af,
   * another gap in the table.
   */
  public static final int mtrl_navigation_item_background_color = 0x7f0601b4;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601b5;

  public static final int mtrl_navigation_item_text_color = 0x7f0601b6;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b7;

  public static final int mtrl_on_surface_ripple_color = 0x7f0601b8;

  /**
   *  Outlined
   */
  public static final int mtrl_outlined_icon_tint = 0x7f0601b9;

  /**
   * The outlined icon tint and stroke color sit next to each other, just as the filled ones do.
   */
  public static final int mtrl_outlined_stroke_color = 0x7f0601ba;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601bb;

  public static final int mtrl_scrim_color = 0x7f0601bc;

  /**
   *  Tabs
   */
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601bd;

  /**
   * The five tabs entries run consecutively from 0x7f0601bd to 0x7f0601c1, and the text button
   * selector follows at 0x7f0601c2.
   */
  public static final int mtrl_tabs_icon_color_selector = 0x7f0601be;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601bf;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c0;

  public static final int mtrl_tabs_ripple_color = 0x7f0601c1;

  /**
   *  TextButton
   */
  public static final int mtrl_text_btn_text_color_selector = 0x7f0601c2;

  /**
   *  TextField
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c3;

  /**
   * The text input entries run on to 0x7f0601c7, and the two notification entries end this run at
   * 0x7f0601c9.
   */
  public static final int mtrl_textinput_disabled_color = 0x7f0601c4;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c5;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c6;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c7;

  public static final int notification_action_color_filter = 0x7f0601c8;

  public static final int notification_icon_bg_color = 0x7f0601c9;

  /**
   *  Primary
   */
  public static final int primary_dark_material_dark = 0x7f0601f7;

  /**
   * The primary entries resume at 0x7f0601f7 after a gap, with dark and light of primary_dark
   * first and then of primary.
   */
  public static final int primary_dark_material_light = 0x7f0601f8;

  public static final int primary_material_dark = 0x7f0601f9;

  public static final int primary_material_light = 0x7f0601fa;

  /**
   *  Text
   */
  public static final int primary_text_default_material_dark = 0x7f0601fb;

  /**
   * The default and disabled text colors are dark and light pairs, one value apart.
   */
  public static final int primary_text_default_material_light = 0x7f0601fc;

  public static final int primary_text_disabled_material_dark = 0x7f0601fd;

  public static final int primary_text_disabled_material_light = 0x7f0601fe;

  /**
   * The radiobutton entry jumps to 0x7f06024f, well past the text colors above it.
   */
  public static final int radiobutton_themeable_attribute_color = 0x7f06024f;

  /**
   *  Ripple
   */
  public static final int ripple_material_dark = 0x7f060263;

  public static final int ripple_material_light = 0x7f060264;

  /**
   * Secondary text mirrors the primary text layout: default and disabled, each a dark and light
   * pair.
   */
  public static final int secondary_text_default_material_dark = 0x7f060275;

  public static final int secondary_text_default_material_light = 0x7f060276;

  public static final int secondary_text_disabled_material_dark = 0x7f060277;

  public static final int secondary_text_disabled_material_light = 0x7f060278;

  /**
   * The disabled switch thumb pair comes before the plain and normal pairs because its name sorts
   * first.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0602df;

  public static final int switch_thumb_disabled_material_light = 0x7f0602e0;

  /**
   *  Switch Thumb
   */
  public static final int switch_thumb_material_dark = 0x7f0602e1;

  public static final int switch_thumb_material_light = 0x7f0602e2;

  public static final int switch_thumb_normal_material_dark = 0x7f0602e3;

  public static final int switch_thumb_normal_material_light = 0x7f0602e4;

  /**
   * The calendar day entries are consecutive, plain before selected.
   */
  public static final int test_mtrl_calendar_day = 0x7f0602f7;

  public static final int test_mtrl_calendar_day_selected = 0x7f0602f8;

  /**
   *  Tooltip
   */
  public static final int tooltip_background_dark = 0x7f0602fd;

  /**
   * The light tooltip background holds the largest value in the table, 0x7f0602fe.
   */
  public static final int tooltip_background_light = 0x7f0602fe;

}
