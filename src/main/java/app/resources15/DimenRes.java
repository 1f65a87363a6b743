package app.resources15;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class DimenRes {
    public static final int emoji_textview_size = R.dimen.emoji_textview_size;
    public static final int public_dialog_center_line_width = R.dimen.public_dialog_center_line_width;
    public static final int public_dialog_center_menu_item_height = R.dimen.public_dialog_center_menu_item_height;
    public static final int public_dialog_center_title_height = R.dimen.public_dialog_center_title_height;
    public static final int public_main_inferior_text = R.dimen.public_main_inferior_text;
    public static final int public_main_text = R.dimen.public_main_text;
    public static final int public_sub_text = R.dimen.public_sub_text;
    public static final int search_edit_text_size = R.dimen.search_edit_text_size;
}
