/*
 * Builds data-binding objects for three layouts: getDataBinder turns a layout resource id into a
 * local code through layoutIdToCode, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and constructs that layout's binding class. getLayoutId does the
 * reverse lookup from tag string to layout id through LayoutTagMap. convertBrIdToString turns a
 * binding property id into its name through BrNameMap. collectDependencies returns the mappers of
 * the other modules, which cover layouts this mapper does not.
 */
package com.landalix.exclusivereport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.exclusivereport.databinding.FragmentExclusiveReportCardBindingImpl;
import com.landalix.exclusivereport.databinding.LayoutItemKindReportBindingImpl;
import com.landalix.exclusivereport.databinding.LayoutItemKindReportNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(3);

  static {
    layoutIdToCode.put(LayoutRes.fragment_exclusive_report_card, 1);
    layoutIdToCode.put(LayoutRes.layout_item_kind_report, 2);
    layoutIdToCode.put(LayoutRes.layout_item_kind_report_news, 3);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(11);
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
    // For example, LayoutRes.layout_item_kind_report gives 2 and reaches case 2, while an unknown
    // id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException and never falls back to another case.
          if ("layout/fragment_exclusive_report_card_0".equals(tag)) {
            return new FragmentExclusiveReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusive_report_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_item_kind_report_0".equals(tag)) {
            return new LayoutItemKindReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_kind_report is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_item_kind_report_news_0".equals(tag)) {
            return new LayoutItemKindReportNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_kind_report_news is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without a lookup in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // A tag missing from the map unboxes to 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; otherwise only the first view's tag is checked, and
    // every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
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
    // SparseArray.get returns null for an id outside 0..13.
    return BrNameMap.brNames.get(localId);
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags;

    static {
      layoutTags = new HashMap<>(3);
      // Keys must stay identical to the strings compared in getDataBinder, or getLayoutId and
      // getDataBinder will disagree.
      layoutTags.put("layout/fragment_exclusive_report_card_0", LayoutRes.fragment_exclusive_report_card);
      layoutTags.put("layout/layout_item_kind_report_0", LayoutRes.layout_item_kind_report);
      layoutTags.put("layout/layout_item_kind_report_news_0", LayoutRes.layout_item_kind_report_news);
    }
  }

  public static class BrNameMap {
    public static final SparseArray<String> brNames;

    static {
      // Ids 0 to 13 map to property names in sorted order, with 0 reserved for "_all".
      brNames = new SparseArray<>(14);
      brNames.put(0, "_all");
      brNames.put(1, "background");
      brNames.put(2, "emptySrc");
      brNames.put(3, "errorClick");
      brNames.put(4, "iconVisible");
      brNames.put(5, "imageVisiable");
      brNames.put(6, "inputDelVisibility");
      brNames.put(7, "isChecked");
      brNames.put(8, "layoutId");
      brNames.put(9, "loadingVisiable");
      brNames.put(10, "progressVisiable");
      brNames.put(11, "state");
      brNames.put(12, "uiStatus");
      brNames.put(13, "viewModel");
    }
  }
}
