package app.resource6;

/**
 * Constant resource ids for animations. Values are not contiguous: gaps such as 0x7f01000e or
 * 0x7f010011 to 0x7f010018 are skipped, so ids cannot be derived by offset from a neighbour.
 */
public final class AnimResources {

    /** Animation resource for the fade-in. */
    public static final int abc_fade_in = 0x7f010000;

    /** Animation resource for the fade-out. */
    public static final int abc_fade_out = 0x7f010001;

    /** Animation resource for the grow fade-in from bottom. */
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    /** Animation resource for the popup enter. */
    public static final int abc_popup_enter = 0x7f010003;

    /** Animation resource for the popup exit. */
    public static final int abc_popup_exit = 0x7f010004;

    /**
     * Animation resource for the shrink fade-out toward the bottom; pairs with the grow fade-in
     * above.
     */
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    /** Animation resource for the sliding up from bottom. */
    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    /** Animation resource for tooltip enter. */
    public static final int abc_tooltip_enter = 0x7f01000a;

    /** Animation resource for tooltip exit. */
    public static final int abc_tooltip_exit = 0x7f01000b;

    /**
     * Activity transition ids; down_in and down_out sit at adjacent values 0x7f01000c and
     * 0x7f01000d.
     */
    public static final int activity_anim_down_in = 0x7f01000c;

    public static final int activity_anim_down_out = 0x7f01000d;

    public static final int alpha_fadein = 0x7f01000f;

    public static final int alpha_fadeout = 0x7f010010;

    public static final int autoload_reverse_anim = 0x7f010019;

    public static final int autoload_reverse_anim2 = 0x7f01001a;

    /**
     * The checkbox and radio ids that follow are contiguous from 0x7f010021 to 0x7f01002c, one per
     * animated part.
     */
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

    /** Animation resource for the design bottom sheet slide in. */
    public static final int design_bottom_sheet_slide_in = 0x7f010032;

    /** Animation resource for the design bottom sheet slide out. */
    public static final int design_bottom_sheet_slide_out = 0x7f010033;

    /**
     * Snackbar enter and exit pair, adjacent to the design bottom sheet ids.
     */
    public static final int design_snackbar_in = 0x7f010034;

    public static final int design_snackbar_out = 0x7f010035;

    /** Animation resource for the center dialog use in.  */
    public static final int dialog_center_in;

    /** Animation resource for the center dialog use out.  */
    public static final int dialog_center_out;

    /** Animation resource for the dialog use fade_in.  */
    public static final int dialog_fade_in = 0x7f010038;

    /** Animation resource for the dialog use fade_out.  */
    public static final int dialog_fade_out = 0x7f010039;

    /**
     * Push-up pair for dialogs, following the fade pair at 0x7f010038 and 0x7f010039.
     */
    public static final int dialog_push_up_in = 0x7f01003a;

    public static final int dialog_push_up_out = 0x7f01003b;

    public static final int fragment_fast_out_extra_slow_in = 0x7f01003c;

    /** Animation resource for the Bottom Sheets slide in.  */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010041;

    /** Animation resource for the Bottom Sheets slide out.  */
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010042;

    /**
     * Sits directly after the Bottom Sheets slide ids; its name says interpolator though it lives
     * with the animations.
     */
    public static final int mtrl_card_lowers_interpolator = 0x7f010043;

    /**
     * Push transitions; there is no push_left_in id in this class.
     */
    public static final int push_left_out = 0x7f010048;

    public static final int push_right_in = 0x7f010049;

    public static final int push_right_out = 0x7f01004a;

    public static final int push_up_in = 0x7f01004b;

    public static final int push_up_out = 0x7f01004c;

    /**
     * Slide transitions run 0x7f01004f to 0x7f010054 with no gaps.
     */
    public static final int slide_in_from_bottom = 0x7f01004f;

    public static final int slide_left_in = 0x7f010050;

    public static final int slide_left_out = 0x7f010051;

    public static final int slide_out_to_top = 0x7f010052;

    public static final int slide_right_in = 0x7f010053;

    public static final int slide_right_out = 0x7f010054;

    static {
        // These two are blank finals assigned here rather than at declaration, so they are not
        // compile-time constants and are not inlined into callers; every other id in this class
        // is.
        dialog_center_in = 0x7f010036;
        dialog_center_out = 0x7f010037;
    }
}
