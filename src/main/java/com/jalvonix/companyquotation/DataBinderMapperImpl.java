/*
 * Routes Android data binding requests for this module's six layouts to the matching binding
 * classes. It also answers the framework's lookups between layout tags, layout resource ids and
 * bindable property names. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected tag string
 * before the binding is built. Tag strings map back to resource ids through InnerLayoutIdLookup,
 * and property ids map to names through InnerBrLookup. collectDependencies lists the mappers of
 * other modules, which handle any layout unknown here.
 */
package com.jalvonix.companyquotation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationEditBindingImpl;
import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationPreviewBindingImpl;
import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationSaveImgBindingImpl;
import com.jalvonix.companyquotation.databinding.LayoutItemProductBindingImpl;
import com.jalvonix.companyquotation.databinding.LayoutItemSaveProductContentBindingImpl;
import com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMPANYQUOTATIONEDIT = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYQUOTATIONPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYQUOTATIONSAVEIMG = 3;

  private static final int LAYOUT_LAYOUTITEMPRODUCT = 4;

  private static final int LAYOUT_LAYOUTITEMSAVEPRODUCTCONTENT = 5;

  private static final int LAYOUT_LAYOUTITEMSAVEPRODUCTHEAD = 6;

  /**
   * Maps each layout resource id to its local code and is sized for the six entries put in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_company_quotation_edit, LAYOUT_ACTIVITYCOMPANYQUOTATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_company_quotation_preview, LAYOUT_ACTIVITYCOMPANYQUOTATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_company_quotation_save_img, LAYOUT_ACTIVITYCOMPANYQUOTATIONSAVEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_product, LAYOUT_LAYOUTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_save_product_content, LAYOUT_LAYOUTITEMSAVEPRODUCTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_save_product_head, LAYOUT_LAYOUTITEMSAVEPRODUCTHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId the lookup yields 0, the check below fails, and the method returns
    // null so another mapper can handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag is the layout name with an "_0" suffix, found on the root view. A root
      // without a tag fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYQUOTATIONEDIT: {
          // Example: layout_item_product has code 4, and only the tag
          // "layout/layout_item_product_0" builds a LayoutItemProductBindingImpl. Any other tag
          // throws IllegalArgumentException naming the received value.
          if("layout/activity_company_quotation_edit_0".equals(tag)) {
            return new ActivityCompanyQuotationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_quotation_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYQUOTATIONPREVIEW: {
          if("layout/activity_company_quotation_preview_0".equals(tag)) {
            return new ActivityCompanyQuotationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_quotation_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYQUOTATIONSAVEIMG: {
          if("layout/activity_company_quotation_save_img_0".equals(tag)) {
            return new ActivityCompanyQuotationSaveImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_quotation_save_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCT: {
          if("layout/layout_item_product_0".equals(tag)) {
            return new LayoutItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSAVEPRODUCTCONTENT: {
          if("layout/layout_item_save_product_content_0".equals(tag)) {
            return new LayoutItemSaveProductContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_save_product_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSAVEPRODUCTHEAD: {
          if("layout/layout_item_save_product_head_0".equals(tag)) {
            return new LayoutItemSaveProductHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_save_product_head is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a first view without a tag still throws; with a tag, no binding of this
    // module is built from several root views and the method reaches the final null.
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
    // A null tag and an unknown tag both give 0, the value returned for no matching layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..15, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the ten mappers added below; each one serves the layouts of its own
    // module.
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
     * Id 0, "_all", stands for every property at once. The other names follow in alphabetical
     * order with consecutive ids 1..15.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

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
      sKeys.put(10, "product");
      sKeys.put(11, "productData");
      sKeys.put(12, "progressVisiable");
      sKeys.put(13, "state");
      sKeys.put(14, "uiStatus");
      sKeys.put(15, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string with the "_0" suffix maps to its layout resource id. These strings must
     * match the ones checked in getDataBinder, or a tag found here would fail there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_company_quotation_edit_0", LayoutIds.activity_company_quotation_edit);
      sKeys.put("layout/activity_company_quotation_preview_0", LayoutIds.activity_company_quotation_preview);
      sKeys.put("layout/activity_company_quotation_save_img_0", LayoutIds.activity_company_quotation_save_img);
      sKeys.put("layout/layout_item_product_0", LayoutIds.layout_item_product);
      sKeys.put("layout/layout_item_save_product_content_0", LayoutIds.layout_item_save_product_content);
      sKeys.put("layout/layout_item_save_product_head_0", LayoutIds.layout_item_save_product_head);
    }
  }
}
