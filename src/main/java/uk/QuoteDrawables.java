package uk;

import com.alnobex.daldario.R;

/** Drawable ids of the quote screens by name; each is R's own number. */
public final class QuoteDrawables {
    public static final int bg_quotes_type_bottom_check_conner = R.drawable.bg_quotes_type_bottom_check_conner;
    public static final int bg_quotes_type_bottom_check_first_conner = R.drawable.bg_quotes_type_bottom_check_first_conner;
    public static final int bg_quotes_type_bottom_check_last_conner = R.drawable.bg_quotes_type_bottom_check_last_conner;
    public static final int ic_type_bottom_arrow = R.drawable.ic_type_bottom_arrow;
    public static final int mq_ic_switch_btn_gv = R.drawable.mq_ic_switch_btn_gv;
    public static final int mq_ic_switch_btn_lv = R.drawable.mq_ic_switch_btn_lv;
}
