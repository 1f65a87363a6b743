package com.kelin.mvvmlight.binding.pullable;

import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.alnobex.daldario.middleware.view.autoload.TradePullableLayout;

/**
 * 通过DataBinding方式对PullableLayout及其相关控件进行绑定的类。
 * <br> <br>
 * 适用于DataBinding的方法类，用于对PullableLayout进行操作。
 */
public final class PullableBindings {

    /**
     * bind to the onRefreshListener of PullableLayout
     * <br> <br>
     * 绑定PullableLayout的刷新事件
     *
     * @param pullable the PullableLayout will be refresh
     * @param onRefresh the Consumer called on refresh
     */
    public static void bindRefresh(PullableLayout pullable, final Consumer<View> onRefresh) {
        // Setting the listener replaces any earlier one on this layout.
        pullable.setOnRefreshListener(new PullableLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullableLayout pullToRefreshLayout) {
                // A null consumer is allowed. The refresh event is then dropped.
                if (onRefresh != null){
                    onRefresh.accept(pullToRefreshLayout);
                }
            }
        });
    }

    /**
     * bind to the onRefreshListener & onPullableScrollListener of TradePullableLayout
     * <br> <br>
     * 绑定TradePullableLayout的刷新事件、滚动事件
     *
     * @param pullable the TradePullableLayout will be refresh
     * @param pullState init refresh state
     * @param onRefresh the Callback called on refresh
     * @param addTopLlListener the Callback of the scroll value
     */
    public static void bindTradeRefresh(final TradePullableLayout pullable,final int pullState,final Consumer<View> onRefresh,
                                   final Consumer<Integer> addTopLlListener){
        // The initial state is applied before the listeners are attached, so this call cannot
        // reach the new callbacks.
        pullable.finishRefresh(pullState);
        // The consumer is handed the layout that raised the event, typed as a View.
        pullable.setOnRefreshListener(new TradePullableLayout.OnTradeRefreshListener() {
            @Override
            public void onRefresh(TradePullableLayout pullToRefreshLayout) {
                if (onRefresh != null) {
                    onRefresh.accept(pullToRefreshLayout);

                }
            }
        });
        // Each pull state change (0, 1, 2) is passed through, boxed as Integer. A null consumer
        // ignores it.
        pullable.setOnPullableScrollListener(new TradePullableLayout.OnPullableScrollListener() {
            @Override
            public void onStateChanged(int state) {
                if (addTopLlListener != null) {
                    addTopLlListener.accept(state);
                }
            }
        });
    }

    /**
     * Bind to pull down state.
     * <br> <br>
     * @param pullable the PullableLayout will be refresh
     * @param pullState the state of pull down action
     */
    public static void setPullState(PullableLayout pullable, int pullState) {
        // Every state change coming from binding goes through refreshFinish with the raw state
        // value.
        pullable.refreshFinish(pullState);
    }
}
