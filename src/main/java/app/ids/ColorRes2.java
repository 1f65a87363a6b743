/*
 * Maps resource names to int ids in one final class made only of public static final int fields,
 * which callers read the way they would read R members. Most fields carry a literal number. Those
 * numbers, together with the ones set in the static block, rise in the order of the field names
 * compared by character code. Sixteen fields are declared blank and get their numbers in the
 * static block. The last twenty-nine copy their values from R.color, R.drawable, R.layout and
 * R.string. There are no methods; the only state is these constants, and it is fixed once class
 * initialization finishes.
 */
package app.ids;

import com.alnobex.daldario.R;

/**
 * Holds only static fields, so callers never need an instance and name a value directly, as
 * ColorRes2.white. Every field is final, so callers can read an id but not reassign it. A field
 * with a literal initializer is a compile-time constant, and Java copies its value into each class
 * that reads it. If such a number is changed here, callers compiled earlier keep the old value
 * until they are recompiled too.
 */
public final class ColorRes2 {

    /**
     * Comes first because names are ordered by character code. Capital T (84) precedes every
     * lowercase letter (a is 97). So Talent_gradient_end holds 2131099648, the smallest number in
     * the class, ahead of abc_background_cache_hint_selector_material_dark at 2131099650. When
     * searching by value, expect capitalized names at the low end, not at their case-blind
     * alphabetical place.
     */
    public static final int Talent_gradient_end = 2131099648;

    /**
     * Holds 2131099649, one above its _end partner, because "end" sorts before "start". In every
     * literal-numbered _end/_start pair here the start id is the larger one, for example
     * blue_gradient_end 2131099727 and blue_gradient_start 2131099729. Code must not assume that a
     * gradient's start id is the smaller of the two.
     */
    public static final int Talent_gradient_start = 2131099649;

    /**
     * Opens an unbroken run of 25 abc_ names, numbered 2131099650 through 2131099674. Inside a run
     * like this each name is exactly one above the previous one, so the count of names equals the
     * span plus one: 2131099674 minus 2131099650 is 24, and there are 25 fields.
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

    /**
     * _dark sorts before _light, so each dark id sits one below its light twin, here 2131099659
     * against 2131099660. The same holds for every _material_dark/_material_light pair that
     * follows in this class.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    public static final int abc_primary_text_material_dark = 2131099661;

    public static final int abc_primary_text_material_light = 2131099662;

    /**
     * A bare name sorts before its suffixed forms, because a string compares lower than any longer
     * string that begins with it. abc_search_url_text is 2131099663, and its _normal, _pressed and
     * _selected forms follow as 2131099664 to 2131099666.
     */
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

    /**
     * accent_material_dark and accent_material_light come before account_ because "acce" compares
     * below "acco". The account_ block that follows starts at 2131099677.
     */
    public static final int accent_material_dark = 2131099675;

    public static final int accent_material_light = 2131099676;

    public static final int account_authentication_tips = 2131099677;

    /**
     * Declared without a value; the static block assigns it 2131099678, the slot between
     * account_authentication_tips (2131099677) and account_bank_uncheck_color (2131099680).
     * Because it has no constant initializer, Java does not copy its value into callers. Each read
     * goes through the field at run time and starts this class's initialization if that has not
     * run yet. Such a field also cannot serve as a case label in a switch.
     */
    public static final int account_bank_fail_color;

    /**
     * Also blank; it receives 2131099679 in the static block. Together with
     * account_bank_fail_color it fills the two numbers between the literal-backed neighbors on
     * either side.
     */
    public static final int account_bank_success_color;

    public static final int account_bank_uncheck_color = 2131099680;

    public static final int account_bank_wi_color = 2131099681;

    /**
     * The three account_color_bg_ fields starting here are blank and get 2131099682, 2131099683
     * and 2131099684 in the static block. They sit between account_bank_wi_color (2131099681) and
     * account_color_settlement_amount_formula (2131099685). Once the static block has run, the
     * account_ numbers cover 2131099677 to 2131099692 with no gap.
     */
    public static final int account_color_bg_filter_color;

    public static final int account_color_bg_shadow;

    public static final int account_color_bg_shadow_day;

    public static final int account_color_settlement_amount_formula = 2131099685;

    public static final int account_divider_one = 2131099686;

    public static final int account_main_sub_text_color = 2131099687;

    public static final int account_main_text_color = 2131099688;

    public static final int account_withdraw_cash_btn_border_color = 2131099689;

    public static final int account_withdraw_cash_btn_color = 2131099690;

    public static final int account_withdraw_cash_text_color = 2131099691;

    public static final int account_withdraw_cash_tip_color = 2131099692;

    /**
     * The numbering jumps here. account_withdraw_cash_tip_color is 2131099692 and
     * am_color_process_uncheck_text is 2131099707, a step of 15. The numbers are ordered but not
     * contiguous, so no id can be computed from another by adding an offset; always name the
     * field.
     */
    public static final int am_color_process_uncheck_text = 2131099707;

    public static final int androidx_core_ripple_material_light = 2131099708;

    public static final int androidx_core_secondary_text_default_material_light = 2131099709;

