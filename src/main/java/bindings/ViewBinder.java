package bindings;

import android.view.View;

import androidx.databinding.BindingAdapter;

import gating.GatedEmitter;

/** A view's click handed to its view model's emitter. */
public final class ViewBinder {

    @BindingAdapter("onClickEmitter")
    public static void bindEmitter(View view, final GatedEmitter<View> emitter) {
        view.setOnClickListener(v -> {
            if (emitter != null) {
                emitter.emit(v);
            }
        });
    }
}
