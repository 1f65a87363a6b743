package loginresources;

import com.alnobex.daldario.R;

/** Layout ids by name; each is R's own number, so it always agrees with R. */
public final class LoginLayouts {
    public static final int activity_login_pc = R.layout.activity_login_pc;
}
