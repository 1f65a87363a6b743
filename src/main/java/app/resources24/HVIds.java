package app.resources24;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class HVIds {
    public static final int hv_left_layout = R.id.hv_left_layout;
    public static final int hv_right_layout = R.id.hv_right_layout;
    public static final int lav_pull_view = R.id.lav_pull_view;
    public static final int lav_refreshing_view = R.id.lav_refreshing_view;
    public static final int load_more = R.id.load_more;
    public static final int loading_icon = R.id.loading_icon;
    public static final int loadstate_tv = R.id.loadstate_tv;
    public static final int lv_loading_more = R.id.lv_loading_more;
    public static final int rl_root = R.id.rl_root;
    public static final int tv_load_more_tip = R.id.tv_load_more_tip;
    public static final int tv_refresh_info = R.id.tv_refresh_info;
    public static final int view_loading = R.id.view_loading;
}
