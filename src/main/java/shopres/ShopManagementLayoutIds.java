package shopres;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ShopManagementLayoutIds {
    public static final int activity_shop_add_commodity = R.layout.activity_shop_add_commodity;
    public static final int activity_shop_commodity_detail = R.layout.activity_shop_commodity_detail;
    public static final int activity_shop_management = R.layout.activity_shop_management;
    public static final int layout_item_commodity_special = R.layout.layout_item_commodity_special;
    public static final int layout_item_grid_commodity_image = R.layout.layout_item_grid_commodity_image;
    public static final int layout_item_management_commodity = R.layout.layout_item_management_commodity;
    public static final int layout_item_shop_filtrate_select = R.layout.layout_item_shop_filtrate_select;
}
