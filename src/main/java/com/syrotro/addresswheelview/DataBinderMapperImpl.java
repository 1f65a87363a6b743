/*
 * Resolves layout ids and root-view tags to the five binding classes of this module, and gives the
 * data binding runtime name lookups in both directions. getDataBinder turns a layout id into a
 * local index 1 to 5 through layoutIds, checks the root view's tag against the expected layout
 * string, and builds the matching binding. getLayoutId goes from that tag string back to the
 * layout id through InnerLayoutIdLookup. layoutIds, the switch cases and InnerLayoutIdLookup must
 * list the same five layouts, so adding a layout means changing all three.
 */
package com.syrotro.addresswheelview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrotro.addresswheelview.databinding.ItemLayoutRegionNameBindingImpl;
import com.syrotro.addresswheelview.databinding.LayoutItemCityTextBindingImpl;
import com.syrotro.addresswheelview.databinding.LayoutItemRegionSelectResultBindingImpl;
import com.syrotro.addresswheelview.databinding.LayoutItemRegionTextBindingImpl;
import com.syrotro.addresswheelview.databinding.LayoutItemSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout id to a local index starting at 1. SparseIntArray.get returns 0 for an absent
   * key, so 0 is kept free to mean that the layout is not in this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);
  static {
    layoutIds.put(LayoutIds.item_layout_region_name, 1);
    layoutIds.put(LayoutIds.layout_item_city_text, 2);
    layoutIds.put(LayoutIds.layout_item_region_select_result, 3);
    layoutIds.put(LayoutIds.layout_item_region_text, 4);
    layoutIds.put(LayoutIds.layout_item_search_result, 5);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.layout_item_city_text gives 2, while a layout id not in the table
    // gives 0 and falls straight through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is a hard error here instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string that is also stored in InnerLayoutIdLookup.
      // Any other tag throws IllegalArgumentException carrying the received value, so a mismatched
      // layout fails loudly instead of producing the wrong binding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/item_layout_region_name_0".equals(tag)) {
            return new ItemLayoutRegionNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_region_name is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_item_city_text_0".equals(tag)) {
            return new LayoutItemCityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_city_text is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_item_region_select_result_0".equals(tag)) {
            return new LayoutItemRegionSelectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_region_select_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_item_region_text_0".equals(tag)) {
            return new LayoutItemRegionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_region_text is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_item_search_result_0".equals(tag)) {
            return new LayoutItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search_result is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For multi-root views only the presence of a tag is checked; every path that does not throw
    // ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch checks: "layout/layout_item_region_text_0" gives
    // LayoutIds.layout_item_region_text. The null guard avoids unboxing a missing key, which would
    // throw NullPointerException, and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 17, so callers get null rather than an
    // exception; for example, 2 gives "cityVm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fresh instances of the ten mappers listed below on every call; the initial capacity
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table with 18 entries, ids 0 to 17, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "cityVm");
      sKeys.put(3, "emptySrc");
      sKeys.put(4, "errorClick");
      sKeys.put(5, "iconVisible");
      sKeys.put(6, "imageVisiable");
      sKeys.put(7, "inputDelVisibility");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "layoutId");
      sKeys.put(10, "loadingVisiable");
      sKeys.put(11, "progressVisiable");
      sKeys.put(12, "provinceVm");
      sKeys.put(13, "region");
      sKeys.put(14, "regionName");
      sKeys.put(15, "state");
      sKeys.put(16, "uiStatus");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; its five keys must match the tag strings in the
   * getDataBinder switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_layout_region_name_0", LayoutIds.item_layout_region_name);
      sKeys.put("layout/layout_item_city_text_0", LayoutIds.layout_item_city_text);
      sKeys.put("layout/layout_item_region_select_result_0", LayoutIds.layout_item_region_select_result);
      sKeys.put("layout/layout_item_region_text_0", LayoutIds.layout_item_region_text);
      sKeys.put("layout/layout_item_search_result_0", LayoutIds.layout_item_search_result);
    }
  }
}
