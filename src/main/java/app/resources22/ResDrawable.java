package app.resources22;

import com.alnobex.daldario.R;

/** The trade rows' pictures by name; each is R's own number, so it always agrees with R. */
public final class ResDrawable {
    public static final int ic_common_avatar = R.drawable.ic_common_avatar;
    public static final int ic_community_trade_certification = R.drawable.ic_community_trade_certification;
    public static final int ic_default_consumer_logo = R.drawable.ic_default_consumer_logo;
    public static final int ic_enterprise_certification = R.drawable.ic_enterprise_certification;
    public static final int trade_ic_default_producer_logo = R.drawable.trade_ic_default_producer_logo;
}
