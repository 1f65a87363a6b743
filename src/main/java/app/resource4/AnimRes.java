/*
 * Holds integer resource IDs for animation resources, one static field per animation, for code
 * that loads them by ID. Every value has the form 0x7f01xxxx, which is Android's app package and a
 * single resource type. The IDs are not contiguous, so they can't be derived from one another by
 * offset.
 */
package app.resource4;

public final class AnimRes {
    /**
     * From here to the tooltip exit, the IDs run one apart in declaration order, from 0x7f010000
     * to 0x7f01000b.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * This and the next field are blank finals set in the static block, so they are not
     * compile-time constants. They can't serve as switch case labels or annotation values, and
     * they are read at class load instead of being inlined into callers.
     */
    public static final int activity_anim_down_in;
    public static final int activity_anim_down_out;
    /**
     * The IDs skip here from 0x7f01000d to 0x7f01000f, so declaration order does not map to
     * consecutive numbers.
     */
    public static final int alpha_fadein = 0x7f01000f;
    public static final int alpha_fadeout = 0x7f010010;
    /**
     * Another gap comes before this line: 0x7f010011 through 0x7f010018 have no field.
     */
    public static final int autoload_reverse_anim = 0x7f010019;
    public static final int autoload_reverse_anim2 = 0x7f01001a;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010021;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010022;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010023;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010024;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010025;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010026;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010027;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010028;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010029;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002c;
    public static final int calendar_comment_close_ppw = 0x7f01002d;
    public static final int calendar_comment_ppw = 0x7f01002e;
    /**
     * There is a gap before this line too: 0x7f01002f to 0x7f010031 have no field in this class.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f010032;
    public static final int design_bottom_sheet_slide_out = 0x7f010033;
    public static final int design_snackbar_in = 0x7f010034;
    public static final int design_snackbar_out = 0x7f010035;
    public static final int dialog_push_up_in = 0x7f01003a;
    public static final int dialog_push_up_out = 0x7f01003b;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003c;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010041;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010042;
    public static final int mtrl_card_lowers_interpolator = 0x7f010043;
    public static final int push_left_out = 0x7f010048;
    public static final int push_right_in = 0x7f010049;
    public static final int push_right_out = 0x7f01004a;
    public static final int push_up_in = 0x7f01004b;
    public static final int push_up_out = 0x7f01004c;
    public static final int slide_in_from_bottom = 0x7f01004f;
    public static final int slide_left_in = 0x7f010050;
    public static final int slide_left_out = 0x7f010051;
    public static final int slide_out_to_top = 0x7f010052;
    public static final int slide_right_in = 0x7f010053;
    public static final int slide_right_out = 0x7f010054;

    static {
        // Runs once when the class loads, before any read of these two fields returns a value.
        activity_anim_down_in = 0x7f01000c;
        activity_anim_down_out = 0x7f01000d;
    }
}
