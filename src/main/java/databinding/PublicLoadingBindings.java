/*
 * Data-binding adapter that sets a PublicLoading's state and routes its reload clicks to a
 * GatedEmitter.
 */
package databinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.mitafen.bindingadapter.publicloading.PublicLoading;

import gating.GatedEmitter;

public final class PublicLoadingBindings {

    @BindingAdapter(value = {"onReloadCommand", "loadingState"})
    public static void bindLoadingState(PublicLoading publicLoading, final GatedEmitter<View> reloadEmitter, int state) {
        // The listener is installed only on the first bind, so it keeps that bind's emitter; a
        // null emitter makes clicks do nothing.
        if (publicLoading.getOnReloadListener() == null) {
            publicLoading.setOnReloadListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reloadEmitter != null) {
                        reloadEmitter.emit(v);
                    }
                }
            });
        }
        publicLoading.setState(state);
    }

}
