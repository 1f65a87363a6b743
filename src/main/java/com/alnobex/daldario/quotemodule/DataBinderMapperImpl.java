/*
 * Resolves which binding class wraps an inflated layout of this module and answers the reverse
 * lookups. A layout id from ChartLayouts goes through INTERNAL_LAYOUT_ID_LOOKUP to a local code
 * from 1 to 11. getDataBinder switches on that code, checks the root view's tag and builds the
 * matching binding. getLayoutId goes from tag back to layout id through LayoutTagIds, and
 * convertBrIdToString turns a variable number into its name through BindingVariableNames. The
 * tables are static, filled once in static initializers and shared by all instances, so a layout
 * must be entered in the lookup, the switch and the tag map together to resolve both ways.
 */
package com.alnobex.daldario.quotemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.quotemodule.databinding.FormCutomEditRightToggleBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.FragmentQuoteDetailBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.FragmentQuoteDetailEditBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.FragmentQuoteDetailFullBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.FragmentSettingIndicatorBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.FragmentSettingIndicatorDetailBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.ItemCusLableBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.LayoutItemIndicatorBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.LayoutQuoteLoadingBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.ListitemQuoteOtherBottomBindingImpl;
import com.alnobex.daldario.quotemodule.databinding.TitlebarMiddleQuotesDetailBindingImpl;

