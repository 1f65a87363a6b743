package z9;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class WebStyleRes {
    public static final int public_dialog_style = R.style.public_dialog_style;
}
