package app.resources15;

import com.alnobex.daldario.R;

/**
 * Themes of the dialogs DialogFactory builds.
 */
public final class StyleRes {
    public static final int public_alert_dialog_style = R.style.public_alert_dialog_style;
    public static final int public_alert_dialog_input_style = R.style.public_alert_dialog_input_style;
}
