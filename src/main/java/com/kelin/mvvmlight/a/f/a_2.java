package com.kelin.mvvmlight.a.f;

import android.view.View;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.binding.loading.LoadingBindings;

/**
 * The loading adapter (LoadingBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(PublicLoading view, Consumer<View> retry, int loadingState) {
        LoadingBindings.bindReloadAndState(view, retry, loadingState);
    }
}
