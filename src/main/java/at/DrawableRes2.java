package at;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class DrawableRes2 {
    public static final int ic_polygon_no_on = R.drawable.ic_polygon_no_on;
    public static final int ic_polygon_off = R.drawable.ic_polygon_off;
    public static final int ic_polygon_on = R.drawable.ic_polygon_on;
    public static final int qt_ic_kucun = R.drawable.qt_ic_kucun;
    public static final int qt_ic_oil_company = R.drawable.qt_ic_oil_company;
    public static final int qt_ic_sy_bjdt = R.drawable.qt_ic_sy_bjdt;
    public static final int qt_ic_sy_lcdt = R.drawable.qt_ic_sy_lcdt;
    public static final int qt_ic_sy_rzqy = R.drawable.qt_ic_sy_rzqy;
    public static final int qt_ic_sy_yyzb = R.drawable.qt_ic_sy_yyzb;
    public static final int qt_ic_xhgp = R.drawable.qt_ic_xhgp;
    public static final int quote_ic_top_sy_qhjy = R.drawable.quote_ic_top_sy_qhjy;
    public static final int quote_top_lsjg = R.drawable.quote_top_lsjg;
    public static final int quote_top_oilcommunity = R.drawable.quote_top_oilcommunity;
}