import resources.ChartLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup here returns null or 0 for input it does not know, and throws only when a known
 * layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle; the codes only need to be distinct and
   * positive.
   */
  private static final int LAYOUT_FORMCUTOMEDITRIGHTTOGGLE = 1;

  private static final int LAYOUT_FRAGMENTQUOTEDETAIL = 2;

  private static final int LAYOUT_FRAGMENTQUOTEDETAILEDIT = 3;

  private static final int LAYOUT_FRAGMENTQUOTEDETAILFULL = 4;

  private static final int LAYOUT_FRAGMENTSETTINGINDICATOR = 5;

  private static final int LAYOUT_FRAGMENTSETTINGINDICATORDETAIL = 6;

  private static final int LAYOUT_ITEMCUSLABLE = 7;

  private static final int LAYOUT_LAYOUTITEMINDICATOR = 8;

  private static final int LAYOUT_LAYOUTQUOTELOADING = 9;

  private static final int LAYOUT_LISTITEMQUOTEOTHERBOTTOM = 10;

  private static final int LAYOUT_TITLEBARMIDDLEQUOTESDETAIL = 11;

  /**
   * Sized for the eleven entries added in the static block; keys are ChartLayouts layout ids and
   * values are the LAYOUT_* codes switched on in both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.form_cutom_edit_right_toggle, LAYOUT_FORMCUTOMEDITRIGHTTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.fragment_quote_detail, LAYOUT_FRAGMENTQUOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.fragment_quote_detail_edit, LAYOUT_FRAGMENTQUOTEDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.fragment_quote_detail_full, LAYOUT_FRAGMENTQUOTEDETAILFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.fragment_setting_indicator, LAYOUT_FRAGMENTSETTINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.fragment_setting_indicator_detail, LAYOUT_FRAGMENTSETTINGINDICATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.item_cus_lable, LAYOUT_ITEMCUSLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.layout_item_indicator, LAYOUT_LAYOUTITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.layout_quote_loading, LAYOUT_LAYOUTQUOTELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.listitem_quote_other_bottom, LAYOUT_LISTITEMQUOTEOTHERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ChartLayouts.titlebar_middle_quotes_detail, LAYOUT_TITLEBARMIDDLEQUOTESDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: ChartLayouts.item_cus_lable maps to 7, so the LAYOUT_ITEMCUSLABLE case runs, and
    // only the tag 'layout/item_cus_lable_0' yields an ItemCusLableBindingImpl; any other tag,
    // such as one for another layout, throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the lookup, so views of unknown layouts are
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORMCUTOMEDITRIGHTTOGGLE: {
          if ("layout/form_cutom_edit_right_toggle_0".equals(tag)) {
            return new FormCutomEditRightToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_cutom_edit_right_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEDETAIL: {
          if ("layout/fragment_quote_detail_0".equals(tag)) {
            return new FragmentQuoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEDETAILEDIT: {
          if ("layout/fragment_quote_detail_edit_0".equals(tag)) {
            return new FragmentQuoteDetailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEDETAILFULL: {
          if ("layout/fragment_quote_detail_full_0".equals(tag)) {
            return new FragmentQuoteDetailFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_detail_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGINDICATOR: {
          if ("layout/fragment_setting_indicator_0".equals(tag)) {
            return new FragmentSettingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGINDICATORDETAIL: {
          if ("layout/fragment_setting_indicator_detail_0".equals(tag)) {
            return new FragmentSettingIndicatorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_indicator_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSLABLE: {
          if ("layout/item_cus_lable_0".equals(tag)) {
            return new ItemCusLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMINDICATOR: {
          if ("layout/layout_item_indicator_0".equals(tag)) {
            return new LayoutItemIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTELOADING: {
          if ("layout/layout_quote_loading_0".equals(tag)) {
            return new LayoutQuoteLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quote_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUOTEOTHERBOTTOM: {
          if ("layout/listitem_quote_other_bottom_0".equals(tag)) {
            return new ListitemQuoteOtherBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_quote_other_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARMIDDLEQUOTESDETAIL: {
          if ("layout/titlebar_middle_quotes_detail_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array, matching what the array overload passes.
            return new TitlebarMiddleQuotesDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for titlebar_middle_quotes_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup: each of the eleven cases above either returns
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * Its keys are the same strings getDataBinder compares against, so renaming a tag means changing
   * it in both places; keys match by String equals.
   */
  public static class LayoutTagIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(11);
    static {
      layoutIdsByTag.put("layout/form_cutom_edit_right_toggle_0", ChartLayouts.form_cutom_edit_right_toggle);
      layoutIdsByTag.put("layout/fragment_quote_detail_0", ChartLayouts.fragment_quote_detail);
      layoutIdsByTag.put("layout/fragment_quote_detail_edit_0", ChartLayouts.fragment_quote_detail_edit);
      layoutIdsByTag.put("layout/fragment_quote_detail_full_0", ChartLayouts.fragment_quote_detail_full);
      layoutIdsByTag.put("layout/fragment_setting_indicator_0", ChartLayouts.fragment_setting_indicator);
      layoutIdsByTag.put("layout/fragment_setting_indicator_detail_0", ChartLayouts.fragment_setting_indicator_detail);
      layoutIdsByTag.put("layout/item_cus_lable_0", ChartLayouts.item_cus_lable);
      layoutIdsByTag.put("layout/layout_item_indicator_0", ChartLayouts.layout_item_indicator);
      layoutIdsByTag.put("layout/layout_quote_loading_0", ChartLayouts.layout_quote_loading);
      layoutIdsByTag.put("layout/listitem_quote_other_bottom_0", ChartLayouts.listitem_quote_other_bottom);
      layoutIdsByTag.put("layout/titlebar_middle_quotes_detail_0", ChartLayouts.titlebar_middle_quotes_detail);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array, including views the check never
      // looked at, goes to the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TITLEBARMIDDLEQUOTESDETAIL: {
          if ("layout/titlebar_middle_quotes_detail_0".equals(tag)) {
            return new TitlebarMiddleQuotesDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for titlebar_middle_quotes_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.corechart.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.alnobex.tcp.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers 0 to 44 map to binding variable names, with 0 as '_all' and the rest in alphabetical
   * order; the table is sized for its 45 entries.
   */
  public static class BindingVariableNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(45);
    static {
      // '_all' names the id used for a change to every property of an observed object.
      brNames.put(0, "_all");
      brNames.put(1, "background");
      brNames.put(2, "candleData");
      brNames.put(3, "changeEntries");
      brNames.put(4, "changeModule");
      brNames.put(5, "changeVisible");
      brNames.put(6, "chartVisiable");
      brNames.put(7, "currMainIndicatorType");
      brNames.put(8, "currSubIndicatorType");
      brNames.put(9, "cusViewModel");
      brNames.put(10, "delayedStatus");
      brNames.put(11, "desc");
      brNames.put(12, "detailModule");
      brNames.put(13, "emptySrc");
      brNames.put(14, "errorClick");
      brNames.put(15, "failVisible");
      brNames.put(16, "iconVisible");
      brNames.put(17, "imageVisiable");
      brNames.put(18, "inputDelVisibility");
      brNames.put(19, "isChecked");
      brNames.put(20, "isStar");
      brNames.put(21, "layoutId");
      brNames.put(22, "leftClickable");
      brNames.put(23, "leftDrawable");
      brNames.put(24, "loadingViewModel");
      brNames.put(25, "loadingVisiable");
      brNames.put(26, "mainStatus");
      brNames.put(27, "noDataVisiable");
      brNames.put(28, "optionVisiable");
      brNames.put(29, "pointVisiale");
      brNames.put(30, "progressVisiable");
      brNames.put(31, "progressVisible");
      brNames.put(32, "relevatenQuotes");
      brNames.put(33, "request");
      brNames.put(34, "rightClickable");
      brNames.put(35, "rightDrawable");
      brNames.put(36, "splitAndNoActiveStatus");
      brNames.put(37, "state");
      brNames.put(38, "text");
      brNames.put(39, "time");
      brNames.put(40, "titleDown");
      brNames.put(41, "titleUp");
      brNames.put(42, "tradeStatus");
      brNames.put(43, "uiStatus");
      brNames.put(44, "viewModel");
    }
  }
}
