/*
 * Maps this module's layout resources to their binding classes so that data binding can build a
 * typed binding object for an inflated view. Lookups go in two steps. A layout resource id from
 * LayoutIds is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder then switches on that local id. It checks the view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching BindingImpl. LayoutTagIds runs the
 * other way, from a tag string back to a resource id, and BrIdNames turns bindable-property ids
 * into their names. collectDependencies lists the mappers of the libraries this module builds on,
 * so layouts that are not in these tables can be served elsewhere.
 */
package com.landalix.refinery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.refinery.databinding.ActivityTalteVioBindingImpl;
import com.landalix.refinery.databinding.ActivityTalteVioPriceDetailBindingImpl;
import com.landalix.refinery.databinding.ActivityRefineryPriceShareBindingImpl;
import com.landalix.refinery.databinding.FragmentOilChartHeaderBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioAttentionBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioAttentionEditBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioContentBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioPreferentialPriceBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioPriceBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioPriceCardBindingImpl;
import com.landalix.refinery.databinding.FragmentTalteVioPriceDetailsBindingImpl;
import com.landalix.refinery.databinding.FragmentRefineryInfoHeaderBindingImpl;
import com.landalix.refinery.databinding.FragmentRefineryPreferentialChartBindingImpl;
import com.landalix.refinery.databinding.FragmentRefineryPriceHeaderBindingImpl;
import com.landalix.refinery.databinding.FragmentRefinerySaleHeaderBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutFiltrateExpandBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutFiltrateSubBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionEditBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionHeadBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutTalteVioPreferentialPriceHeadBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutTalteVioPriceBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutTalteVioPriceHeadBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutOilSpecialTagBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryAdjustPriceBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryDieselExclusiveReportBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardOilSpecialBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceStatisticsCardBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutRefineryTrajectoryBindingImpl;
import com.landalix.refinery.databinding.ItemLayoutSelectSpecificationBindingImpl;
import com.landalix.refinery.databinding.ItemRefineryInfoHeaderCardBindingImpl;
import com.landalix.refinery.databinding.ItemRefinerySaleManagerBindingImpl;
import com.landalix.refinery.databinding.LayoutDialogRefineryAdjustPriceBindingImpl;
import com.landalix.refinery.databinding.LayoutDialogRefineryContactBindingImpl;
import com.landalix.refinery.databinding.LayoutDialogRefineryProcessingPlanBindingImpl;
import com.landalix.refinery.databinding.LayoutDialogRefineryVipTipBindingImpl;
import com.landalix.refinery.databinding.LayoutDynamicInfoBindingImpl;
import com.landalix.refinery.databinding.LayoutTalteVioAttentionNotLoginBindingImpl;
import com.landalix.refinery.databinding.LayoutTalteVioAttentionStatusLayoutBindingImpl;
import com.landalix.refinery.databinding.LayoutTalteVioPriceNotLoginBindingImpl;
import com.landalix.refinery.databinding.LayoutTalteVioPriceStatusLayoutBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryFocusVipTipBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryPreferentialChartVipTipBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryPriceDetailInfoVipTipBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryPriceInfoBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBindingImpl;
import com.landalix.refinery.databinding.LayoutRefineryVipTipBindingImpl;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled once in a static initializer, so
 * separate instances share the same lookups and differ only in the objects they create. The three
 * tables (local id constants, resource-to-local map, tag-to-resource map) and the switch in
 * getDataBinder must list the same 49 layouts, or a layout will resolve in one direction but not
 * the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 49 and never use 0. SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 is what getDataBinder reads as "not a layout of this module", and a
   * constant set to 0 could never be dispatched.
   */
  private static final int LAYOUT_ACTIVITYOILREFINERY = 1;

  /**
   * Each local id is used in exactly two places, the put that maps the resource id to it and the
   * matching case label, so renumbering one without the other sends a layout to the wrong binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYOILREFINERYPRICEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYREFINERYPRICESHARE = 3;

  /**
   * The numbering follows the alphabetical order of the layout resource names. That order has no
   * effect at runtime, but it keeps these constants, the puts and the switch cases lined up, which
   * makes a mismatch easy to spot.
   */
  private static final int LAYOUT_FRAGMENTOILCHARTHEADER = 4;

  private static final int LAYOUT_FRAGMENTOILREFINERYATTENTION = 5;

  private static final int LAYOUT_FRAGMENTOILREFINERYATTENTIONEDIT = 6;

  private static final int LAYOUT_FRAGMENTOILREFINERYCONTENT = 7;

  private static final int LAYOUT_FRAGMENTOILREFINERYPREFERENTIALPRICE = 8;

  private static final int LAYOUT_FRAGMENTOILREFINERYPRICE = 9;

  private static final int LAYOUT_FRAGMENTOILREFINERYPRICECARD = 10;

  private static final int LAYOUT_FRAGMENTOILREFINERYPRICEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTREFINERYINFOHEADER = 12;

  private static final int LAYOUT_FRAGMENTREFINERYPREFERENTIALCHART = 13;

  private static final int LAYOUT_FRAGMENTREFINERYPRICEHEADER = 14;

  private static final int LAYOUT_FRAGMENTREFINERYSALEHEADER = 15;

  private static final int LAYOUT_ITEMLAYOUTFILTRATEEXPAND = 16;

  private static final int LAYOUT_ITEMLAYOUTFILTRATESUB = 17;

  private static final int LAYOUT_ITEMLAYOUTOILFINERYATTENTION = 18;

  private static final int LAYOUT_ITEMLAYOUTOILFINERYATTENTIONEDIT = 19;

  private static final int LAYOUT_ITEMLAYOUTOILFINERYATTENTIONHEAD = 20;

  /**
   * Names here follow the layout resource name, not the binding class. This id, for example,
   * dispatches to ItemLayoutTalteVioPreferentialPriceHeadBindingImpl, so look a layout up by its
   * resource name when tracing which class gets built.
   */
  private static final int LAYOUT_ITEMLAYOUTOILREFINERYPREFERENTIALPRICEHEAD = 21;

  private static final int LAYOUT_ITEMLAYOUTOILREFINERYPRICE = 22;

  private static final int LAYOUT_ITEMLAYOUTOILREFINERYPRICEHEAD = 23;

  private static final int LAYOUT_ITEMLAYOUTOILSPECIALTAG = 24;

  private static final int LAYOUT_ITEMLAYOUTREFINERYADJUSTPRICE = 25;

  private static final int LAYOUT_ITEMLAYOUTREFINERYDIESELEXCLUSIVEREPORT = 26;

  private static final int LAYOUT_ITEMLAYOUTREFINERYPRICECARD = 27;

  private static final int LAYOUT_ITEMLAYOUTREFINERYPRICECARDOILSPECIAL = 28;

  private static final int LAYOUT_ITEMLAYOUTREFINERYPRICESTATISTICSCARD = 29;

  private static final int LAYOUT_ITEMLAYOUTREFINERYTRAJECTORY = 30;

  private static final int LAYOUT_ITEMLAYOUTSELECTSPECIFICATION = 31;

  private static final int LAYOUT_ITEMREFINERYINFOHEADERCARD = 32;

  private static final int LAYOUT_ITEMREFINERYSALEMANAGER = 33;

  /**
   * The layout_dialog and layout_ groups that start here belong to the same dense range as the
   * activity, fragment and item layouts above, so a new layout must take an unused positive value
   * and must not reuse one.
   */
  private static final int LAYOUT_LAYOUTDIALOGREFINERYADJUSTPRICE = 34;

  private static final int LAYOUT_LAYOUTDIALOGREFINERYCONTACT = 35;

  private static final int LAYOUT_LAYOUTDIALOGREFINERYPROCESSINGPLAN = 36;

  private static final int LAYOUT_LAYOUTDIALOGREFINERYVIPTIP = 37;

  private static final int LAYOUT_LAYOUTDYNAMICINFO = 38;

  private static final int LAYOUT_LAYOUTOILREFINERYATTENTIONNOTLOGIN = 39;

  private static final int LAYOUT_LAYOUTOILREFINERYATTENTIONSTATUSLAYOUT = 40;

  private static final int LAYOUT_LAYOUTOILREFINERYPRICENOTLOGIN = 41;

  private static final int LAYOUT_LAYOUTOILREFINERYPRICESTATUSLAYOUT = 42;

  private static final int LAYOUT_LAYOUTREFINERYDETAILCHARTVIPTIP = 43;

  private static final int LAYOUT_LAYOUTREFINERYFOCUSVIPTIP = 44;

  private static final int LAYOUT_LAYOUTREFINERYPREFERENTIALCHARTVIPTIP = 45;

  private static final int LAYOUT_LAYOUTREFINERYPRICEDETAILINFOVIPTIP = 46;

  private static final int LAYOUT_LAYOUTREFINERYPRICEINFO = 47;

  private static final int LAYOUT_LAYOUTREFINERYPRICEINFOSMCARD = 48;

  /**
   * Local id 49 is the highest, and it matches the initial capacity of both the lookup array and
   * the tag map below, which therefore need no growth while the static initializers fill them.
   */
  private static final int LAYOUT_LAYOUTREFINERYVIPTIP = 49;

  /**
   * Maps a layout resource id from LayoutIds to its local id. It is public and mutable, so
   * anything that puts into it changes how getDataBinder dispatches. A resource id with no entry
   * reads back as 0 and is treated as foreign.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when the class is initialized, before any lookup can read the table. Because
    // SparseIntArray.put replaces an existing key, two LayoutIds fields with the same value would
    // leave only the later local id in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_oil_refinery, LAYOUT_ACTIVITYOILREFINERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_oil_refinery_price_detail, LAYOUT_ACTIVITYOILREFINERYPRICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_refinery_price_share, LAYOUT_ACTIVITYREFINERYPRICESHARE);
        // Example of the chain: LayoutIds.fragment_oil_chart_header is stored against local id 4,
        // so getDataBinder gets 4 from the lookup, takes case LAYOUT_FRAGMENTOILCHARTHEADER and
        // checks for the tag "layout/fragment_oil_chart_header_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_chart_header, LAYOUT_FRAGMENTOILCHARTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_attention, LAYOUT_FRAGMENTOILREFINERYATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_attention_edit, LAYOUT_FRAGMENTOILREFINERYATTENTIONEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_content, LAYOUT_FRAGMENTOILREFINERYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_preferential_price, LAYOUT_FRAGMENTOILREFINERYPREFERENTIALPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_price, LAYOUT_FRAGMENTOILREFINERYPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_price_card, LAYOUT_FRAGMENTOILREFINERYPRICECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_refinery_price_details, LAYOUT_FRAGMENTOILREFINERYPRICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_refinery_info_header, LAYOUT_FRAGMENTREFINERYINFOHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_refinery_preferential_chart, LAYOUT_FRAGMENTREFINERYPREFERENTIALCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_refinery_price_header, LAYOUT_FRAGMENTREFINERYPRICEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_refinery_sale_header, LAYOUT_FRAGMENTREFINERYSALEHEADER);
        // The item layouts start here. getDataBinder handles them the same way as the activity and
        // fragment layouts: the single-view overload builds them once their root tag matches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_filtrate_expand, LAYOUT_ITEMLAYOUTFILTRATEEXPAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_filtrate_sub, LAYOUT_ITEMLAYOUTFILTRATESUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_finery_attention, LAYOUT_ITEMLAYOUTOILFINERYATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_finery_attention_edit, LAYOUT_ITEMLAYOUTOILFINERYATTENTIONEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_finery_attention_head, LAYOUT_ITEMLAYOUTOILFINERYATTENTIONHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_refinery_preferential_price_head, LAYOUT_ITEMLAYOUTOILREFINERYPREFERENTIALPRICEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_refinery_price, LAYOUT_ITEMLAYOUTOILREFINERYPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_refinery_price_head, LAYOUT_ITEMLAYOUTOILREFINERYPRICEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_oil_special_tag, LAYOUT_ITEMLAYOUTOILSPECIALTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_adjust_price, LAYOUT_ITEMLAYOUTREFINERYADJUSTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_diesel_exclusive_report, LAYOUT_ITEMLAYOUTREFINERYDIESELEXCLUSIVEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_price_card, LAYOUT_ITEMLAYOUTREFINERYPRICECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_price_card_oil_special, LAYOUT_ITEMLAYOUTREFINERYPRICECARDOILSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_price_statistics_card, LAYOUT_ITEMLAYOUTREFINERYPRICESTATISTICSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_refinery_trajectory, LAYOUT_ITEMLAYOUTREFINERYTRAJECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_layout_select_specification, LAYOUT_ITEMLAYOUTSELECTSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_refinery_info_header_card, LAYOUT_ITEMREFINERYINFOHEADERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_refinery_sale_manager, LAYOUT_ITEMREFINERYSALEMANAGER);
        // Dialog layouts are keyed exactly like the others. Nothing in this table records where a
        // layout is used, only which local id, and therefore which case, it maps to.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_refinery_adjust_price, LAYOUT_LAYOUTDIALOGREFINERYADJUSTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_refinery_contact, LAYOUT_LAYOUTDIALOGREFINERYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_refinery_processing_plan, LAYOUT_LAYOUTDIALOGREFINERYPROCESSINGPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_refinery_vip_tip, LAYOUT_LAYOUTDIALOGREFINERYVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dynamic_info, LAYOUT_LAYOUTDYNAMICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_refinery_attention_not_login, LAYOUT_LAYOUTOILREFINERYATTENTIONNOTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_refinery_attention_status_layout, LAYOUT_LAYOUTOILREFINERYATTENTIONSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_refinery_price_not_login, LAYOUT_LAYOUTOILREFINERYPRICENOTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_refinery_price_status_layout, LAYOUT_LAYOUTOILREFINERYPRICESTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_detail_chart_vip_tip, LAYOUT_LAYOUTREFINERYDETAILCHARTVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_focus_vip_tip, LAYOUT_LAYOUTREFINERYFOCUSVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_preferential_chart_vip_tip, LAYOUT_LAYOUTREFINERYPREFERENTIALCHARTVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_price_detail_info_vip_tip, LAYOUT_LAYOUTREFINERYPRICEDETAILINFOVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_price_info, LAYOUT_LAYOUTREFINERYPRICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_price_info_sm_card, LAYOUT_LAYOUTREFINERYPRICEINFOSMCARD);
        // This is the 49th and last put, so the table holds exactly one entry for every LAYOUT_
        // constant declared above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_vip_tip, LAYOUT_LAYOUTREFINERYVIPTIP);
  }

  /**
   * Returns a new list with new mapper instances on every call, so callers can keep or change the
   * result without affecting later calls. The capacity of 13 equals the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // This one comes from the data binding library itself and handles the bindable-property ids
    // shared with the base adapters. It sits first only because of list order, and this method
    // gives the order no further meaning.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.corechart.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    // Each entry is the mapper class of another module, created with its no-argument constructor.
    // If one of these classes were absent at runtime, this method would fail with a linkage error
    // instead of returning a shorter list.
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    // This mapper covers the layouts and binding ids of the bindingcollectionadapter2 library that
    // this module's list layouts depend on.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    // The list always holds all 13 mappers. Nothing here filters entries or checks them for
    // duplicates.
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is turned into a local id, the
   * view's tag is required and checked against the one string that layout uses, and then that
   * layout's BindingImpl is constructed. It returns null only for layouts this module does not
   * own, and it throws for a layout it owns whose view carries a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that has no entry comes back as 0, which includes ids that belong to the
    // dependency mappers, and that skips the whole block straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids; 0 is the "not found" result of SparseIntArray.get.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views without a
      // tag do not throw in this mapper.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched against any case, so this throws a
      // plain RuntimeException instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id the lookup can yield (1 to 49) has a case, and each case either returns a
      // new binding or throws, so control never leaves the switch normally for a mapped layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOILREFINERY: {
          // The literal comes first in equals, so a tag that is not a String, or a String with a
          // different suffix such as "layout/activity_oil_refinery_1", fails the check and reaches
          // the throw instead of causing a ClassCastException.
          if ("layout/activity_oil_refinery_0".equals(tag)) {
            // A new binding object is created on every call; this mapper neither caches nor reuses
            // bindings for the same view.
            return new ActivityTalteVioBindingImpl(bindingComponent, view);
          }
          // A mismatch means the layout id and the view disagree, so the message names the
          // expected layout and includes the tag actually found, which helps trace which inflated
          // file was passed in.
          throw new IllegalArgumentException("The tag for activity_oil_refinery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILREFINERYPRICEDETAIL: {
          if ("layout/activity_oil_refinery_price_detail_0".equals(tag)) {
            return new ActivityTalteVioPriceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_refinery_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFINERYPRICESHARE: {
          if ("layout/activity_refinery_price_share_0".equals(tag)) {
            return new ActivityRefineryPriceShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_refinery_price_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILCHARTHEADER: {
          if ("layout/fragment_oil_chart_header_0".equals(tag)) {
            return new FragmentOilChartHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_chart_header is invalid. Received: " + tag);
        }
        // Attention fragment layout: this layout resource builds
        // FragmentTalteVioAttentionBindingImpl. The class name and the layout name differ, so
        // search by layout name when following a view to its binding.
        case  LAYOUT_FRAGMENTOILREFINERYATTENTION: {
          if ("layout/fragment_oil_refinery_attention_0".equals(tag)) {
            return new FragmentTalteVioAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILREFINERYATTENTIONEDIT: {
          if ("layout/fragment_oil_refinery_attention_edit_0".equals(tag)) {
            return new FragmentTalteVioAttentionEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_attention_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILREFINERYCONTENT: {
          if ("layout/fragment_oil_refinery_content_0".equals(tag)) {
            return new FragmentTalteVioContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILREFINERYPREFERENTIALPRICE: {
          if ("layout/fragment_oil_refinery_preferential_price_0".equals(tag)) {
            return new FragmentTalteVioPreferentialPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_preferential_price is invalid. Received: " + tag);
        }
        // Example: resource id LayoutIds.fragment_oil_refinery_price yields local id 9, and a root
        // tagged "layout/fragment_oil_refinery_price_0" gets a FragmentTalteVioPriceBindingImpl.
        // Any other tag throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTOILREFINERYPRICE: {
          if ("layout/fragment_oil_refinery_price_0".equals(tag)) {
            return new FragmentTalteVioPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILREFINERYPRICECARD: {
          if ("layout/fragment_oil_refinery_price_card_0".equals(tag)) {
            return new FragmentTalteVioPriceCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_price_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILREFINERYPRICEDETAILS: {
          if ("layout/fragment_oil_refinery_price_details_0".equals(tag)) {
            return new FragmentTalteVioPriceDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_refinery_price_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYINFOHEADER: {
          if ("layout/fragment_refinery_info_header_0".equals(tag)) {
            return new FragmentRefineryInfoHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYPREFERENTIALCHART: {
          if ("layout/fragment_refinery_preferential_chart_0".equals(tag)) {
            return new FragmentRefineryPreferentialChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_preferential_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYPRICEHEADER: {
          if ("layout/fragment_refinery_price_header_0".equals(tag)) {
            return new FragmentRefineryPriceHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_price_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFINERYSALEHEADER: {
          if ("layout/fragment_refinery_sale_header_0".equals(tag)) {
            return new FragmentRefinerySaleHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refinery_sale_header is invalid. Received: " + tag);
        }
        // The item layouts from here on are checked in the same way as the fragments: only the
        // root view's tag is compared, and the binding constructor receives that same view.
        case  LAYOUT_ITEMLAYOUTFILTRATEEXPAND: {
          if ("layout/item_layout_filtrate_expand_0".equals(tag)) {
            return new ItemLayoutFiltrateExpandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_filtrate_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFILTRATESUB: {
          if ("layout/item_layout_filtrate_sub_0".equals(tag)) {
            return new ItemLayoutFiltrateSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_filtrate_sub is invalid. Received: " + tag);
        }
        // The resource name spells "finery" while neighbouring layouts spell "refinery", and the
        // tag literal follows the resource name, so the "oil_finery" spelling here must stay
        // exactly as it is in both the layout and this string.
        case  LAYOUT_ITEMLAYOUTOILFINERYATTENTION: {
          if ("layout/item_layout_oil_finery_attention_0".equals(tag)) {
            return new ItemLayoutOilFineryAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_finery_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOILFINERYATTENTIONEDIT: {
          if ("layout/item_layout_oil_finery_attention_edit_0".equals(tag)) {
            return new ItemLayoutOilFineryAttentionEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_finery_attention_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOILFINERYATTENTIONHEAD: {
          if ("layout/item_layout_oil_finery_attention_head_0".equals(tag)) {
            return new ItemLayoutOilFineryAttentionHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_finery_attention_head is invalid. Received: " + tag);
        }
        // Maps the preferential-price head item layout to
        // ItemLayoutTalteVioPreferentialPriceHeadBindingImpl, the same layout-name versus
        // class-name split as the fragment cases above.
        case  LAYOUT_ITEMLAYOUTOILREFINERYPREFERENTIALPRICEHEAD: {
          if ("layout/item_layout_oil_refinery_preferential_price_head_0".equals(tag)) {
            return new ItemLayoutTalteVioPreferentialPriceHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_refinery_preferential_price_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOILREFINERYPRICE: {
          if ("layout/item_layout_oil_refinery_price_0".equals(tag)) {
            return new ItemLayoutTalteVioPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_refinery_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOILREFINERYPRICEHEAD: {
          if ("layout/item_layout_oil_refinery_price_head_0".equals(tag)) {
            return new ItemLayoutTalteVioPriceHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_refinery_price_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOILSPECIALTAG: {
          if ("layout/item_layout_oil_special_tag_0".equals(tag)) {
            return new ItemLayoutOilSpecialTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_oil_special_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTREFINERYADJUSTPRICE: {
          if ("layout/item_layout_refinery_adjust_price_0".equals(tag)) {
            return new ItemLayoutRefineryAdjustPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_adjust_price is invalid. Received: " + tag);
        }
        // Like every case, this compares against a single "_0" tag. A view tagged with any other
        // suffix for the same layout is rejected, not mapped.
        case  LAYOUT_ITEMLAYOUTREFINERYDIESELEXCLUSIVEREPORT: {
          if ("layout/item_layout_refinery_diesel_exclusive_report_0".equals(tag)) {
            return new ItemLayoutRefineryDieselExclusiveReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_diesel_exclusive_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTREFINERYPRICECARD: {
          if ("layout/item_layout_refinery_price_card_0".equals(tag)) {
            return new ItemLayoutRefineryPriceCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_price_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTREFINERYPRICECARDOILSPECIAL: {
          if ("layout/item_layout_refinery_price_card_oil_special_0".equals(tag)) {
            return new ItemLayoutRefineryPriceCardOilSpecialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_price_card_oil_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTREFINERYPRICESTATISTICSCARD: {
          if ("layout/item_layout_refinery_price_statistics_card_0".equals(tag)) {
            return new ItemLayoutRefineryPriceStatisticsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_price_statistics_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTREFINERYTRAJECTORY: {
          if ("layout/item_layout_refinery_trajectory_0".equals(tag)) {
            return new ItemLayoutRefineryTrajectoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_refinery_trajectory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSELECTSPECIFICATION: {
          if ("layout/item_layout_select_specification_0".equals(tag)) {
            return new ItemLayoutSelectSpecificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_select_specification is invalid. Received: " + tag);
        }
        // Both item_refinery layouts lack the "layout_" part that most item layouts carry, and
        // their tag strings and resource fields follow that shorter name exactly.
        case  LAYOUT_ITEMREFINERYINFOHEADERCARD: {
          if ("layout/item_refinery_info_header_card_0".equals(tag)) {
            return new ItemRefineryInfoHeaderCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_refinery_info_header_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFINERYSALEMANAGER: {
          if ("layout/item_refinery_sale_manager_0".equals(tag)) {
            return new ItemRefinerySaleManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_refinery_sale_manager is invalid. Received: " + tag);
        }
        // The dialog layouts from here on need the same tagged root as the screen layouts; a
        // dialog view inflated without the tag fails at the null check before it reaches this
        // case.
        case  LAYOUT_LAYOUTDIALOGREFINERYADJUSTPRICE: {
          if ("layout/layout_dialog_refinery_adjust_price_0".equals(tag)) {
            return new LayoutDialogRefineryAdjustPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_refinery_adjust_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGREFINERYCONTACT: {
          if ("layout/layout_dialog_refinery_contact_0".equals(tag)) {
            return new LayoutDialogRefineryContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_refinery_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGREFINERYPROCESSINGPLAN: {
          if ("layout/layout_dialog_refinery_processing_plan_0".equals(tag)) {
            return new LayoutDialogRefineryProcessingPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_refinery_processing_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGREFINERYVIPTIP: {
          if ("layout/layout_dialog_refinery_vip_tip_0".equals(tag)) {
            return new LayoutDialogRefineryVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_refinery_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDYNAMICINFO: {
          if ("layout/layout_dynamic_info_0".equals(tag)) {
            return new LayoutDynamicInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dynamic_info is invalid. Received: " + tag);
        }
        // The not-login and status layouts for attention and price map to LayoutTalteVio...
        // binding classes even though their resource names contain oil_refinery.
        case  LAYOUT_LAYOUTOILREFINERYATTENTIONNOTLOGIN: {
          if ("layout/layout_oil_refinery_attention_not_login_0".equals(tag)) {
            return new LayoutTalteVioAttentionNotLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_refinery_attention_not_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOILREFINERYATTENTIONSTATUSLAYOUT: {
          if ("layout/layout_oil_refinery_attention_status_layout_0".equals(tag)) {
            return new LayoutTalteVioAttentionStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_refinery_attention_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOILREFINERYPRICENOTLOGIN: {
          if ("layout/layout_oil_refinery_price_not_login_0".equals(tag)) {
            return new LayoutTalteVioPriceNotLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_refinery_price_not_login is invalid. Received: " + tag);
        }
        // Last of the four TalteVio status and not-login layouts; the tag must be the full
        // resource name followed by "_0".
        case  LAYOUT_LAYOUTOILREFINERYPRICESTATUSLAYOUT: {
          if ("layout/layout_oil_refinery_price_status_layout_0".equals(tag)) {
            return new LayoutTalteVioPriceStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_refinery_price_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYDETAILCHARTVIPTIP: {
          if ("layout/layout_refinery_detail_chart_vip_tip_0".equals(tag)) {
            return new LayoutRefineryDetailChartVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_detail_chart_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYFOCUSVIPTIP: {
          if ("layout/layout_refinery_focus_vip_tip_0".equals(tag)) {
            return new LayoutRefineryFocusVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_focus_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYPREFERENTIALCHARTVIPTIP: {
          if ("layout/layout_refinery_preferential_chart_vip_tip_0".equals(tag)) {
            return new LayoutRefineryPreferentialChartVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_preferential_chart_vip_tip is invalid. Received: " + tag);
        }
        // The VIP tip layouts from here on each have their own resource id, local id and binding
        // class, although their names are alike; mixing up two of them gives a wrong-tag
        // exception, not a wrong binding.
        case  LAYOUT_LAYOUTREFINERYPRICEDETAILINFOVIPTIP: {
          if ("layout/layout_refinery_price_detail_info_vip_tip_0".equals(tag)) {
            return new LayoutRefineryPriceDetailInfoVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_price_detail_info_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYPRICEINFO: {
          if ("layout/layout_refinery_price_info_0".equals(tag)) {
            return new LayoutRefineryPriceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFINERYPRICEINFOSMCARD: {
          if ("layout/layout_refinery_price_info_sm_card_0".equals(tag)) {
            return new LayoutRefineryPriceInfoSmCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_price_info_sm_card is invalid. Received: " + tag);
        }
        // Local id 49 is the last case. A layout added after it needs a new constant, a put in the
        // lookup, a case here and an entry in LayoutTagIds.
        case  LAYOUT_LAYOUTREFINERYVIPTIP: {
          if ("layout/layout_refinery_vip_tip_0".equals(tag)) {
            return new LayoutRefineryVipTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_refinery_vip_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of this module's 49.
    // Returning null leaves the layout to whichever other mapper holds it.
    return null;
  }

  /**
   * Reverses the tag: it returns the LayoutIds resource id for a known "layout/<name>_0" string.
   * Both a null tag and an unknown one give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so this early return is what makes a null tag give 0.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. Example: "layout/layout_dynamic_info_0" returns
    // LayoutIds.layout_dynamic_info.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the multi-view form of a binding request. A null or empty array gives null. For a
   * layout of this module, a first view without a tag throws. In every other case the method
   * returns null, so none of this module's layouts get a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only when the layout id maps to a positive local
    // id; the other views in the array are never looked at.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached when the tag check passes; no branch in this method constructs a binding.
    return null;
  }

  /**
   * Turns a bindable-property id into its name through BrIdNames. SparseArray.get returns null for
   * an id it does not hold, so any id outside 0 to 33 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.idToName.get(id);
  }

  /**
   * Holds the 34 property names this module's bindings use, keyed by id. The capacity of 34 equals
   * the number of puts, and the ids run densely from 0 to 33.
   */
  public static class BrIdNames {
    public static final SparseArray<String> idToName = new SparseArray<String>(34);
    static {
    // Id 0 holds "_all", the name for "every property", which sits apart from the real property
    // names from id 1 on.
    idToName.put(0, "_all");
          idToName.put(1, "actionText");
          idToName.put(2, "attention");
          idToName.put(3, "background");
          idToName.put(4, "cityVm");
          idToName.put(5, "contactLabel");
          idToName.put(6, "contactName");
          idToName.put(7, "contactValue");
          // Names in this table sort alphabetically against their ids, so, for example,
          // convertBrIdToString(8) returns "data" and convertBrIdToString(18) returns "item".
          idToName.put(8, "data");
          idToName.put(9, "emptySrc");
          idToName.put(10, "errorClick");
          idToName.put(11, "filtrateName");
          idToName.put(12, "iconVisible");
          // Names are stored exactly as declared, including spellings such as "imageVisiable", so
          // any code that compares the result of convertBrIdToString must use these exact strings.
          idToName.put(13, "imageVisiable");
          idToName.put(14, "inputDelVisibility");
          idToName.put(15, "isCheck");
          idToName.put(16, "isChecked");
          idToName.put(17, "isRegistered");
          idToName.put(18, "item");
          idToName.put(19, "layoutId");
          idToName.put(20, "loadingVisiable");
          idToName.put(21, "priceDataVm");
          idToName.put(22, "progressVisiable");
          idToName.put(23, "provinceVm");
          idToName.put(24, "refineryInfoViewModel");
          idToName.put(25, "refineryName");
          idToName.put(26, "region");
          idToName.put(27, "regionName");
          idToName.put(28, "specificationName");
          idToName.put(29, "state");
          idToName.put(30, "tag");
          idToName.put(31, "title");
          idToName.put(32, "uiStatus");
          // Id 33 is the highest, and it gives 34 entries together with id 0. A property id added
          // beyond it would need its own put to have a name here.
          idToName.put(33, "viewModel");
        }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. Its 49 keys are the same
   * literals that getDataBinder compares against, so a tag that this map accepts is also accepted
   * by the switch for the same layout.
   */
  public static class LayoutTagIds {
    /**
     * Public and mutable like the other tables. A put from outside this class would make
     * getLayoutId return ids that getDataBinder might not handle.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(49);
    static {
    // Round trip example: this tag resolves to LayoutIds.activity_oil_refinery, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1, and the switch builds
    // ActivityTalteVioBindingImpl when a view carries this same tag.
    tagToLayoutId.put("layout/activity_oil_refinery_0", LayoutIds.activity_oil_refinery);
          tagToLayoutId.put("layout/activity_oil_refinery_price_detail_0", LayoutIds.activity_oil_refinery_price_detail);
          tagToLayoutId.put("layout/activity_refinery_price_share_0", LayoutIds.activity_refinery_price_share);
          tagToLayoutId.put("layout/fragment_oil_chart_header_0", LayoutIds.fragment_oil_chart_header);
          tagToLayoutId.put("layout/fragment_oil_refinery_attention_0", LayoutIds.fragment_oil_refinery_attention);
          tagToLayoutId.put("layout/fragment_oil_refinery_attention_edit_0", LayoutIds.fragment_oil_refinery_attention_edit);
          tagToLayoutId.put("layout/fragment_oil_refinery_content_0", LayoutIds.fragment_oil_refinery_content);
          tagToLayoutId.put("layout/fragment_oil_refinery_preferential_price_0", LayoutIds.fragment_oil_refinery_preferential_price);
          tagToLayoutId.put("layout/fragment_oil_refinery_price_0", LayoutIds.fragment_oil_refinery_price);
          tagToLayoutId.put("layout/fragment_oil_refinery_price_card_0", LayoutIds.fragment_oil_refinery_price_card);
          tagToLayoutId.put("layout/fragment_oil_refinery_price_details_0", LayoutIds.fragment_oil_refinery_price_details);
          tagToLayoutId.put("layout/fragment_refinery_info_header_0", LayoutIds.fragment_refinery_info_header);
          tagToLayoutId.put("layout/fragment_refinery_preferential_chart_0", LayoutIds.fragment_refinery_preferential_chart);
          tagToLayoutId.put("layout/fragment_refinery_price_header_0", LayoutIds.fragment_refinery_price_header);
          tagToLayoutId.put("layout/fragment_refinery_sale_header_0", LayoutIds.fragment_refinery_sale_header);
          tagToLayoutId.put("layout/item_layout_filtrate_expand_0", LayoutIds.item_layout_filtrate_expand);
          tagToLayoutId.put("layout/item_layout_filtrate_sub_0", LayoutIds.item_layout_filtrate_sub);
          tagToLayoutId.put("layout/item_layout_oil_finery_attention_0", LayoutIds.item_layout_oil_finery_attention);
          tagToLayoutId.put("layout/item_layout_oil_finery_attention_edit_0", LayoutIds.item_layout_oil_finery_attention_edit);
          tagToLayoutId.put("layout/item_layout_oil_finery_attention_head_0", LayoutIds.item_layout_oil_finery_attention_head);
          // Keys must match the view tag character for character. HashMap lookups are exact, so a
          // differing case or an extra character returns 0 from getLayoutId.
          tagToLayoutId.put("layout/item_layout_oil_refinery_preferential_price_head_0", LayoutIds.item_layout_oil_refinery_preferential_price_head);
          tagToLayoutId.put("layout/item_layout_oil_refinery_price_0", LayoutIds.item_layout_oil_refinery_price);
          tagToLayoutId.put("layout/item_layout_oil_refinery_price_head_0", LayoutIds.item_layout_oil_refinery_price_head);
          tagToLayoutId.put("layout/item_layout_oil_special_tag_0", LayoutIds.item_layout_oil_special_tag);
          tagToLayoutId.put("layout/item_layout_refinery_adjust_price_0", LayoutIds.item_layout_refinery_adjust_price);
          tagToLayoutId.put("layout/item_layout_refinery_diesel_exclusive_report_0", LayoutIds.item_layout_refinery_diesel_exclusive_report);
          tagToLayoutId.put("layout/item_layout_refinery_price_card_0", LayoutIds.item_layout_refinery_price_card);
          tagToLayoutId.put("layout/item_layout_refinery_price_card_oil_special_0", LayoutIds.item_layout_refinery_price_card_oil_special);
          tagToLayoutId.put("layout/item_layout_refinery_price_statistics_card_0", LayoutIds.item_layout_refinery_price_statistics_card);
          tagToLayoutId.put("layout/item_layout_refinery_trajectory_0", LayoutIds.item_layout_refinery_trajectory);
          tagToLayoutId.put("layout/item_layout_select_specification_0", LayoutIds.item_layout_select_specification);
          tagToLayoutId.put("layout/item_refinery_info_header_card_0", LayoutIds.item_refinery_info_header_card);
          tagToLayoutId.put("layout/item_refinery_sale_manager_0", LayoutIds.item_refinery_sale_manager);
          tagToLayoutId.put("layout/layout_dialog_refinery_adjust_price_0", LayoutIds.layout_dialog_refinery_adjust_price);
          tagToLayoutId.put("layout/layout_dialog_refinery_contact_0", LayoutIds.layout_dialog_refinery_contact);
          tagToLayoutId.put("layout/layout_dialog_refinery_processing_plan_0", LayoutIds.layout_dialog_refinery_processing_plan);
          tagToLayoutId.put("layout/layout_dialog_refinery_vip_tip_0", LayoutIds.layout_dialog_refinery_vip_tip);
          // Dynamic info layout: unlike its neighbours its name has no dialog or refinery part,
          // but it is keyed in the same way.
          tagToLayoutId.put("layout/layout_dynamic_info_0", LayoutIds.layout_dynamic_info);
          tagToLayoutId.put("layout/layout_oil_refinery_attention_not_login_0", LayoutIds.layout_oil_refinery_attention_not_login);
          tagToLayoutId.put("layout/layout_oil_refinery_attention_status_layout_0", LayoutIds.layout_oil_refinery_attention_status_layout);
          tagToLayoutId.put("layout/layout_oil_refinery_price_not_login_0", LayoutIds.layout_oil_refinery_price_not_login);
          tagToLayoutId.put("layout/layout_oil_refinery_price_status_layout_0", LayoutIds.layout_oil_refinery_price_status_layout);
          tagToLayoutId.put("layout/layout_refinery_detail_chart_vip_tip_0", LayoutIds.layout_refinery_detail_chart_vip_tip);
          tagToLayoutId.put("layout/layout_refinery_focus_vip_tip_0", LayoutIds.layout_refinery_focus_vip_tip);
          tagToLayoutId.put("layout/layout_refinery_preferential_chart_vip_tip_0", LayoutIds.layout_refinery_preferential_chart_vip_tip);
          tagToLayoutId.put("layout/layout_refinery_price_detail_info_vip_tip_0", LayoutIds.layout_refinery_price_detail_info_vip_tip);
          tagToLayoutId.put("layout/layout_refinery_price_info_0", LayoutIds.layout_refinery_price_info);
          tagToLayoutId.put("layout/layout_refinery_price_info_sm_card_0", LayoutIds.layout_refinery_price_info_sm_card);
          // This is the 49th entry, the last one, so this map, the lookup array and the switch
          // cases all cover the same set of layouts.
          tagToLayoutId.put("layout/layout_refinery_vip_tip_0", LayoutIds.layout_refinery_vip_tip);
        }
  }
}