    public static final int aqua_gradient_end = 2131099710;

    public static final int aqua_gradient_start = 2131099711;

    public static final int background_floating_material_dark = 2131099713;

    public static final int background_floating_material_light = 2131099714;

    public static final int background_material_dark = 2131099715;

    public static final int background_material_light = 2131099716;

    public static final int bank_company_name_color = 2131099717;

    public static final int bank_name_color = 2131099718;

    public static final int bank_trade_type_uncheck_color = 2131099719;

    public static final int bg_color = 2131099720;

    /**
     * black is 2131099723, three above bg_color at 2131099720, which is another gap in the
     * sequence. black_gradient_end and black_gradient_start follow at 2131099724 and 2131099725.
     */
    public static final int black = 2131099723;

    public static final int black_gradient_end = 2131099724;

    public static final int black_gradient_start = 2131099725;

    /**
     * The _20 forms interleave with their base names in string order. blue_gradient_end is
     * 2131099727, blue_gradient_end_20 is 2131099728, blue_gradient_start is 2131099729 and
     * blue_gradient_start_20 is 2131099730. A base id and its _20 form therefore differ by one,
     * while the two bases differ by two.
     */
    public static final int blue_gradient_end = 2131099727;

    public static final int blue_gradient_end_20 = 2131099728;

    public static final int blue_gradient_start = 2131099729;

    public static final int blue_gradient_start_20 = 2131099730;

    public static final int blue_light_gradient_end = 2131099731;

    public static final int blue_light_gradient_start = 2131099732;

    /**
     * The bra_ names take eight consecutive numbers, 2131099733 to 2131099740: four colors in
     * alphabetical order (blue, green, red, yellow), each as an end then a start.
     */
    public static final int bra_blue_gradient_end = 2131099733;

    public static final int bra_blue_gradient_start = 2131099734;

    public static final int bra_green_gradient_end = 2131099735;

    public static final int bra_green_gradient_start = 2131099736;

    public static final int bra_red_gradient_end = 2131099737;

    public static final int bra_red_gradient_start = 2131099738;

    public static final int bra_yellow_gradient_end = 2131099739;

    public static final int bra_yellow_gradient_start = 2131099740;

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

    /**
     * Six chart_ names get literals here, and their numbers skip. chart_blue_gradient_start is
     * 2131099761, chart_green_gradient_end is 2131099770 and chart_red_gradient_end is 2131099785.
     * Two more chart_ names, chart_column_mark_blue and chart_column_mark_normal, appear near the
     * end and take their values from R instead.
     */
    public static final int chart_blue_gradient_end = 2131099760;

    public static final int chart_blue_gradient_start = 2131099761;

    public static final int chart_green_gradient_end = 2131099770;

    public static final int chart_green_gradient_start = 2131099771;

    public static final int chart_red_gradient_end = 2131099785;

    public static final int chart_red_gradient_start = 2131099786;

    public static final int checkbox_themeable_attribute_color = 2131099793;

    /**
     * The color_ names are spread out: color_capital_tip 2131099807, color_deposit_margin_value
     * 2131099810, color_paw_error_tip 2131099814. color_paw sorts before color_pay because w (119)
     * is below y (121), so they are 2131099814 and 2131099815.
     */
    public static final int color_capital_tip = 2131099807;

    public static final int color_deposit_margin_value = 2131099810;

    public static final int color_paw_error_tip = 2131099814;

    public static final int color_pay_time = 2131099815;

    public static final int color_primary = 2131099817;

    public static final int color_primary_dark = 2131099818;

    /**
     * From here to design_snackbar_background_color the design_ names form one unbroken run of 38
     * numbers, 2131099842 to 2131099879. The design_dark_default_ block comes before
     * design_default_ because "da" compares below "de".
     */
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

    /**
     * The three fab shadow colors are numbered end, mid, start, 2131099871 to 2131099873, because
     * that is their string order. Their id order is the reverse of a start-to-end reading.
     */
    public static final int design_fab_shadow_end_color = 2131099871;

    public static final int design_fab_shadow_mid_color = 2131099872;

    public static final int design_fab_shadow_start_color = 2131099873;

    public static final int design_fab_stroke_end_inner_color = 2131099874;

    public static final int design_fab_stroke_end_outer_color = 2131099875;

    public static final int design_fab_stroke_top_inner_color = 2131099876;

    public static final int design_fab_stroke_top_outer_color = 2131099877;

    public static final int design_icon_tint = 2131099878;

    public static final int design_snackbar_background_color = 2131099879;

    /**
     * The dialog_ names occupy 2131099880 to 2131099888 without a gap. dialog_main_color,
     * dialog_main_sub_text_color and dialog_main_text_color follow the order c, s, t of the letter
     * after "main_".
     */
    public static final int dialog_card_color = 2131099880;

    public static final int dialog_dim_text_color = 2131099881;

    public static final int dialog_light_text_color = 2131099882;

    public static final int dialog_main_color = 2131099883;

    public static final int dialog_main_sub_text_color = 2131099884;

    public static final int dialog_main_text_color = 2131099885;

    public static final int dialog_secondary_text_color = 2131099886;

