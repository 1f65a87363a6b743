package app.banner;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class BannerLayoutIds {
    public static final int item_trade_producer_home = R.layout.item_trade_producer_home;
}
