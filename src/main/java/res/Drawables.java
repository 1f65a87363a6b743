package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Drawables {
    public static final int shape_quote_gold_flag = R.drawable.shape_quote_gold_flag;
    public static final int shape_quote_wti_flag = R.drawable.shape_quote_wti_flag;
    public static final int shape_quote_dini_flag = R.drawable.shape_quote_dini_flag;
    public static final int mq_ic_price_ic_default = R.drawable.mq_ic_price_ic_default;
    public static final int mq_ic_price_ic_up = R.drawable.mq_ic_price_ic_up;
    public static final int mq_ic_price_ic_down = R.drawable.mq_ic_price_ic_down;
    public static final int common_ic_wuneirong_empty = R.drawable.common_ic_wuneirong_empty;
    public static final int common_ic_wuwangluo_empty = R.drawable.common_ic_wuwangluo_empty;
}