    public static final int dialog_up_card_info_color = 2131099887;

    public static final int dialog_weak_line_color = 2131099888;

    public static final int dim_foreground_disabled_material_dark = 2131099889;

    public static final int dim_foreground_disabled_material_light = 2131099890;

    public static final int dim_foreground_material_dark = 2131099891;

    public static final int dim_foreground_material_light = 2131099892;

    /**
     * The dtf_ names form an unbroken run of 22 numbers, 2131099893 to 2131099914. Inside it,
     * dtf_face_message_code_bg_color (2131099898) comes before dtf_face_message_code_color
     * (2131099899) because b sorts below c.
     */
    public static final int dtf_dialog_cancel_color = 2131099893;

    public static final int dtf_dialog_confirm_color = 2131099894;

    public static final int dtf_dialog_msg_color = 2131099895;

    public static final int dtf_dialog_title_color = 2131099896;

    public static final int dtf_face_liveness_color = 2131099897;

    public static final int dtf_face_message_code_bg_color = 2131099898;

    public static final int dtf_face_message_code_color = 2131099899;

    public static final int dtf_face_notice_bg_color = 2131099900;

    public static final int dtf_face_notice_txt_color = 2131099901;

    public static final int dtf_face_submit_txt_color = 2131099902;

    public static final int dtf_guide_permission_toast_bg = 2131099903;

    public static final int dtf_guide_permission_toast_msg_color = 2131099904;

    public static final int dtf_guide_permission_toast_title_color = 2131099905;

    public static final int dtf_toyger_circle_background = 2131099906;

    public static final int dtf_toyger_circle_gradient_color_end = 2131099907;

    public static final int dtf_toyger_circle_gradient_color_start = 2131099908;

    public static final int dtf_toyger_circle_pattern_border = 2131099909;

    public static final int dtf_toyger_circle_progress_background = 2131099910;

    public static final int dtf_toyger_circle_top_tip = 2131099911;

    public static final int dtf_toyger_message_box_color_black = 2131099912;

    public static final int dtf_toyger_message_box_color_blue = 2131099913;

    public static final int dtf_zan_main_color = 2131099914;

    /**
     * Numeric suffixes sort as text, not as numbers. _1 is 2131099920, _10 is 2131099921 and _7 is
     * 2131099922. Ordering these ids does not order them by the number in their names.
     */
    public static final int emui_color_gray_1 = 2131099920;

    public static final int emui_color_gray_10 = 2131099921;

    public static final int emui_color_gray_7 = 2131099922;

    public static final int error_color_material_dark = 2131099924;

    public static final int error_color_material_light = 2131099925;

    public static final int foreground_material_dark = 2131099927;

    public static final int foreground_material_light = 2131099928;

    /**
     * Another case of text order for numeric suffixes. gold_gradient_end is 2131099937, then _10
     * (2131099938), _5 (2131099939) and _50 (2131099940). The _start family repeats the pattern
     * from 2131099941 to 2131099944.
     */
    public static final int gold_gradient_end = 2131099937;

    public static final int gold_gradient_end_10 = 2131099938;

    public static final int gold_gradient_end_5 = 2131099939;

    public static final int gold_gradient_end_50 = 2131099940;

    public static final int gold_gradient_start = 2131099941;

    public static final int gold_gradient_start_10 = 2131099942;

    public static final int gold_gradient_start_5 = 2131099943;

    public static final int gold_gradient_start_50 = 2131099944;

    public static final int gold_light_gradient_end = 2131099945;

    public static final int gold_light_gradient_start = 2131099946;

    public static final int gold_light_gradient_start_10 = 2131099947;

    /**
     * The _night forms sit right after their day names: _1_end 2131099948, _1_end_night
     * 2131099949, _1_start 2131099950, _1_start_night 2131099951. A day id and its night id
     * therefore differ by exactly one.
     */
    public static final int gray_light_gradient_1_end = 2131099948;

    public static final int gray_light_gradient_1_end_night = 2131099949;

    public static final int gray_light_gradient_1_start = 2131099950;

    public static final int gray_light_gradient_1_start_night = 2131099951;

    public static final int gray_light_gradient_2_end = 2131099952;

    public static final int gray_light_gradient_2_start = 2131099953;

    public static final int green_gradient_end = 2131099954;

    public static final int green_gradient_start = 2131099955;

    public static final int green_light_gradient_end = 2131099956;

    public static final int green_light_gradient_start = 2131099957;

    public static final int highlighted_text_material_dark = 2131099958;

    public static final int highlighted_text_material_light = 2131099959;

    public static final int ic_default_bg_color = 2131099960;

    public static final int input_box_sub_text_color_20 = 2131099961;

    public static final int k_chart_green_color_bulk = 2131099962;

    public static final int k_chart_red_color_bulk = 2131099963;

    public static final int loading_process_color = 2131099965;

    /**
     * Blank like the account_ fields; the static block assigns 2131100001. That is one below
     * main_color_50yellow (2131100002) and 36 above loading_process_color (2131099965), the
     * nearest literal before it. Because main_color is not a compile-time constant, a switch case
     * written as ColorRes2.main_color fails to compile, while one using main_color_yellow, which
     * has a literal, is accepted.
     */
    public static final int main_color;

