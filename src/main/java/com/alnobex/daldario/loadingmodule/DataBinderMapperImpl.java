/*
 * Maps this module's four loading and splash fragment layouts to their generated data binding
 * classes. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the binding.
 * getLayoutId works the other way, from tag to layout id, through LayoutIdMap. Layouts this mapper
 * does not know give null or 0, and collectDependencies lists the mappers of other modules and
 * libraries that cover the rest, while BrIdNames maps bindable field ids to their names.
 */
package com.alnobex.daldario.loadingmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.loadingmodule.databinding.FragmentLoadingAdsBindingImpl;
import com.alnobex.daldario.loadingmodule.databinding.FragmentLoadingBindingImpl;
import com.alnobex.daldario.loadingmodule.databinding.FragmentLoadingOilAdsBindingImpl;
import com.alnobex.daldario.loadingmodule.databinding.FragmentSplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup returns 0 for unknown layout ids, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTLOADING = 1;

  private static final int LAYOUT_FRAGMENTLOADINGADS = 2;

  private static final int LAYOUT_FRAGMENTLOADINGOILADS = 3;

  private static final int LAYOUT_FRAGMENTSPLASH = 4;

  /**
   * Keyed by layout resource id, with the local constants above as values, and sized for its four
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loading_ads, LAYOUT_FRAGMENTLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loading_oil_ads, LAYOUT_FRAGMENTLOADINGOILADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_splash, LAYOUT_FRAGMENTSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module falls
    // through to return null and another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOADING: {
          // The tag must match exactly, including the _0 suffix, and LayoutIdMap uses the same
          // string as its key. Any other tag throws.
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGADS: {
          if ("layout/fragment_loading_ads_0".equals(tag)) {
            return new FragmentLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGOILADS: {
          if ("layout/fragment_loading_oil_ads_0".equals(tag)) {
            return new FragmentLoadingOilAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_oil_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-root binding, so the switch has no cases. A known layout whose
      // first view is tagged still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. The null check on tmpVal avoids unboxing a null
    // Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 19.
    return BrIdNames.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added, and the list keeps the order they are
    // added in.
    ArrayList<DataBinderMapper>result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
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

  public static class BrIdNames {
    /**
     * Ids are the positions 0 to 19, with 0 as "_all". Names are stored exactly as the bindable
     * fields spell them.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(20);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "background");
      brNames.put(2, "emptySrc");
      brNames.put(3, "enterVisiable");
      brNames.put(4, "errorClick");
      brNames.put(5, "iconVisible");
      brNames.put(6, "imageVisiable");
      brNames.put(7, "inputDelVisibility");
      brNames.put(8, "isChecked");
      brNames.put(9, "ivBgPlaying");
      brNames.put(10, "ivBgVisiable");
      brNames.put(11, "layoutId");
      brNames.put(12, "loadingVisiable");
      brNames.put(13, "loginPlaying");
      brNames.put(14, "loginVisiable");
      brNames.put(15, "progressVisiable");
      brNames.put(16, "state");
      brNames.put(17, "surfaceVisiable");
      brNames.put(18, "uiStatus");
      brNames.put(19, "viewModel");
    }
  }

  public static class LayoutIdMap {
    /**
     * Each key is the root tag checked in getDataBinder, mapped back to its layout resource id.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);
    static {
      layoutIdsByTag.put("layout/fragment_loading_0", LayoutIds.fragment_loading);
      layoutIdsByTag.put("layout/fragment_loading_ads_0", LayoutIds.fragment_loading_ads);
      layoutIdsByTag.put("layout/fragment_loading_oil_ads_0", LayoutIds.fragment_loading_oil_ads);
      layoutIdsByTag.put("layout/fragment_splash_0", LayoutIds.fragment_splash);
    }
  }
}
