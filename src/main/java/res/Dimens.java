package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Dimens {
    public static final int public_dialog_center_line_width = R.dimen.public_dialog_center_line_width;
    public static final int public_dialog_center_menu_item_height = R.dimen.public_dialog_center_menu_item_height;
    public static final int public_dialog_center_title_height = R.dimen.public_dialog_center_title_height;
}
