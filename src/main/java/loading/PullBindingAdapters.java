package loading;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.mitafen.bindingadapter.publicloading.PublicLoading;

import command.BindingCommand;

/** A page's loading view: its state and the command its reload button runs. */
public final class PullBindingAdapters {

    @BindingAdapter(value = {"onReloadCommand", "loadingState"})
    public static void bindLoadingState(PublicLoading publicLoading, final BindingCommand<View> reloadCommand, int state) {
        publicLoading.setOnReloadListener(v -> {
            if (reloadCommand != null) {
                reloadCommand.execute(v);
            }
        });
        publicLoading.setState(state);
    }
}
