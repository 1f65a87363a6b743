/*
 * Holds one fixed int identifier for each named color key. These are public static final fields on
 * a single final class with no methods, so the only flow is a caller reading a field by name.
 * Every value shares the upper half 0x7f06. The lower half rises with the field names sorted by
 * character code, leaving gaps where no field takes a value. Most fields are compile-time
 * constants. Nine are blank finals, filled by the static initializer at the end of the class.
 */
package app.resources.color;

/**
 * Being final and holding only static fields, the class carries no instance state, and callers
 * write ColorRes2.name. All 475 values are distinct: 466 are set inline and nine in the static
 * block. That matters to any code that maps an identifier back to a name or uses these values as
 * keys. The lowest value is 0x7f060000 and the highest 0x7f060327, a span of 808 low-half values
 * of which 475 are used. In the comments that follow, a short form such as 0x0278 means
 * 0x7f060278.
 */
public final class ColorRes2 {
   /**
    * This is the lowest value in the class. The name starts with an uppercase letter, whose
    * character code (0x54) is below every lowercase letter, so it sorts ahead of the abc_ group
    * and takes 0x0000. Inline values like this one are constant variables, which the compiler
    * copies into every class that reads them. Editing a value here therefore reaches those classes
    * only once they are recompiled.
    */
   public static final int Talent_gradient_end = 0x7f060000; // color:Talent_gradient_end
   /**
    * In each _end/_start pair the end value is the lower one, because "e" sorts below "s": here
    * 0x0000 for end and 0x0001 for start. The two values are adjacent only when no suffixed
    * variant sorts between them. The gold pair, for one, sits four apart at 0x0121 and 0x0125.
    */
   public static final int Talent_gradient_start = 0x7f060001; // color:Talent_gradient_start
   /**
    * The abc_ group fills 0x0002 through 0x001a with no gap, 25 fields in a row. Up to
    * accent_material_light at 0x001c, the low half equals the field's position counted from
    * Talent_gradient_end as zero. That match ends with the next field.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002; // color:abc_background_cache_hint_selector_material_dark
   public static final int abc_background_cache_hint_selector_material_light = 0x7f060003; // color:abc_background_cache_hint_selector_material_light
   public static final int abc_btn_colored_borderless_text_material = 0x7f060004; // color:abc_btn_colored_borderless_text_material
   public static final int abc_btn_colored_text_material = 0x7f060005; // color:abc_btn_colored_text_material
   public static final int abc_color_highlight_material = 0x7f060006; // color:abc_color_highlight_material
   public static final int abc_decor_view_status_guard = 0x7f060007; // color:abc_decor_view_status_guard
   public static final int abc_decor_view_status_guard_light = 0x7f060008; // color:abc_decor_view_status_guard_light
   /**
    * Dark and light forms of one name sit on consecutive values with dark first, since "d" sorts
    * below "l"; here they are 0x0009 and 0x000a.
    */
   public static final int abc_hint_foreground_material_dark = 0x7f060009; // color:abc_hint_foreground_material_dark
   public static final int abc_hint_foreground_material_light = 0x7f06000a; // color:abc_hint_foreground_material_light
   public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b; // color:abc_primary_text_disable_only_material_dark
   public static final int abc_primary_text_disable_only_material_light = 0x7f06000c; // color:abc_primary_text_disable_only_material_light
   public static final int abc_primary_text_material_dark = 0x7f06000d; // color:abc_primary_text_material_dark
   public static final int abc_primary_text_material_light = 0x7f06000e; // color:abc_primary_text_material_light
   /**
    * A bare name sorts before any longer name that extends it. So abc_search_url_text (0x000f)
    * precedes its _normal, _pressed and _selected forms at 0x0010 to 0x0012, which follow the
    * character order of their suffixes.
    */
   public static final int abc_search_url_text = 0x7f06000f; // color:abc_search_url_text
   public static final int abc_search_url_text_normal = 0x7f060010; // color:abc_search_url_text_normal
   public static final int abc_search_url_text_pressed = 0x7f060011; // color:abc_search_url_text_pressed
   public static final int abc_search_url_text_selected = 0x7f060012; // color:abc_search_url_text_selected
   public static final int abc_secondary_text_material_dark = 0x7f060013; // color:abc_secondary_text_material_dark
   public static final int abc_secondary_text_material_light = 0x7f060014; // color:abc_secondary_text_material_light
   public static final int abc_tint_btn_checkable = 0x7f060015; // color:abc_tint_btn_checkable
   public static final int abc_tint_default = 0x7f060016; // color:abc_tint_default
   public static final int abc_tint_edittext = 0x7f060017; // color:abc_tint_edittext
   public static final int abc_tint_seek_thumb = 0x7f060018; // color:abc_tint_seek_thumb
   public static final int abc_tint_spinner = 0x7f060019; // color:abc_tint_spinner
   public static final int abc_tint_switch_track = 0x7f06001a; // color:abc_tint_switch_track
   public static final int accent_material_dark = 0x7f06001b; // color:accent_material_dark
   public static final int accent_material_light = 0x7f06001c; // color:accent_material_light
   /**
    * The low half jumps from 0x001c to 0x003c, so the 31 values between them belong to no field of
    * this class. Because of gaps like this one, a field's value cannot be computed from its place
    * in the list; read the field itself.
    */
   public static final int androidx_core_ripple_material_light = 0x7f06003c; // color:androidx_core_ripple_material_light
   public static final int androidx_core_secondary_text_default_material_light = 0x7f06003d; // color:androidx_core_secondary_text_default_material_light
   /**
    * After aqua_gradient_start at 0x003f the value 0x0040 is skipped, and the background fields
    * resume at 0x0041.
    */
   public static final int aqua_gradient_end = 0x7f06003e; // color:aqua_gradient_end
   public static final int aqua_gradient_start = 0x7f06003f; // color:aqua_gradient_start
   /**
    * The four background fields sit on 0x0041 to 0x0044. background_floating_material comes before
    * background_material, since "f" sorts below "m", and dark precedes light within each pair.
    */
   public static final int background_floating_material_dark = 0x7f060041; // color:background_floating_material_dark
   public static final int background_floating_material_light = 0x7f060042; // color:background_floating_material_light
   public static final int background_material_dark = 0x7f060043; // color:background_material_dark
   public static final int background_material_light = 0x7f060044; // color:background_material_light
   /**
    * Six values, 0x0045 to 0x004a, are skipped before black at 0x004b. The bare name black
    * precedes black_gradient_end and black_gradient_start because a name that is a prefix of
    * another sorts first.
    */
   public static final int black = 0x7f06004b; // color:black
   public static final int black_gradient_end = 0x7f06004c; // color:black_gradient_end
   public static final int black_gradient_start = 0x7f06004d; // color:black_gradient_start
   /**
    * 0x004e is skipped. A numeric suffix extends the name, so blue_gradient_end_20 (0x0050) lands
    * between blue_gradient_end (0x004f) and blue_gradient_start (0x0051), and that end/start pair
    * is not adjacent.
    */
   public static final int blue_gradient_end = 0x7f06004f; // color:blue_gradient_end
   public static final int blue_gradient_end_20 = 0x7f060050; // color:blue_gradient_end_20
   public static final int blue_gradient_start = 0x7f060051; // color:blue_gradient_start
   public static final int blue_gradient_start_20 = 0x7f060052; // color:blue_gradient_start_20
   public static final int blue_light_gradient_end = 0x7f060053; // color:blue_light_gradient_end
   public static final int blue_light_gradient_start = 0x7f060054; // color:blue_light_gradient_start
   /**
    * The bra_ fields fill eight consecutive values, 0x0055 to 0x005c. They are grouped by color
    * word in character order (blue, green, red, yellow), with end before start in each group.
    */
   public static final int bra_blue_gradient_end = 0x7f060055; // color:bra_blue_gradient_end
   public static final int bra_blue_gradient_start = 0x7f060056; // color:bra_blue_gradient_start
   public static final int bra_green_gradient_end = 0x7f060057; // color:bra_green_gradient_end
   public static final int bra_green_gradient_start = 0x7f060058; // color:bra_green_gradient_start
   public static final int bra_red_gradient_end = 0x7f060059; // color:bra_red_gradient_end
   public static final int bra_red_gradient_start = 0x7f06005a; // color:bra_red_gradient_start
   public static final int bra_yellow_gradient_end = 0x7f06005b; // color:bra_yellow_gradient_end
   public static final int bra_yellow_gradient_start = 0x7f06005c; // color:bra_yellow_gradient_start
   /**
    * The bright_foreground fields take 0x005d to 0x0062 with no gap. The disabled and inverse
    * forms come before the plain bright_foreground_material pair, since "d" and "i" sort below
    * "m".
    */
   public static final int bright_foreground_disabled_material_dark = 0x7f06005d; // color:bright_foreground_disabled_material_dark
   public static final int bright_foreground_disabled_material_light = 0x7f06005e; // color:bright_foreground_disabled_material_light
   public static final int bright_foreground_inverse_material_dark = 0x7f06005f; // color:bright_foreground_inverse_material_dark
   public static final int bright_foreground_inverse_material_light = 0x7f060060; // color:bright_foreground_inverse_material_light
   public static final int bright_foreground_material_dark = 0x7f060061; // color:bright_foreground_material_dark
   public static final int bright_foreground_material_light = 0x7f060062; // color:bright_foreground_material_light
   /**
    * The button and cardview fields run on without a gap from 0x0063 to 0x0068. Within cardview,
    * dark_background, light_background, shadow_end_color and shadow_start_color follow plain
    * character order.
    */
   public static final int button_material_dark = 0x7f060063; // color:button_material_dark
   public static final int button_material_light = 0x7f060064; // color:button_material_light
   public static final int cardview_dark_background = 0x7f060065; // color:cardview_dark_background
   public static final int cardview_light_background = 0x7f060066; // color:cardview_light_background
   public static final int cardview_shadow_end_color = 0x7f060067; // color:cardview_shadow_end_color
   public static final int cardview_shadow_start_color = 0x7f060068; // color:cardview_shadow_start_color
   /**
    * Seven values (0x0069 to 0x006f) are skipped before chart_blue at 0x0070. Eight more (0x0072
    * to 0x0079) are skipped before chart_green, and thirteen (0x007c to 0x0088) before chart_red,
    * so the three chart pairs are spread well apart.
    */
   public static final int chart_blue_gradient_end = 0x7f060070; // color:chart_blue_gradient_end
   public static final int chart_blue_gradient_start = 0x7f060071; // color:chart_blue_gradient_start
   public static final int chart_green_gradient_end = 0x7f06007a; // color:chart_green_gradient_end
   public static final int chart_green_gradient_start = 0x7f06007b; // color:chart_green_gradient_start
   public static final int chart_red_gradient_end = 0x7f060089; // color:chart_red_gradient_end
   public static final int chart_red_gradient_start = 0x7f06008a; // color:chart_red_gradient_start
   /**
    * This field at 0x0091 follows six skipped values after chart_red_gradient_start (0x008a). The
    * next field jumps to 0x00c2, leaving the 48 values from 0x0092 to 0x00c1 with no field.
    */
   public static final int checkbox_themeable_attribute_color = 0x7f060091; // color:checkbox_themeable_attribute_color
   /**
    * The design_ group is one unbroken run of 38 values, 0x00c2 to 0x00e7. Within it, a field's
    * value is 0x00c2 plus its offset from this first design_ field. For example, design_error is
    * 28 fields further on, and 0x00c2 + 28 = 0x00de.
    */
   public static final int design_bottom_navigation_shadow_color = 0x7f0600c2; // color:design_bottom_navigation_shadow_color
   public static final int design_box_stroke_color = 0x7f0600c3; // color:design_box_stroke_color
   /**
    * The design_dark_default_color_ set (0x00c4 to 0x00d0) sorts before the design_default_color_
    * set (0x00d1 to 0x00dd) because "da" is below "de". Both sets list the same thirteen suffixes
    * in the same order, so matching members sit exactly thirteen apart; primary, for example, is
    * at 0x00cb and 0x00d8.
    */
   public static final int design_dark_default_color_background = 0x7f0600c4; // color:design_dark_default_color_background
   public static final int design_dark_default_color_error = 0x7f0600c5; // color:design_dark_default_color_error
   public static final int design_dark_default_color_on_background = 0x7f0600c6; // color:design_dark_default_color_on_background
   public static final int design_dark_default_color_on_error = 0x7f0600c7; // color:design_dark_default_color_on_error
   public static final int design_dark_default_color_on_primary = 0x7f0600c8; // color:design_dark_default_color_on_primary
   public static final int design_dark_default_color_on_secondary = 0x7f0600c9; // color:design_dark_default_color_on_secondary
   public static final int design_dark_default_color_on_surface = 0x7f0600ca; // color:design_dark_default_color_on_surface
   public static final int design_dark_default_color_primary = 0x7f0600cb; // color:design_dark_default_color_primary
   public static final int design_dark_default_color_primary_dark = 0x7f0600cc; // color:design_dark_default_color_primary_dark
   public static final int design_dark_default_color_primary_variant = 0x7f0600cd; // color:design_dark_default_color_primary_variant
   public static final int design_dark_default_color_secondary = 0x7f0600ce; // color:design_dark_default_color_secondary
   public static final int design_dark_default_color_secondary_variant = 0x7f0600cf; // color:design_dark_default_color_secondary_variant
   public static final int design_dark_default_color_surface = 0x7f0600d0; // color:design_dark_default_color_surface
   public static final int design_default_color_background = 0x7f0600d1; // color:design_default_color_background
   public static final int design_default_color_error = 0x7f0600d2; // color:design_default_color_error
   public static final int design_default_color_on_background = 0x7f0600d3; // color:design_default_color_on_background
   public static final int design_default_color_on_error = 0x7f0600d4; // color:design_default_color_on_error
   public static final int design_default_color_on_primary = 0x7f0600d5; // color:design_default_color_on_primary
   public static final int design_default_color_on_secondary = 0x7f0600d6; // color:design_default_color_on_secondary
   public static final int design_default_color_on_surface = 0x7f0600d7; // color:design_default_color_on_surface
   public static final int design_default_color_primary = 0x7f0600d8; // color:design_default_color_primary
   public static final int design_default_color_primary_dark = 0x7f0600d9; // color:design_default_color_primary_dark
   public static final int design_default_color_primary_variant = 0x7f0600da; // color:design_default_color_primary_variant
   public static final int design_default_color_secondary = 0x7f0600db; // color:design_default_color_secondary
   public static final int design_default_color_secondary_variant = 0x7f0600dc; // color:design_default_color_secondary_variant
   public static final int design_default_color_surface = 0x7f0600dd; // color:design_default_color_surface
   public static final int design_error = 0x7f0600de; // color:design_error
   /**
    * The design_fab fields take 0x00df to 0x00e5: the shadow end, mid and start colors, then the
    * stroke end_inner, end_outer, top_inner and top_outer colors, each set in character order.
    */
   public static final int design_fab_shadow_end_color = 0x7f0600df; // color:design_fab_shadow_end_color
   public static final int design_fab_shadow_mid_color = 0x7f0600e0; // color:design_fab_shadow_mid_color
   public static final int design_fab_shadow_start_color = 0x7f0600e1; // color:design_fab_shadow_start_color
   public static final int design_fab_stroke_end_inner_color = 0x7f0600e2; // color:design_fab_stroke_end_inner_color
   public static final int design_fab_stroke_end_outer_color = 0x7f0600e3; // color:design_fab_stroke_end_outer_color
   public static final int design_fab_stroke_top_inner_color = 0x7f0600e4; // color:design_fab_stroke_top_inner_color
   public static final int design_fab_stroke_top_outer_color = 0x7f0600e5; // color:design_fab_stroke_top_outer_color
   public static final int design_icon_tint = 0x7f0600e6; // color:design_icon_tint
   public static final int design_snackbar_background_color = 0x7f0600e7; // color:design_snackbar_background_color
   /**
    * The dialog_ fields take nine consecutive values, 0x00e8 to 0x00f0, directly after
    * design_snackbar_background_color at 0x00e7.
    */
   public static final int dialog_card_color = 0x7f0600e8; // color:dialog_card_color
   public static final int dialog_dim_text_color = 0x7f0600e9; // color:dialog_dim_text_color
   public static final int dialog_light_text_color = 0x7f0600ea; // color:dialog_light_text_color
   public static final int dialog_main_color = 0x7f0600eb; // color:dialog_main_color
   public static final int dialog_main_sub_text_color = 0x7f0600ec; // color:dialog_main_sub_text_color
   public static final int dialog_main_text_color = 0x7f0600ed; // color:dialog_main_text_color
   public static final int dialog_secondary_text_color = 0x7f0600ee; // color:dialog_secondary_text_color
   public static final int dialog_up_card_info_color = 0x7f0600ef; // color:dialog_up_card_info_color
   public static final int dialog_weak_line_color = 0x7f0600f0; // color:dialog_weak_line_color
   /**
    * The dim_foreground fields fill 0x00f1 to 0x00f4. After them, 31 values (0x00f5 to 0x0113)
    * belong to no field before error_color_material_dark.
    */
   public static final int dim_foreground_disabled_material_dark = 0x7f0600f1; // color:dim_foreground_disabled_material_dark
   public static final int dim_foreground_disabled_material_light = 0x7f0600f2; // color:dim_foreground_disabled_material_light
   public static final int dim_foreground_material_dark = 0x7f0600f3; // color:dim_foreground_material_dark
   public static final int dim_foreground_material_light = 0x7f0600f4; // color:dim_foreground_material_light
   /**
    * The error pair sits at 0x0114 and 0x0115, then 0x0116 is skipped, and the foreground pair
    * follows at 0x0117 and 0x0118.
    */
   public static final int error_color_material_dark = 0x7f060114; // color:error_color_material_dark
   public static final int error_color_material_light = 0x7f060115; // color:error_color_material_light
   public static final int foreground_material_dark = 0x7f060117; // color:foreground_material_dark
   public static final int foreground_material_light = 0x7f060118; // color:foreground_material_light
   /**
    * Eight values (0x0119 to 0x0120) are skipped before the gold fields. Numeric suffixes compare
    * as text, not as numbers, so _10 sorts before _5 and _5 before _50, giving 0x0122, 0x0123 and
    * 0x0124. Ordering these fields by value yields that text order, not numeric order.
    */
   public static final int gold_gradient_end = 0x7f060121; // color:gold_gradient_end
   public static final int gold_gradient_end_10 = 0x7f060122; // color:gold_gradient_end_10
   public static final int gold_gradient_end_5 = 0x7f060123; // color:gold_gradient_end_5
   public static final int gold_gradient_end_50 = 0x7f060124; // color:gold_gradient_end_50
   public static final int gold_gradient_start = 0x7f060125; // color:gold_gradient_start
   public static final int gold_gradient_start_10 = 0x7f060126; // color:gold_gradient_start_10
   public static final int gold_gradient_start_5 = 0x7f060127; // color:gold_gradient_start_5
   public static final int gold_gradient_start_50 = 0x7f060128; // color:gold_gradient_start_50
   /**
    * The gold_light_ fields come after every gold_gradient_ field because "g" sorts below "l".
    * gold_light_gradient_start_10 takes 0x012b, right after its unsuffixed form.
    */
   public static final int gold_light_gradient_end = 0x7f060129; // color:gold_light_gradient_end
   public static final int gold_light_gradient_start = 0x7f06012a; // color:gold_light_gradient_start
   public static final int gold_light_gradient_start_10 = 0x7f06012b; // color:gold_light_gradient_start_10
   /**
    * The _night forms extend _end and _start. The order is therefore end (0x012c), end_night
    * (0x012d), start (0x012e), start_night (0x012f), and the _2 pair follows at 0x0130 and 0x0131.
    */
   public static final int gray_light_gradient_1_end = 0x7f06012c; // color:gray_light_gradient_1_end
   public static final int gray_light_gradient_1_end_night = 0x7f06012d; // color:gray_light_gradient_1_end_night
   public static final int gray_light_gradient_1_start = 0x7f06012e; // color:gray_light_gradient_1_start
   public static final int gray_light_gradient_1_start_night = 0x7f06012f; // color:gray_light_gradient_1_start_night
   public static final int gray_light_gradient_2_end = 0x7f060130; // color:gray_light_gradient_2_end
   public static final int gray_light_gradient_2_start = 0x7f060131; // color:gray_light_gradient_2_start
   /**
    * The green fields run from 0x0132 to 0x0135, and the highlighted_text pair takes 0x0136 and
    * 0x0137. The value 0x0138 is then skipped.
    */
   public static final int green_gradient_end = 0x7f060132; // color:green_gradient_end
   public static final int green_gradient_start = 0x7f060133; // color:green_gradient_start
   public static final int green_light_gradient_end = 0x7f060134; // color:green_light_gradient_end
   public static final int green_light_gradient_start = 0x7f060135; // color:green_light_gradient_start
   public static final int highlighted_text_material_dark = 0x7f060136; // color:highlighted_text_material_dark
   public static final int highlighted_text_material_light = 0x7f060137; // color:highlighted_text_material_light
   /**
    * input_box_sub_text_color_20 and the two k_chart fields fill 0x0139 to 0x013b. Then 37 values,
    * 0x013c to 0x0160, belong to no field before main_color.
    */
   public static final int input_box_sub_text_color_20 = 0x7f060139; // color:input_box_sub_text_color_20
   public static final int k_chart_green_color_bulk = 0x7f06013a; // color:k_chart_green_color_bulk
   public static final int k_chart_red_color_bulk = 0x7f06013b; // color:k_chart_red_color_bulk
   /**
    * main_color and its nine variants fill 0x0161 to 0x016a. Digits sort below letters, so the
    * numbered forms (_50yellow through _70yellow) come first, and _bottom_gray, _gray and _yellow
    * come last. _70 precedes _70yellow because it is its prefix.
    */
   public static final int main_color = 0x7f060161; // color:main_color
   public static final int main_color_50yellow = 0x7f060162; // color:main_color_50yellow
   public static final int main_color_60yellow = 0x7f060163; // color:main_color_60yellow
   public static final int main_color_65yellow = 0x7f060164; // color:main_color_65yellow
   public static final int main_color_68yellow = 0x7f060165; // color:main_color_68yellow
   public static final int main_color_70 = 0x7f060166; // color:main_color_70
   public static final int main_color_70yellow = 0x7f060167; // color:main_color_70yellow
   public static final int main_color_bottom_gray = 0x7f060168; // color:main_color_bottom_gray
   public static final int main_color_gray = 0x7f060169; // color:main_color_gray
   public static final int main_color_yellow = 0x7f06016a; // color:main_color_yellow
   /**
    * Eight values (0x016b to 0x0172) are skipped before the material_ fields begin here at 0x0173.
    * The material_ run continues without a gap to 0x0194.
    */
   public static final int material_blue_grey_800 = 0x7f060173; // color:material_blue_grey_800
   public static final int material_blue_grey_900 = 0x7f060174; // color:material_blue_grey_900
   public static final int material_blue_grey_950 = 0x7f060175; // color:material_blue_grey_950
   public static final int material_cursor_color = 0x7f060176; // color:material_cursor_color
   public static final int material_deep_teal_200 = 0x7f060177; // color:material_deep_teal_200
   public static final int material_deep_teal_500 = 0x7f060178; // color:material_deep_teal_500
   /**
    * Grey shade numbers compare as text, so material_grey_50 (0x017b) lands after 300 (0x017a) and
    * before 600 (0x017c). Sorting these fields by value does not sort them by the number in the
    * name.
    */
   public static final int material_grey_100 = 0x7f060179; // color:material_grey_100
   public static final int material_grey_300 = 0x7f06017a; // color:material_grey_300
   public static final int material_grey_50 = 0x7f06017b; // color:material_grey_50
   public static final int material_grey_600 = 0x7f06017c; // color:material_grey_600
   public static final int material_grey_800 = 0x7f06017d; // color:material_grey_800
   public static final int material_grey_850 = 0x7f06017e; // color:material_grey_850
   public static final int material_grey_900 = 0x7f06017f; // color:material_grey_900
   /**
    * From 0x0180 the material_on_ fields take nine values, with disabled, emphasis_high_type and
    * emphasis_medium in that order for each of background, primary and surface.
    * material_on_surface_stroke then extends the surface set at 0x0189.
    */
   public static final int material_on_background_disabled = 0x7f060180; // color:material_on_background_disabled
   public static final int material_on_background_emphasis_high_type = 0x7f060181; // color:material_on_background_emphasis_high_type
   public static final int material_on_background_emphasis_medium = 0x7f060182; // color:material_on_background_emphasis_medium
   public static final int material_on_primary_disabled = 0x7f060183; // color:material_on_primary_disabled
   public static final int material_on_primary_emphasis_high_type = 0x7f060184; // color:material_on_primary_emphasis_high_type
   public static final int material_on_primary_emphasis_medium = 0x7f060185; // color:material_on_primary_emphasis_medium
   public static final int material_on_surface_disabled = 0x7f060186; // color:material_on_surface_disabled
   public static final int material_on_surface_emphasis_high_type = 0x7f060187; // color:material_on_surface_emphasis_high_type
   public static final int material_on_surface_emphasis_medium = 0x7f060188; // color:material_on_surface_emphasis_medium
   public static final int material_on_surface_stroke = 0x7f060189; // color:material_on_surface_stroke
   /**
    * The six slider fields take 0x018a to 0x018f, and the five timepicker fields follow at 0x0190
    * to 0x0194. mtrl_ continues directly at 0x0195, with no value skipped.
    */
   public static final int material_slider_active_tick_marks_color = 0x7f06018a; // color:material_slider_active_tick_marks_color
   public static final int material_slider_active_track_color = 0x7f06018b; // color:material_slider_active_track_color
   public static final int material_slider_halo_color = 0x7f06018c; // color:material_slider_halo_color
   public static final int material_slider_inactive_tick_marks_color = 0x7f06018d; // color:material_slider_inactive_tick_marks_color
   public static final int material_slider_inactive_track_color = 0x7f06018e; // color:material_slider_inactive_track_color
   public static final int material_slider_thumb_color = 0x7f06018f; // color:material_slider_thumb_color
   public static final int material_timepicker_button_background = 0x7f060190; // color:material_timepicker_button_background
   public static final int material_timepicker_button_stroke = 0x7f060191; // color:material_timepicker_button_stroke
   public static final int material_timepicker_clock_text_color = 0x7f060192; // color:material_timepicker_clock_text_color
   public static final int material_timepicker_clockface = 0x7f060193; // color:material_timepicker_clockface
   public static final int material_timepicker_modebutton_tint = 0x7f060194; // color:material_timepicker_modebutton_tint
   /**
    * The first mtrl_ run is unbroken for 27 values, 0x0195 to 0x01af. Within it, a value is 0x0195
    * plus the field's offset from mtrl_btn_bg_color_selector.
    */
   public static final int mtrl_btn_bg_color_selector = 0x7f060195; // color:mtrl_btn_bg_color_selector
   public static final int mtrl_btn_ripple_color = 0x7f060196; // color:mtrl_btn_ripple_color
   public static final int mtrl_btn_stroke_color_selector = 0x7f060197; // color:mtrl_btn_stroke_color_selector
   public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060198; // color:mtrl_btn_text_btn_bg_color_selector
   public static final int mtrl_btn_text_btn_ripple_color = 0x7f060199; // color:mtrl_btn_text_btn_ripple_color
   public static final int mtrl_btn_text_color_disabled = 0x7f06019a; // color:mtrl_btn_text_color_disabled
   public static final int mtrl_btn_text_color_selector = 0x7f06019b; // color:mtrl_btn_text_color_selector
   public static final int mtrl_btn_transparent_bg_color = 0x7f06019c; // color:mtrl_btn_transparent_bg_color
   public static final int mtrl_calendar_item_stroke_color = 0x7f06019d; // color:mtrl_calendar_item_stroke_color
   public static final int mtrl_calendar_selected_range = 0x7f06019e; // color:mtrl_calendar_selected_range
   public static final int mtrl_card_view_foreground = 0x7f06019f; // color:mtrl_card_view_foreground
   public static final int mtrl_card_view_ripple = 0x7f0601a0; // color:mtrl_card_view_ripple
   public static final int mtrl_chip_background_color = 0x7f0601a1; // color:mtrl_chip_background_color
   public static final int mtrl_chip_close_icon_tint = 0x7f0601a2; // color:mtrl_chip_close_icon_tint
   public static final int mtrl_chip_surface_color = 0x7f0601a3; // color:mtrl_chip_surface_color
   public static final int mtrl_chip_text_color = 0x7f0601a4; // color:mtrl_chip_text_color
   /**
    * The mtrl_choice_chip fields sort after every mtrl_chip field because "chi" is below "cho".
    * This places them at 0x01a5 to 0x01a7, right after mtrl_chip_text_color at 0x01a4.
    */
   public static final int mtrl_choice_chip_background_color = 0x7f0601a5; // color:mtrl_choice_chip_background_color
   public static final int mtrl_choice_chip_ripple_color = 0x7f0601a6; // color:mtrl_choice_chip_ripple_color
   public static final int mtrl_choice_chip_text_color = 0x7f0601a7; // color:mtrl_choice_chip_text_color
   public static final int mtrl_error = 0x7f0601a8; // color:mtrl_error
   public static final int mtrl_fab_bg_color_selector = 0x7f0601a9; // color:mtrl_fab_bg_color_selector
   public static final int mtrl_fab_icon_text_color_selector = 0x7f0601aa; // color:mtrl_fab_icon_text_color_selector
   public static final int mtrl_fab_ripple_color = 0x7f0601ab; // color:mtrl_fab_ripple_color
   public static final int mtrl_filled_background_color = 0x7f0601ac; // color:mtrl_filled_background_color
   public static final int mtrl_filled_icon_tint = 0x7f0601ad; // color:mtrl_filled_icon_tint
   public static final int mtrl_filled_stroke_color = 0x7f0601ae; // color:mtrl_filled_stroke_color
   public static final int mtrl_indicator_text_color = 0x7f0601af; // color:mtrl_indicator_text_color
   /**
    * Four values, 0x01b0 to 0x01b3, are skipped between mtrl_indicator_text_color and this field.
    * From here the mtrl_ fields run unbroken again through mtrl_textinput_hovered_box_stroke_color
    * at 0x01c7.
    */
   public static final int mtrl_navigation_item_background_color = 0x7f0601b4; // color:mtrl_navigation_item_background_color
   public static final int mtrl_navigation_item_icon_tint = 0x7f0601b5; // color:mtrl_navigation_item_icon_tint
   public static final int mtrl_navigation_item_text_color = 0x7f0601b6; // color:mtrl_navigation_item_text_color
   public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b7; // color:mtrl_on_primary_text_btn_text_color_selector
   public static final int mtrl_on_surface_ripple_color = 0x7f0601b8; // color:mtrl_on_surface_ripple_color
   public static final int mtrl_outlined_icon_tint = 0x7f0601b9; // color:mtrl_outlined_icon_tint
   public static final int mtrl_outlined_stroke_color = 0x7f0601ba; // color:mtrl_outlined_stroke_color
   public static final int mtrl_popupmenu_overlay_color = 0x7f0601bb; // color:mtrl_popupmenu_overlay_color
   public static final int mtrl_scrim_color = 0x7f0601bc; // color:mtrl_scrim_color
   public static final int mtrl_tabs_colored_ripple_color = 0x7f0601bd; // color:mtrl_tabs_colored_ripple_color
   public static final int mtrl_tabs_icon_color_selector = 0x7f0601be; // color:mtrl_tabs_icon_color_selector
   public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601bf; // color:mtrl_tabs_icon_color_selector_colored
   public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c0; // color:mtrl_tabs_legacy_text_color_selector
   public static final int mtrl_tabs_ripple_color = 0x7f0601c1; // color:mtrl_tabs_ripple_color
   public static final int mtrl_text_btn_text_color_selector = 0x7f0601c2; // color:mtrl_text_btn_text_color_selector
   public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c3; // color:mtrl_textinput_default_box_stroke_color
   public static final int mtrl_textinput_disabled_color = 0x7f0601c4; // color:mtrl_textinput_disabled_color
   public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c5; // color:mtrl_textinput_filled_box_default_background_color
   public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c6; // color:mtrl_textinput_focused_box_stroke_color
   public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c7; // color:mtrl_textinput_hovered_box_stroke_color
   /**
    * The notification fields take 0x01c8 and 0x01c9. The following 35 values, 0x01ca to 0x01ec,
    * belong to no field.
    */
   public static final int notification_action_color_filter = 0x7f0601c8; // color:notification_action_color_filter
   public static final int notification_icon_bg_color = 0x7f0601c9; // color:notification_icon_bg_color
   /**
    * This pair uses begin rather than start, and "b" sorts below "e". The first color therefore
    * takes the lower value (0x01ed) and the end color the higher (0x01ee), the reverse of the
    * _end/_start pairs.
    */
   public static final int orange_gradient_begin = 0x7f0601ed; // color:orange_gradient_begin
   public static final int orange_gradient_end = 0x7f0601ee; // color:orange_gradient_end
   /**
    * 0x01ef is skipped, and the pink pair takes 0x01f0 and 0x01f1 with end first.
    */
   public static final int pink_gradient_end = 0x7f0601f0; // color:pink_gradient_end
   public static final int pink_gradient_start = 0x7f0601f1; // color:pink_gradient_start
   /**
    * Five values (0x01f2 to 0x01f6) are skipped before the primary fields, which fill 0x01f7 to
    * 0x01fe. primary_dark_material sorts before primary_material because "d" is below "m". Two
    * more values, 0x01ff and 0x0200, are skipped after the last primary field.
    */
   public static final int primary_dark_material_dark = 0x7f0601f7; // color:primary_dark_material_dark
   public static final int primary_dark_material_light = 0x7f0601f8; // color:primary_dark_material_light
   public static final int primary_material_dark = 0x7f0601f9; // color:primary_material_dark
   public static final int primary_material_light = 0x7f0601fa; // color:primary_material_light
   public static final int primary_text_default_material_dark = 0x7f0601fb; // color:primary_text_default_material_dark
   public static final int primary_text_default_material_light = 0x7f0601fc; // color:primary_text_default_material_light
   public static final int primary_text_disabled_material_dark = 0x7f0601fd; // color:primary_text_disabled_material_dark
   public static final int primary_text_disabled_material_light = 0x7f0601fe; // color:primary_text_disabled_material_light
   /**
    * The public_ group starts here at 0x0201 and ends at 0x023f. It is unbroken except for 0x0205
    * to 0x0207, 0x020c, and 0x0210 to 0x0212.
    */
   public static final int public_aqua_color = 0x7f060201; // color:public_aqua_color
   public static final int public_blue_color = 0x7f060202; // color:public_blue_color
   /**
    * The _add2_10 and _sub2_10 forms extend public_blue_color, so they follow it at 0x0203 and
    * 0x0204, with add before sub.
    */
   public static final int public_blue_color_add2_10 = 0x7f060203; // color:public_blue_color_add2_10
   public static final int public_blue_color_sub2_10 = 0x7f060204; // color:public_blue_color_sub2_10
   /**
    * After the skip of 0x0205 to 0x0207, the two public_card fields take 0x0208 and 0x0209.
    */
   public static final int public_card_arrow_color = 0x7f060208; // color:public_card_arrow_color
   public static final int public_card_green_color = 0x7f060209; // color:public_card_green_color
   public static final int public_chart_blue = 0x7f06020a; // color:public_chart_blue
   public static final int public_chart_green = 0x7f06020b; // color:public_chart_green
   /**
    * 0x020c is skipped between public_chart_green (0x020b) and public_chart_red (0x020d).
    * public_chart_red_add1 then directly extends public_chart_red at 0x020e.
    */
   public static final int public_chart_red = 0x7f06020d; // color:public_chart_red
   public static final int public_chart_red_add1 = 0x7f06020e; // color:public_chart_red_add1
   public static final int public_chart_yellow = 0x7f06020f; // color:public_chart_yellow
   /**
    * Three values (0x0210 to 0x0212) are skipped before this field. From 0x0213 the public_ fields
    * run without a gap to public_yellow_color_20 at 0x023f, 45 values in a row.
    */
   public static final int public_form_bg_color = 0x7f060213; // color:public_form_bg_color
   public static final int public_form_input_btn_text_color = 0x7f060214; // color:public_form_input_btn_text_color
   public static final int public_form_input_hint_text_color = 0x7f060215; // color:public_form_input_hint_text_color
   public static final int public_form_input_input_tex_color = 0x7f060216; // color:public_form_input_input_tex_color
   public static final int public_form_line_color = 0x7f060217; // color:public_form_line_color
   public static final int public_form_main_text_color = 0x7f060218; // color:public_form_main_text_color
   public static final int public_form_red_point_bg_color = 0x7f060219; // color:public_form_red_point_bg_color
   public static final int public_form_red_point_text_color = 0x7f06021a; // color:public_form_red_point_text_color
   public static final int public_form_sub_text_color = 0x7f06021b; // color:public_form_sub_text_color
   /**
    * Suffixes starting with a digit sort before suffixes starting with a letter. For
    * public_green_color the order is therefore bare, _50, _70, _add1, _add2, _sub1, _sub2, at
    * 0x021c to 0x0222. public_red_color repeats the same seven suffixes at 0x0225 to 0x022b.
    */
   public static final int public_green_color = 0x7f06021c; // color:public_green_color
   public static final int public_green_color_50 = 0x7f06021d; // color:public_green_color_50
   public static final int public_green_color_70 = 0x7f06021e; // color:public_green_color_70
   public static final int public_green_color_add1 = 0x7f06021f; // color:public_green_color_add1
   public static final int public_green_color_add2 = 0x7f060220; // color:public_green_color_add2
   public static final int public_green_color_sub1 = 0x7f060221; // color:public_green_color_sub1
   public static final int public_green_color_sub2 = 0x7f060222; // color:public_green_color_sub2
   public static final int public_orange_color_add1 = 0x7f060223; // color:public_orange_color_add1
   public static final int public_purple_color_add2 = 0x7f060224; // color:public_purple_color_add2
   public static final int public_red_color = 0x7f060225; // color:public_red_color
   public static final int public_red_color_50 = 0x7f060226; // color:public_red_color_50
   public static final int public_red_color_70 = 0x7f060227; // color:public_red_color_70
   public static final int public_red_color_add1 = 0x7f060228; // color:public_red_color_add1
   public static final int public_red_color_add2 = 0x7f060229; // color:public_red_color_add2
   public static final int public_red_color_sub1 = 0x7f06022a; // color:public_red_color_sub1
   public static final int public_red_color_sub2 = 0x7f06022b; // color:public_red_color_sub2
   public static final int public_touchback_normal = 0x7f06022c; // color:public_touchback_normal
   public static final int public_touchback_press = 0x7f06022d; // color:public_touchback_press
   public static final int public_trans = 0x7f06022e; // color:public_trans
   public static final int public_trans_50 = 0x7f06022f; // color:public_trans_50
   public static final int public_trans_60 = 0x7f060230; // color:public_trans_60
   /**
    * public_white and its variants fill 0x0231 to 0x023b. The bare name comes first, then the
    * numbered forms _20 to _95, then the _color_ forms (since "9" sorts below "c"), and
    * _text_color last.
    */
   public static final int public_white = 0x7f060231; // color:public_white
   public static final int public_white_20 = 0x7f060232; // color:public_white_20
   public static final int public_white_50 = 0x7f060233; // color:public_white_50
   public static final int public_white_70 = 0x7f060234; // color:public_white_70
   public static final int public_white_80 = 0x7f060235; // color:public_white_80
   public static final int public_white_90 = 0x7f060236; // color:public_white_90
   public static final int public_white_95 = 0x7f060237; // color:public_white_95
   public static final int public_white_color_16 = 0x7f060238; // color:public_white_color_16
   public static final int public_white_color_40 = 0x7f060239; // color:public_white_color_40
   public static final int public_white_color_60 = 0x7f06023a; // color:public_white_color_60
   public static final int public_white_text_color = 0x7f06023b; // color:public_white_text_color
   public static final int public_yellow_color = 0x7f06023c; // color:public_yellow_color
   /**
    * public_yellow_color10 and public_yellow_color_10 are two separate fields with separate
    * values, 0x023d and 0x023e. The form without the underscore comes first because "1" (0x31)
    * sorts below "_" (0x5f).
    */
   public static final int public_yellow_color10 = 0x7f06023d; // color:public_yellow_color10
   public static final int public_yellow_color_10 = 0x7f06023e; // color:public_yellow_color_10
   public static final int public_yellow_color_20 = 0x7f06023f; // color:public_yellow_color_20
   /**
    * Three values, 0x0240 to 0x0242, are skipped. qo_indi_rsi1 is a prefix of rsi12 and rsi13, so
    * it comes first at 0x0243, with the other two at 0x0244 and 0x0245.
    */
   public static final int qo_indi_rsi1 = 0x7f060243; // color:qo_indi_rsi1
   public static final int qo_indi_rsi12 = 0x7f060244; // color:qo_indi_rsi12
   public static final int qo_indi_rsi13 = 0x7f060245; // color:qo_indi_rsi13
   public static final int qo_nowprice_bg_gray = 0x7f060246; // color:qo_nowprice_bg_gray
   public static final int qo_nowprice_bg_green = 0x7f060247; // color:qo_nowprice_bg_green
   public static final int qo_nowprice_bg_red = 0x7f060248; // color:qo_nowprice_bg_red
   /**
    * The quote_time_more_bg fields fill 0x0249 to 0x024e, grouped by color word with end before
    * start, after the three qo_nowprice fields at 0x0246 to 0x0248.
    */
   public static final int quote_time_more_bg_blue_end = 0x7f060249; // color:quote_time_more_bg_blue_end
   public static final int quote_time_more_bg_blue_start = 0x7f06024a; // color:quote_time_more_bg_blue_start
   public static final int quote_time_more_bg_green_end = 0x7f06024b; // color:quote_time_more_bg_green_end
   public static final int quote_time_more_bg_green_start = 0x7f06024c; // color:quote_time_more_bg_green_start
   public static final int quote_time_more_bg_red_end = 0x7f06024d; // color:quote_time_more_bg_red_end
   public static final int quote_time_more_bg_red_start = 0x7f06024e; // color:quote_time_more_bg_red_start
   /**
    * radiobutton_themeable_attribute_color at 0x024f and the red pairs at 0x0250 to 0x0253 follow
    * with no gap. After them, 15 values (0x0254 to 0x0262) are skipped.
    */
   public static final int radiobutton_themeable_attribute_color = 0x7f06024f; // color:radiobutton_themeable_attribute_color
   public static final int red_gradient_end = 0x7f060250; // color:red_gradient_end
   public static final int red_gradient_start = 0x7f060251; // color:red_gradient_start
   public static final int red_light_gradient_end = 0x7f060252; // color:red_light_gradient_end
   public static final int red_light_gradient_start = 0x7f060253; // color:red_light_gradient_start
   /**
    * The ripple pair takes 0x0263 and 0x0264, and the next sixteen values, 0x0265 to 0x0274, are
    * skipped.
    */
   public static final int ripple_material_dark = 0x7f060263; // color:ripple_material_dark
   public static final int ripple_material_light = 0x7f060264; // color:ripple_material_light
   public static final int secondary_text_default_material_dark = 0x7f060275; // color:secondary_text_default_material_dark
   public static final int secondary_text_default_material_light = 0x7f060276; // color:secondary_text_default_material_light
   public static final int secondary_text_disabled_material_dark = 0x7f060277; // color:secondary_text_disabled_material_dark
   public static final int secondary_text_disabled_material_light = 0x7f060278; // color:secondary_text_disabled_material_light
   /**
    * The secondary_text fields end at 0x0278. The eight values after them, 0x0279 to 0x0280, go to
    * the setting_indicator fields assigned in the static initializer, so setting_quota_bbi follows
    * at 0x0281.
    */
   public static final int setting_quota_bbi = 0x7f060281; // color:setting_quota_bbi
   public static final int setting_quota_bias = 0x7f060282; // color:setting_quota_bias
   public static final int setting_quota_dea = 0x7f060283; // color:setting_quota_dea
   public static final int setting_quota_dif = 0x7f060284; // color:setting_quota_dif
   public static final int setting_quota_j = 0x7f060285; // color:setting_quota_j
   public static final int setting_quota_low = 0x7f060286; // color:setting_quota_low
   /**
    * ma20 (0x0287) sorts before ma5 (0x0288) because the digit "2" is below "5". These values
    * follow the name text, not the number in the name.
    */
   public static final int setting_quota_ma20 = 0x7f060287; // color:setting_quota_ma20
   public static final int setting_quota_ma5 = 0x7f060288; // color:setting_quota_ma5
   public static final int setting_quota_macd = 0x7f060289; // color:setting_quota_macd
   public static final int setting_quota_mid = 0x7f06028a; // color:setting_quota_mid
   public static final int setting_quota_rs1 = 0x7f06028b; // color:setting_quota_rs1
   public static final int setting_quota_up = 0x7f06028c; // color:setting_quota_up
   /**
    * 0x028d is skipped after setting_quota_up. The sk_ group then spans 0x028e to 0x02dc, with a
    * few skipped values inside it.
    */
   public static final int sk_bg_color = 0x7f06028e; // color:sk_bg_color
   public static final int sk_bg_color_dialog = 0x7f06028f; // color:sk_bg_color_dialog
   public static final int sk_bg_color_pop = 0x7f060290; // color:sk_bg_color_pop
   public static final int sk_bg_color_pop_30 = 0x7f060291; // color:sk_bg_color_pop_30
   public static final int sk_bg_color_pop_50 = 0x7f060292; // color:sk_bg_color_pop_50
   public static final int sk_bg_color_pop_75 = 0x7f060293; // color:sk_bg_color_pop_75
   public static final int sk_bg_color_pop_90 = 0x7f060294; // color:sk_bg_color_pop_90
   /**
    * The sk_blue_color variants take 0x0295 to 0x0298, with add before sub. _sub_1_10 extends
    * _sub_1 and so follows it directly.
    */
   public static final int sk_blue_color = 0x7f060295; // color:sk_blue_color
   public static final int sk_blue_color_add_1 = 0x7f060296; // color:sk_blue_color_add_1
   public static final int sk_blue_color_sub_1 = 0x7f060297; // color:sk_blue_color_sub_1
   public static final int sk_blue_color_sub_1_10 = 0x7f060298; // color:sk_blue_color_sub_1_10
   /**
    * Four values, 0x0299 to 0x029c, are skipped before sk_card_color at 0x029d. The sk_card fields
    * then run unbroken to sk_card_press_bg at 0x02ae.
    */
   public static final int sk_card_color = 0x7f06029d; // color:sk_card_color
   public static final int sk_card_color_30 = 0x7f06029e; // color:sk_card_color_30
   public static final int sk_card_color_50 = 0x7f06029f; // color:sk_card_color_50
   public static final int sk_card_color_70 = 0x7f0602a0; // color:sk_card_color_70
   public static final int sk_card_color_80 = 0x7f0602a1; // color:sk_card_color_80
   public static final int sk_card_infor = 0x7f0602a2; // color:sk_card_infor
   public static final int sk_card_infor_20 = 0x7f0602a3; // color:sk_card_infor_20
   public static final int sk_card_infor_30 = 0x7f0602a4; // color:sk_card_infor_30
   public static final int sk_card_infor_45 = 0x7f0602a5; // color:sk_card_infor_45
   public static final int sk_card_infor_50 = 0x7f0602a6; // color:sk_card_infor_50
   public static final int sk_card_infor_60 = 0x7f0602a7; // color:sk_card_infor_60
   public static final int sk_card_infor_70 = 0x7f0602a8; // color:sk_card_infor_70
   /**
    * The _tag forms of sk_card_infor take 0x02a9 to 0x02ab, after every numbered form, because "t"
    * sorts above every digit.
    */
   public static final int sk_card_infor_tag = 0x7f0602a9; // color:sk_card_infor_tag
   public static final int sk_card_infor_tag_40 = 0x7f0602aa; // color:sk_card_infor_tag_40
   public static final int sk_card_infor_tag_60 = 0x7f0602ab; // color:sk_card_infor_tag_60
   public static final int sk_card_line = 0x7f0602ac; // color:sk_card_line
   public static final int sk_card_line_50 = 0x7f0602ad; // color:sk_card_line_50
   public static final int sk_card_press_bg = 0x7f0602ae; // color:sk_card_press_bg
   /**
    * Two values, 0x02af and 0x02b0, are skipped before sk_dim_text. sk_dim_text and its six
    * numbered forms fill 0x02b1 to 0x02b7, and 0x02b8 is skipped after them.
    */
   public static final int sk_dim_text = 0x7f0602b1; // color:sk_dim_text
   public static final int sk_dim_text_10 = 0x7f0602b2; // color:sk_dim_text_10
   public static final int sk_dim_text_30 = 0x7f0602b3; // color:sk_dim_text_30
   public static final int sk_dim_text_50 = 0x7f0602b4; // color:sk_dim_text_50
   public static final int sk_dim_text_70 = 0x7f0602b5; // color:sk_dim_text_70
   public static final int sk_dim_text_90 = 0x7f0602b6; // color:sk_dim_text_90
   public static final int sk_dim_text_96 = 0x7f0602b7; // color:sk_dim_text_96
   /**
    * sk_light_text takes 0x02b9, and its _color_70 and _color_80 forms take 0x02ba and 0x02bb. The
    * next value, 0x02bc, belongs to sk_main_sub_text, which the static initializer assigns.
    */
   public static final int sk_light_text = 0x7f0602b9; // color:sk_light_text
   public static final int sk_light_text_color_70 = 0x7f0602ba; // color:sk_light_text_color_70
   public static final int sk_light_text_color_80 = 0x7f0602bb; // color:sk_light_text_color_80
   /**
    * This field at 0x02bd directly follows sk_main_sub_text (0x02bc). The sub_text forms sort
    * before sk_main_text (0x02c0) because "s" is below "t".
    */
   public static final int sk_main_sub_text_20 = 0x7f0602bd; // color:sk_main_sub_text_20
   public static final int sk_main_sub_text_50 = 0x7f0602be; // color:sk_main_sub_text_50
   public static final int sk_main_sub_text_70 = 0x7f0602bf; // color:sk_main_sub_text_70
   public static final int sk_main_text = 0x7f0602c0; // color:sk_main_text
   public static final int sk_main_text_40 = 0x7f0602c1; // color:sk_main_text_40
   public static final int sk_main_text_50 = 0x7f0602c2; // color:sk_main_text_50
   public static final int sk_main_text_70 = 0x7f0602c3; // color:sk_main_text_70
   public static final int sk_main_text_75 = 0x7f0602c4; // color:sk_main_text_75
   public static final int sk_main_text_80 = 0x7f0602c5; // color:sk_main_text_80
   /**
    * From sk_navigation_bar at 0x02c6 to sk_white_text_70 at 0x02dc there is no gap. The ten
    * sk_pop_ fields take 0x02c7 to 0x02d0.
    */
   public static final int sk_navigation_bar = 0x7f0602c6; // color:sk_navigation_bar
   public static final int sk_pop_bg_card_color = 0x7f0602c7; // color:sk_pop_bg_card_color
   public static final int sk_pop_bg_check_main_color = 0x7f0602c8; // color:sk_pop_bg_check_main_color
   public static final int sk_pop_card_info_color = 0x7f0602c9; // color:sk_pop_card_info_color
   public static final int sk_pop_card_line = 0x7f0602ca; // color:sk_pop_card_line
   public static final int sk_pop_light_text_color = 0x7f0602cb; // color:sk_pop_light_text_color
   public static final int sk_pop_main_color = 0x7f0602cc; // color:sk_pop_main_color
   public static final int sk_pop_main_sub_text_color = 0x7f0602cd; // color:sk_pop_main_sub_text_color
   public static final int sk_pop_main_text_color = 0x7f0602ce; // color:sk_pop_main_text_color
   public static final int sk_pop_outside_bg = 0x7f0602cf; // color:sk_pop_outside_bg
   public static final int sk_pop_weak_line_color = 0x7f0602d0; // color:sk_pop_weak_line_color
   public static final int sk_secondary_text = 0x7f0602d1; // color:sk_secondary_text
   public static final int sk_secondary_text_50 = 0x7f0602d2; // color:sk_secondary_text_50
   public static final int sk_secondary_text_80 = 0x7f0602d3; // color:sk_secondary_text_80
   public static final int sk_title_bg_color = 0x7f0602d4; // color:sk_title_bg_color
   public static final int sk_title_main_sub_text_color = 0x7f0602d5; // color:sk_title_main_sub_text_color
   public static final int sk_title_main_text_color = 0x7f0602d6; // color:sk_title_main_text_color
   /**
    * sk_water_text (0x02d7) sorts before the sk_weak_line fields because "wa" is below "we", and
    * both come before the sk_white_text fields.
    */
   public static final int sk_water_text = 0x7f0602d7; // color:sk_water_text
   public static final int sk_weak_line = 0x7f0602d8; // color:sk_weak_line
   public static final int sk_weak_line_70 = 0x7f0602d9; // color:sk_weak_line_70
   public static final int sk_white_text = 0x7f0602da; // color:sk_white_text
   public static final int sk_white_text_10 = 0x7f0602db; // color:sk_white_text_10
   public static final int sk_white_text_70 = 0x7f0602dc; // color:sk_white_text_70
   /**
    * Two values, 0x02dd and 0x02de, are skipped. The switch_thumb fields take 0x02df to 0x02e4 in
    * the order disabled, plain, normal, each with dark before light.
    */
   public static final int switch_thumb_disabled_material_dark = 0x7f0602df; // color:switch_thumb_disabled_material_dark
   public static final int switch_thumb_disabled_material_light = 0x7f0602e0; // color:switch_thumb_disabled_material_light
   public static final int switch_thumb_material_dark = 0x7f0602e1; // color:switch_thumb_material_dark
   public static final int switch_thumb_material_light = 0x7f0602e2; // color:switch_thumb_material_light
   public static final int switch_thumb_normal_material_dark = 0x7f0602e3; // color:switch_thumb_normal_material_dark
   public static final int switch_thumb_normal_material_light = 0x7f0602e4; // color:switch_thumb_normal_material_light
   /**
    * The first tab_ run takes 0x02e5 to 0x02ee. Then six values, 0x02ef to 0x02f4, are skipped
    * before tab_weak_line at 0x02f5 and tab_white_text_color at 0x02f6.
    */
   public static final int tab_card_color = 0x7f0602e5; // color:tab_card_color
   public static final int tab_card_info = 0x7f0602e6; // color:tab_card_info
   public static final int tab_card_info_tag = 0x7f0602e7; // color:tab_card_info_tag
   public static final int tab_main_card_info = 0x7f0602e8; // color:tab_main_card_info
   public static final int tab_main_card_info_text = 0x7f0602e9; // color:tab_main_card_info_text
   public static final int tab_main_color = 0x7f0602ea; // color:tab_main_color
   public static final int tab_main_color_14 = 0x7f0602eb; // color:tab_main_color_14
   public static final int tab_main_sub_text_color = 0x7f0602ec; // color:tab_main_sub_text_color
   public static final int tab_main_text_color = 0x7f0602ed; // color:tab_main_text_color
   public static final int tab_secondary_text_color = 0x7f0602ee; // color:tab_secondary_text_color
   public static final int tab_weak_line = 0x7f0602f5; // color:tab_weak_line
   public static final int tab_white_text_color = 0x7f0602f6; // color:tab_white_text_color
   /**
    * The test pair takes 0x02f7 and 0x02f8, then 0x02f9 and 0x02fa are skipped. The toast pair
    * follows at 0x02fb and 0x02fc, and the tooltip pair at 0x02fd and 0x02fe.
    */
   public static final int test_mtrl_calendar_day = 0x7f0602f7; // color:test_mtrl_calendar_day
   public static final int test_mtrl_calendar_day_selected = 0x7f0602f8; // color:test_mtrl_calendar_day_selected
   public static final int toast_bg_color = 0x7f0602fb; // color:toast_bg_color
   public static final int toast_white_text_color = 0x7f0602fc; // color:toast_white_text_color
   public static final int tooltip_background_dark = 0x7f0602fd; // color:tooltip_background_dark
   public static final int tooltip_background_light = 0x7f0602fe; // color:tooltip_background_light
   /**
    * Nineteen values, 0x02ff to 0x0311, are skipped before the three vip_ fields at 0x0312 to
    * 0x0314.
    */
   public static final int vip_item_company_cover = 0x7f060312; // color:vip_item_company_cover
   public static final int vip_service_bg_color = 0x7f060313; // color:vip_service_bg_color
   public static final int vip_service_text_color = 0x7f060314; // color:vip_service_text_color
   /**
    * white takes 0x0316 after 0x0315 is skipped, and the widget pair follows at 0x0317 and 0x0318.
    */
   public static final int white = 0x7f060316; // color:white
   public static final int widget_red_pointer_red_color = 0x7f060317; // color:widget_red_pointer_red_color
   public static final int widget_red_pointer_white_color = 0x7f060318; // color:widget_red_pointer_white_color
   /**
    * yellow_color and its ten numbered forms take 0x0319 to 0x0323 in the text order of the
    * suffix: 0, 10, 15, 20, 30, 35, 6, 60, 8, 85. So _6 lands after _35, and _8 after _60.
    */
   public static final int yellow_color = 0x7f060319; // color:yellow_color
   public static final int yellow_color_0 = 0x7f06031a; // color:yellow_color_0
   public static final int yellow_color_10 = 0x7f06031b; // color:yellow_color_10
   public static final int yellow_color_15 = 0x7f06031c; // color:yellow_color_15
   public static final int yellow_color_20 = 0x7f06031d; // color:yellow_color_20
   public static final int yellow_color_30 = 0x7f06031e; // color:yellow_color_30
   public static final int yellow_color_35 = 0x7f06031f; // color:yellow_color_35
   public static final int yellow_color_6 = 0x7f060320; // color:yellow_color_6
   public static final int yellow_color_60 = 0x7f060321; // color:yellow_color_60
   public static final int yellow_color_8 = 0x7f060322; // color:yellow_color_8
   public static final int yellow_color_85 = 0x7f060323; // color:yellow_color_85
   /**
    * The yellow gradient fields close the inline list; yellow_color sorts before them because "c"
    * is below "g". yellow_light_gradient_start, at 0x0327, holds the highest value in the class.
    */
   public static final int yellow_gradient_end = 0x7f060324; // color:yellow_gradient_end
   public static final int yellow_gradient_start = 0x7f060325; // color:yellow_gradient_start
   public static final int yellow_light_gradient_end = 0x7f060326; // color:yellow_light_gradient_end
   public static final int yellow_light_gradient_start = 0x7f060327; // color:yellow_light_gradient_start

