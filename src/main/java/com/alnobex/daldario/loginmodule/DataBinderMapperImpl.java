/*
 * Resolves the login module's layout resource ids and root tags into binding objects, and turns
 * binding variable ids back into names. getDataBinder maps a resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and only then builds the binding.
 * getLayoutId goes the other way, from tag to resource id. collectDependencies returns the mappers
 * of other modules so their layouts resolve too. All tables are static and filled once at class
 * load.
 */
package com.alnobex.daldario.loginmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.loginmodule.databinding.ActivityLoginPcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loginresources.LoginLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLOGINPC = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoginLayouts.activity_login_pc, LAYOUT_ACTIVITYLOGINPC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.convenience.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module maps to 0, skips the block and yields null. Example:
    // LoginLayouts.activity_login_pc maps to 1 and reaches the only case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINPC: {
          // equals is called on the constant, so a tag that is not a String fails the match and
          // reaches the exception instead of a cast.
          if ("layout/activity_login_pc_0".equals(tag)) {
            return new ActivityLoginPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pc is invalid. Received: " + tag);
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
    // Example: "layout/activity_login_pc_0" returns LoginLayouts.activity_login_pc; any other tag
    // finds no entry and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case builds a binding here, so even a known
    // layout returns null after the check.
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
    // SparseArray.get returns null for an id with no entry, such as 19 or -1; 18 returns
    // "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_login_pc_0", LoginLayouts.activity_login_pc);
    }
  }
}
