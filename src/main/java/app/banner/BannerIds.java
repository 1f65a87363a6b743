package app.banner;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class BannerIds {
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_certification = R.id.iv_certification;
    public static final int iv_expired_logo = R.id.iv_expired_logo;
    public static final int iv_logo = R.id.iv_logo;
    public static final int iv_title_refresh = R.id.iv_title_refresh;
    public static final int ll_publish = R.id.ll_publish;
    public static final int ll_refresh = R.id.ll_refresh;
    public static final int ll_update = R.id.ll_update;
    public static final int tv_count_msg = R.id.tv_count_msg;
    public static final int tv_count_unit = R.id.tv_count_unit;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_oil_area = R.id.tv_oil_area;
    public static final int tv_oil_count = R.id.tv_oil_count;
    public static final int tv_oil_time = R.id.tv_oil_time;
    public static final int tv_oil_title = R.id.tv_oil_title;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_price_msg = R.id.tv_price_msg;
    public static final int tv_price_unit = R.id.tv_price_unit;
    public static final int tv_refresh = R.id.tv_refresh;
    public static final int tv_yuan = R.id.tv_yuan;
    public static final int view_expired = R.id.view_expired;
}
