package z9;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class WebIdRes {
    public static final int btn_open_account = R.id.btn_open_account;
    public static final int btn_risk_agree = R.id.btn_risk_agree;
    public static final int btn_risk_not_agree = R.id.btn_risk_not_agree;
    public static final int et_input_tel = R.id.et_input_tel;
    public static final int iv_phone_img = R.id.iv_phone_img;
    public static final int layout_back = R.id.layout_back;
    public static final int nel_error_view = R.id.nel_error_view;
    public static final int rll_input_tel = R.id.rll_input_tel;
    public static final int tv_change_tel = R.id.tv_change_tel;
    public static final int tv_open_account_tip = R.id.tv_open_account_tip;
    public static final int tv_open_account_title = R.id.tv_open_account_title;
    public static final int tv_tel_number = R.id.tv_tel_number;
    public static final int v_top_exit = R.id.v_top_exit;
    public static final int webview = R.id.webview;
    public static final int webview_progressbar = R.id.webview_progressbar;
}
