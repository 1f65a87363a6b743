package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Styles {
    public static final int public_alert_dialog_input_style = R.style.public_alert_dialog_input_style;
    public static final int public_alert_dialog_style = R.style.public_alert_dialog_style;
    public static final int public_dialog_style = R.style.public_dialog_style;
}
