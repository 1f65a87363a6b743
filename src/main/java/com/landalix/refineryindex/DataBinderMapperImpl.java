/*
 * Routes Android data binding requests for this module. A layout resource id is turned into a
 * local constant, the root view's tag is checked, and the matching binding class is built.
 * layoutIds and RefineryLayoutIds hold the id-to-constant and tag-to-id directions of the mapping,
 * and RefineryBrIdNames turns binding-variable ids back into names. Layouts it does not know get
 * null or 0, and the framework then tries the mappers returned by collectDependencies.
 */
package com.landalix.refineryindex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.refineryindex.databinding.FragmentRefineryPriceIndexBindingImpl;

import res.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 means a layout not handled here.
     */
    private static final int LAYOUT_FRAGMENTREFINERYPRICEINDEX = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutRes.fragment_refinery_price_index,
                LAYOUT_FRAGMENTREFINERYPRICEINDEX);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance of each dependency mapper is built on every call, in the order listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
        result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
        result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag is treated as an error, not as an unknown
            // layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_FRAGMENTREFINERYPRICEINDEX: {
                    // Only this exact tag string is accepted; any other tag for this layout id
                    // throws instead of falling back to null.
                    if ("layout/fragment_refinery_price_index_0".equals(tag)) {
                        return new FragmentRefineryPriceIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_refinery_price_index is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check in getDataBinder: "layout/fragment_refinery_price_index_0"
        // yields the fragment layout id, and any other tag yields 0.
        Integer tmpVal = RefineryLayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is registered for several root views, so after the tag check this
            // variant always returns null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id outside 0 to 13.
        String tmpVal = RefineryBrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    public static class RefineryLayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

        static {
            layoutIdMap.put("layout/fragment_refinery_price_index_0", LayoutRes.fragment_refinery_price_index);
        }
    }

    public static class RefineryBrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(14);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "background");
            brIdNames.put(2, "emptySrc");
            brIdNames.put(3, "errorClick");
            brIdNames.put(4, "iconVisible");
            brIdNames.put(5, "imageVisiable");
            brIdNames.put(6, "inputDelVisibility");
            brIdNames.put(7, "isChecked");
            brIdNames.put(8, "layoutId");
            brIdNames.put(9, "loadingVisiable");
            brIdNames.put(10, "progressVisiable");
            brIdNames.put(11, "state");
            brIdNames.put(12, "uiStatus");
            brIdNames.put(13, "viewModel");
        }
    }
}
