package app.resources21;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class QuoteViewIds {
    public static final int buy = R.id.buy;
    public static final int header_view = R.id.header_view;
    public static final int quotes_now_price = R.id.quotes_now_price;
    public static final int sell = R.id.sell;
    public static final int tv_arrow = R.id.tv_arrow;
    public static final int tv_diff = R.id.tv_diff;
    public static final int tv_margin = R.id.tv_margin;
    public static final int tv_marginPercent = R.id.tv_marginPercent;
    public static final int tv_time = R.id.tv_time;
}