    public static final int main_color_50yellow = 2131100002;

    public static final int main_color_60yellow = 2131100003;

    public static final int main_color_65yellow = 2131100004;

    public static final int main_color_68yellow = 2131100005;

    /**
     * main_color_70 (2131100006) falls between main_color_68yellow and main_color_70yellow because
     * the shorter name is a prefix of the longer one. The suffixes that start with a letter, such
     * as _bottom_gray, _gray and _yellow, come after all the digit-led ones.
     */
    public static final int main_color_70 = 2131100006;

    public static final int main_color_70yellow = 2131100007;

    public static final int main_color_bottom_gray = 2131100008;

    public static final int main_color_gray = 2131100009;

    public static final int main_color_yellow = 2131100010;

    /**
     * The material_ names start a long unbroken stretch. Together with the mtrl_ and notification_
     * names that follow, the numbers run from 2131100019 to 2131100106 with none skipped, which is
     * 88 fields.
     */
    public static final int material_blue_grey_800 = 2131100019;

    public static final int material_blue_grey_900 = 2131100020;

    public static final int material_blue_grey_950 = 2131100021;

    public static final int material_cursor_color = 2131100022;

    public static final int material_deep_teal_200 = 2131100023;

    public static final int material_deep_teal_500 = 2131100024;

    /**
     * Text order again: grey_100 is 2131100025, grey_300 is 2131100026, grey_50 is 2131100027 and
     * grey_600 is 2131100028. The value 50 sits between 300 and 600, not before 100.
     */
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

    /**
     * The mtrl_ names cover 51 consecutive numbers, 2131100053 to 2131100103. Inside the run,
     * mtrl_text_btn_text_color_selector sorts before mtrl_textinput_ because the underscore (95)
     * compares below i (105).
     */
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

    public static final int notification_material_background_media_default_color = 2131100106;

    /**
     * This pair uses begin rather than start, and "begin" sorts before "end". So here the opening
     * color has the smaller id, 2131100141 against 2131100142, the reverse of the _end/_start
     * pairs.
     */
    public static final int orange_gradient_begin = 2131100141;

    public static final int orange_gradient_end = 2131100142;

    public static final int ow_ui_status_tip_text_color = 2131100143;

    public static final int pink_gradient_end = 2131100144;

    public static final int pink_gradient_start = 2131100145;

    public static final int primary_dark_material_dark = 2131100151;

    public static final int primary_dark_material_light = 2131100152;

    public static final int primary_material_dark = 2131100153;

    public static final int primary_material_light = 2131100154;

    public static final int primary_text_default_material_dark = 2131100155;

    public static final int primary_text_default_material_light = 2131100156;

    public static final int primary_text_disabled_material_dark = 2131100157;

    public static final int primary_text_disabled_material_light = 2131100158;

    public static final int process_gradient_end = 2131100159;

    public static final int process_gradient_start = 2131100160;

    /**
     * The public_ names run from 2131100161 with gaps. public_blue_color_sub2_10 is 2131100164 and
     * public_card_arrow_color is 2131100168, four apart.
     */
    public static final int public_aqua_color = 2131100161;

    public static final int public_blue_color = 2131100162;

    public static final int public_blue_color_add2_10 = 2131100163;

    public static final int public_blue_color_sub2_10 = 2131100164;

    public static final int public_card_arrow_color = 2131100168;

    public static final int public_card_green_color = 2131100169;

    public static final int public_chart_blue = 2131100170;

    public static final int public_chart_green = 2131100171;

    public static final int public_chart_red = 2131100173;

    public static final int public_chart_red_add1 = 2131100174;

    public static final int public_chart_yellow = 2131100175;

    public static final int public_form_bg_color = 2131100179;

    public static final int public_form_input_btn_text_color = 2131100180;

    public static final int public_form_input_hint_text_color = 2131100181;

    public static final int public_form_input_input_tex_color = 2131100182;

    public static final int public_form_line_color = 2131100183;

    public static final int public_form_main_text_color = 2131100184;

    public static final int public_form_red_point_bg_color = 2131100185;

    public static final int public_form_red_point_text_color = 2131100186;

    public static final int public_form_sub_text_color = 2131100187;

    /**
     * Digits sort before letters, so _50 (2131100189) and _70 (2131100190) come before _add1
     * (2131100191). The add forms also precede the sub forms. public_red_color repeats the same
     * seven-name pattern from 2131100197 to 2131100203.
     */
    public static final int public_green_color = 2131100188;

    public static final int public_green_color_50 = 2131100189;

    public static final int public_green_color_70 = 2131100190;

    public static final int public_green_color_add1 = 2131100191;

    public static final int public_green_color_add2 = 2131100192;

    public static final int public_green_color_sub1 = 2131100193;

    public static final int public_green_color_sub2 = 2131100194;

    public static final int public_orange_color_add1 = 2131100195;

    public static final int public_purple_color_add2 = 2131100196;

    public static final int public_red_color = 2131100197;

    public static final int public_red_color_50 = 2131100198;

