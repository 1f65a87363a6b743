/*
 * Resolves this module's four data-binding layouts to their binding classes, and lists the mappers
 * of other modules so layouts outside this set can be looked up there. A caller passes a layout
 * resource id to getDataBinder. layoutIds turns it into a local number from 1 to 4, and the view's
 * tag must then equal that layout's "layout/..._0" string before the matching binding is built.
 * getLayoutId goes the other way, from tag string to resource id, through LayoutTagLookup.
 * convertBrIdToString maps binding variable ids to names through BrIdLookup. All three tables are
 * filled once in static initializers and only read afterwards.
 */
package com.landalix.hotnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.HotNewsLayoutRes;

import com.landalix.hotnews.databinding.FragmentHotNewsCardBindingImpl;
import com.landalix.hotnews.databinding.ItemHotNewsBindingImpl;
import com.landalix.hotnews.databinding.LayoutHotNewsPopupBindingImpl;
import com.landalix.hotnews.databinding.PopupItemHotNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a switch number from 1 to 4. SparseIntArray.get returns 0 for any
   * id not put here, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(HotNewsLayoutRes.fragment_hot_news_card, 1);
    layoutIds.put(HotNewsLayoutRes.item_hot_news, 2);
    layoutIds.put(HotNewsLayoutRes.layout_hot_news_popup, 3);
    layoutIds.put(HotNewsLayoutRes.popup_item_hot_news, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 11 mapper instances on every call; the capacity matches the number of
    // adds below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: the id of item_hot_news gives 2, so case 2 runs. An id from another module gives 0,
    // and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names which layout file the view came from, so an untagged root is rejected before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Equality with the exact tag string guards against building the wrong binding: a view
          // tagged "layout/item_hot_news_0" that reaches this case throws
          // IllegalArgumentException.
          if ("layout/fragment_hot_news_card_0".equals(tag)) {
            return new FragmentHotNewsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_news_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_hot_news_0".equals(tag)) {
            return new ItemHotNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_news is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_hot_news_popup_0".equals(tag)) {
            return new LayoutHotNewsPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_news_popup is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/popup_item_hot_news_0".equals(tag)) {
            return new PopupItemHotNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_hot_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that LayoutTagLookup does not contain.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIds is read.
    if(views == null || views.length == 0) {
        return null;
    }
    // Only the first view's tag is checked. For a known layout, an untagged first view throws;
    // every other path returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // SparseArray.get returns null for an id outside 0 to 13, so unknown ids come back as null.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    /**
     * Ids 0 to 13 run in alphabetical order of name, with "_all" first. The capacity of 14 equals
     * the number of entries.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(14);
    static {
      brIds.put(0, "_all");
      brIds.put(1, "background");
      brIds.put(2, "emptySrc");
      brIds.put(3, "errorClick");
      brIds.put(4, "iconVisible");
      brIds.put(5, "imageVisiable");
      brIds.put(6, "inputDelVisibility");
      brIds.put(7, "isChecked");
      brIds.put(8, "layoutId");
      brIds.put(9, "loadingVisiable");
      brIds.put(10, "progressVisiable");
      brIds.put(11, "state");
      brIds.put(12, "uiStatus");
      brIds.put(13, "viewModel");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Holds the same tag literals that getDataBinder compares against. A key changed here but not
     * there makes getLayoutId and getDataBinder disagree about a view.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/fragment_hot_news_card_0", HotNewsLayoutRes.fragment_hot_news_card);
      layoutTags.put("layout/item_hot_news_0", HotNewsLayoutRes.item_hot_news);
      layoutTags.put("layout/layout_hot_news_popup_0", HotNewsLayoutRes.layout_hot_news_popup);
      layoutTags.put("layout/popup_item_hot_news_0", HotNewsLayoutRes.popup_item_hot_news);
    }
  }
}
