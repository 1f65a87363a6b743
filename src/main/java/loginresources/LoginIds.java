package loginresources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class LoginIds {
    public static final int btn_confirm_login = R.id.btn_confirm_login;
    public static final int tab_title_bar = R.id.tab_title_bar;
    public static final int tv_cancel_login = R.id.tv_cancel_login;
}
