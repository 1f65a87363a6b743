package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Strings {
    public static final int pull_network_fail = R.string.pull_network_fail;
    public static final int public_network_fail = R.string.public_network_fail;
    public static final int public_null_content = R.string.public_null_content;
    public static final int dialog_cancel = R.string.dialog_cancel;
    public static final int dialog_confirm = R.string.dialog_confirm;
    public static final int lfrecyclerview_footer_hint_normal = R.string.lfrecyclerview_footer_hint_normal;
    public static final int lfrecyclerview_footer_hint_ready = R.string.lfrecyclerview_footer_hint_ready;
    public static final int lfrecyclerview_header_hint_loaderror = R.string.lfrecyclerview_header_hint_loaderror;
    public static final int lfrecyclerview_header_hint_loading = R.string.lfrecyclerview_header_hint_loading;
    public static final int lfrecyclerview_header_hint_nomore = R.string.lfrecyclerview_header_hint_nomore;
    public static final int oil_ic_info_calendar = R.string.oil_ic_info_calendar;
    public static final int icon_title_setup = R.string.icon_title_setup;
}
