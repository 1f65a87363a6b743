package res;

import com.alnobex.daldario.R;

/** Drawable ids by name; each is R's own number, so it always agrees with R. */
public final class ResourceDrawables {
    public static final int common_ic_collect_empty = R.drawable.common_ic_collect_empty;
    public static final int common_ic_oil_cover_default = R.drawable.common_ic_oil_cover_default;
    public static final int tab_four_item_bg = R.drawable.tab_four_item_bg;
    public static final int tab_four_item_bg_selected = R.drawable.tab_four_item_bg_selected;
    public static final int trade_ic_publish_add_picture = R.drawable.trade_ic_publish_add_picture;

    private ResourceDrawables() {
    }
}
