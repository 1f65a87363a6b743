/*
 * Connects Android data binding to three shared layouts: a no-more-data footer, a status layout
 * and a scrolling status layout. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a
 * small local code. The view's tag is then checked before the matching generated binding class is
 * created. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString names
 * bindable property ids, and collectDependencies lists other modules' mappers so their layouts are
 * resolved too.
 */
package com.nornelia.oilbasearchiteture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_LAYOUTCOMMONNODATA = 1;

  private static final int LAYOUT_LAYOUTCOMMONSTATUSLAYOUT = 2;

  private static final int LAYOUT_LAYOUTCOMMONSTATUSSCROLLLAYOUT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_no_more_data, LAYOUT_LAYOUTCOMMONNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_status_layout, LAYOUT_LAYOUTCOMMONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_status_scroll_layout, LAYOUT_LAYOUTCOMMONSTATUSSCROLLLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONNODATA: {
          // The tag must equal the expected string exactly; otherwise an IllegalArgumentException
          // reports the tag that was actually received.
          if ("layout/layout_common_no_more_data_0".equals(tag)) {
            return new com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_no_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSTATUSLAYOUT: {
          if ("layout/layout_common_status_layout_0".equals(tag)) {
            return new com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSTATUSSCROLLLAYOUT: {
          if ("layout/layout_common_status_scroll_layout_0".equals(tag)) {
            return new com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusScrollLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_status_scroll_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag this method
      // still returns null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in the map both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 2 map to "_all", "errorClick" and "uiStatus"; any other id yields null from
    // SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "errorClick");
      sKeys.put(2, "uiStatus");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_common_no_more_data_0", R.layout.layout_common_no_more_data);
      sKeys.put("layout/layout_common_status_layout_0", R.layout.layout_common_status_layout);
      sKeys.put("layout/layout_common_status_scroll_layout_0", R.layout.layout_common_status_scroll_layout);
    }
  }
}