    public static final int public_red_color_70 = 2131100199;

    public static final int public_red_color_add1 = 2131100200;

    public static final int public_red_color_add2 = 2131100201;

    public static final int public_red_color_sub1 = 2131100202;

    public static final int public_red_color_sub2 = 2131100203;

    public static final int public_touchback_normal = 2131100204;

    public static final int public_touchback_press = 2131100205;

    public static final int public_trans = 2131100206;

    public static final int public_trans_50 = 2131100207;

    public static final int public_trans_60 = 2131100208;

    /**
     * The suffixes here run digits first, then _color_, then _text_: public_white_20 to
     * public_white_95 take 2131100210 to 2131100215. public_white_color_16 to _60 take 2131100216
     * to 2131100218, and public_white_text_color takes 2131100219.
     */
    public static final int public_white = 2131100209;

    public static final int public_white_20 = 2131100210;

    public static final int public_white_50 = 2131100211;

    public static final int public_white_70 = 2131100212;

    public static final int public_white_80 = 2131100213;

    public static final int public_white_90 = 2131100214;

    public static final int public_white_95 = 2131100215;

    public static final int public_white_color_16 = 2131100216;

    public static final int public_white_color_40 = 2131100217;

    public static final int public_white_color_60 = 2131100218;

    public static final int public_white_text_color = 2131100219;

    public static final int public_yellow_color = 2131100220;

    /**
     * public_yellow_color10 (2131100221) and public_yellow_color_10 (2131100222) differ only by an
     * underscore but hold different numbers. Choosing one for the other gives a different resource
     * id, with nothing at compile time to catch it.
     */
    public static final int public_yellow_color10 = 2131100221;

    public static final int public_yellow_color_10 = 2131100222;

    public static final int public_yellow_color_20 = 2131100223;

    /**
     * rsi1 (2131100227) precedes rsi12 and rsi13 because it is a prefix of both. The
     * qo_nowprice_bg_ names follow in gray, green, red order.
     */
    public static final int qo_indi_rsi1 = 2131100227;

    public static final int qo_indi_rsi12 = 2131100228;

    public static final int qo_indi_rsi13 = 2131100229;

    public static final int qo_nowprice_bg_gray = 2131100230;

    public static final int qo_nowprice_bg_green = 2131100231;

    public static final int qo_nowprice_bg_red = 2131100232;

    public static final int quote_time_more_bg_blue_end = 2131100233;

    public static final int quote_time_more_bg_blue_start = 2131100234;

    public static final int quote_time_more_bg_green_end = 2131100235;

    public static final int quote_time_more_bg_green_start = 2131100236;

    public static final int quote_time_more_bg_red_end = 2131100237;

    public static final int quote_time_more_bg_red_start = 2131100238;

    public static final int radiobutton_themeable_attribute_color = 2131100239;

    public static final int red_gradient_end = 2131100240;

    public static final int red_gradient_start = 2131100241;

    public static final int red_light_gradient_end = 2131100242;

    public static final int red_light_gradient_start = 2131100243;

    /**
     * ripple_material_dark jumps to 2131100259 from red_light_gradient_start at 2131100243, a step
     * of 16.
     */
    public static final int ripple_material_dark = 2131100259;

    public static final int ripple_material_light = 2131100260;

    /**
     * Within search_, the hint and left names are not adjacent: search_hint_color is 2131100271
     * and search_left_icon is 2131100275.
     */
    public static final int search_edit_color = 2131100270;

    public static final int search_hint_color = 2131100271;

    public static final int search_left_icon = 2131100275;

    public static final int search_right_icon = 2131100276;

    public static final int secondary_text_default_material_dark = 2131100277;

    public static final int secondary_text_default_material_light = 2131100278;

    public static final int secondary_text_disabled_material_dark = 2131100279;

    public static final int secondary_text_disabled_material_light = 2131100280;

    /**
     * With single-digit suffixes, text order and numeric order agree. setting_indicator_ma1 to ma8
     * hold 2131100281 to 2131100288 in counting order.
     */
    public static final int setting_indicator_ma1 = 2131100281;

    public static final int setting_indicator_ma2 = 2131100282;

    public static final int setting_indicator_ma3 = 2131100283;

    public static final int setting_indicator_ma4 = 2131100284;

    public static final int setting_indicator_ma5 = 2131100285;

    public static final int setting_indicator_ma6 = 2131100286;

    public static final int setting_indicator_ma7 = 2131100287;

    public static final int setting_indicator_ma8 = 2131100288;

    public static final int setting_quota_bbi = 2131100289;

    public static final int setting_quota_bias = 2131100290;

    public static final int setting_quota_dea = 2131100291;

    public static final int setting_quota_dif = 2131100292;

    public static final int setting_quota_j = 2131100293;

    public static final int setting_quota_low = 2131100294;

    /**
     * Here text order breaks numeric order: setting_quota_ma20 is 2131100295 and setting_quota_ma5
     * is 2131100296. setting_quota_macd (2131100297) comes after ma5 because the digit 5 sorts
     * below the letter c.
     */
    public static final int setting_quota_ma20 = 2131100295;

