/*
 * Holds one int identifier per named color as a public static final field of a final class, with
 * no methods, so callers only read fields. The hexadecimal values rise down the list in the same
 * order as the names sort, with gaps where no field claims a value. Most fields get their value in
 * their declaration, which makes them constant variables that the Java compiler copies into every
 * class that reads them, so those readers see the value from when they were compiled. Eight fields
 * are declared blank and get their values in the static block at the end, so readers load those at
 * run time and running the static block comes first. A new entry can follow either pattern, but a
 * blank one must be assigned exactly once in that block or compilation fails.
 */
package app.resources26;

/**
 * ColorResources
 */
public final class ColorResources {

  //Talent_gradient_end 
  public static final int Talent_gradient_end =0x7f060000;
  //Talent_gradient_start 
  public static final int Talent_gradient_start =0x7f060001;
  //abc_background_cache_hint_selector_material_dark 
  public static final int abc_background_cache_hint_selector_material_dark =0x7f060002;
  //abc_background_cache_hint_selector_material_light 
  public static final int abc_background_cache_hint_selector_material_light =0x7f060003;
  //abc_btn_colored_borderless_text_material 
  public static final int abc_btn_colored_borderless_text_material =0x7f060004;
  //abc_btn_colored_text_material 
  public static final int abc_btn_colored_text_material =0x7f060005;
  //abc_color_highlight_material 
  public static final int abc_color_highlight_material =0x7f060006;
  //abc_decor_view_status_guard 
  public static final int abc_decor_view_status_guard =0x7f060007;
  //abc_decor_view_status_guard_light 
  public static final int abc_decor_view_status_guard_light =0x7f060008;
  //abc_hint_foreground_material_dark 
  public static final int abc_hint_foreground_material_dark =0x7f060009;
  //abc_hint_foreground_material_light 
  public static final int abc_hint_foreground_material_light =0x7f06000a;
  //abc_primary_text_disable_only_material_dark 
  public static final int abc_primary_text_disable_only_material_dark =0x7f06000b;
  //abc_primary_text_disable_only_material_light 
  public static final int abc_primary_text_disable_only_material_light =0x7f06000c;
  //abc_primary_text_material_dark 
  public static final int abc_primary_text_material_dark =0x7f06000d;
  //abc_primary_text_material_light 
  public static final int abc_primary_text_material_light =0x7f06000e;
  //abc_search_url_text 
  public static final int abc_search_url_text =0x7f06000f;
  //abc_search_url_text_normal 
  public static final int abc_search_url_text_normal =0x7f060010;
  //abc_search_url_text_pressed 
  public static final int abc_search_url_text_pressed =0x7f060011;
  //abc_search_url_text_selected 
  public static final int abc_search_url_text_selected =0x7f060012;
  //abc_secondary_text_material_dark 
  public static final int abc_secondary_text_material_dark =0x7f060013;
  //abc_secondary_text_material_light 
  public static final int abc_secondary_text_material_light =0x7f060014;
  //abc_tint_btn_checkable 
  public static final int abc_tint_btn_checkable =0x7f060015;
  //abc_tint_default 
  public static final int abc_tint_default =0x7f060016;
  //abc_tint_edittext 
  public static final int abc_tint_edittext =0x7f060017;
  //abc_tint_seek_thumb 
  public static final int abc_tint_seek_thumb =0x7f060018;
  //abc_tint_spinner 
  public static final int abc_tint_spinner =0x7f060019;
  //abc_tint_switch_track 
  public static final int abc_tint_switch_track =0x7f06001a;
  //accent_material_dark 
  public static final int accent_material_dark =0x7f06001b;
  //accent_material_light 
  public static final int accent_material_light =0x7f06001c;
  //androidx_core_ripple_material_light 
  public static final int androidx_core_ripple_material_light =0x7f06003c;
  //androidx_core_secondary_text_default_material_light 
  public static final int androidx_core_secondary_text_default_material_light =0x7f06003d;
  //aqua_gradient_end 
  public static final int aqua_gradient_end =0x7f06003e;
  //aqua_gradient_start 
  public static final int aqua_gradient_start =0x7f06003f;
  //background_floating_material_dark 
  public static final int background_floating_material_dark =0x7f060041;
  //background_floating_material_light 
  public static final int background_floating_material_light =0x7f060042;
  //background_material_dark 
  public static final int background_material_dark =0x7f060043;
  //background_material_light 
  public static final int background_material_light =0x7f060044;
  //bg_color 
  public static final int bg_color =0x7f060048;
  //black 
  public static final int black =0x7f06004b;
  //black_gradient_end 
  public static final int black_gradient_end =0x7f06004c;
  //black_gradient_start 
  public static final int black_gradient_start =0x7f06004d;
  //blue_gradient_end 
  public static final int blue_gradient_end =0x7f06004f;
  //blue_gradient_end_20 
  public static final int blue_gradient_end_20 =0x7f060050;
  //blue_gradient_start 
  public static final int blue_gradient_start =0x7f060051;
  //blue_gradient_start_20 
  public static final int blue_gradient_start_20 =0x7f060052;
  //blue_light_gradient_end 
  public static final int blue_light_gradient_end =0x7f060053;
  //blue_light_gradient_start 
  public static final int blue_light_gradient_start =0x7f060054;
  //bra_blue_gradient_end 
  public static final int bra_blue_gradient_end =0x7f060055;
  //bra_blue_gradient_start 
  public static final int bra_blue_gradient_start =0x7f060056;
  //bra_green_gradient_end 
  public static final int bra_green_gradient_end =0x7f060057;
  //bra_green_gradient_start 
  public static final int bra_green_gradient_start =0x7f060058;
  //bra_red_gradient_end 
  public static final int bra_red_gradient_end =0x7f060059;
  //bra_red_gradient_start 
  public static final int bra_red_gradient_start =0x7f06005a;
  //bra_yellow_gradient_end 
  public static final int bra_yellow_gradient_end =0x7f06005b;
  //bra_yellow_gradient_start 
  public static final int bra_yellow_gradient_start =0x7f06005c;
  //bright_foreground_disabled_material_dark 
  public static final int bright_foreground_disabled_material_dark =0x7f06005d;
  //bright_foreground_disabled_material_light 
  public static final int bright_foreground_disabled_material_light =0x7f06005e;
  //bright_foreground_inverse_material_dark 
  public static final int bright_foreground_inverse_material_dark =0x7f06005f;
  //bright_foreground_inverse_material_light 
  public static final int bright_foreground_inverse_material_light =0x7f060060;
  //bright_foreground_material_dark 
  public static final int bright_foreground_material_dark =0x7f060061;
  //bright_foreground_material_light 
  public static final int bright_foreground_material_light =0x7f060062;
  //button_material_dark 
  public static final int button_material_dark =0x7f060063;
  //button_material_light 
  public static final int button_material_light =0x7f060064;
  //cardview_dark_background 
  public static final int cardview_dark_background =0x7f060065;
  //cardview_light_background 
  public static final int cardview_light_background =0x7f060066;
  //cardview_shadow_end_color 
  public static final int cardview_shadow_end_color =0x7f060067;
  //cardview_shadow_start_color 
  public static final int cardview_shadow_start_color =0x7f060068;
  //chart_blue_gradient_end 
  public static final int chart_blue_gradient_end =0x7f060070;
  //chart_blue_gradient_start 
  public static final int chart_blue_gradient_start =0x7f060071;
  //chart_green_gradient_end 
  public static final int chart_green_gradient_end =0x7f06007a;
  //chart_green_gradient_start 
  public static final int chart_green_gradient_start =0x7f06007b;
  //chart_red_gradient_end 
  public static final int chart_red_gradient_end =0x7f060089;
  //chart_red_gradient_start 
  public static final int chart_red_gradient_start =0x7f06008a;
  //checkbox_themeable_attribute_color 
  public static final int checkbox_themeable_attribute_color =0x7f060091;
  //color_primary 
  public static final int color_primary =0x7f0600a9;
  //color_primary_dark 
  public static final int color_primary_dark =0x7f0600aa;
  //design_bottom_navigation_shadow_color 
  public static final int design_bottom_navigation_shadow_color =0x7f0600c2;
  //design_box_stroke_color 
  public static final int design_box_stroke_color =0x7f0600c3;
  //design_dark_default_color_background 
  public static final int design_dark_default_color_background =0x7f0600c4;
  //design_dark_default_color_error 
  public static final int design_dark_default_color_error =0x7f0600c5;
  //design_dark_default_color_on_background 
  public static final int design_dark_default_color_on_background =0x7f0600c6;
  //design_dark_default_color_on_error 
  public static final int design_dark_default_color_on_error =0x7f0600c7;
  //design_dark_default_color_on_primary 
  public static final int design_dark_default_color_on_primary =0x7f0600c8;
  //design_dark_default_color_on_secondary 
  public static final int design_dark_default_color_on_secondary =0x7f0600c9;
  //design_dark_default_color_on_surface 
  public static final int design_dark_default_color_on_surface =0x7f0600ca;
  //design_dark_default_color_primary 
  public static final int design_dark_default_color_primary =0x7f0600cb;
  //design_dark_default_color_primary_dark 
  public static final int design_dark_default_color_primary_dark =0x7f0600cc;
  //design_dark_default_color_primary_variant 
  public static final int design_dark_default_color_primary_variant =0x7f0600cd;
  //design_dark_default_color_secondary 
  public static final int design_dark_default_color_secondary =0x7f0600ce;
  //design_dark_default_color_secondary_variant 
  public static final int design_dark_default_color_secondary_variant =0x7f0600cf;
  //design_dark_default_color_surface 
  public static final int design_dark_default_color_surface =0x7f0600d0;
  //design_default_color_background 
  public static final int design_default_color_background =0x7f0600d1;
  //design_default_color_error 
  public static final int design_default_color_error =0x7f0600d2;
  //design_default_color_on_background 
  public static final int design_default_color_on_background =0x7f0600d3;
  //design_default_color_on_error 
  public static final int design_default_color_on_error =0x7f0600d4;
  //design_default_color_on_primary 
  public static final int design_default_color_on_primary =0x7f0600d5;
  //design_default_color_on_secondary 
  public static final int design_default_color_on_secondary =0x7f0600d6;
  //design_default_color_on_surface 
  public static final int design_default_color_on_surface =0x7f0600d7;
  //design_default_color_primary 
  public static final int design_default_color_primary =0x7f0600d8;
  //design_default_color_primary_dark 
  public static final int design_default_color_primary_dark =0x7f0600d9;
  //design_default_color_primary_variant 
  public static final int design_default_color_primary_variant =0x7f0600da;
  //design_default_color_secondary 
  public static final int design_default_color_secondary =0x7f0600db;
  //design_default_color_secondary_variant 
  public static final int design_default_color_secondary_variant =0x7f0600dc;
  //design_default_color_surface 
  public static final int design_default_color_surface =0x7f0600dd;
  //design_error 
  public static final int design_error =0x7f0600de;
  //design_fab_shadow_end_color 
  public static final int design_fab_shadow_end_color =0x7f0600df;
  //design_fab_shadow_mid_color 
  public static final int design_fab_shadow_mid_color =0x7f0600e0;
  //design_fab_shadow_start_color 
  public static final int design_fab_shadow_start_color =0x7f0600e1;
  //design_fab_stroke_end_inner_color 
  public static final int design_fab_stroke_end_inner_color =0x7f0600e2;
  //design_fab_stroke_end_outer_color 
  public static final int design_fab_stroke_end_outer_color =0x7f0600e3;
  //design_fab_stroke_top_inner_color 
  public static final int design_fab_stroke_top_inner_color =0x7f0600e4;
  //design_fab_stroke_top_outer_color 
  public static final int design_fab_stroke_top_outer_color =0x7f0600e5;
  //design_icon_tint 
  public static final int design_icon_tint =0x7f0600e6;
  //design_snackbar_background_color 
  public static final int design_snackbar_background_color =0x7f0600e7;
  //dialog_card_color 
  public static final int dialog_card_color =0x7f0600e8;
  //dialog_dim_text_color 
  public static final int dialog_dim_text_color =0x7f0600e9;
  //dialog_light_text_color 
  public static final int dialog_light_text_color =0x7f0600ea;
  //dialog_main_color 
  public static final int dialog_main_color =0x7f0600eb;
  //dialog_main_sub_text_color 
  public static final int dialog_main_sub_text_color =0x7f0600ec;
  //dialog_main_text_color 
  public static final int dialog_main_text_color =0x7f0600ed;
  //dialog_secondary_text_color 
  public static final int dialog_secondary_text_color =0x7f0600ee;
  //dialog_up_card_info_color 
  public static final int dialog_up_card_info_color =0x7f0600ef;
  //dialog_weak_line_color 
  public static final int dialog_weak_line_color =0x7f0600f0;
  //dim_foreground_disabled_material_dark 
  public static final int dim_foreground_disabled_material_dark =0x7f0600f1;
  //dim_foreground_disabled_material_light 
  public static final int dim_foreground_disabled_material_light =0x7f0600f2;
  //dim_foreground_material_dark 
  public static final int dim_foreground_material_dark =0x7f0600f3;
  //dim_foreground_material_light 
  public static final int dim_foreground_material_light =0x7f0600f4;
  //emui_color_gray_1 
  public static final int emui_color_gray_1 =0x7f060110;
  //emui_color_gray_10 
  public static final int emui_color_gray_10 =0x7f060111;
  //emui_color_gray_7 
  public static final int emui_color_gray_7 =0x7f060112;
  //error_color_material_dark 
  public static final int error_color_material_dark =0x7f060114;
  //error_color_material_light 
  public static final int error_color_material_light =0x7f060115;
  //foreground_material_dark 
  public static final int foreground_material_dark =0x7f060117;
  //foreground_material_light 
  public static final int foreground_material_light =0x7f060118;
  //gold_gradient_end 
  public static final int gold_gradient_end =0x7f060121;
  //gold_gradient_end_10 
  public static final int gold_gradient_end_10 =0x7f060122;
  //gold_gradient_end_5 
  public static final int gold_gradient_end_5 =0x7f060123;
  //gold_gradient_end_50 
  public static final int gold_gradient_end_50 =0x7f060124;
  //gold_gradient_start 
  public static final int gold_gradient_start =0x7f060125;
  //gold_gradient_start_10 
  public static final int gold_gradient_start_10 =0x7f060126;
  //gold_gradient_start_5 
  public static final int gold_gradient_start_5 =0x7f060127;
  //gold_gradient_start_50 
  public static final int gold_gradient_start_50 =0x7f060128;
  //gold_light_gradient_end 
  public static final int gold_light_gradient_end =0x7f060129;
  //gold_light_gradient_start 
  public static final int gold_light_gradient_start =0x7f06012a;
  //gold_light_gradient_start_10 
  public static final int gold_light_gradient_start_10 =0x7f06012b;
  //gray_light_gradient_1_end 
  public static final int gray_light_gradient_1_end =0x7f06012c;
  //gray_light_gradient_1_end_night 
  public static final int gray_light_gradient_1_end_night =0x7f06012d;
  //gray_light_gradient_1_start 
  public static final int gray_light_gradient_1_start =0x7f06012e;
  //gray_light_gradient_1_start_night 
  public static final int gray_light_gradient_1_start_night =0x7f06012f;
  //gray_light_gradient_2_end 
  public static final int gray_light_gradient_2_end =0x7f060130;
  //gray_light_gradient_2_start 
  public static final int gray_light_gradient_2_start =0x7f060131;
  //green_gradient_end 
  public static final int green_gradient_end =0x7f060132;
  //green_gradient_start 
  public static final int green_gradient_start =0x7f060133;
  //green_light_gradient_end 
  public static final int green_light_gradient_end =0x7f060134;
  //green_light_gradient_start 
  public static final int green_light_gradient_start =0x7f060135;
  //highlighted_text_material_dark 
  public static final int highlighted_text_material_dark =0x7f060136;
  //highlighted_text_material_light 
  public static final int highlighted_text_material_light =0x7f060137;
  //input_box_sub_text_color_20 
  public static final int input_box_sub_text_color_20 =0x7f060139;
  //k_chart_green_color_bulk 
  public static final int k_chart_green_color_bulk =0x7f06013a;
  //k_chart_red_color_bulk 
  public static final int k_chart_red_color_bulk =0x7f06013b;
  //loading_process_color 
  public static final int loading_process_color =0x7f06013d;
  //main_color 
  public static final int main_color;
  //main_color_50yellow 
  public static final int main_color_50yellow =0x7f060162;
  //main_color_60yellow 
  public static final int main_color_60yellow =0x7f060163;
  //main_color_65yellow 
  public static final int main_color_65yellow =0x7f060164;
  //main_color_68yellow 
  public static final int main_color_68yellow =0x7f060165;
  //main_color_70 
  public static final int main_color_70 =0x7f060166;
  //main_color_70yellow 
  public static final int main_color_70yellow =0x7f060167;
  //main_color_bottom_gray 
  public static final int main_color_bottom_gray =0x7f060168;
  //main_color_gray 
  public static final int main_color_gray =0x7f060169;
  //main_color_yellow 
  public static final int main_color_yellow =0x7f06016a;
  //material_blue_grey_800 
  public static final int material_blue_grey_800 =0x7f060173;
  //material_blue_grey_900 
  public static final int material_blue_grey_900 =0x7f060174;
  //material_blue_grey_950 
  public static final int material_blue_grey_950 =0x7f060175;
  //material_cursor_color 
  public static final int material_cursor_color =0x7f060176;
  //material_deep_teal_200 
  public static final int material_deep_teal_200 =0x7f060177;
  //material_deep_teal_500 
  public static final int material_deep_teal_500 =0x7f060178;
  //material_grey_100 
  public static final int material_grey_100 =0x7f060179;
  //material_grey_300 
  public static final int material_grey_300 =0x7f06017a;
  //material_grey_50 
  public static final int material_grey_50 =0x7f06017b;
  //material_grey_600 
  public static final int material_grey_600 =0x7f06017c;
  //material_grey_800 
  public static final int material_grey_800 =0x7f06017d;
  //material_grey_850 
  public static final int material_grey_850 =0x7f06017e;
  //material_grey_900 
  public static final int material_grey_900 =0x7f06017f;
  //material_on_background_disabled 
  public static final int material_on_background_disabled =0x7f060180;
  //material_on_background_emphasis_high_type 
  public static final int material_on_background_emphasis_high_type =0x7f060181;
  //material_on_background_emphasis_medium 
  public static final int material_on_background_emphasis_medium =0x7f060182;
  //material_on_primary_disabled 
  public static final int material_on_primary_disabled =0x7f060183;
  //material_on_primary_emphasis_high_type 
  public static final int material_on_primary_emphasis_high_type =0x7f060184;
  //material_on_primary_emphasis_medium 
  public static final int material_on_primary_emphasis_medium =0x7f060185;
  //material_on_surface_disabled 
  public static final int material_on_surface_disabled =0x7f060186;
  //material_on_surface_emphasis_high_type 
  public static final int material_on_surface_emphasis_high_type =0x7f060187;
  //material_on_surface_emphasis_medium 
  public static final int material_on_surface_emphasis_medium =0x7f060188;
  //material_on_surface_stroke 
  public static final int material_on_surface_stroke =0x7f060189;
  //material_slider_active_tick_marks_color 
  public static final int material_slider_active_tick_marks_color =0x7f06018a;
  //material_slider_active_track_color 
  public static final int material_slider_active_track_color =0x7f06018b;
  //material_slider_halo_color 
  public static final int material_slider_halo_color =0x7f06018c;
  //material_slider_inactive_tick_marks_color 
  public static final int material_slider_inactive_tick_marks_color =0x7f06018d;
  //material_slider_inactive_track_color 
  public static final int material_slider_inactive_track_color =0x7f06018e;
  //material_slider_thumb_color 
  public static final int material_slider_thumb_color =0x7f06018f;
  //material_timepicker_button_background 
  public static final int material_timepicker_button_background =0x7f060190;
  //material_timepicker_button_stroke 
  public static final int material_timepicker_button_stroke =0x7f060191;
  //material_timepicker_clock_text_color 
  public static final int material_timepicker_clock_text_color =0x7f060192;
  //material_timepicker_clockface 
  public static final int material_timepicker_clockface =0x7f060193;
  //material_timepicker_modebutton_tint 
  public static final int material_timepicker_modebutton_tint =0x7f060194;
  //mtrl_btn_bg_color_selector 
  public static final int mtrl_btn_bg_color_selector =0x7f060195;
  //mtrl_btn_ripple_color 
  public static final int mtrl_btn_ripple_color =0x7f060196;
  //mtrl_btn_stroke_color_selector 
  public static final int mtrl_btn_stroke_color_selector =0x7f060197;
  //mtrl_btn_text_btn_bg_color_selector 
  public static final int mtrl_btn_text_btn_bg_color_selector =0x7f060198;
  //mtrl_btn_text_btn_ripple_color 
  public static final int mtrl_btn_text_btn_ripple_color =0x7f060199;
  //mtrl_btn_text_color_disabled 
  public static final int mtrl_btn_text_color_disabled =0x7f06019a;
  //mtrl_btn_text_color_selector 
  public static final int mtrl_btn_text_color_selector =0x7f06019b;
  //mtrl_btn_transparent_bg_color 
  public static final int mtrl_btn_transparent_bg_color =0x7f06019c;
  //mtrl_calendar_item_stroke_color 
  public static final int mtrl_calendar_item_stroke_color =0x7f06019d;
  //mtrl_calendar_selected_range 
  public static final int mtrl_calendar_selected_range =0x7f06019e;
  //mtrl_card_view_foreground 
  public static final int mtrl_card_view_foreground =0x7f06019f;
  //mtrl_card_view_ripple 
  public static final int mtrl_card_view_ripple =0x7f0601a0;
  //mtrl_chip_background_color 
  public static final int mtrl_chip_background_color =0x7f0601a1;
  //mtrl_chip_close_icon_tint 
  public static final int mtrl_chip_close_icon_tint =0x7f0601a2;
  //mtrl_chip_surface_color 
  public static final int mtrl_chip_surface_color =0x7f0601a3;
  //mtrl_chip_text_color 
  public static final int mtrl_chip_text_color =0x7f0601a4;
  //mtrl_choice_chip_background_color 
  public static final int mtrl_choice_chip_background_color =0x7f0601a5;
  //mtrl_choice_chip_ripple_color 
  public static final int mtrl_choice_chip_ripple_color =0x7f0601a6;
  //mtrl_choice_chip_text_color 
  public static final int mtrl_choice_chip_text_color =0x7f0601a7;
  //mtrl_error 
  public static final int mtrl_error =0x7f0601a8;
  //mtrl_fab_bg_color_selector 
  public static final int mtrl_fab_bg_color_selector =0x7f0601a9;
  //mtrl_fab_icon_text_color_selector 
  public static final int mtrl_fab_icon_text_color_selector =0x7f0601aa;
  //mtrl_fab_ripple_color 
  public static final int mtrl_fab_ripple_color =0x7f0601ab;
  //mtrl_filled_background_color 
  public static final int mtrl_filled_background_color =0x7f0601ac;
  //mtrl_filled_icon_tint 
  public static final int mtrl_filled_icon_tint =0x7f0601ad;
  //mtrl_filled_stroke_color 
  public static final int mtrl_filled_stroke_color =0x7f0601ae;
  //mtrl_indicator_text_color 
  public static final int mtrl_indicator_text_color =0x7f0601af;
  //mtrl_navigation_bar_colored_item_tint 
  public static final int mtrl_navigation_bar_colored_item_tint =0x7f0601b0;
  //mtrl_navigation_bar_colored_ripple_color 
  public static final int mtrl_navigation_bar_colored_ripple_color =0x7f0601b1;
  //mtrl_navigation_bar_item_tint 
  public static final int mtrl_navigation_bar_item_tint =0x7f0601b2;
  //mtrl_navigation_bar_ripple_color 
  public static final int mtrl_navigation_bar_ripple_color =0x7f0601b3;
  //mtrl_navigation_item_background_color 
  public static final int mtrl_navigation_item_background_color =0x7f0601b4;
  //mtrl_navigation_item_icon_tint 
  public static final int mtrl_navigation_item_icon_tint =0x7f0601b5;
  //mtrl_navigation_item_text_color 
  public static final int mtrl_navigation_item_text_color =0x7f0601b6;
  //mtrl_on_primary_text_btn_text_color_selector 
  public static final int mtrl_on_primary_text_btn_text_color_selector =0x7f0601b7;
  //mtrl_on_surface_ripple_color 
  public static final int mtrl_on_surface_ripple_color =0x7f0601b8;
  //mtrl_outlined_icon_tint 
  public static final int mtrl_outlined_icon_tint =0x7f0601b9;
  //mtrl_outlined_stroke_color 
  public static final int mtrl_outlined_stroke_color =0x7f0601ba;
  //mtrl_popupmenu_overlay_color 
  public static final int mtrl_popupmenu_overlay_color =0x7f0601bb;
  //mtrl_scrim_color 
  public static final int mtrl_scrim_color =0x7f0601bc;
  //mtrl_tabs_colored_ripple_color 
  public static final int mtrl_tabs_colored_ripple_color =0x7f0601bd;
  //mtrl_tabs_icon_color_selector 
  public static final int mtrl_tabs_icon_color_selector =0x7f0601be;
  //mtrl_tabs_icon_color_selector_colored 
  public static final int mtrl_tabs_icon_color_selector_colored =0x7f0601bf;
  //mtrl_tabs_legacy_text_color_selector 
  public static final int mtrl_tabs_legacy_text_color_selector =0x7f0601c0;
  //mtrl_tabs_ripple_color 
  public static final int mtrl_tabs_ripple_color =0x7f0601c1;
  //mtrl_text_btn_text_color_selector 
  public static final int mtrl_text_btn_text_color_selector =0x7f0601c2;
  //mtrl_textinput_default_box_stroke_color 
  public static final int mtrl_textinput_default_box_stroke_color =0x7f0601c3;
  //mtrl_textinput_disabled_color 
  public static final int mtrl_textinput_disabled_color =0x7f0601c4;
  //mtrl_textinput_filled_box_default_background_color 
  public static final int mtrl_textinput_filled_box_default_background_color =0x7f0601c5;
  //mtrl_textinput_focused_box_stroke_color 
  public static final int mtrl_textinput_focused_box_stroke_color =0x7f0601c6;
  //mtrl_textinput_hovered_box_stroke_color 
  public static final int mtrl_textinput_hovered_box_stroke_color =0x7f0601c7;
  //notification_action_color_filter 
  public static final int notification_action_color_filter =0x7f0601c8;
  //notification_icon_bg_color 
  public static final int notification_icon_bg_color =0x7f0601c9;
  //notification_material_background_media_default_color 
  public static final int notification_material_background_media_default_color =0x7f0601ca;
  //orange_gradient_begin 
  public static final int orange_gradient_begin =0x7f0601ed;
  //orange_gradient_end 
  public static final int orange_gradient_end =0x7f0601ee;
  //ow_ui_status_tip_text_color 
  public static final int ow_ui_status_tip_text_color =0x7f0601ef;
  //pink_gradient_end 
  public static final int pink_gradient_end =0x7f0601f0;
  //pink_gradient_start 
  public static final int pink_gradient_start =0x7f0601f1;
  //primary_dark_material_dark 
  public static final int primary_dark_material_dark =0x7f0601f7;
  //primary_dark_material_light 
  public static final int primary_dark_material_light =0x7f0601f8;
  //primary_material_dark 
  public static final int primary_material_dark =0x7f0601f9;
  //primary_material_light 
  public static final int primary_material_light =0x7f0601fa;
  //primary_text_default_material_dark 
  public static final int primary_text_default_material_dark =0x7f0601fb;
  //primary_text_default_material_light 
  public static final int primary_text_default_material_light =0x7f0601fc;
  //primary_text_disabled_material_dark 
  public static final int primary_text_disabled_material_dark =0x7f0601fd;
  //primary_text_disabled_material_light 
  public static final int primary_text_disabled_material_light =0x7f0601fe;
  //process_gradient_end 
  public static final int process_gradient_end =0x7f0601ff;
  //process_gradient_start 
  public static final int process_gradient_start =0x7f060200;
  //public_aqua_color 
  public static final int public_aqua_color =0x7f060201;
  //public_blue_color 
  public static final int public_blue_color =0x7f060202;
  //public_blue_color_add2_10 
  public static final int public_blue_color_add2_10 =0x7f060203;
  //public_blue_color_sub2_10 
  public static final int public_blue_color_sub2_10 =0x7f060204;
  //public_card_arrow_color 
  public static final int public_card_arrow_color =0x7f060208;
  //public_card_green_color 
  public static final int public_card_green_color =0x7f060209;
  //public_chart_blue 
  public static final int public_chart_blue =0x7f06020a;
  //public_chart_green 
  public static final int public_chart_green =0x7f06020b;
  //public_chart_red 
  public static final int public_chart_red =0x7f06020d;
  //public_chart_red_add1 
  public static final int public_chart_red_add1 =0x7f06020e;
  //public_chart_yellow 
  public static final int public_chart_yellow =0x7f06020f;
  //public_form_bg_color 
  public static final int public_form_bg_color =0x7f060213;
  //public_form_input_btn_text_color 
  public static final int public_form_input_btn_text_color =0x7f060214;
  //public_form_input_hint_text_color 
  public static final int public_form_input_hint_text_color =0x7f060215;
  //public_form_input_input_tex_color 
  public static final int public_form_input_input_tex_color =0x7f060216;
  //public_form_line_color 
  public static final int public_form_line_color =0x7f060217;
  //public_form_main_text_color 
  public static final int public_form_main_text_color =0x7f060218;
  //public_form_red_point_bg_color 
  public static final int public_form_red_point_bg_color =0x7f060219;
  //public_form_red_point_text_color 
  public static final int public_form_red_point_text_color =0x7f06021a;
  //public_form_sub_text_color 
  public static final int public_form_sub_text_color =0x7f06021b;
  //public_green_color 
  public static final int public_green_color;
  //public_green_color_50 
  public static final int public_green_color_50 =0x7f06021d;
  //public_green_color_70 
  public static final int public_green_color_70 =0x7f06021e;
  //public_green_color_add1 
  public static final int public_green_color_add1 =0x7f06021f;
  //public_green_color_add2 
  public static final int public_green_color_add2 =0x7f060220;
  //public_green_color_sub1 
  public static final int public_green_color_sub1 =0x7f060221;
  //public_green_color_sub2 
  public static final int public_green_color_sub2 =0x7f060222;
  //public_orange_color_add1 
  public static final int public_orange_color_add1 =0x7f060223;
  //public_purple_color_add2 
  public static final int public_purple_color_add2 =0x7f060224;
  //public_red_color 
  public static final int public_red_color;
  //public_red_color_50 
  public static final int public_red_color_50 =0x7f060226;
  //public_red_color_70 
  public static final int public_red_color_70 =0x7f060227;
  //public_red_color_add1 
  public static final int public_red_color_add1 =0x7f060228;
  //public_red_color_add2 
  public static final int public_red_color_add2 =0x7f060229;
  //public_red_color_sub1 
  public static final int public_red_color_sub1 =0x7f06022a;
  //public_red_color_sub2 
  public static final int public_red_color_sub2 =0x7f06022b;
  //public_touchback_normal 
  public static final int public_touchback_normal =0x7f06022c;
  //public_touchback_press 
  public static final int public_touchback_press =0x7f06022d;
  //public_trans 
  public static final int public_trans =0x7f06022e;
  //public_trans_50 
  public static final int public_trans_50 =0x7f06022f;
  //public_trans_60 
  public static final int public_trans_60 =0x7f060230;
  //public_white 
  public static final int public_white =0x7f060231;
  //public_white_20 
  public static final int public_white_20 =0x7f060232;
  //public_white_50 
  public static final int public_white_50 =0x7f060233;
  //public_white_70 
  public static final int public_white_70 =0x7f060234;
  //public_white_80 
  public static final int public_white_80 =0x7f060235;
  //public_white_90 
  public static final int public_white_90 =0x7f060236;
  //public_white_95 
  public static final int public_white_95 =0x7f060237;
  //public_white_color_16 
  public static final int public_white_color_16 =0x7f060238;
  //public_white_color_40 
  public static final int public_white_color_40 =0x7f060239;
  //public_white_color_60 
  public static final int public_white_color_60 =0x7f06023a;
  //public_white_text_color 
  public static final int public_white_text_color =0x7f06023b;
  //public_yellow_color 
  public static final int public_yellow_color =0x7f06023c;
  //public_yellow_color10 
  public static final int public_yellow_color10 =0x7f06023d;
  //public_yellow_color_10 
  public static final int public_yellow_color_10 =0x7f06023e;
  //public_yellow_color_20 
  public static final int public_yellow_color_20 =0x7f06023f;
  //qo_indi_rsi1 
  public static final int qo_indi_rsi1 =0x7f060243;
  //qo_indi_rsi12 
  public static final int qo_indi_rsi12 =0x7f060244;
  //qo_indi_rsi13 
  public static final int qo_indi_rsi13 =0x7f060245;
  //qo_nowprice_bg_gray 
  public static final int qo_nowprice_bg_gray =0x7f060246;
  //qo_nowprice_bg_green 
  public static final int qo_nowprice_bg_green =0x7f060247;
  //qo_nowprice_bg_red 
  public static final int qo_nowprice_bg_red =0x7f060248;
  //quote_time_more_bg_blue_end 
  public static final int quote_time_more_bg_blue_end =0x7f060249;
  //quote_time_more_bg_blue_start 
  public static final int quote_time_more_bg_blue_start =0x7f06024a;
  //quote_time_more_bg_green_end 
  public static final int quote_time_more_bg_green_end =0x7f06024b;
  //quote_time_more_bg_green_start 
  public static final int quote_time_more_bg_green_start =0x7f06024c;
  //quote_time_more_bg_red_end 
  public static final int quote_time_more_bg_red_end =0x7f06024d;
  //quote_time_more_bg_red_start 
  public static final int quote_time_more_bg_red_start =0x7f06024e;
  //radiobutton_themeable_attribute_color 
  public static final int radiobutton_themeable_attribute_color =0x7f06024f;
  //red_gradient_end 
  public static final int red_gradient_end =0x7f060250;
  //red_gradient_start 
  public static final int red_gradient_start =0x7f060251;
  //red_light_gradient_end 
  public static final int red_light_gradient_end =0x7f060252;
  //red_light_gradient_start 
  public static final int red_light_gradient_start =0x7f060253;
  //ripple_material_dark 
  public static final int ripple_material_dark =0x7f060263;
  //ripple_material_light 
  public static final int ripple_material_light =0x7f060264;
  //secondary_text_default_material_dark 
  public static final int secondary_text_default_material_dark =0x7f060275;
  //secondary_text_default_material_light 
  public static final int secondary_text_default_material_light =0x7f060276;
  //secondary_text_disabled_material_dark 
  public static final int secondary_text_disabled_material_dark =0x7f060277;
  //secondary_text_disabled_material_light 
  public static final int secondary_text_disabled_material_light =0x7f060278;
  //setting_indicator_ma1 
  public static final int setting_indicator_ma1 =0x7f060279;
  //setting_indicator_ma2 
  public static final int setting_indicator_ma2 =0x7f06027a;
  //setting_indicator_ma3 
  public static final int setting_indicator_ma3 =0x7f06027b;
  //setting_indicator_ma4 
  public static final int setting_indicator_ma4 =0x7f06027c;
  //setting_indicator_ma5 
  public static final int setting_indicator_ma5 =0x7f06027d;
  //setting_indicator_ma6 
  public static final int setting_indicator_ma6 =0x7f06027e;
  //setting_indicator_ma7 
  public static final int setting_indicator_ma7 =0x7f06027f;
  //setting_indicator_ma8 
  public static final int setting_indicator_ma8 =0x7f060280;
  //setting_quota_bbi 
  public static final int setting_quota_bbi =0x7f060281;
  //setting_quota_bias 
  public static final int setting_quota_bias =0x7f060282;
  //setting_quota_dea 
  public static final int setting_quota_dea =0x7f060283;
  //setting_quota_dif 
  public static final int setting_quota_dif =0x7f060284;
  //setting_quota_j 
  public static final int setting_quota_j =0x7f060285;
  //setting_quota_low 
  public static final int setting_quota_low =0x7f060286;
  //setting_quota_ma20 
  public static final int setting_quota_ma20 =0x7f060287;
  //setting_quota_ma5 
  public static final int setting_quota_ma5 =0x7f060288;
  //setting_quota_macd 
  public static final int setting_quota_macd =0x7f060289;
  //setting_quota_mid 
  public static final int setting_quota_mid =0x7f06028a;
  //setting_quota_rs1 
  public static final int setting_quota_rs1 =0x7f06028b;
  //setting_quota_up 
  public static final int setting_quota_up =0x7f06028c;
  //sk_bg_color 
  public static final int sk_bg_color;
  //sk_bg_color_dialog 
  public static final int sk_bg_color_dialog =0x7f06028f;
  //sk_bg_color_pop 
  public static final int sk_bg_color_pop =0x7f060290;
  //sk_bg_color_pop_30 
  public static final int sk_bg_color_pop_30 =0x7f060291;
  //sk_bg_color_pop_50 
  public static final int sk_bg_color_pop_50 =0x7f060292;
  //sk_bg_color_pop_75 
  public static final int sk_bg_color_pop_75 =0x7f060293;
  //sk_bg_color_pop_90 
  public static final int sk_bg_color_pop_90 =0x7f060294;
  //sk_blue_color 
  public static final int sk_blue_color =0x7f060295;
  //sk_blue_color_add_1 
  public static final int sk_blue_color_add_1 =0x7f060296;
  //sk_blue_color_sub_1 
  public static final int sk_blue_color_sub_1 =0x7f060297;
  //sk_blue_color_sub_1_10 
  public static final int sk_blue_color_sub_1_10 =0x7f060298;
  //sk_card_color 
  public static final int sk_card_color;
  //sk_card_color_30 
  public static final int sk_card_color_30 =0x7f06029e;
  //sk_card_color_50 
  public static final int sk_card_color_50 =0x7f06029f;
  //sk_card_color_70 
  public static final int sk_card_color_70 =0x7f0602a0;
  //sk_card_color_80 
  public static final int sk_card_color_80 =0x7f0602a1;
  //sk_card_infor 
  public static final int sk_card_infor =0x7f0602a2;
  //sk_card_infor_20 
  public static final int sk_card_infor_20 =0x7f0602a3;
  //sk_card_infor_30 
  public static final int sk_card_infor_30 =0x7f0602a4;
  //sk_card_infor_45 
  public static final int sk_card_infor_45 =0x7f0602a5;
  //sk_card_infor_50 
  public static final int sk_card_infor_50 =0x7f0602a6;
  //sk_card_infor_60 
  public static final int sk_card_infor_60 =0x7f0602a7;
  //sk_card_infor_70 
  public static final int sk_card_infor_70 =0x7f0602a8;
  //sk_card_infor_tag 
  public static final int sk_card_infor_tag =0x7f0602a9;
  //sk_card_infor_tag_40 
  public static final int sk_card_infor_tag_40 =0x7f0602aa;
  //sk_card_infor_tag_60 
  public static final int sk_card_infor_tag_60 =0x7f0602ab;
  //sk_card_line 
  public static final int sk_card_line =0x7f0602ac;
  //sk_card_line_50 
  public static final int sk_card_line_50 =0x7f0602ad;
  //sk_card_press_bg 
  public static final int sk_card_press_bg =0x7f0602ae;
  //sk_dim_text 
  public static final int sk_dim_text;
  //sk_dim_text_10 
  public static final int sk_dim_text_10 =0x7f0602b2;
  //sk_dim_text_30 
  public static final int sk_dim_text_30 =0x7f0602b3;
  //sk_dim_text_50 
  public static final int sk_dim_text_50 =0x7f0602b4;
  //sk_dim_text_70 
  public static final int sk_dim_text_70 =0x7f0602b5;
  //sk_dim_text_90 
  public static final int sk_dim_text_90 =0x7f0602b6;
  //sk_dim_text_96 
  public static final int sk_dim_text_96 =0x7f0602b7;
  //sk_indicator_invalid_layer 
  public static final int sk_indicator_invalid_layer =0x7f0602b8;
  //sk_light_text 
  public static final int sk_light_text =0x7f0602b9;
  //sk_light_text_color_70 
  public static final int sk_light_text_color_70 =0x7f0602ba;
  //sk_light_text_color_80 
  public static final int sk_light_text_color_80 =0x7f0602bb;
  //sk_main_sub_text 
  public static final int sk_main_sub_text;
  //sk_main_sub_text_20 
  public static final int sk_main_sub_text_20 =0x7f0602bd;
  //sk_main_sub_text_50 
  public static final int sk_main_sub_text_50 =0x7f0602be;
  //sk_main_sub_text_70 
  public static final int sk_main_sub_text_70 =0x7f0602bf;
  //sk_main_text 
  public static final int sk_main_text;
  //sk_main_text_40 
  public static final int sk_main_text_40 =0x7f0602c1;
  //sk_main_text_50 
  public static final int sk_main_text_50 =0x7f0602c2;
  //sk_main_text_70 
  public static final int sk_main_text_70 =0x7f0602c3;
  //sk_main_text_75 
  public static final int sk_main_text_75 =0x7f0602c4;
  //sk_main_text_80 
  public static final int sk_main_text_80 =0x7f0602c5;
  //sk_navigation_bar 
  public static final int sk_navigation_bar =0x7f0602c6;
  //sk_pop_bg_card_color 
  public static final int sk_pop_bg_card_color =0x7f0602c7;
  //sk_pop_bg_check_main_color 
  public static final int sk_pop_bg_check_main_color =0x7f0602c8;
  //sk_pop_card_info_color 
  public static final int sk_pop_card_info_color =0x7f0602c9;
  //sk_pop_card_line 
  public static final int sk_pop_card_line =0x7f0602ca;
  //sk_pop_light_text_color 
  public static final int sk_pop_light_text_color =0x7f0602cb;
  //sk_pop_main_color 
  public static final int sk_pop_main_color =0x7f0602cc;
  //sk_pop_main_sub_text_color 
  public static final int sk_pop_main_sub_text_color =0x7f0602cd;
  //sk_pop_main_text_color 
  public static final int sk_pop_main_text_color =0x7f0602ce;
  //sk_pop_outside_bg 
  public static final int sk_pop_outside_bg =0x7f0602cf;
  //sk_pop_weak_line_color 
  public static final int sk_pop_weak_line_color =0x7f0602d0;
  //sk_secondary_text 
  public static final int sk_secondary_text =0x7f0602d1;
  //sk_secondary_text_50 
  public static final int sk_secondary_text_50 =0x7f0602d2;
  //sk_secondary_text_80 
  public static final int sk_secondary_text_80 =0x7f0602d3;
  //sk_title_bg_color 
  public static final int sk_title_bg_color =0x7f0602d4;
  //sk_title_main_sub_text_color 
  public static final int sk_title_main_sub_text_color =0x7f0602d5;
  //sk_title_main_text_color 
  public static final int sk_title_main_text_color =0x7f0602d6;
  //sk_water_text 
  public static final int sk_water_text =0x7f0602d7;
  //sk_weak_line 
  public static final int sk_weak_line =0x7f0602d8;
  //sk_weak_line_70 
  public static final int sk_weak_line_70 =0x7f0602d9;
  //sk_white_text 
  public static final int sk_white_text =0x7f0602da;
  //sk_white_text_10 
  public static final int sk_white_text_10 =0x7f0602db;
  //sk_white_text_70 
  public static final int sk_white_text_70 =0x7f0602dc;
  //switch_thumb_disabled_material_dark 
  public static final int switch_thumb_disabled_material_dark =0x7f0602df;
  //switch_thumb_disabled_material_light 
  public static final int switch_thumb_disabled_material_light =0x7f0602e0;
  //switch_thumb_material_dark 
  public static final int switch_thumb_material_dark =0x7f0602e1;
  //switch_thumb_material_light 
  public static final int switch_thumb_material_light =0x7f0602e2;
  //switch_thumb_normal_material_dark 
  public static final int switch_thumb_normal_material_dark =0x7f0602e3;
  //switch_thumb_normal_material_light 
  public static final int switch_thumb_normal_material_light =0x7f0602e4;
  //tab_card_color 
  public static final int tab_card_color =0x7f0602e5;
  //tab_card_info 
  public static final int tab_card_info =0x7f0602e6;
  //tab_card_info_tag 
  public static final int tab_card_info_tag =0x7f0602e7;
  //tab_main_card_info 
  public static final int tab_main_card_info =0x7f0602e8;
  //tab_main_card_info_text 
  public static final int tab_main_card_info_text =0x7f0602e9;
  //tab_main_color 
  public static final int tab_main_color =0x7f0602ea;
  //tab_main_color_14 
  public static final int tab_main_color_14 =0x7f0602eb;
  //tab_main_sub_text_color 
  public static final int tab_main_sub_text_color =0x7f0602ec;
  //tab_main_text_color 
  public static final int tab_main_text_color =0x7f0602ed;
  //tab_secondary_text_color 
  public static final int tab_secondary_text_color =0x7f0602ee;
  //tab_weak_line 
  public static final int tab_weak_line =0x7f0602f5;
  //tab_white_text_color 
  public static final int tab_white_text_color =0x7f0602f6;
  //test_mtrl_calendar_day 
  public static final int test_mtrl_calendar_day =0x7f0602f7;
  //test_mtrl_calendar_day_selected 
  public static final int test_mtrl_calendar_day_selected =0x7f0602f8;
  //tm 
  public static final int tm =0x7f0602fa;
  //toast_bg_color 
  public static final int toast_bg_color =0x7f0602fb;
  //toast_white_text_color 
  public static final int toast_white_text_color =0x7f0602fc;
  //tooltip_background_dark 
  public static final int tooltip_background_dark =0x7f0602fd;
  //tooltip_background_light 
  public static final int tooltip_background_light =0x7f0602fe;
  //tr_black_60 
  public static final int tr_black_60 =0x7f060301;
  //tr_remind_pop_txt 
  public static final int tr_remind_pop_txt =0x7f060302;
  //vip_item_company_cover 
  public static final int vip_item_company_cover =0x7f060312;
  //vip_service_bg_color 
  public static final int vip_service_bg_color =0x7f060313;
  //vip_service_text_color 
  public static final int vip_service_text_color =0x7f060314;
  //webview_progress_color 
  public static final int webview_progress_color =0x7f060315;
  //white 
  public static final int white =0x7f060316;
  //widget_red_pointer_red_color 
  public static final int widget_red_pointer_red_color =0x7f060317;
  //widget_red_pointer_white_color 
  public static final int widget_red_pointer_white_color =0x7f060318;
  //yellow_color 
  public static final int yellow_color =0x7f060319;
  //yellow_color_0 
  public static final int yellow_color_0 =0x7f06031a;
  //yellow_color_10 
  public static final int yellow_color_10 =0x7f06031b;
  //yellow_color_15 
  public static final int yellow_color_15 =0x7f06031c;
  //yellow_color_20 
  public static final int yellow_color_20 =0x7f06031d;
  //yellow_color_30 
  public static final int yellow_color_30 =0x7f06031e;
  //yellow_color_35 
  public static final int yellow_color_35 =0x7f06031f;
  //yellow_color_6 
  public static final int yellow_color_6 =0x7f060320;
  //yellow_color_60 
  public static final int yellow_color_60 =0x7f060321;
  //yellow_color_8 
  public static final int yellow_color_8 =0x7f060322;
  //yellow_color_85 
  public static final int yellow_color_85 =0x7f060323;
  //yellow_gradient_end 
  public static final int yellow_gradient_end =0x7f060324;
  //yellow_gradient_start 
  public static final int yellow_gradient_start =0x7f060325;
  //yellow_light_gradient_end 
  public static final int yellow_light_gradient_end =0x7f060326;
  //yellow_light_gradient_start 
  public static final int yellow_light_gradient_start =0x7f060327;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // main_color gets 0x7f060161, one below main_color_50yellow (0x7f060162) and above
    // loading_process_color (0x7f06013d), so the rising order of the list still holds once the
    // static block has run. As a blank final it cannot serve as a case label in a switch
    // statement, since Java accepts only constant expressions there, unlike its neighbours
    // declared with an initializer. Any class that reads main_color makes ColorResources
    // initialize first if it has not already, which runs this whole block once.
    main_color =0x7f060161;
    // public_green_color becomes 0x7f06021c, directly after public_form_sub_text_color
    // (0x7f06021b) and directly before public_green_color_50 (0x7f06021d), so no value is skipped
    // around it. Another class reads the field itself at run time instead of a copied number.
    // Changing 0x7f06021c here reaches those readers without recompiling them, while a change to
    // an initialized neighbour such as public_green_color_50 reaches only the classes compiled
    // after it.
    public_green_color =0x7f06021c;
    // public_red_color takes 0x7f060225, between public_purple_color_add2 (0x7f060224) and
    // public_red_color_50 (0x7f060226), so it follows its suffixed variants in the same way
    // public_green_color does. Because the field is not a constant expression, it also cannot be
    // an annotation element value or part of another field's constant initializer. Any code that
    // needs it in such a place must use a literal or one of the initialized fields.
    public_red_color =0x7f060225;
    // sk_bg_color gets 0x7f06028e, right below sk_bg_color_dialog (0x7f06028f). The field before
    // it in the list, setting_quota_up, holds 0x7f06028c, so no field in this class holds
    // 0x7f06028d. The static initializer runs these eight assignments in order on one thread
    // before any other code can read the fields through this class. The one exception is code that
    // the initializer itself calls, and the block makes no calls.
    sk_bg_color =0x7f06028e;
    // sk_card_color gets 0x7f06029d, directly before sk_card_color_30 (0x7f06029e). The entry
    // above it in the list, sk_blue_color_sub_1_10, is 0x7f060298, so the four values 0x7f060299
    // through 0x7f06029c belong to no field here. Reusing one of them for a new field would break
    // the rising order the list otherwise keeps.
    sk_card_color =0x7f06029d;
    // sk_dim_text receives 0x7f0602b1, one less than sk_dim_text_10 (0x7f0602b2). It sits three
    // above sk_card_press_bg (0x7f0602ae), the entry listed before it, which leaves 0x7f0602af and
    // 0x7f0602b0 unclaimed in this class. As with the other blank finals, a second assignment to
    // sk_dim_text anywhere is a compile error, so its value can only change on this line.
    sk_dim_text =0x7f0602b1;
    // sk_main_sub_text becomes 0x7f0602bc, the value right after sk_light_text_color_80
    // (0x7f0602bb) and right before sk_main_sub_text_20 (0x7f0602bd). The sequence is therefore
    // continuous across this field, just as at public_green_color and public_red_color.
    sk_main_sub_text =0x7f0602bc;
    // sk_main_text gets 0x7f0602c0, following sk_main_sub_text_70 (0x7f0602bf) and preceding
    // sk_main_text_40 (0x7f0602c1), so it is the last of the eight blank fields in list order too.
    // After this line every field of the class has a value.
    sk_main_text =0x7f0602c0;
  }

}
