/*
 * Maps this module's two data-bound layouts to their binding classes for the data binding
 * framework. getDataBinder turns a layout resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and only then
 * constructs the binding. getLayoutId and convertBrIdToString do the reverse lookups through the
 * two nested tables. Layout ids not listed here give null, and collectDependencies hands back the
 * mappers of two libraries for the rest.
 */
package com.component.publicform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.databinding.FormMiddleInputBindingImpl;
import com.component.publicform.databinding.FormRightToggleBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FORMMIDDLEINPUTBINDING = 1;

    private static final int LAYOUT_FORMRIGHTTOGGLEBINDING = 2;

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key. The > 0
     * checks below rely on that to reject layouts that are not listed here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_middle_input_binding, LAYOUT_FORMMIDDLEINPUTBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_right_toggle_binding, LAYOUT_FORMRIGHTTOGGLEBINDING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns new instances of the AndroidX base adapters mapper and the binding collection
        // adapter mapper, so the framework can consult those too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag must exist and match exactly. A null tag throws RuntimeException, and
            // any other value throws IllegalArgumentException, for example a
            // form_right_toggle_binding root tagged with something other than
            // layout/form_right_toggle_binding_0.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FORMMIDDLEINPUTBINDING: {
                    if("layout/form_middle_input_binding_0".equals(tag)) {
                        // The middle-input binding is built from a one-element view array, while
                        // the toggle binding below takes the view itself.
                        return new FormMiddleInputBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for form_middle_input_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_FORMRIGHTTOGGLEBINDING: {
                    if("layout/form_right_toggle_binding_0".equals(tag)) {
                        return new FormRightToggleBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for form_right_toggle_binding is invalid. Received: " + tag);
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
        // This is the reverse of the tag check. For example, "layout/form_middle_input_binding_0"
        // gives R.layout.form_middle_input_binding, and an unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup. Otherwise the tag is read from the
        // first view only.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only form_middle_input_binding is handled for view arrays. A
            // form_right_toggle_binding id matches no case and falls through to null.
            switch(localizedLayoutId) {
                case  LAYOUT_FORMMIDDLEINPUTBINDING: {
                    if("layout/form_middle_input_binding_0".equals(tag)) {
                        return new FormMiddleInputBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for form_middle_input_binding is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0..5, since SparseArray.get has no default here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/form_middle_input_binding_0", R.layout.form_middle_input_binding);
            sKeys.put("layout/form_right_toggle_binding_0", R.layout.form_right_toggle_binding);
        }

        private InnerLayoutIdLookup() {}
    }


    public static class InnerBrLookup {
        /**
         * Fixed id-to-name table: 0 is "_all" and 1..5 name the properties listed.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "inputDelVisibility");
            sKeys.put(3, "isChecked");
            sKeys.put(4, "layoutId");
            sKeys.put(5, "viewModel");
        }

        private InnerBrLookup() {}
    }

}
