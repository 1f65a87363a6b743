package com.kelin.mvvmlight.a.g;

import androidx.recyclerview.widget.RecyclerView;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.recycler.RecyclerBindings;

/**
 * The recycler adapter (RecyclerBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(RecyclerView view, e<Integer> onScroll) {
        RecyclerBindings.bindScrollState(view, onScroll);
    }
}
