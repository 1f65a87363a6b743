/*
 * Maps this module's four data-binding layouts to their binding classes, and converts between
 * layout tags, layout resource ids and binding-variable ids. A layout resource id is first turned
 * into a local id from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected tag string before it builds the binding. LayoutTags gives
 * the reverse path from tag to resource id, InnerBrLookup turns variable ids into names, and
 * collectDependencies lists the mappers of other modules.
 */
package org.veltarel.quotetop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.veltarel.quotetop.databinding.FragmentQuickEntryBindingImpl;
import org.veltarel.quotetop.databinding.FragmentQuickEntrySpotMarketBindingImpl;
import org.veltarel.quotetop.databinding.ItemLayoutQuickEntryBindingImpl;
import org.veltarel.quotetop.databinding.ItemLayoutQuickSpEntryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTQUICKENTRY = 1;

  private static final int LAYOUT_FRAGMENTQUICKENTRYSPOTMARKET = 2;

  private static final int LAYOUT_ITEMLAYOUTQUICKENTRY = 3;

  private static final int LAYOUT_ITEMLAYOUTQUICKSPENTRY = 4;

  /**
   * Keyed by layout resource id and valued by the local ids above; filled once in the static block
   * and read by both getDataBinder methods.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_quick_entry, LAYOUT_FRAGMENTQUICKENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_quick_entry_spot_market, LAYOUT_FRAGMENTQUICKENTRYSPOTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_layout_quick_entry, LAYOUT_ITEMLAYOUTQUICKENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_layout_quick_sp_entry, LAYOUT_ITEMLAYOUTQUICKSPENTRY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of mappers added below, one new instance per other
    // module.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant, so without a tag no binding can be chosen
      // and this fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: LayoutRes.item_layout_quick_entry maps to 3, and a view tagged
      // "layout/item_layout_quick_entry_0" gets an ItemLayoutQuickEntryBindingImpl; any other tag
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUICKENTRY: {
          if("layout/fragment_quick_entry_0".equals(tag)) {
            return new FragmentQuickEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKENTRYSPOTMARKET: {
          if("layout/fragment_quick_entry_spot_market_0".equals(tag)) {
            return new FragmentQuickEntrySpotMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_entry_spot_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTQUICKENTRY: {
          if("layout/item_layout_quick_entry_0".equals(tag)) {
            return new ItemLayoutQuickEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_quick_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTQUICKSPENTRY: {
          if("layout/item_layout_quick_sp_entry_0".equals(tag)) {
            return new ItemLayoutQuickSpEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_quick_sp_entry is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // In this multi-root variant only the tag of views[0] is checked, and the result is null for
    // every layout id, so none of the four layouts is bound from a view array here.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Ids outside 0 to 13 are absent, so SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0, "_all", stands for every variable at once; the other names follow in alphabetical
     * order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(14);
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

  public static class LayoutTags {
    /**
     * The reverse of the tag check in getDataBinder, so these strings must match the ones in its
     * switch exactly.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);
    static {
      tagToLayoutId.put("layout/fragment_quick_entry_0", LayoutRes.fragment_quick_entry);
      tagToLayoutId.put("layout/fragment_quick_entry_spot_market_0", LayoutRes.fragment_quick_entry_spot_market);
      tagToLayoutId.put("layout/item_layout_quick_entry_0", LayoutRes.item_layout_quick_entry);
      tagToLayoutId.put("layout/item_layout_quick_sp_entry_0", LayoutRes.item_layout_quick_sp_entry);
    }
  }
}
