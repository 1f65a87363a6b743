package com.kelin.mvvmlight.a.h;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.tab.TabBindings;

/**
 * The tab adapter (TabBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(TabScrollButton view, e<TitleBarItem> consumer) {
        TabBindings.bindTabSelect(view, consumer);
    }
}
