/*
 * Tells the data binding runtime which generated binding class to build for each of three layouts,
 * and turns layout tags and BR ids into ids and names. A layout resource id is first mapped to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected tag string before the binding is constructed. Layouts not listed here yield
 * null or 0. collectDependencies names four further mappers from other packages.
 */
package com.mitafen.oilpagearchiteture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitafen.oilpagearchiteture.databinding.AutoloadLoadMore1BindingImpl;
import com.mitafen.oilpagearchiteture.databinding.ListitemNoData1BindingImpl;
import com.mitafen.oilpagearchiteture.databinding.TitlebarRightRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AUTOLOADLOADMORE1 = 1;

  private static final int LAYOUT_LISTITEMNODATA1 = 2;

  private static final int LAYOUT_TITLEBARRIGHTREFRESH = 3;

  /**
   * Maps a resource id to a local constant. SparseIntArray.get answers 0 for an absent key, so the
   * constants start at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.autoload_load_more1, LAYOUT_AUTOLOADLOADMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.listitem_no_data1, LAYOUT_LISTITEMNODATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.titlebar_right_refresh, LAYOUT_TITLEBARRIGHTREFRESH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id not put in the static block gives 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout variant, so this throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTOLOADLOADMORE1: {
          // Only the exact tag string passes; any other tag on a known layout throws instead of
          // falling back.
          if ("layout/autoload_load_more1_0".equals(tag)) {
            return new AutoloadLoadMore1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autoload_load_more1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNODATA1: {
          if ("layout/listitem_no_data1_0".equals(tag)) {
            return new ListitemNoData1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_no_data1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARRIGHTREFRESH: {
          if ("layout/titlebar_right_refresh_0".equals(tag)) {
            // This layout's binding takes an array of roots, so the single view is wrapped in a
            // one-element array.
            return new TitlebarRightRefreshBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for titlebar_right_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value the lookup above uses for absence.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from the first root only.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only titlebar_right_refresh has an array-root binding here; the other two layouts fall
      // through to null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_TITLEBARRIGHTREFRESH: {
          if ("layout/titlebar_right_refresh_0".equals(tag)) {
            return new TitlebarRightRefreshBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for titlebar_right_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below, which cover bindings from the other
    // packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps a BR id to its property name, keyed 0 to 11; the capacity of 12 matches the entry
     * count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "emptySrc");
      sKeys.put(3, "iconVisible");
      sKeys.put(4, "imageVisiable");
      sKeys.put(5, "inputDelVisibility");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "layoutId");
      sKeys.put(8, "loadingVisiable");
      sKeys.put(9, "progressVisiable");
      sKeys.put(10, "state");
      sKeys.put(11, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its layout resource id, using the same tag strings each getDataBinder branch
     * expects.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/autoload_load_more1_0", LayoutRes.autoload_load_more1);
      sKeys.put("layout/listitem_no_data1_0", LayoutRes.listitem_no_data1);
      sKeys.put("layout/titlebar_right_refresh_0", LayoutRes.titlebar_right_refresh);
    }
  }
}
