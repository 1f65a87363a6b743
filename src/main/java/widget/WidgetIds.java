package widget;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class WidgetIds {
    public static final int edit_input = R.id.edit_input;
    public static final int right_icon_font = R.id.right_icon_font;
}
