package textviewadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import ht.FontLoader;

/**
 * Text view binding adapters of the quote list items.
 */
public class TextViewAdapter {

    /** Shows an icon-font glyph. */
    @BindingAdapter("iconText")
    public static void setIconText(TextView view, String icon) {
        FontLoader.setIconText(view, view.getContext(), icon);
    }
}
