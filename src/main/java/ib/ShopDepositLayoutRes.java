package ib;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ShopDepositLayoutRes {
    public static final int activity_shop_deposit = R.layout.activity_shop_deposit;
    public static final int layout_sd_item_shop_deposit = R.layout.layout_sd_item_shop_deposit;
}
