package z9;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class WebLayoutRes {
    public static final int activity_trade_risktip_web = R.layout.activity_trade_risktip_web;
    public static final int future_activity_main_open_account = R.layout.future_activity_main_open_account;
    public static final int future_layout_open_account_dialog = R.layout.future_layout_open_account_dialog;
}
