/*
 * Maps this module's 21 layouts between their resource ids, their root tags and their binding
 * classes, and turns binding variable ids into names. getDataBinder turns a layout resource id
 * into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching binding. getLayoutId runs from a tag back to the resource id through
 * InnerLayoutIdLookup. collectDependencies returns mappers of other modules so layouts outside
 * this one can be resolved as well. Every table is static and filled once when the class loads.
 */
package com.alnobex.daldario.memodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.memodule.databinding.ActivitySettingAppPreviewBindingImpl;
import com.alnobex.daldario.memodule.databinding.ActivityUserAgreementWebviewBindingImpl;
import com.alnobex.daldario.memodule.databinding.FormRightToggleRefinerBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentAboutUsBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingDarkQuoteSelectBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingFloatKindSelectBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingFloatPositionBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingNewsContentBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingPriceBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingPriceModeBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingPriceWindowBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingShowBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSettingUiShowModeBindingImpl;
import com.alnobex.daldario.memodule.databinding.FragmentSwitchTypePriceBindingImpl;
import com.alnobex.daldario.memodule.databinding.ItemSettingDarkQuoteBottomBindingImpl;
import com.alnobex.daldario.memodule.databinding.ItemSettingFloatBottomBindingImpl;
import com.alnobex.daldario.memodule.databinding.ListitemSettingFloatKindSelectFragmentTextBindingImpl;
import com.alnobex.daldario.memodule.databinding.MMeActivityPersonalInfoDownloadBindingImpl;
import com.alnobex.daldario.memodule.databinding.MMeActivitySettingUserAgreementBindingImpl;
import com.alnobex.daldario.memodule.databinding.MMeItemUserAgreementContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import meresources.ResLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 with no gaps; 0 stays unused because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder reads that as a layout of some other module.
   */
  private static final int LAYOUT_ACTIVITYSETTINGAPPPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENTWEBVIEW = 2;

  private static final int LAYOUT_FORMRIGHTTOGGLEREFINER = 3;

  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTSETTING = 5;

  private static final int LAYOUT_FRAGMENTSETTINGDARKQUOTESELECT = 6;

  private static final int LAYOUT_FRAGMENTSETTINGFLOATKINDSELECT = 7;

  private static final int LAYOUT_FRAGMENTSETTINGFLOATPOSITION = 8;

  private static final int LAYOUT_FRAGMENTSETTINGNEWSCONTENT = 9;

  private static final int LAYOUT_FRAGMENTSETTINGPRICE = 10;

  private static final int LAYOUT_FRAGMENTSETTINGPRICEMODE = 11;

  private static final int LAYOUT_FRAGMENTSETTINGPRICEWINDOW = 12;

  private static final int LAYOUT_FRAGMENTSETTINGSHOW = 13;

  private static final int LAYOUT_FRAGMENTSETTINGUISHOWMODE = 14;

  private static final int LAYOUT_FRAGMENTSWITCHTYPEPRICE = 15;

  private static final int LAYOUT_ITEMSETTINGDARKQUOTEBOTTOM = 16;

  private static final int LAYOUT_ITEMSETTINGFLOATBOTTOM = 17;

  private static final int LAYOUT_LISTITEMSETTINGFLOATKINDSELECTFRAGMENTTEXT = 18;

  private static final int LAYOUT_MMEACTIVITYPERSONALINFODOWNLOAD = 19;

  private static final int LAYOUT_MMEACTIVITYSETTINGUSERAGREEMENT = 20;

  /**
   * Highest local id. A new layout needs a new constant, an entry in both lookup tables and a case
   * in getDataBinder; without them it resolves to null or to 0.
   */
  private static final int LAYOUT_MMEITEMUSERAGREEMENTCONTENT = 21;

  /**
   * Keyed by layout resource id with the local id as value; capacity 21 matches the 21 entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must be distinct, since a repeated key would overwrite the earlier entry
    // and leave one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.activity_setting_app_preview, LAYOUT_ACTIVITYSETTINGAPPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.activity_user_agreement_webview, LAYOUT_ACTIVITYUSERAGREEMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.form_right_toggle_refiner, LAYOUT_FORMRIGHTTOGGLEREFINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_dark_quote_select, LAYOUT_FRAGMENTSETTINGDARKQUOTESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_float_kind_select, LAYOUT_FRAGMENTSETTINGFLOATKINDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_float_position, LAYOUT_FRAGMENTSETTINGFLOATPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_news_content, LAYOUT_FRAGMENTSETTINGNEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_price, LAYOUT_FRAGMENTSETTINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_price_mode, LAYOUT_FRAGMENTSETTINGPRICEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_price_window, LAYOUT_FRAGMENTSETTINGPRICEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_show, LAYOUT_FRAGMENTSETTINGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_setting_ui_show_mode, LAYOUT_FRAGMENTSETTINGUISHOWMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.fragment_switch_type_price, LAYOUT_FRAGMENTSWITCHTYPEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.item_setting_dark_quote_bottom, LAYOUT_ITEMSETTINGDARKQUOTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.item_setting_float_bottom, LAYOUT_ITEMSETTINGFLOATBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.listitem_setting_float_kind_select_fragment_text, LAYOUT_LISTITEMSETTINGFLOATKINDSELECTFRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.m_me_activity_personal_info_download, LAYOUT_MMEACTIVITYPERSONALINFODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.m_me_activity_setting_user_agreement, LAYOUT_MMEACTIVITYSETTINGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResLayouts.m_me_item_user_agreement_content, LAYOUT_MMEITEMUSERAGREEMENTCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.floatwindow.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.im.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ResLayouts.fragment_setting gives 5, so only the LAYOUT_FRAGMENTSETTING case runs;
    // a resource id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so a view of another module without a tag
      // never reaches the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case needs an exact match with the _0 suffix; a view carrying another layout's
        // tag, even one from this module, lands in the throw rather than the null return.
        case  LAYOUT_ACTIVITYSETTINGAPPPREVIEW: {
          if ("layout/activity_setting_app_preview_0".equals(tag)) {
            return new ActivitySettingAppPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_app_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENTWEBVIEW: {
          if ("layout/activity_user_agreement_webview_0".equals(tag)) {
            return new ActivityUserAgreementWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement_webview is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_setting_0" passed with
        // ResLayouts.form_right_toggle_refiner reaches this case and throws, because the resource
        // id, not the tag, picks the case.
        case  LAYOUT_FORMRIGHTTOGGLEREFINER: {
          if ("layout/form_right_toggle_refiner_0".equals(tag)) {
            return new FormRightToggleRefinerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_right_toggle_refiner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        // Local id 5. Other tags such as "layout/fragment_setting_price_0" share the prefix, but
        // equals compares whole strings, so none of them is taken for this layout.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGDARKQUOTESELECT: {
          if ("layout/fragment_setting_dark_quote_select_0".equals(tag)) {
            return new FragmentSettingDarkQuoteSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_dark_quote_select is invalid. Received: " + tag);
        }
        // The float kind select fragment and its list item are different layouts with local ids 7
        // and 18, so a root of one passed with the id of the other throws.
        case  LAYOUT_FRAGMENTSETTINGFLOATKINDSELECT: {
          if ("layout/fragment_setting_float_kind_select_0".equals(tag)) {
            return new FragmentSettingFloatKindSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_float_kind_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFLOATPOSITION: {
          if ("layout/fragment_setting_float_position_0".equals(tag)) {
            return new FragmentSettingFloatPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_float_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNEWSCONTENT: {
          if ("layout/fragment_setting_news_content_0".equals(tag)) {
            return new FragmentSettingNewsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_news_content is invalid. Received: " + tag);
        }
        // The price, price mode and price window layouts have separate cases and tags; a price
        // mode root passed with the price id throws here.
        case  LAYOUT_FRAGMENTSETTINGPRICE: {
          if ("layout/fragment_setting_price_0".equals(tag)) {
            return new FragmentSettingPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPRICEMODE: {
          if ("layout/fragment_setting_price_mode_0".equals(tag)) {
            return new FragmentSettingPriceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_price_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPRICEWINDOW: {
          if ("layout/fragment_setting_price_window_0".equals(tag)) {
            return new FragmentSettingPriceWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_price_window is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHOW: {
          if ("layout/fragment_setting_show_0".equals(tag)) {
            return new FragmentSettingShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGUISHOWMODE: {
          if ("layout/fragment_setting_ui_show_mode_0".equals(tag)) {
            return new FragmentSettingUiShowModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_ui_show_mode is invalid. Received: " + tag);
        }
        // Local id 15, a layout of its own with its own tag, separate from the
        // fragment_setting_price family.
        case  LAYOUT_FRAGMENTSWITCHTYPEPRICE: {
          if ("layout/fragment_switch_type_price_0".equals(tag)) {
            return new FragmentSwitchTypePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_type_price is invalid. Received: " + tag);
        }
        // Item layouts take the same path as screens: each call builds a new binding for the view
        // passed in, and nothing is cached between calls.
        case  LAYOUT_ITEMSETTINGDARKQUOTEBOTTOM: {
          if ("layout/item_setting_dark_quote_bottom_0".equals(tag)) {
            return new ItemSettingDarkQuoteBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_dark_quote_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGFLOATBOTTOM: {
          if ("layout/item_setting_float_bottom_0".equals(tag)) {
            return new ItemSettingFloatBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_float_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGFLOATKINDSELECTFRAGMENTTEXT: {
          if ("layout/listitem_setting_float_kind_select_fragment_text_0".equals(tag)) {
            return new ListitemSettingFloatKindSelectFragmentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_setting_float_kind_select_fragment_text is invalid. Received: " + tag);
        }
        // Case bodies never fall through, since each either returns or throws, so the order of the
        // cases does not change any result.
        case  LAYOUT_MMEACTIVITYPERSONALINFODOWNLOAD: {
          if ("layout/m_me_activity_personal_info_download_0".equals(tag)) {
            return new MMeActivityPersonalInfoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_me_activity_personal_info_download is invalid. Received: " + tag);
        }
        case  LAYOUT_MMEACTIVITYSETTINGUSERAGREEMENT: {
          if ("layout/m_me_activity_setting_user_agreement_0".equals(tag)) {
            return new MMeActivitySettingUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_me_activity_setting_user_agreement is invalid. Received: " + tag);
        }
        // Last case, local id 21; a local id that had a table entry but no case would skip the
        // switch and return null.
        case  LAYOUT_MMEITEMUSERAGREEMENTCONTENT: {
          if ("layout/m_me_item_user_agreement_content_0".equals(tag)) {
            return new MMeItemUserAgreementContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_me_item_user_agreement_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules, and for any local id with a table entry but no
    // matching case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; HashMap would accept a null key, but no entry
    // here has one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_about_us_0" returns ResLayouts.fragment_about_us, while
    // "layout/fragment_about_us" without the suffix, or a login module tag, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts; no case builds a
      // binding here, so the result is null even when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 41 have names, and SparseArray.get returns null for any other id. Example: 11 gives
    // "floatViewModel" and 42 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 42 matches ids 0 to 41. Ids follow the sorted order of the names, so the same name
     * can carry a different id in another module: "viewModel" is 41 here and 18 in the login
     * mapper.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0, "_all", stands for every variable at once rather than one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "assetValue");
      sKeys.put(2, "availablePrepaid");
      sKeys.put(3, "background");
      sKeys.put(4, "bottomVisible");
      sKeys.put(5, "emptySrc");
      sKeys.put(6, "errContent");
      sKeys.put(7, "errTitle");
      sKeys.put(8, "errorClick");
      sKeys.put(9, "floatProfitLoss");
      sKeys.put(10, "floatProfitLossValue");
      sKeys.put(11, "floatViewModel");
      sKeys.put(12, "floatWindowKind");
      sKeys.put(13, "floatWindowPosition");
      sKeys.put(14, "floatWindowShowStyle");
      sKeys.put(15, "iconVisible");
      sKeys.put(16, "imageVisiable");
      sKeys.put(17, "inputDelVisibility");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "layoutId");
      sKeys.put(20, "leftTextColorBottom");
      sKeys.put(21, "leftTextColorCenter");
      sKeys.put(22, "leftTextColorG");
      sKeys.put(23, "leftTextColorR");
      sKeys.put(24, "loadingVisiable");
      sKeys.put(25, "noProfitVisible");
      sKeys.put(26, "otherMainTextSize");
      sKeys.put(27, "otherSubTextSize");
      sKeys.put(28, "profit");
      sKeys.put(29, "profitColor");
      sKeys.put(30, "profitMainTextSize");
      sKeys.put(31, "profitSubTextSize");
      sKeys.put(32, "progressVisiable");
      sKeys.put(33, "redCircleVisibility");
      sKeys.put(34, "redRise");
      sKeys.put(35, "selectDrawable");
      sKeys.put(36, "state");
      sKeys.put(37, "tip");
      sKeys.put(38, "uiStatus");
      sKeys.put(39, "upDown");
      sKeys.put(40, "version");
      sKeys.put(41, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 21 matches the entries below. Each key must equal the tag that getDataBinder checks
     * for the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so passing
      // getLayoutId's result to getDataBinder reaches the case whose tag began the lookup.
      sKeys.put("layout/activity_setting_app_preview_0", ResLayouts.activity_setting_app_preview);
      sKeys.put("layout/activity_user_agreement_webview_0", ResLayouts.activity_user_agreement_webview);
      sKeys.put("layout/form_right_toggle_refiner_0", ResLayouts.form_right_toggle_refiner);
      sKeys.put("layout/fragment_about_us_0", ResLayouts.fragment_about_us);
      sKeys.put("layout/fragment_setting_0", ResLayouts.fragment_setting);
      sKeys.put("layout/fragment_setting_dark_quote_select_0", ResLayouts.fragment_setting_dark_quote_select);
      sKeys.put("layout/fragment_setting_float_kind_select_0", ResLayouts.fragment_setting_float_kind_select);
      sKeys.put("layout/fragment_setting_float_position_0", ResLayouts.fragment_setting_float_position);
      sKeys.put("layout/fragment_setting_news_content_0", ResLayouts.fragment_setting_news_content);
      sKeys.put("layout/fragment_setting_price_0", ResLayouts.fragment_setting_price);
      sKeys.put("layout/fragment_setting_price_mode_0", ResLayouts.fragment_setting_price_mode);
      sKeys.put("layout/fragment_setting_price_window_0", ResLayouts.fragment_setting_price_window);
      sKeys.put("layout/fragment_setting_show_0", ResLayouts.fragment_setting_show);
      sKeys.put("layout/fragment_setting_ui_show_mode_0", ResLayouts.fragment_setting_ui_show_mode);
      sKeys.put("layout/fragment_switch_type_price_0", ResLayouts.fragment_switch_type_price);
      sKeys.put("layout/item_setting_dark_quote_bottom_0", ResLayouts.item_setting_dark_quote_bottom);
      sKeys.put("layout/item_setting_float_bottom_0", ResLayouts.item_setting_float_bottom);
      sKeys.put("layout/listitem_setting_float_kind_select_fragment_text_0", ResLayouts.listitem_setting_float_kind_select_fragment_text);
      sKeys.put("layout/m_me_activity_personal_info_download_0", ResLayouts.m_me_activity_personal_info_download);
      sKeys.put("layout/m_me_activity_setting_user_agreement_0", ResLayouts.m_me_activity_setting_user_agreement);
      sKeys.put("layout/m_me_item_user_agreement_content_0", ResLayouts.m_me_item_user_agreement_content);
    }
  }
}