   /**
    * These nine fields have no initializer in their declarations, so they are blank finals, not
    * constant variables. Reading one loads the field at run time instead of copying a literal into
    * the caller. The first such read triggers class initialization, and none of the nine can serve
    * as a switch case label or annotation element value.
    */
   public static final int setting_indicator_ma1;
   public static final int setting_indicator_ma2;
   public static final int setting_indicator_ma3;
   public static final int setting_indicator_ma4;
   public static final int setting_indicator_ma5;
   public static final int setting_indicator_ma6;
   public static final int setting_indicator_ma7;
   public static final int setting_indicator_ma8;
   /**
    * sk_main_sub_text is declared apart from the other sk_ fields. Its value still fits the sk_
    * sequence, between sk_light_text_color_80 and sk_main_sub_text_20.
    */
   public static final int sk_main_sub_text;

   static {
      // The static initializer runs once, during class initialization, and must assign each of the
      // nine blank finals exactly once. The compiler rejects the class if one is left unassigned
      // or assigned twice. The eight setting_indicator values are consecutive, 0x7f060279 to
      // 0x7f060280, filling the slots between secondary_text_disabled_material_light (0x0278) and
      // setting_quota_bbi (0x0281).
      setting_indicator_ma1 = 0x7f060279;
      setting_indicator_ma2 = 0x7f06027a;
      setting_indicator_ma3 = 0x7f06027b;
      setting_indicator_ma4 = 0x7f06027c;
      setting_indicator_ma5 = 0x7f06027d;
      setting_indicator_ma6 = 0x7f06027e;
      setting_indicator_ma7 = 0x7f06027f;
      setting_indicator_ma8 = 0x7f060280;
      // This value, 0x7f0602bc, is the one slot between sk_light_text_color_80 (0x02bb) and
      // sk_main_sub_text_20 (0x02bd), so no two fields in the class share a value.
      sk_main_sub_text = 0x7f0602bc;
   }
}
