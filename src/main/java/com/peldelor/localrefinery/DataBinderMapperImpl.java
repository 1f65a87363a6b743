/*
 * Connects layout resource ids to the binding classes of this module's eighteen bound layouts, and
 * binding property ids to their names. A layout id is first translated through layoutIds into a
 * local index from 1 to 18. getDataBinder then switches on that index and checks the root view's
 * tag against the one tag string accepted for that layout before it builds the binding.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled once in static
 * initializers, and the methods here only read them.
 */
package com.peldelor.localrefinery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldelor.localrefinery.databinding.ActivityLocalRefineryAveragePriceBindingImpl;
import com.peldelor.localrefinery.databinding.ActivityLocalRefineryClosingBindingImpl;
import com.peldelor.localrefinery.databinding.ActivityLocalRefineryPmBindingImpl;
import com.peldelor.localrefinery.databinding.FragmentShanDongAveragePriceBindingImpl;
import com.peldelor.localrefinery.databinding.FragmentShanDongPmRatioCardBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisAverageDateBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisAverageTitleBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisAverageValueBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisClosingDateBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisClosingTitleBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisClosingValueBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisPmDateBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisPmTitleBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemHisPmValueBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutItemKindAverageBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutLrPmChartVipTipBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutLrPmVipTipBindingImpl;
import com.peldelor.localrefinery.databinding.LayoutOilRefineryaverageStatusLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * Holds no instance state, so every instance of this mapper answers the same way from the shared
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 18 without gaps and serve only as switch labels in getDataBinder.
   * Index 0 is left free because SparseIntArray.get returns 0 for an absent key, so a new layout
   * needs a new positive index, a layoutIds entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYLOCALREFINERYAVERAGEPRICE = 1;

  private static final int LAYOUT_ACTIVITYLOCALREFINERYCLOSING = 2;

  private static final int LAYOUT_ACTIVITYLOCALREFINERYPM = 3;

  private static final int LAYOUT_FRAGMENTSHANDONGAVERAGEPRICE = 4;

  private static final int LAYOUT_FRAGMENTSHANDONGPMRATIOCARD = 5;

  private static final int LAYOUT_LAYOUTITEMHISAVERAGEDATE = 6;

  private static final int LAYOUT_LAYOUTITEMHISAVERAGETITLE = 7;

  private static final int LAYOUT_LAYOUTITEMHISAVERAGEVALUE = 8;

  private static final int LAYOUT_LAYOUTITEMHISCLOSINGDATE = 9;

  private static final int LAYOUT_LAYOUTITEMHISCLOSINGTITLE = 10;

  private static final int LAYOUT_LAYOUTITEMHISCLOSINGVALUE = 11;

  private static final int LAYOUT_LAYOUTITEMHISPMDATE = 12;

  private static final int LAYOUT_LAYOUTITEMHISPMTITLE = 13;

  private static final int LAYOUT_LAYOUTITEMHISPMVALUE = 14;

  private static final int LAYOUT_LAYOUTITEMKINDAVERAGE = 15;

  private static final int LAYOUT_LAYOUTLRPMCHARTVIPTIP = 16;

  private static final int LAYOUT_LAYOUTLRPMVIPTIP = 17;

  private static final int LAYOUT_LAYOUTOILREFINERYAVERAGESTATUSLAYOUT = 18;

  /**
   * Keyed by layout resource id and valued by local index. The initial capacity of 18 equals the
   * number of put calls below, one per layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // Each put pairs a resource id with its index; for example, activity_local_refinery_pm is
    // stored with 3, which getDataBinder later turns into an ActivityLocalRefineryPmBindingImpl.
    // Two entries with the same resource id would keep only the later index.
    layoutIds.put(LayoutIds.activity_local_refinery_average_price, LAYOUT_ACTIVITYLOCALREFINERYAVERAGEPRICE);
    layoutIds.put(LayoutIds.activity_local_refinery_closing, LAYOUT_ACTIVITYLOCALREFINERYCLOSING);
    layoutIds.put(LayoutIds.activity_local_refinery_pm, LAYOUT_ACTIVITYLOCALREFINERYPM);
    layoutIds.put(LayoutIds.fragment_shan_dong_average_price, LAYOUT_FRAGMENTSHANDONGAVERAGEPRICE);
    layoutIds.put(LayoutIds.fragment_shan_dong_pm_ratio_card, LAYOUT_FRAGMENTSHANDONGPMRATIOCARD);
    layoutIds.put(LayoutIds.layout_item_his_average_date, LAYOUT_LAYOUTITEMHISAVERAGEDATE);
    layoutIds.put(LayoutIds.layout_item_his_average_title, LAYOUT_LAYOUTITEMHISAVERAGETITLE);
    layoutIds.put(LayoutIds.layout_item_his_average_value, LAYOUT_LAYOUTITEMHISAVERAGEVALUE);
    layoutIds.put(LayoutIds.layout_item_his_closing_date, LAYOUT_LAYOUTITEMHISCLOSINGDATE);
    layoutIds.put(LayoutIds.layout_item_his_closing_title, LAYOUT_LAYOUTITEMHISCLOSINGTITLE);
    layoutIds.put(LayoutIds.layout_item_his_closing_value, LAYOUT_LAYOUTITEMHISCLOSINGVALUE);
    layoutIds.put(LayoutIds.layout_item_his_pm_date, LAYOUT_LAYOUTITEMHISPMDATE);
    layoutIds.put(LayoutIds.layout_item_his_pm_title, LAYOUT_LAYOUTITEMHISPMTITLE);
    layoutIds.put(LayoutIds.layout_item_his_pm_value, LAYOUT_LAYOUTITEMHISPMVALUE);
    layoutIds.put(LayoutIds.layout_item_kind_average, LAYOUT_LAYOUTITEMKINDAVERAGE);
    layoutIds.put(LayoutIds.layout_lr_pm_chart_vip_tip, LAYOUT_LAYOUTLRPMCHARTVIPTIP);
    layoutIds.put(LayoutIds.layout_lr_pm_vip_tip, LAYOUT_LAYOUTLRPMVIPTIP);
    layoutIds.put(LayoutIds.layout_oil_refineryaverage_status_layout, LAYOUT_LAYOUTOILREFINERYAVERAGESTATUSLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one new mapper instance per dependency, twelve in all, which matches the list's
    // initial capacity. The data binding framework can consult these for layouts and property ids
    // that this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.corechart.DataBinderMapperImpl());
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

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of this
   * module's layouts. A known layout whose view has no tag fails with RuntimeException. One whose
   * tag differs from the expected string fails with IllegalArgumentException, which quotes the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray, and the > 0 test turns them into
    // the null result at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so untagged views of other layouts
      // reach the null return instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag, then either constructs the binding or throws, so no case can
      // fall through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALREFINERYAVERAGEPRICE: {
          if("layout/activity_local_refinery_average_price_0".equals(tag)) {
            return new ActivityLocalRefineryAveragePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_refinery_average_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALREFINERYCLOSING: {
          if("layout/activity_local_refinery_closing_0".equals(tag)) {
            return new ActivityLocalRefineryClosingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_refinery_closing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALREFINERYPM: {
          // The tag must match exactly, including the _0 suffix. A view with tag
          // layout/activity_local_refinery_pm_0 yields ActivityLocalRefineryPmBindingImpl, while
          // any other tag, such as the closing layout's string, ends in the exception below.
          if("layout/activity_local_refinery_pm_0".equals(tag)) {
            return new ActivityLocalRefineryPmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_refinery_pm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHANDONGAVERAGEPRICE: {
          if("layout/fragment_shan_dong_average_price_0".equals(tag)) {
            return new FragmentShanDongAveragePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shan_dong_average_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHANDONGPMRATIOCARD: {
          if("layout/fragment_shan_dong_pm_ratio_card_0".equals(tag)) {
            return new FragmentShanDongPmRatioCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shan_dong_pm_ratio_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISAVERAGEDATE: {
          if("layout/layout_item_his_average_date_0".equals(tag)) {
            return new LayoutItemHisAverageDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_average_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISAVERAGETITLE: {
          if("layout/layout_item_his_average_title_0".equals(tag)) {
            return new LayoutItemHisAverageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_average_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISAVERAGEVALUE: {
          if("layout/layout_item_his_average_value_0".equals(tag)) {
            return new LayoutItemHisAverageValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_average_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISCLOSINGDATE: {
          if("layout/layout_item_his_closing_date_0".equals(tag)) {
            return new LayoutItemHisClosingDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_closing_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISCLOSINGTITLE: {
          if("layout/layout_item_his_closing_title_0".equals(tag)) {
            return new LayoutItemHisClosingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_closing_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISCLOSINGVALUE: {
          if("layout/layout_item_his_closing_value_0".equals(tag)) {
            return new LayoutItemHisClosingValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_closing_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISPMDATE: {
          if("layout/layout_item_his_pm_date_0".equals(tag)) {
            return new LayoutItemHisPmDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_pm_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISPMTITLE: {
          if("layout/layout_item_his_pm_title_0".equals(tag)) {
            return new LayoutItemHisPmTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_pm_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHISPMVALUE: {
          if("layout/layout_item_his_pm_value_0".equals(tag)) {
            return new LayoutItemHisPmValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_his_pm_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMKINDAVERAGE: {
          if("layout/layout_item_kind_average_0".equals(tag)) {
            return new LayoutItemKindAverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_kind_average is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLRPMCHARTVIPTIP: {
          if("layout/layout_lr_pm_chart_vip_tip_0".equals(tag)) {
            return new LayoutLrPmChartVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lr_pm_chart_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLRPMVIPTIP: {
          if("layout/layout_lr_pm_vip_tip_0".equals(tag)) {
            return new LayoutLrPmVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lr_pm_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOILREFINERYAVERAGESTATUSLAYOUT: {
          if("layout/layout_oil_refineryaverage_status_layout_0".equals(tag)) {
            return new LayoutOilRefineryaverageStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_refineryaverage_status_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every index from 1 to 18 has
    // a case that returns or throws.
    return null;
  }

  /**
   * Maps a tag such as layout/layout_item_kind_average_0 back to
   * LayoutIds.layout_item_kind_average. Null tags and tags not in the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the lookup succeeded, which avoids a NullPointerException from
    // auto-unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts bound from several root views. A null or empty array returns null, and a
   * recognised layout whose first view has no tag throws RuntimeException. Every other path
   * returns null, because this method has no per-layout case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a binding id; for example, 18 gives viewModel and 1 gives
   * averageVm. Ids outside 0 to 18 give null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Indexes this module's binding property names by integer id. Ids 0 to 18 are dense, with the
   * names in alphabetical order after _all, and the capacity of 19 equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "averageVm");
      sKeys.put(2, "background");
      sKeys.put(3, "date");
      sKeys.put(4, "emptySrc");
      sKeys.put(5, "errorClick");
      sKeys.put(6, "iconVisible");
      sKeys.put(7, "imageVisiable");
      sKeys.put(8, "inputDelVisibility");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "layoutId");
      sKeys.put(11, "loadingVisiable");
      sKeys.put(12, "priceItemViewModel");
      sKeys.put(13, "progressVisiable");
      sKeys.put(14, "state");
      sKeys.put(15, "uiChartStatus");
      sKeys.put(16, "uiPriceListStatus");
      sKeys.put(17, "uiStatus");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: each key is exactly the string that method
   * accepts for a layout. Adding a layout means keeping this key, the literal in the switch and
   * the layoutIds entry in step. A HashMap is used because the keys are strings, not ints.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_local_refinery_average_price_0", LayoutIds.activity_local_refinery_average_price);
      sKeys.put("layout/activity_local_refinery_closing_0", LayoutIds.activity_local_refinery_closing);
      sKeys.put("layout/activity_local_refinery_pm_0", LayoutIds.activity_local_refinery_pm);
      sKeys.put("layout/fragment_shan_dong_average_price_0", LayoutIds.fragment_shan_dong_average_price);
      sKeys.put("layout/fragment_shan_dong_pm_ratio_card_0", LayoutIds.fragment_shan_dong_pm_ratio_card);
      sKeys.put("layout/layout_item_his_average_date_0", LayoutIds.layout_item_his_average_date);
      sKeys.put("layout/layout_item_his_average_title_0", LayoutIds.layout_item_his_average_title);
      sKeys.put("layout/layout_item_his_average_value_0", LayoutIds.layout_item_his_average_value);
      sKeys.put("layout/layout_item_his_closing_date_0", LayoutIds.layout_item_his_closing_date);
      sKeys.put("layout/layout_item_his_closing_title_0", LayoutIds.layout_item_his_closing_title);
      sKeys.put("layout/layout_item_his_closing_value_0", LayoutIds.layout_item_his_closing_value);
      sKeys.put("layout/layout_item_his_pm_date_0", LayoutIds.layout_item_his_pm_date);
      sKeys.put("layout/layout_item_his_pm_title_0", LayoutIds.layout_item_his_pm_title);
      sKeys.put("layout/layout_item_his_pm_value_0", LayoutIds.layout_item_his_pm_value);
      sKeys.put("layout/layout_item_kind_average_0", LayoutIds.layout_item_kind_average);
      sKeys.put("layout/layout_lr_pm_chart_vip_tip_0", LayoutIds.layout_lr_pm_chart_vip_tip);
      sKeys.put("layout/layout_lr_pm_vip_tip_0", LayoutIds.layout_lr_pm_vip_tip);
      sKeys.put("layout/layout_oil_refineryaverage_status_layout_0", LayoutIds.layout_oil_refineryaverage_status_layout);
    }
  }
}
