/*
 * Maps this module's data binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP, and the view's
 * tag must then match the expected "layout/<name>_0" string before the binding object is built.
 * getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString turns binding
 * variable ids into names, and collectDependencies lists the mappers of other modules and
 * libraries to search as well.
 */
package com.jalvonix.company;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutResources;

import com.jalvonix.company.databinding.ActivityCompanyDetailBindingImpl;
import com.jalvonix.company.databinding.ActivityCompanySearchResultBindingImpl;
import com.jalvonix.company.databinding.ActivityUseOilCompanyBindingImpl;
import com.jalvonix.company.databinding.FragmentCompanyCollectBindingImpl;
import com.jalvonix.company.databinding.LayoutItemCollectCompanyBindingImpl;
import com.jalvonix.company.databinding.LayoutItemCompanyBindingImpl;
import com.jalvonix.company.databinding.LayoutItemTagCompanyCharacterBindingImpl;
import com.jalvonix.company.databinding.LayoutItemTagCompanyConditionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * marks a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYSEARCHRESULT = 2;

  private static final int LAYOUT_ACTIVITYUSEOILCOMPANY = 3;

  private static final int LAYOUT_FRAGMENTCOMPANYCOLLECT = 4;

  private static final int LAYOUT_LAYOUTITEMCOLLECTCOMPANY = 5;

  private static final int LAYOUT_LAYOUTITEMCOMPANY = 6;

  private static final int LAYOUT_LAYOUTITEMTAGCOMPANYCHARACTER = 7;

  private static final int LAYOUT_LAYOUTITEMTAGCOMPANYCONDITION = 8;

  /**
   * Eight resource ids, one per supported layout, are mapped to the internal indexes in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_company_search_result, LAYOUT_ACTIVITYCOMPANYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_use_oil_company, LAYOUT_ACTIVITYUSEOILCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_company_collect, LAYOUT_FRAGMENTCOMPANYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_item_collect_company, LAYOUT_LAYOUTITEMCOLLECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_item_company, LAYOUT_LAYOUTITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_item_tag_company_character, LAYOUT_LAYOUTITEMTAGCOMPANYCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_item_tag_company_condition, LAYOUT_LAYOUTITEMTAGCOMPANYCONDITION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own gives 0 and falls through to return null, so another mapper
    // can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout tag tells which variant was inflated, so a view without one cannot be bound and
      // throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
          // equals is called on the constant string, so this comparison does not dereference the
          // tag.
          if ("layout/activity_company_detail_0".equals(tag)) {
            return new ActivityCompanyDetailBindingImpl(component, view);
          }
          // A tag that does not match the layout's expected name throws instead of building the
          // wrong binding.
          throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSEARCHRESULT: {
          if ("layout/activity_company_search_result_0".equals(tag)) {
            return new ActivityCompanySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEOILCOMPANY: {
          if ("layout/activity_use_oil_company_0".equals(tag)) {
            return new ActivityUseOilCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_oil_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYCOLLECT: {
          if ("layout/fragment_company_collect_0".equals(tag)) {
            return new FragmentCompanyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOLLECTCOMPANY: {
          if ("layout/layout_item_collect_company_0".equals(tag)) {
            return new LayoutItemCollectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_collect_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOMPANY: {
          if ("layout/layout_item_company_0".equals(tag)) {
            return new LayoutItemCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAGCOMPANYCHARACTER: {
          if ("layout/layout_item_tag_company_character_0".equals(tag)) {
            return new LayoutItemTagCompanyCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tag_company_character is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAGCOMPANYCONDITION: {
          if ("layout/layout_item_tag_company_condition_0".equals(tag)) {
            return new LayoutItemTagCompanyConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tag_company_condition is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the tag in the string-to-resource-id table; a missing tag returns 0 and not null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so after the tag check this returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the 0 to 20 table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below; the list is rebuilt on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 20 to their names; id 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "cityVm");
      sKeys.put(3, "collectCompanyVm");
      sKeys.put(4, "companVm");
      sKeys.put(5, "emptySrc");
      sKeys.put(6, "errorClick");
      sKeys.put(7, "iconVisible");
      sKeys.put(8, "imageVisiable");
      sKeys.put(9, "inputDelVisibility");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "layoutId");
      sKeys.put(12, "loadingVisiable");
      sKeys.put(13, "progressVisiable");
      sKeys.put(14, "provinceVm");
      sKeys.put(15, "region");
      sKeys.put(16, "regionName");
      sKeys.put(17, "state");
      sKeys.put(18, "tag");
      sKeys.put(19, "uiStatus");
      sKeys.put(20, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: the same eight layouts, keyed by tag string and
     * mapped to resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_company_detail_0", LayoutResources.activity_company_detail);
      sKeys.put("layout/activity_company_search_result_0", LayoutResources.activity_company_search_result);
      sKeys.put("layout/activity_use_oil_company_0", LayoutResources.activity_use_oil_company);
      sKeys.put("layout/fragment_company_collect_0", LayoutResources.fragment_company_collect);
      sKeys.put("layout/layout_item_collect_company_0", LayoutResources.layout_item_collect_company);
      sKeys.put("layout/layout_item_company_0", LayoutResources.layout_item_company);
      sKeys.put("layout/layout_item_tag_company_character_0", LayoutResources.layout_item_tag_company_character);
      sKeys.put("layout/layout_item_tag_company_condition_0", LayoutResources.layout_item_tag_company_condition);
    }
  }
}
