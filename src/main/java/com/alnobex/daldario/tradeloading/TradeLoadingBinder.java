/*
 * Binding adapter that pushes a state into a TradeLoading and installs a reload listener
 * forwarding clicks to a Consumer.
 */
package com.alnobex.daldario.tradeloading;

import android.view.View;

import com.kelin.mvvmlight.command.Consumer;

/**
 * <br> ClassName:   TradeLoadingBinder
 */

public class TradeLoadingBinder {


    public static void bind(final TradeLoading view, final Consumer<View> onReloadListener,int state)
    {
        // Installs only when no listener is set yet, so the first bind's consumer stays for later
        // binds; a null consumer makes clicks do nothing.
        if(view.getOnReloadListener() == null) {
            view.setOnReloadListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != onReloadListener) {
                        onReloadListener.accept(view);
                    }
                }
            });
        }
        view.setState(state);
    }

}
