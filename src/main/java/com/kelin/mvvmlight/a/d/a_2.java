package com.kelin.mvvmlight.a.d;

import android.view.View;
import com.alnobex.daldario.middleware.view.autoload.TradePullableLayout;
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
}