    public static final int setting_quota_ma5 = 2131100296;

    public static final int setting_quota_macd = 2131100297;

    public static final int setting_quota_mid = 2131100298;

    public static final int setting_quota_rs1 = 2131100299;

    public static final int setting_quota_up = 2131100300;

    public static final int sk_bg_color = 2131100302;

    public static final int sk_bg_color_dialog = 2131100303;

    public static final int sk_bg_color_pop = 2131100304;

    public static final int sk_bg_color_pop_30 = 2131100305;

    public static final int sk_bg_color_pop_50 = 2131100306;

    public static final int sk_bg_color_pop_75 = 2131100307;

    public static final int sk_bg_color_pop_90 = 2131100308;

    /**
     * sk_blue_color takes 2131100309, followed by _add_1, _sub_1 and _sub_1_10 up to 2131100312.
     * The next name, sk_card_color, is 2131100317, a gap of five.
     */
    public static final int sk_blue_color = 2131100309;

    public static final int sk_blue_color_add_1 = 2131100310;

    public static final int sk_blue_color_sub_1 = 2131100311;

    public static final int sk_blue_color_sub_1_10 = 2131100312;

    public static final int sk_card_color = 2131100317;

    public static final int sk_card_color_30 = 2131100318;

    public static final int sk_card_color_50 = 2131100319;

    public static final int sk_card_color_70 = 2131100320;

    public static final int sk_card_color_80 = 2131100321;

    /**
     * Blank, like seven more sk_ names below it, and assigned in the static block. It takes
     * 2131100322, between sk_card_color_80 (2131100321) and sk_card_infor_20 (2131100323). The tag
     * family follows the same pattern: sk_card_infor_tag gets 2131100329, one below
     * sk_card_infor_tag_40 at 2131100330.
     */
    public static final int sk_card_infor;

    public static final int sk_card_infor_20 = 2131100323;

    public static final int sk_card_infor_30 = 2131100324;

    public static final int sk_card_infor_45 = 2131100325;

    public static final int sk_card_infor_50 = 2131100326;

    public static final int sk_card_infor_60 = 2131100327;

    public static final int sk_card_infor_70 = 2131100328;

    public static final int sk_card_infor_tag;

    public static final int sk_card_infor_tag_40 = 2131100330;

    public static final int sk_card_infor_tag_60 = 2131100331;

    public static final int sk_card_line;

    public static final int sk_card_line_50 = 2131100333;

    public static final int sk_card_press_bg = 2131100334;

    /**
     * Blank; the static block assigns 2131100337. The literal before it, sk_card_press_bg, is
     * 2131100334, so two numbers are skipped. sk_dim_text_10 follows at 2131100338.
     */
    public static final int sk_dim_text;

    public static final int sk_dim_text_10 = 2131100338;

    public static final int sk_dim_text_30 = 2131100339;

    public static final int sk_dim_text_50 = 2131100340;

    public static final int sk_dim_text_70 = 2131100341;

    public static final int sk_dim_text_90 = 2131100342;

    public static final int sk_dim_text_96 = 2131100343;

    /**
     * Blank, set to 2131100345 in the static block. The next names, sk_light_text_color_70 and
     * _80, are 2131100346 and 2131100347, because "sk_light_text_" extends the base name.
     */
    public static final int sk_light_text;

    public static final int sk_light_text_color_70 = 2131100346;

    public static final int sk_light_text_color_80 = 2131100347;

    public static final int sk_main_sub_text = 2131100348;

    public static final int sk_main_sub_text_20 = 2131100349;

    public static final int sk_main_sub_text_50 = 2131100350;

    public static final int sk_main_sub_text_70 = 2131100351;

    public static final int sk_main_text;

    public static final int sk_main_text_40 = 2131100353;

    public static final int sk_main_text_50 = 2131100354;

    public static final int sk_main_text_70 = 2131100355;

    public static final int sk_main_text_75 = 2131100356;

    public static final int sk_main_text_80 = 2131100357;

    public static final int sk_navigation_bar = 2131100358;

    /**
     * Blank, set to 2131100359 in the static block. It sits between sk_navigation_bar (2131100358)
     * and sk_pop_bg_check_main_color (2131100360), because "card" compares below "check".
     */
    public static final int sk_pop_bg_card_color;

    public static final int sk_pop_bg_check_main_color = 2131100360;

    public static final int sk_pop_card_info_color = 2131100361;

    public static final int sk_pop_card_line = 2131100362;

    public static final int sk_pop_light_text_color = 2131100363;

    public static final int sk_pop_main_color = 2131100364;

    public static final int sk_pop_main_sub_text_color = 2131100365;

    public static final int sk_pop_main_text_color = 2131100366;

    public static final int sk_pop_outside_bg = 2131100367;

    public static final int sk_pop_weak_line_color = 2131100368;

    public static final int sk_secondary_text = 2131100369;

    public static final int sk_secondary_text_50 = 2131100370;

    public static final int sk_secondary_text_80 = 2131100371;

    public static final int sk_title_bg_color = 2131100372;

    public static final int sk_title_main_sub_text_color = 2131100373;

