package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleResource {
    public static final int launcher_agreement_dialog_style = R.style.launcher_agreement_dialog_style;
}
