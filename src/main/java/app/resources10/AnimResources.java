/*
 * Holds int constants for animation resources, grouped under comment headings, with no methods or
 * logic. Most fields are compile-time constants that the compiler copies into each class that
 * reads them. The two activity_anim_down fields are assigned in the static block instead, so they
 * are read from this class at run time. No two fields share a value, so each value maps back to
 * exactly one name.
 */
package app.resources10;

/**
 * 动画资源管理类
 */
public final class AnimResources {

    // ==================== 基础动画 ====================
    public static final int alpha_fadein = 2130771983;
    /**
     * A change to any inline-initialized value here reaches already compiled callers only after
     * they are recompiled, because the value is copied into them.
     */
    public static final int alpha_fadeout = 2130771984;

    // ==================== 平滑动画 ====================
    public static final int fragment_fast_out_extra_slow_in = 2130772028;

    /**
     * The numbers do not follow declaration order or the section headings, so a new entry's place
     * in the file says nothing about its value.
     */
    public static final int autoload_reverse_anim = 2130771993;
    public static final int autoload_reverse_anim2 = 2130771994;

    // ==================== 滑动推出动画 ====================
    public static final int dialog_push_up_in = 2130772026;
    public static final int dialog_push_up_out = 2130772027;
    public static final int push_left_out = 2130772040;
    public static final int push_right_in = 2130772041;
    public static final int push_right_out = 2130772042;
    public static final int push_up_in = 2130772043;
    public static final int push_up_out = 2130772044;

    // ==================== 活动转场动画 ====================
    public static final int activity_anim_down_in;
    /**
     * These blank finals must be assigned exactly once, which the static block does; because they
     * are not constant expressions, they cannot serve as switch case labels.
     */
    public static final int activity_anim_down_out;
    public static final int slide_in_from_bottom = 2130772047;
    public static final int slide_left_in = 2130772048;
    public static final int slide_left_out = 2130772049;
    public static final int slide_out_to_top = 2130772050;
    public static final int slide_right_in = 2130772051;
    public static final int slide_right_out = 2130772052;

    // ==================== 日历评论面板动画 ====================
    public static final int calendar_comment_close_ppw = 2130772013;
    public static final int calendar_comment_ppw = 2130772014;

    // ==================== AppCompat 动画 ====================
    public static final int abc_fade_in = 2130771968;
    /**
     * The AppCompat values are one apart in declaration order, from abc_fade_in through
     * abc_tooltip_exit.
     */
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

    // ==================== Design 动画 ====================
    public static final int design_bottom_sheet_slide_in = 2130772018;
    /**
     * The Design values are also one apart, in declaration order.
     */
    public static final int design_bottom_sheet_slide_out = 2130772019;
    public static final int design_snackbar_in = 2130772020;
    public static final int design_snackbar_out = 2130772021;

    // ==================== Material 动画 ====================
    public static final int mtrl_bottom_sheet_slide_in = 2130772033;
    public static final int mtrl_bottom_sheet_slide_out = 2130772034;
    public static final int mtrl_card_lowers_interpolator = 2130772035;

    // ==================== 勾选框动画 ====================
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
    /**
     * The checkbox and radio groups form one unbroken run of values, six each, which ends just
     * below the calendar pair.
     */
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;

    // ==================== 单选按钮动画 ====================
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;

    static {
        // Runs once, when the class is initialized; reading only the constant fields does not
        // trigger this, but the first read of either of these two fields does.
        activity_anim_down_in = 2130771980;
        activity_anim_down_out = 2130771981;
    }
}
