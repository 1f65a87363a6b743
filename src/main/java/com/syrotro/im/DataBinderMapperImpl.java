/*
 * Resolves data binding objects for this module's two tip item layouts. A layout resource ID is
 * first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal the expected layout tag string before the matching binding class is built.
 * getLayoutId goes the other way, from tag string to resource ID, and convertBrIdToString names
 * binding variable IDs. Lookups this mapper cannot answer yield null or 0, and collectDependencies
 * supplies the mappers of the other modules.
 */
package com.syrotro.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrotro.im.databinding.LayoutItemImSendHorTipBindingImpl;
import com.syrotro.im.databinding.LayoutItemImSendTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LAYOUTITEMIMSENDHORTIP = 1;

  private static final int LAYOUT_LAYOUTITEMIMSENDTIP = 2;

  /**
   * Keys are layout resource IDs and values the local constants 1 and 2. SparseIntArray.get yields
   * 0 for any other key, which getDataBinder reads as not this module's layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutResources.layout_item_im_send_hor_tip, LAYOUT_LAYOUTITEMIMSENDHORTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutResources.layout_item_im_send_tip, LAYOUT_LAYOUTITEMIMSENDTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Both layouts are matched by tag, so a view with no tag cannot be identified and fails at
        // once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMIMSENDHORTIP: {
          // Only the exact tag string is accepted; the right layout ID with any other tag raises
          // IllegalArgumentException, not a null result.
          if ("layout/layout_item_im_send_hor_tip_0".equals(tag)) {
            return new LayoutItemImSendHorTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_im_send_hor_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMIMSENDTIP: {
          if ("layout/layout_item_im_send_tip_0".equals(tag)) {
            return new LayoutItemImSendTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_im_send_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, also returned when the tag is absent from LayoutIdMap.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the tag of views[0] is inspected; this overload builds no binding for either layout, so
    // past the checks it returns null.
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
    // SparseArray.get returns null for an ID outside 0 through 14.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, one mapper per dependent module; the capacity of 10 equals
    // the number added.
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

  public static class BrIdNames {
    /**
     * The index is the binding variable ID and the value is its name, with 15 entries for IDs 0
     * through 14.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(15);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "background");
      namesById.put(2, "emptySrc");
      namesById.put(3, "errorClick");
      namesById.put(4, "iconVisible");
      namesById.put(5, "imageVisiable");
      namesById.put(6, "inputDelVisibility");
      namesById.put(7, "isChecked");
      namesById.put(8, "layoutId");
      namesById.put(9, "loadingVisiable");
      namesById.put(10, "progressVisiable");
      namesById.put(11, "state");
      namesById.put(12, "tip");
      namesById.put(13, "uiStatus");
      namesById.put(14, "viewModel");
    }
  }

  public static class LayoutIdMap {
    /**
     * Inverse of the tag check in getDataBinder: each expected tag string maps back to its layout
     * resource ID.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put("layout/layout_item_im_send_hor_tip_0", res.LayoutResources.layout_item_im_send_hor_tip);
      idsByName.put("layout/layout_item_im_send_tip_0", res.LayoutResources.layout_item_im_send_tip);
    }
  }
}
