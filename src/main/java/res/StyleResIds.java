package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleResIds {
    public static final int public_dialog_style = R.style.public_dialog_style;
}
