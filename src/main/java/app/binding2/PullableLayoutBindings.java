/*
 * Data-binding adapters that connect a PullableLayout to bound values. A refreshState integer is
 * passed to refreshFinish, and an onRefreshCommand emitter receives the layout each time the user
 * pulls to refresh.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.component.refreshlayout.pulllayout.PullableLayout;

import gating.GatedEmitter;

public final class PullableLayoutBindings {

    /**
     * Passes the bound state straight to refreshFinish, so it runs each time the value is rebound.
     */
    @BindingAdapter("refreshState")
    public static void setRefreshState(PullableLayout pullableLayout, int state) {
        pullableLayout.refreshFinish(state);
    }

    @BindingAdapter("onRefreshCommand")
    public static void setOnRefreshCommand(PullableLayout pullableLayout, GatedEmitter<View> command) {
        pullableLayout.setOnRefreshListener(new PullableLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullableLayout pullableLayout) {
                // The listener is installed even when the command is null; a pull then does
                // nothing.
                if (command != null) {
                    command.emit(pullableLayout);
                }
            }
        });
    }

}
