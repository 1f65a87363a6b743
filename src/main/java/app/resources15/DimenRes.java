package app.resources15;

import com.alnobex.daldario.R;

/**
 * Sizes of the centred menu dialog.
 */
public final class DimenRes {
    public static final int public_dialog_center_line_width = R.dimen.public_dialog_center_line_width;
    public static final int public_dialog_center_menu_item_height = R.dimen.public_dialog_center_menu_item_height;
    public static final int public_dialog_center_title_height = R.dimen.public_dialog_center_title_height;
}
