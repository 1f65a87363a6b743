package com.kelin.mvvmlight.a.d;

import android.view.View;
import com.alnobex.daldario.middleware.view.autoload.TradePullableLayout;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.pullable.PullableBindings;

/**
 * The pull-to-refresh adapter (PullableBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(TradePullableLayout pullable, int pullState, e<View> onRefresh, e addTopLlListener) {
        PullableBindings.bindTradeRefresh(pullable, pullState, onRefresh, addTopLlListener);
    }

    public static void a(PullableLayout pullable, com.kelin.mvvmlight.command.Consumer<View> onRefresh) {
        PullableBindings.bindRefresh(pullable, onRefresh);
    }

    public static void a(PullableLayout pullable, int pullState) {
        PullableBindings.setPullState(pullable, pullState);
    }
}