    public static final int sk_title_main_text_color = 2131100374;

    public static final int sk_water_text = 2131100375;

    public static final int sk_weak_line = 2131100376;

    public static final int sk_weak_line_70 = 2131100377;

    /**
     * Blank, set to 2131100378 in the static block, with _10 and _70 following at 2131100379 and
     * 2131100380. The switch_thumb_ names then resume at 2131100383.
     */
    public static final int sk_white_text;

    public static final int sk_white_text_10 = 2131100379;

    public static final int sk_white_text_70 = 2131100380;

    /**
     * Three dark/light pairs: disabled (2131100383/84), material (2131100385/86) and normal
     * (2131100387/88). switch_thumb_material sorts before switch_thumb_normal because m precedes
     * n.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100383;

    public static final int switch_thumb_disabled_material_light = 2131100384;

    public static final int switch_thumb_material_dark = 2131100385;

    public static final int switch_thumb_material_light = 2131100386;

    public static final int switch_thumb_normal_material_dark = 2131100387;

    public static final int switch_thumb_normal_material_light = 2131100388;

    public static final int tab_card_color = 2131100389;

    public static final int tab_card_info = 2131100390;

    public static final int tab_card_info_tag = 2131100391;

    public static final int tab_main_card_info = 2131100392;

    public static final int tab_main_card_info_text = 2131100393;

    public static final int tab_main_color = 2131100394;

    public static final int tab_main_color_14 = 2131100395;

    public static final int tab_main_sub_text_color = 2131100396;

    public static final int tab_main_text_color = 2131100397;

    public static final int tab_secondary_text_color = 2131100398;

    /**
     * tab_weak_line is 2131100405, seven above tab_secondary_text_color at 2131100398.
     * tab_white_text_color follows at 2131100406.
     */
    public static final int tab_weak_line = 2131100405;

    public static final int tab_white_text_color = 2131100406;

    public static final int test_mtrl_calendar_day = 2131100407;

    public static final int test_mtrl_calendar_day_selected = 2131100408;

    public static final int tm = 2131100410;

    public static final int toast_bg_color = 2131100411;

    public static final int toast_white_text_color = 2131100412;

    public static final int tooltip_background_dark = 2131100413;

    public static final int tooltip_background_light = 2131100414;

    public static final int toyger_btn_txt_color = 2131100415;

    public static final int toyger_circle_progress_foreground = 2131100416;

    /**
     * vip_item_company_cover is 2131100434, 18 above toyger_circle_progress_foreground at
     * 2131100416.
     */
    public static final int vip_item_company_cover = 2131100434;

    public static final int vip_service_bg_color = 2131100435;

    public static final int vip_service_text_color = 2131100436;

    public static final int webview_progress_color = 2131100437;

    /**
     * white is 2131100438 and black is 2131099723, far apart because only the name's position
     * decides the number. Colors that belong together visually get no nearby ids.
     */
    public static final int white = 2131100438;

    public static final int widget_red_pointer_red_color = 2131100439;

    public static final int widget_red_pointer_white_color = 2131100440;

    /**
     * Blank, assigned 2131100441 in the static block. Its suffixed forms follow in text order: _0,
     * _10, _15, _20, _30, _35, _6, _60, _8, _85. So yellow_color_6 (2131100448) comes after
     * yellow_color_35 (2131100447).
     */
    public static final int yellow_color;

    public static final int yellow_color_0 = 2131100442;

    public static final int yellow_color_10 = 2131100443;

    /**
     * Blank, set in the static block to 2131100444, between yellow_color_10 (2131100443) and
     * yellow_color_20 (2131100445).
     */
    public static final int yellow_color_15;

    public static final int yellow_color_20 = 2131100445;

    public static final int yellow_color_30 = 2131100446;

    public static final int yellow_color_35 = 2131100447;

    public static final int yellow_color_6 = 2131100448;

    public static final int yellow_color_60 = 2131100449;

    public static final int yellow_color_8 = 2131100450;

    public static final int yellow_color_85 = 2131100451;

    public static final int yellow_gradient_end = 2131100452;

    public static final int yellow_gradient_start = 2131100453;

    public static final int yellow_light_gradient_end = 2131100454;

    /**
     * Holds 2131100455, the largest literal in the class. yellow_light_gradient_end sits one below
     * it at 2131100454, following the end-before-start order.
     */
    public static final int yellow_light_gradient_start = 2131100455;

    static {
        // Runs once during class initialization; Java gives literal constants their values first,
        // and this block then assigns the sixteen blank finals. Each of them must be definitely
        // assigned exactly once. Removing a line here, or assigning a field twice, makes the class
        // fail to compile.
        account_bank_fail_color = 2131099678;
        account_bank_success_color = 2131099679;
        account_color_bg_filter_color = 2131099682;
        account_color_bg_shadow = 2131099683;
        account_color_bg_shadow_day = 2131099684;
        // The numbers written here follow the same ascending scheme as the literals. Moving a
        // field between a literal initializer and this block changes how callers compile against
        // it (copied constant or run-time read), but not the number it holds.
        main_color = 2131100001;
        sk_card_infor = 2131100322;
        sk_card_infor_tag = 2131100329;
        sk_card_line = 2131100332;
        sk_dim_text = 2131100337;
        sk_light_text = 2131100345;
        sk_main_text = 2131100352;
        sk_pop_bg_card_color = 2131100359;
        sk_white_text = 2131100378;
        // Assigned 2131100441, just below yellow_color_0 (2131100442), so yellow_color_15 and the
        // rest of this family keep their positions.
        yellow_color = 2131100441;
        yellow_color_15 = 2131100444;
    }

