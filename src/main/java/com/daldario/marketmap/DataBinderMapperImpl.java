/*
 * Maps this module's three item layouts to their data-binding classes for the androidx data
 * binding framework. A layout resource id is first turned into a local id from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, via
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup, and collectDependencies hands the framework the mappers of other modules so
 * layouts not listed here can be resolved there.
 */
package com.daldario.marketmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.daldario.marketmap.databinding.LayoutItemChangeRangeBindingImpl;
import com.daldario.marketmap.databinding.LayoutItemMapSelectBindingImpl;
import com.daldario.marketmap.databinding.LayoutItemMarketPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_LAYOUTITEMCHANGERANGE = 1;

  private static final int LAYOUT_LAYOUTITEMMAPSELECT = 2;

  private static final int LAYOUT_LAYOUTITEMMARKETPRICE = 3;

  /**
   * Keys are layout resource ids and values are the local ids above; both getDataBinder overloads
   * read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_change_range, LAYOUT_LAYOUTITEMCHANGERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_map_select, LAYOUT_LAYOUTITEMMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_market_price, LAYOUT_LAYOUTITEMMARKETPRICE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and they are returned in the
    // order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 when layoutId is none of the three layouts, which falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding is built only from a tagged root view, and the tag names the layout variant, for
      // example layout/layout_item_map_select_0.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMCHANGERANGE: {
          // Both the local id and the tag must agree, so a view whose tag names another variant
          // throws instead of being bound to the wrong class.
          if ("layout/layout_item_change_range_0".equals(tag)) {
            return new LayoutItemChangeRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_change_range is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMAPSELECT: {
          if ("layout/layout_item_map_select_0".equals(tag)) {
            return new LayoutItemMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMARKETPRICE: {
          if ("layout/layout_item_market_price_0".equals(tag)) {
            return new LayoutItemMarketPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_market_price is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper cannot bind the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the resource-id lookup: an unknown tag yields 0, as a null tag does
    // above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and when that tag is present the
    // method still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table, so 11 gives priceViewModel
    // but 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 16 each map to one variable name, with 0 mapped to _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "emptySrc");
      sKeys.put(3, "errorClick");
      sKeys.put(4, "iconVisible");
      sKeys.put(5, "imageVisiable");
      sKeys.put(6, "inputDelVisibility");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "kindName");
      sKeys.put(9, "layoutId");
      sKeys.put(10, "loadingVisiable");
      sKeys.put(11, "priceViewModel");
      sKeys.put(12, "progressVisiable");
      sKeys.put(13, "rangeVModel");
      sKeys.put(14, "state");
      sKeys.put(15, "uiStatus");
      sKeys.put(16, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * These tag strings must match the ones checked in getDataBinder exactly, or getLayoutId and
     * getDataBinder would disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_item_change_range_0", LayoutIds.layout_item_change_range);
      sKeys.put("layout/layout_item_map_select_0", LayoutIds.layout_item_map_select);
      sKeys.put("layout/layout_item_market_price_0", LayoutIds.layout_item_market_price);
    }
  }
}
