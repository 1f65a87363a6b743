package quoteres;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class QuoteIds {
    public static final int iv_community = R.id.iv_community;
    public static final int iv_future_trade = R.id.iv_future_trade;
    public static final int iv_lcjg = R.id.iv_lcjg;
    public static final int iv_oil_company = R.id.iv_oil_company;
    public static final int iv_plxj = R.id.iv_plxj;
    public static final int iv_plxj_count_down_flag = R.id.iv_plxj_count_down_flag;
    public static final int red_point_community = R.id.red_point_community;
    public static final int tv_community = R.id.tv_community;
    public static final int tv_future_trade = R.id.tv_future_trade;
    public static final int tv_lcjg = R.id.tv_lcjg;
    public static final int tv_oil_company = R.id.tv_oil_company;
    public static final int tv_plxj = R.id.tv_plxj;
}
