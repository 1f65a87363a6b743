package refresh;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.component.refreshlayout.pulllayout.PullableLayout;

import command.BindingCommand;

/** A pull-to-refresh layout's refresh command. */
public final class ViewBindingAdapters {

    /** A pull runs the command with the layout; without a command a pull does nothing. */
    @BindingAdapter("onRefreshCommand")
    public static void bindRefreshCommand(PullableLayout pullableLayout, final BindingCommand<View> command) {
        pullableLayout.setOnRefreshListener(layout -> {
            if (command != null) {
                command.execute(layout);
            }
        });
    }
}
