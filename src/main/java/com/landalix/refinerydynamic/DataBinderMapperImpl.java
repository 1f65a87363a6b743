/*
 * Maps this module's layout resource ids and root view tags to the generated binding classes for
 * eight layouts, and names the other modules' mappers it depends on. A layout id is first turned
 * into a local index from 1 to 8 through layoutIndexes. getDataBinder then checks the root view's
 * tag against the expected "layout/<name>_0" string before it builds the matching binding.
 * getLayoutId works the other way, from tag to layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once when their class loads, and only read after that.
 */
package com.landalix.refinerydynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.refinerydynamic.databinding.ActivityDeviceDynamicDetailBindingImpl;
import com.landalix.refinerydynamic.databinding.ActivityRefineryDetailDynamicBindingImpl;
import com.landalix.refinerydynamic.databinding.ActivityRefineryDynamicBindingImpl;
import com.landalix.refinerydynamic.databinding.ActivityRepairStatisticsBindingImpl;
import com.landalix.refinerydynamic.databinding.FragmentRefineryAllBindingImpl;
import com.landalix.refinerydynamic.databinding.FragmentRefineryDynamicCardBindingImpl;
import com.landalix.refinerydynamic.databinding.LayoutItemRefineryDynamicBindingImpl;
import com.landalix.refinerydynamic.databinding.LayoutRefineryDynamicVipTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because getDataBinder reads 0 from layoutIndexes as meaning
   * the layout is not in this module; each constant here is also a switch case there.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDYNAMICDETAIL = 1;

  private static final int LAYOUT_ACTIVITYREFINERYDETAILDYNAMIC = 2;

  private static final int LAYOUT_ACTIVITYREFINERYDYNAMIC = 3;

  private static final int LAYOUT_ACTIVITYREPAIRSTATISTICS = 4;

  private static final int LAYOUT_FRAGMENTREFINERYALL = 5;

  private static final int LAYOUT_FRAGMENTREFINERYDYNAMICCARD = 6;

  private static final int LAYOUT_LAYOUTITEMREFINERYDYNAMIC = 7;

  private static final int LAYOUT_LAYOUTREFINERYDYNAMICVIPTIP = 8;

  /**
   * Maps a layout resource id to its local index. SparseIntArray.get returns 0 for an absent key,
   * which is why no local index uses 0. The table is public and static, so every instance of this
   * mapper shares it.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(8);

  static {
    layoutIndexes.put(LayoutResources.activity_device_dynamic_detail, LAYOUT_ACTIVITYDEVICEDYNAMICDETAIL);
    layoutIndexes.put(LayoutResources.activity_refinery_detail_dynamic, LAYOUT_ACTIVITYREFINERYDETAILDYNAMIC);
    layoutIndexes.put(LayoutResources.activity_refinery_dynamic, LAYOUT_ACTIVITYREFINERYDYNAMIC);
    layoutIndexes.put(LayoutResources.activity_repair_statistics, LAYOUT_ACTIVITYREPAIRSTATISTICS);
    layoutIndexes.put(LayoutResources.fragment_refinery_all, LAYOUT_FRAGMENTREFINERYALL);
    layoutIndexes.put(LayoutResources.fragment_refinery_dynamic_card, LAYOUT_FRAGMENTREFINERYDYNAMICCARD);
    layoutIndexes.put(LayoutResources.layout_item_refinery_dynamic, LAYOUT_LAYOUTITEMREFINERYDYNAMIC);
    layoutIndexes.put(LayoutResources.layout_refinery_dynamic_vip_tip, LAYOUT_LAYOUTREFINERYDYNAMICVIPTIP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below. Each call creates fresh
    // instances, which are returned so the caller can also consult them for layouts and variable
    // ids this mapper does not know.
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
    // Example: a layout id from another module is absent, so get returns 0, the if is skipped and
    // the method returns null, which leaves the layout to another mapper.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout can only be bound if its root view carries a tag; a null tag throws here
      // instead of falling through to the null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag for its layout. A view whose tag names any
      // other variant or layout throws IllegalArgumentException, and the message includes the tag
      // it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEDYNAMICDETAIL: {
          if ("layout/activity_device_dynamic_detail_0".equals(tag)) {
            return new ActivityDeviceDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFINERYDETAILDYNAMIC: {
          if ("layout/activity_refinery_detail_dynamic_0".equals(tag)) {
            return new ActivityRefineryDetailDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refinery_detail_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFINERYDYNAMIC: {
          if ("layout/activity_refinery_dynamic_0".equals(tag)) {
            return new ActivityRefineryDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refinery_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRSTATISTICS: {
          if ("layout/activity_repair_statistics_0".equals(tag)) {
            return new ActivityRepairStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYALL: {
          if ("layout/fragment_refinery_all_0".equals(tag)) {
            return new FragmentRefineryAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYDYNAMICCARD: {
          if ("layout/fragment_refinery_dynamic_card_0".equals(tag)) {
            return new FragmentRefineryDynamicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_dynamic_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMREFINERYDYNAMIC: {
          if ("layout/layout_item_refinery_dynamic_0".equals(tag)) {
            return new LayoutItemRefineryDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_refinery_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYDYNAMICVIPTIP: {
          if ("layout/layout_refinery_dynamic_vip_tip_0".equals(tag)) {
            return new LayoutRefineryDynamicVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_dynamic_vip_tip is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not one of the eight, because known layouts
    // either return a binding or throw above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the same value layoutIndexes uses for an absent layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_refinery_all_0" gives LayoutResources.fragment_refinery_all, while
    // "layout/fragment_refinery_all_1" has no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag is still required, but no case builds a binding from
    // a view array, so every path of this method ends in null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // SparseArray.get yields null for any id outside 0 to 18.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 18 to their names, with a capacity of 19; id 0 is the "_all" entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "content");
      sKeys.put(3, "dynamicDetailStatus");
      sKeys.put(4, "dynamicListStatus");
      sKeys.put(5, "emptySrc");
      sKeys.put(6, "errorClick");
      sKeys.put(7, "iconVisible");
      sKeys.put(8, "imageVisiable");
      sKeys.put(9, "inputDelVisibility");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "layoutId");
      sKeys.put(12, "loadingVisiable");
      sKeys.put(13, "progressVisiable");
      sKeys.put(14, "state");
      sKeys.put(15, "time");
      sKeys.put(16, "title");
      sKeys.put(17, "uiStatus");
      sKeys.put(18, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is the exact tag one case there
     * accepts, paired with that layout's resource id. The strings here and there must change
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_device_dynamic_detail_0", LayoutResources.activity_device_dynamic_detail);
      sKeys.put("layout/activity_refinery_detail_dynamic_0", LayoutResources.activity_refinery_detail_dynamic);
      sKeys.put("layout/activity_refinery_dynamic_0", LayoutResources.activity_refinery_dynamic);
      sKeys.put("layout/activity_repair_statistics_0", LayoutResources.activity_repair_statistics);
      sKeys.put("layout/fragment_refinery_all_0", LayoutResources.fragment_refinery_all);
      sKeys.put("layout/fragment_refinery_dynamic_card_0", LayoutResources.fragment_refinery_dynamic_card);
      sKeys.put("layout/layout_item_refinery_dynamic_0", LayoutResources.layout_item_refinery_dynamic);
      sKeys.put("layout/layout_refinery_dynamic_vip_tip_0", LayoutResources.layout_refinery_dynamic_vip_tip);
    }
  }
}
