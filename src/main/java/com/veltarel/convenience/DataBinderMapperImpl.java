/*
 * Maps this module's six layouts to their binding classes and lists the mappers of the modules it
 * depends on. getLayoutId turns a root tag such as "layout/remind_title_item_0" into a layout
 * resource id through InnerLayoutIdLookup. getDataBinder turns that resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the expected string, and
 * constructs the matching binding. convertBrIdToString turns numeric binding variable ids back
 * into names through InnerBrLookup. All three tables are static and filled once, in static
 * initializers, when their class is loaded.
 */
package com.veltarel.convenience;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.convenience.databinding.RemindQuoteAddFragmentBindingImpl;
import com.veltarel.convenience.databinding.RemindQuoteChildItemBindingImpl;
import com.veltarel.convenience.databinding.RemindQuoteHomeFragmentBindingImpl;
import com.veltarel.convenience.databinding.RemindQuoteListFragmentBindingImpl;
import com.veltarel.convenience.databinding.RemindStatusLayoutBindingImpl;
import com.veltarel.convenience.databinding.RemindTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_REMINDQUOTEADDFRAGMENT = 1;

  private static final int LAYOUT_REMINDQUOTECHILDITEM = 2;

  private static final int LAYOUT_REMINDQUOTEHOMEFRAGMENT = 3;

  private static final int LAYOUT_REMINDQUOTELISTFRAGMENT = 4;

  private static final int LAYOUT_REMINDSTATUSLAYOUT = 5;

  private static final int LAYOUT_REMINDTITLEITEM = 6;

  /**
   * Keyed by layout resource id, valued by the local numbers above; the capacity of 6 matches the
   * six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_quote_add_fragment, LAYOUT_REMINDQUOTEADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_quote_child_item, LAYOUT_REMINDQUOTECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_quote_home_fragment, LAYOUT_REMINDQUOTEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_quote_list_fragment, LAYOUT_REMINDQUOTELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_status_layout, LAYOUT_REMINDSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.remind_title_item, LAYOUT_REMINDTITLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so get returns 0, the check below fails and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root is rejected with an unchecked exception instead of returning null,
      // because the tag is what confirms which layout was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REMINDQUOTEADDFRAGMENT: {
          // Only the _0 tag is accepted; any other tag for this layout throws
          // IllegalArgumentException naming the received value. Calling equals on the literal
          // means a tag that is not a String simply fails the match instead of causing a
          // ClassCastException. The five cases below follow the same pattern.
          if ("layout/remind_quote_add_fragment_0".equals(tag)) {
            return new RemindQuoteAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_quote_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDQUOTECHILDITEM: {
          if ("layout/remind_quote_child_item_0".equals(tag)) {
            return new RemindQuoteChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_quote_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDQUOTEHOMEFRAGMENT: {
          if ("layout/remind_quote_home_fragment_0".equals(tag)) {
            return new RemindQuoteHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_quote_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDQUOTELISTFRAGMENT: {
          if ("layout/remind_quote_list_fragment_0".equals(tag)) {
            return new RemindQuoteListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_quote_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDSTATUSLAYOUT: {
          if ("layout/remind_status_layout_0".equals(tag)) {
            return new RemindStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDTITLEITEM: {
          if ("layout/remind_title_item_0".equals(tag)) {
            return new RemindTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays yield null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module only the first view's tag is checked, and no binding is built,
    // so every path that does not throw returns null.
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the HashMap, and this is turned into 0 instead of being
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below. Every call builds a new list
    // with new mapper instances.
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
   * Names of binding variables indexed by numeric id: 19 entries, ids 0 through 18, with id 0
   * being "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "emptySrc");
      sKeys.put(4, "errorClick");
      sKeys.put(5, "iconVisible");
      sKeys.put(6, "imageVisiable");
      sKeys.put(7, "inputDelVisibility");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "layoutId");
      sKeys.put(10, "loadingVisiable");
      sKeys.put(11, "mp");
      sKeys.put(12, "name");
      sKeys.put(13, "price");
      sKeys.put(14, "progressVisiable");
      sKeys.put(15, "quote");
      sKeys.put(16, "state");
      sKeys.put(17, "uiStatus");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps each of the six root tag strings to its
   * layout resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/remind_quote_add_fragment_0", LayoutIds.remind_quote_add_fragment);
      sKeys.put("layout/remind_quote_child_item_0", LayoutIds.remind_quote_child_item);
      sKeys.put("layout/remind_quote_home_fragment_0", LayoutIds.remind_quote_home_fragment);
      sKeys.put("layout/remind_quote_list_fragment_0", LayoutIds.remind_quote_list_fragment);
      sKeys.put("layout/remind_status_layout_0", LayoutIds.remind_status_layout);
      sKeys.put("layout/remind_title_item_0", LayoutIds.remind_title_item);
    }
  }
}
