/*
 * Maps layout ids and tags to data-binding classes for this module, and lists the mappers of the
 * other modules it depends on. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local constant. The root view's tag is then compared with the expected tag string before
 * the binding is constructed. Tag strings map back to layout ids through InnerLayoutIdLookup, and
 * binding-variable ids map to names through InnerBrLookup.
 */
package com.landalix.dieselguess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.dieselguess.databinding.FragmentOilDieselCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTOILDIESELCARD = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Only fragment_oil_diesel_card is registered here, so every other layout id resolves to 0 in
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_diesel_card, LAYOUT_FRAGMENTOILDIESELCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one mapper for each of the eleven libraries this module binds against, so their
    // layouts can be resolved too; the initial capacity matches the eleven entries.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and the local constants start at 1, so a
    // result above 0 means the layout belongs to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOILDIESELCARD: {
          // The tag written into the inflated root must match exactly, including the _0 suffix;
          // any other tag for this layout throws instead of binding.
          if ("layout/fragment_oil_diesel_card_0".equals(tag)) {
            return new FragmentOilDieselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_diesel_card is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not registered here return null rather than throwing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated as unknown and gives 0, the same value returned for any tag missing
    // from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this overload returns null for every layout,
      // including fragment_oil_diesel_card.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all"; the other thirteen ids are the binding-variable names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag string checked in getDataBinder, so the two strings have to
      // change together.
      sKeys.put("layout/fragment_oil_diesel_card_0", LayoutIds.fragment_oil_diesel_card);
    }
  }
}
