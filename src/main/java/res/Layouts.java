package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Layouts {
    public static final int public_network_load_failure = R.layout.public_network_load_failure;
    public static final int dialog = R.layout.dialog;
    public static final int dialog_img = R.layout.dialog_img;
    public static final int dialog_menu = R.layout.dialog_menu;
    public static final int dialog_middle_loading = R.layout.dialog_middle_loading;
    public static final int dialog_middle_menu = R.layout.dialog_middle_menu;
    public static final int dialog_opz_input = R.layout.dialog_opz_input;
    public static final int dialog_three = R.layout.dialog_three;
    public static final int dialog_tip = R.layout.dialog_tip;
    public static final int public_dialog_subscribe = R.layout.public_dialog_subscribe;
    public static final int public_refresh_list_footer_more = R.layout.public_refresh_list_footer_more;
    public static final int public_smart_refresh_footer_view = R.layout.public_smart_refresh_footer_view;
    public static final int public_smart_refresh_header_view = R.layout.public_smart_refresh_header_view;
    public static final int h5_pop_fragment_bottom_dialog = R.layout.h5_pop_fragment_bottom_dialog;
    public static final int layout_pop_window_recommend_friend = R.layout.layout_pop_window_recommend_friend;
}
