package com.kelin.mvvmlight.binding.loading;

import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;

/**
 * 通过DataBinding方式对PublicLoading及其相关控件进行绑定的类。
 * <br> <br>
 * 适用于DataBinding的方法类，用于对PublicLoading进行操作。
 */
public final class LoadingBindings {

    /**
     * The primary method of binding {@link PublicLoading} state and its retry event.<br>
     * PublicLoading绑定设置加载状态及重新加载事件，重新加载事件仅在尚未设置时绑定。
     *
     * @param view The master view of binding.
     * @param retry The retry event to do when reloading.
     * @param loadingState The PublicLoading state
     */
    public static void bindReloadAndState(PublicLoading view, final Consumer<View> retry, int loadingState) {
        // The retry listener is bound only once. Later binding passes with a different consumer
        // keep the first one.
        if (view.getOnReloadListener() == null) {
            view.setOnReloadListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retry != null) {
                        retry.accept(v);
                    }
                }
            });
        }
        // The state is applied on every call, whether or not a listener was just set.
        view.setState(loadingState);
    }
}
