/*
 * Resolves layout resource ids and root-view tags to binding classes for seven shop management
 * layouts, and answers the reverse lookups the data binding runtime asks of a mapper. Layout ids
 * are first turned into local codes 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the one expected for that layout and builds the matching
 * binding. getLayoutId and convertBrIdToString read two static tables, and collectDependencies
 * lists the mappers of the modules these layouts build on.
 */
package com.landalix.shopmanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.shopmanagement.databinding.ActivityShopAddCommodityBindingImpl;
import com.landalix.shopmanagement.databinding.ActivityShopCommodityDetailBindingImpl;
import com.landalix.shopmanagement.databinding.ActivityShopManagementBindingImpl;
import com.landalix.shopmanagement.databinding.LayoutItemCommoditySpecialBindingImpl;
import com.landalix.shopmanagement.databinding.LayoutItemGridCommodityImageBindingImpl;
import com.landalix.shopmanagement.databinding.LayoutItemManagementCommodityBindingImpl;
import com.landalix.shopmanagement.databinding.LayoutItemShopFiltrateSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shopres.ShopManagementLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYSHOPADDCOMMODITY = 1;

  private static final int LAYOUT_ACTIVITYSHOPCOMMODITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYSHOPMANAGEMENT = 3;

  private static final int LAYOUT_LAYOUTITEMCOMMODITYSPECIAL = 4;

  private static final int LAYOUT_LAYOUTITEMGRIDCOMMODITYIMAGE = 5;

  private static final int LAYOUT_LAYOUTITEMMANAGEMENTCOMMODITY = 6;

  private static final int LAYOUT_LAYOUTITEMSHOPFILTRATESELECT = 7;

  /**
   * Maps each of the seven layout resource ids to its local code; both getDataBinder overloads
   * read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.activity_shop_add_commodity, LAYOUT_ACTIVITYSHOPADDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.activity_shop_commodity_detail, LAYOUT_ACTIVITYSHOPCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.activity_shop_management, LAYOUT_ACTIVITYSHOPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.layout_item_commodity_special, LAYOUT_LAYOUTITEMCOMMODITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.layout_item_grid_commodity_image, LAYOUT_LAYOUTITEMGRIDCOMMODITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.layout_item_management_commodity, LAYOUT_LAYOUTITEMMANAGEMENTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopManagementLayoutIds.layout_item_shop_filtrate_select, LAYOUT_LAYOUTITEMSHOPFILTRATESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0, so the call skips to return null without looking at the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so the call fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag for variant 0 of its layout; for example,
      // activity_shop_management needs "layout/activity_shop_management_0". Any other tag throws,
      // and the received value goes into the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOPADDCOMMODITY: {
          if ("layout/activity_shop_add_commodity_0".equals(tag)) {
            return new ActivityShopAddCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_add_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCOMMODITYDETAIL: {
          if ("layout/activity_shop_commodity_detail_0".equals(tag)) {
            return new ActivityShopCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMANAGEMENT: {
          if ("layout/activity_shop_management_0".equals(tag)) {
            return new ActivityShopManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_management is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOMMODITYSPECIAL: {
          if ("layout/layout_item_commodity_special_0".equals(tag)) {
            return new LayoutItemCommoditySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_commodity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGRIDCOMMODITYIMAGE: {
          if ("layout/layout_item_grid_commodity_image_0".equals(tag)) {
            return new LayoutItemGridCommodityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_grid_commodity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMANAGEMENTCOMMODITY: {
          if ("layout/layout_item_management_commodity_0".equals(tag)) {
            return new LayoutItemManagementCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_management_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHOPFILTRATESELECT: {
          if ("layout/layout_item_shop_filtrate_select_0".equals(tag)) {
            return new LayoutItemShopFiltrateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop_filtrate_select is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the table reach this line; a known layout either gets a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or the call throws; apart from that,
    // every call returns null, since no case here builds a binding from several root views.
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
    // A null tag maps to 0, the same result as a tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_shop_add_commodity_0" yields
    // ShopManagementLayoutIds.activity_shop_add_commodity, while an unlisted tag gives null here
    // and 0 to the caller.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so a negative id or one above 23 gives
    // null; 23, for example, gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, kept in the order they are
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names are indexed by id 0 to 23; after "_all" at id 0, the names run in alphabetical
   * order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "cityVm");
      sKeys.put(3, "commodityDetailPageVm");
      sKeys.put(4, "commodityItemVm");
      sKeys.put(5, "commodityListStatus");
      sKeys.put(6, "emptySrc");
      sKeys.put(7, "errorClick");
      sKeys.put(8, "iconVisible");
      sKeys.put(9, "imageVisiable");
      sKeys.put(10, "imgUrl");
      sKeys.put(11, "inputDelVisibility");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "kindName");
      sKeys.put(14, "layoutId");
      sKeys.put(15, "loadingVisiable");
      sKeys.put(16, "progressVisiable");
      sKeys.put(17, "provinceVm");
      sKeys.put(18, "region");
      sKeys.put(19, "regionName");
      sKeys.put(20, "state");
      sKeys.put(21, "tag");
      sKeys.put(22, "uiStatus");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Maps each root tag back to its layout resource id; the keys are exactly the tags that
   * getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_shop_add_commodity_0", ShopManagementLayoutIds.activity_shop_add_commodity);
      sKeys.put("layout/activity_shop_commodity_detail_0", ShopManagementLayoutIds.activity_shop_commodity_detail);
      sKeys.put("layout/activity_shop_management_0", ShopManagementLayoutIds.activity_shop_management);
      sKeys.put("layout/layout_item_commodity_special_0", ShopManagementLayoutIds.layout_item_commodity_special);
      sKeys.put("layout/layout_item_grid_commodity_image_0", ShopManagementLayoutIds.layout_item_grid_commodity_image);
      sKeys.put("layout/layout_item_management_commodity_0", ShopManagementLayoutIds.layout_item_management_commodity);
      sKeys.put("layout/layout_item_shop_filtrate_select_0", ShopManagementLayoutIds.layout_item_shop_filtrate_select);
    }
  }
}
