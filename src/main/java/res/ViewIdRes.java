package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ViewIdRes {
    public static final int btn_exclusive_report_more = R.id.btn_exclusive_report_more;
    public static final int fl_ad_container = R.id.fl_ad_container;
    public static final int ift_exclusive_report_date_more = R.id.ift_exclusive_report_date_more;
    public static final int ift_look_exclusive_report_more = R.id.ift_look_exclusive_report_more;
    public static final int iv_ad = R.id.iv_ad;
    public static final int iv_exclusive_report_bg = R.id.iv_exclusive_report_bg;
    public static final int iv_exclusive_report_flag = R.id.iv_exclusive_report_flag;
    public static final int iv_title_card_flag = R.id.iv_title_card_flag;
    public static final int ll_look_exclusive_report_more = R.id.ll_look_exclusive_report_more;
    public static final int ll_skip_view = R.id.ll_skip_view;
    public static final int pager = R.id.pager;
    public static final int red_news_exclusive_report = R.id.red_news_exclusive_report;
    public static final int rv_average_list = R.id.rv_average_list;
    public static final int skip_view = R.id.skip_view;
    public static final int splash_container = R.id.splash_container;
    public static final int tv_exclusive_report_flag = R.id.tv_exclusive_report_flag;
    public static final int tv_look_exclusive_report_more = R.id.tv_look_exclusive_report_more;
    public static final int tv_title_card_flag = R.id.tv_title_card_flag;
    public static final int view_bottom = R.id.view_bottom;
}
