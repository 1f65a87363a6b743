/*
 * Resolves this module's two layouts to their binding classes and lists the mappers of other
 * modules that are consulted alongside it. getLayoutId turns a root view tag such as
 * "layout/float_window_big_0" into a resource id through InnerLayoutIdLookup. getDataBinder maps
 * that resource id through layoutIds to local constant 1 or 2, checks the view tag and builds
 * FloatWindowBigBindingImpl or LayoutTradeFloatBindingImpl. convertBrIdToString turns a numeric
 * variable id back into its name through InnerBrLookup. Every table is static and is filled once,
 * when its class is loaded.
 */
package com.alnobex.daldario.floatwindow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.floatwindow.databinding.FloatWindowBigBindingImpl;
import com.alnobex.daldario.floatwindow.databinding.LayoutTradeFloatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * mvvm dataBinding 实现类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept for layouts this mapper does not own.
   */
  private static final int LAYOUT_FLOATWINDOWBIG = 1;

  private static final int LAYOUT_LAYOUTTRADEFLOAT = 2;

  /**
   * Keys are LayoutIds resource ids and values are the local constants above; getDataBinder reads
   * it to decide whether a layout id belongs to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.float_window_big, LAYOUT_FLOATWINDOWBIG);
    layoutIds.put(LayoutIds.layout_trade_float, LAYOUT_LAYOUTTRADEFLOAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.tcp.DataBinderMapperImpl());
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
    // An id missing from layoutIds yields 0, which skips the tag check and the switch and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout's name with its "_0" suffix exactly. A null tag throws
      // RuntimeException, and any other string throws IllegalArgumentException naming the received
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLOATWINDOWBIG: {
          if("layout/float_window_big_0".equals(tag)) {
            return new FloatWindowBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_window_big is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRADEFLOAT: {
          if("layout/layout_trade_float_0".equals(tag)) {
            return new LayoutTradeFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trade_float is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the table gives null from the HashMap and is reported as 0, the same
    // result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 28 gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "assetValue");
      sKeys.put(2, "availablePrepaid");
      sKeys.put(3, "background");
      sKeys.put(4, "emptySrc");
      sKeys.put(5, "errContent");
      sKeys.put(6, "errTitle");
      sKeys.put(7, "errorClick");
      sKeys.put(8, "floatProfitLoss");
      sKeys.put(9, "floatProfitLossValue");
      sKeys.put(10, "floatViewModel");
      sKeys.put(11, "iconVisible");
      sKeys.put(12, "imageVisiable");
      sKeys.put(13, "inputDelVisibility");
      sKeys.put(14, "isChecked");
      sKeys.put(15, "layoutId");
      sKeys.put(16, "loadingVisiable");
      sKeys.put(17, "noProfitVisible");
      sKeys.put(18, "otherMainTextSize");
      sKeys.put(19, "otherSubTextSize");
      sKeys.put(20, "profit");
      sKeys.put(21, "profitColor");
      sKeys.put(22, "profitMainTextSize");
      sKeys.put(23, "profitSubTextSize");
      sKeys.put(24, "progressVisiable");
      sKeys.put(25, "redRise");
      sKeys.put(26, "state");
      sKeys.put(27, "uiStatus");
      sKeys.put(28, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/float_window_big_0", LayoutIds.float_window_big);
      sKeys.put("layout/layout_trade_float_0", LayoutIds.layout_trade_float);
    }
  }
}