    // Names its callers read that this holder lacked; each is R's own number.
    public static final int RotateTextView = R.color.RotateTextView;
    /**
     * RotateTextView_reverse, like every field from here to the end, copies a member of the
     * imported R. If that member is a compile-time constant, the copy is one too and is fixed when
     * this class compiles. Otherwise the value is read from R during this class's initialization,
     * after the static block. Renaming or removing the named member breaks compilation here rather
     * than at each caller.
     */
    public static final int RotateTextView_reverse = R.color.RotateTextView_reverse;
    /**
     * These two chart_ names take their numbers from R.color, unlike the literal chart_ gradient
     * names above. Nothing ties their values to the 2131099760 range those use.
     */
    public static final int chart_column_mark_blue = R.color.chart_column_mark_blue;
    public static final int chart_column_mark_normal = R.color.chart_column_mark_normal;
    /**
     * Comes from R.drawable, not R.color. Although it lives in this holder, it names a drawable
     * resource and belongs with drawable-loading calls. Five fields here come from R.drawable:
     * this one and the four ic_ names below.
     */
    public static final int common_ic_wuneirong_empty = R.drawable.common_ic_wuneirong_empty;
    /**
     * The only field taken from R.layout. The id names a layout resource, so it suits inflation
     * calls rather than color or drawable lookups.
     */
    public static final int fragment_calendar_introduce = R.layout.fragment_calendar_introduce;
    /**
     * Copies R.color.fragment_rate_decision. The R member it reads, not the prefix in its name,
     * decides what kind of id it holds; here it is a color despite starting with fragment_.
     */
    public static final int fragment_rate_decision = R.color.fragment_rate_decision;
    /**
     * The four ic_ fields starting here copy R.drawable members, so they are drawable ids. Their
     * values depend wholly on R; no literal in this class fixes them.
     */
    public static final int ic_agency_certification_organe = R.drawable.ic_agency_certification_organe;
    public static final int ic_common_avatar = R.drawable.ic_common_avatar;
    public static final int ic_personal_certification_blue = R.drawable.ic_personal_certification_blue;
    public static final int ic_vip_middle = R.drawable.ic_vip_middle;
    /**
     * Read from R.color even though the name begins with icon_, so the field holds a color id. The
     * same goes for oil_ic_exclusive_vip just below.
     */
    public static final int icon_report_code = R.color.icon_report_code;
    public static final int oil_ic_exclusive_vip = R.color.oil_ic_exclusive_vip;
    /**
     * The oil_map_text_ pair copies two R.color members. The main and sub names sit next to each
     * other here, but their numbers come from R and need not be adjacent.
     */
    public static final int oil_map_text_main_color = R.color.oil_map_text_main_color;
    public static final int oil_map_text_sub_color = R.color.oil_map_text_sub_color;
    /**
     * Two R.color ids with calendar names. The green and table_red suffixes are just names here;
     * the numbers they hold come only from R.
     */
    public static final int public_calendar_diff_value_green = R.color.public_calendar_diff_value_green;
    public static final int public_calendar_diff_value_table_red = R.color.public_calendar_diff_value_table_red;
    /**
     * Copied from R.string, so these two are string resource ids and belong with string lookups
     * such as Context.getString, not with color calls.
     */
    public static final int publish_str_plate_select_tip = R.string.publish_str_plate_select_tip;
    public static final int publish_str_plate_select_tip_append = R.string.publish_str_plate_select_tip_append;
    /**
     * Eight R.color fields, end and start for each of the higher, highest, low and lowest names.
     * The end-before-start numbering seen among the literals is not promised here, because R
     * supplies these values.
     */
    public static final int refinery_index_higher_end_color = R.color.refinery_index_higher_end_color;
    public static final int refinery_index_higher_start_color = R.color.refinery_index_higher_start_color;
    public static final int refinery_index_highest_end_color = R.color.refinery_index_highest_end_color;
    public static final int refinery_index_highest_start_color = R.color.refinery_index_highest_start_color;
    public static final int refinery_index_low_end_color = R.color.refinery_index_low_end_color;
    public static final int refinery_index_low_start_color = R.color.refinery_index_low_start_color;
    public static final int refinery_index_lowest_end_color = R.color.refinery_index_lowest_end_color;
    public static final int refinery_index_lowest_start_color = R.color.refinery_index_lowest_start_color;
    /**
     * Two R.color fields whose names read like method names. Like the rest of this block they hold
     * whatever number the matching R.color member holds.
     */
    public static final int scrollToView = R.color.scrollToView;
    public static final int scrollToViewWithOffset = R.color.scrollToViewWithOffset;
}
