/*
 * Data binding mapper for a module with no binding layouts. Its layout table and tag-required
 * table start empty, so getLayoutId yields 0 and both getDataBinder overloads return null. Real
 * lookups go to the base-adapters mapper that collectDependencies returns. Binding-resource ids
 * are translated through BrIds, where only id 0 is registered.
 */
package org.veltarel.redpoint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredIds;
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap;
        static {
            final HashMap<String, Integer> tmpMap = new HashMap<>(0);
            layoutIdMap = tmpMap;
        }
    }
    public static class BrIds {
        public static final SparseArray<String> brIdNames;
        static {
            final SparseArray<String> tmpSArray = new SparseArray<>(1);
            tmpSArray.put(0, "_all");
            brIdNames = tmpSArray;
        }
    }
    static {
        // The table is empty, and SparseIntArray.get returns 0 for absent keys, so while nothing
        // is added the tag checks below pass for every layout id.
        tagRequiredIds = new SparseIntArray(0);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(tagRequiredIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // Unknown tags and null tags both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. A null or empty array has already returned null
        // before the table is read.
        if(tagRequiredIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; any other id is absent, so SparseArray.get returns null.
        return BrIds.brIdNames.get(localId);
    }
}
