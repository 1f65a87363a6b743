/*
 * Maps layout ids, tags and binding resource ids for Android data binding. Both getDataBinder
 * overloads look up the layout in sparseIds and demand a view tag only when a positive id is
 * found. Whether or not that check runs, they return null. getLayoutId reads InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies supplies the other modules'
 * mappers for the library to consult as well.
 */
package com.alnobex.daldario.middleware;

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
  public static final SparseIntArray sparseIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so unknown layouts skip the tag check.
    int localizedLayoutId = sparseIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Returning early for a null or empty array keeps view[0] below from throwing an index error.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest are not read.
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when unboxing a missing entry.
    return tmpVal == null ? 0: tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, such as 14, so callers can receive
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index to name table, e.g. convertBrIdToString(13) returns "viewModel" and 0 returns "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "emptySrc");
      sKeys.put(3, "errorClick");
      sKeys.put(4, "iconVisible");
      sKeys.put(5, "imageVisiable");
      sKeys.put(6, "inputDelVisibility");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "layoutId");
      sKeys.put(9, "loadingVisiable");
      sKeys.put(10, "progressVisiable");
      sKeys.put(11, "state");
      sKeys.put(12, "uiStatus");
      sKeys.put(13, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Nothing is put in this map here, so getLayoutId returns 0 for every tag while it stays
     * empty.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
