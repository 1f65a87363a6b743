/*
 * Creates data-binding objects for this module's one layout and lists the binding mappers of the
 * modules it depends on. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant. getDataBinder then checks the root view's tag before it builds
 * FragmentDynamicUrlBindingImpl. getLayoutId goes the other way, from a tag string to a layout id,
 * and convertBrIdToString turns a binding variable id into its name. Ids and tags this module does
 * not know give null or 0, but a known layout with a wrong tag throws.
 */
package com.jalvonix.dynmicenv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvonix.dynmicenv.databinding.FragmentDynamicUrlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTDYNAMICURL = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_dynamic_url, LAYOUT_FRAGMENTDYNAMICURL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here gives 0, so the method skips to the null return instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this fails loudly
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDYNAMICURL: {
          // Only the "_0" tag is accepted; a root tagged for any other layout or variant reaches
          // the exception below.
          if ("layout/fragment_dynamic_url_0".equals(tag)) {
            return new FragmentDynamicUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_url is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives 0, the same "no layout" value that getDataBinder treats as
    // unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0–14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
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

  public static class InnerBrLookup {
    /**
     * Index i holds the name of binding variable id i, so, for example, convertBrIdToString(14)
     * returns "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "dynamicViewModel");
      sKeys.put(3, "emptySrc");
      sKeys.put(4, "errorClick");
      sKeys.put(5, "iconVisible");
      sKeys.put(6, "imageVisiable");
      sKeys.put(7, "inputDelVisibility");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "layoutId");
      sKeys.put(10, "loadingVisiable");
      sKeys.put(11, "progressVisiable");
      sKeys.put(12, "state");
      sKeys.put(13, "uiStatus");
      sKeys.put(14, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This reverses the tag check in getDataBinder: the same tag string maps back to the layout
      // resource.
      sKeys.put("layout/fragment_dynamic_url_0", LayoutRes.fragment_dynamic_url);
    }
  }
}
