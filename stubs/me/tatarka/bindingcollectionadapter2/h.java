// Stand-in for the minified bindingcollectionadapter2 fork's LayoutManagers (h): the layout-manager factories the bindings pass.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class h {
    /** A vertical linear layout manager. */
    public static a_2 a() {
        return new a_2() {
            @Override
            public RecyclerView.LayoutManager a(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    public interface a_2 {
        RecyclerView.LayoutManager a(RecyclerView recyclerView);
    }
}
