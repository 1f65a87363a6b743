package com.kelin.mvvmlight.a.j;

import android.view.View;
import androidx.databinding.BaseObservable;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.titlebar.TitleBarBindings;

/**
 * The title bar adapters (TitleBarBindings) under the name the bindings call.
 */
public final class b_2 {

    private b_2() {
    }

    public static void a(TitleBar titleBar, e leftClick) {
        TitleBarBindings.bindLeftClick(titleBar, leftClick);
    }

    public static void b(TitleBar titleBar, e rightClick) {
        TitleBarBindings.bindRightClick(titleBar, rightClick);
    }

    public static <T extends BaseObservable> void a(TitleBar view, int layoutId, T viewModel) {
        TitleBarBindings.inflateLeft(view, layoutId, viewModel);
    }

    public static <T extends BaseObservable> void b(TitleBar view, int layoutId, T viewModel) {
        TitleBarBindings.inflateRight(view, layoutId, viewModel);
    }

    public static void a(TitleBar view, String title, String subTitle) {
        TitleBarBindings.setTitles(view, title, subTitle);
    }
}
