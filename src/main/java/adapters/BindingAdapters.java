package adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** A view's selected state from its item (a chosen filter shows as selected). */
public final class BindingAdapters {

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
