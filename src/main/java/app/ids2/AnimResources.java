/*
 * Keeps int identifiers for named animations as static final constants, letting callers refer to
 * an animation by name rather than by number; the class holds no state, and nothing in it computes
 * the values.
 */
package app.ids2;

public final class AnimResources {
    /**
     * The values increase in the names' alphabetical order and no two are equal, so each can serve
     * as a distinct switch case or map key.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbering has gaps; for example, 2130771979 is followed by 2130771983, so a constant
     * cannot be derived from its neighbour by adding one.
     */
    public static final int alpha_fadein = 2130771983;
    /**
     * These twelve checkbox and radio constants are consecutive, running from 2130772001 to
     * 2130772012.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;
    public static final int design_bottom_sheet_slide_in = 2130772018;
    public static final int design_bottom_sheet_slide_out = 2130772019;
    public static final int design_snackbar_in = 2130772020;
    public static final int design_snackbar_out = 2130772021;
    public static final int fragment_fast_out_extra_slow_in = 2130772028;
    public static final int mtrl_bottom_sheet_slide_in = 2130772033;
    public static final int mtrl_bottom_sheet_slide_out = 2130772034;
    public static final int mtrl_card_lowers_interpolator = 2130772035;
    /**
     * The last group skips numbers again: 2130772035 jumps to 2130772047, and 2130772048,
     * 2130772050 and 2130772052 step by two.
     */
    public static final int slide_in_from_bottom = 2130772047;
    public static final int slide_left_in = 2130772048;
    public static final int slide_out_to_top = 2130772050;
    public static final int slide_right_out = 2130772052;
}
