/*
 * Resolves this module's data-bound layouts into binding objects for the Android data binding
 * runtime. A layout resource id is first turned into a small local index from 1 to 31 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that index, checks the root view's tag and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a binding variable id into its name. Both static
 * tables are filled in class initializers, so they are ready before any method reads them, and
 * collectDependencies lists the other mappers that answer for layouts not listed here.
 */
package com.landalix.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.trade.databinding.ActivityEvtaNixAnnouncementBindingImpl;
import com.landalix.trade.databinding.ActivityEvtaNixPublishNewBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixCollectBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixHomeBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixInfoDetailBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixPublishBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixPublishOneBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixPublishThreeBindingImpl;
import com.landalix.trade.databinding.FragmentEvtaNixPublishTwoBindingImpl;
import com.landalix.trade.databinding.FragmentTradeCommonBindingImpl;
import com.landalix.trade.databinding.FragmentTradeMineBindingImpl;
import com.landalix.trade.databinding.FragmentTradeMineCommonBindingImpl;
import com.landalix.trade.databinding.FragmentTradePersonComsumerBindingImpl;
import com.landalix.trade.databinding.FragmentTradePersonProducerBindingImpl;
import com.landalix.trade.databinding.FragmentTradePersonTradeBindingImpl;
import com.landalix.trade.databinding.FragmentTradeProducerBindingImpl;
import com.landalix.trade.databinding.FragmentTradeSearchBindingImpl;
import com.landalix.trade.databinding.FragmentTradeUserProductBindingImpl;
import com.landalix.trade.databinding.ItemTradeConsumerCollectBindingImpl;
import com.landalix.trade.databinding.ItemTradeProducerCollectBindingImpl;
import com.landalix.trade.databinding.LayoutItemPriceUnitSelectBindingImpl;
import com.landalix.trade.databinding.LayoutItemPublishTypeCacheBindingImpl;
import com.landalix.trade.databinding.LayoutItemPublishTypeRegionBindingImpl;
import com.landalix.trade.databinding.LayoutItemReportReasonBindingImpl;
import com.landalix.trade.databinding.LayoutItemTradeClassificationTextBindingImpl;
import com.landalix.trade.databinding.LayoutItemWeightUnitSelectBindingImpl;
import com.landalix.trade.databinding.LayoutTradeConsumeCountPriceBindingImpl;
import com.landalix.trade.databinding.LayoutTradeProduceChooseBindingImpl;
import com.landalix.trade.databinding.LayoutTradeProducerCountPriceBindingImpl;
import com.landalix.trade.databinding.TradeStatusLayoutBindingImpl;
import com.landalix.trade.databinding.TradeStatusScrollLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * Answers only for the 31 layouts listed below. For any other resource id, tag or variable id, the
 * lookups return null or 0, which signals that this mapper does not know that value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 31 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any index above 0 as
   * a layout of this module. A new layout needs four things to stay consistent: a fresh index
   * here, a put in the static block, a case in the switch, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYOILTRADEANNOUNCEMENT = 1;

  private static final int LAYOUT_ACTIVITYOILTRADEPUBLISHNEW = 2;

  private static final int LAYOUT_FRAGMENTOILTRADECOLLECT = 3;

  private static final int LAYOUT_FRAGMENTOILTRADEHOME = 4;

  private static final int LAYOUT_FRAGMENTOILTRADEINFODETAIL = 5;

  private static final int LAYOUT_FRAGMENTOILTRADEPUBLISH = 6;

  private static final int LAYOUT_FRAGMENTOILTRADEPUBLISHONE = 7;

  private static final int LAYOUT_FRAGMENTOILTRADEPUBLISHTHREE = 8;

  private static final int LAYOUT_FRAGMENTOILTRADEPUBLISHTWO = 9;

  private static final int LAYOUT_FRAGMENTTRADECOMMON = 10;

  private static final int LAYOUT_FRAGMENTTRADEMINE = 11;

  private static final int LAYOUT_FRAGMENTTRADEMINECOMMON = 12;

  private static final int LAYOUT_FRAGMENTTRADEPERSONCOMSUMER = 13;

  private static final int LAYOUT_FRAGMENTTRADEPERSONPRODUCER = 14;

  private static final int LAYOUT_FRAGMENTTRADEPERSONTRADE = 15;

  private static final int LAYOUT_FRAGMENTTRADEPRODUCER = 16;

  private static final int LAYOUT_FRAGMENTTRADESEARCH = 17;

  private static final int LAYOUT_FRAGMENTTRADEUSERPRODUCT = 18;

  private static final int LAYOUT_ITEMTRADECONSUMERCOLLECT = 19;

  private static final int LAYOUT_ITEMTRADEPRODUCERCOLLECT = 20;

  private static final int LAYOUT_LAYOUTITEMPRICEUNITSELECT = 21;

  private static final int LAYOUT_LAYOUTITEMPUBLISHTYPECACHE = 22;

  private static final int LAYOUT_LAYOUTITEMPUBLISHTYPEREGION = 23;

  private static final int LAYOUT_LAYOUTITEMREPORTREASON = 24;

  private static final int LAYOUT_LAYOUTITEMTRADECLASSIFICATIONTEXT = 25;

  private static final int LAYOUT_LAYOUTITEMWEIGHTUNITSELECT = 26;

  private static final int LAYOUT_LAYOUTTRADECONSUMECOUNTPRICE = 27;

  private static final int LAYOUT_LAYOUTTRADEPRODUCECHOOSE = 28;

  private static final int LAYOUT_LAYOUTTRADEPRODUCERCOUNTPRICE = 29;

  private static final int LAYOUT_TRADESTATUSLAYOUT = 30;

  /**
   * 31 is both the highest index and the number of layouts, which matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TRADESTATUSSCROLLLAYOUT = 31;

  // Maps a layout resource id to this module's local layout index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once, when the class is loaded, so the table is full before either getDataBinder
    // overload first reads it. Example: LayoutIds.fragment_trade_search is stored with value 17,
    // and that value later selects the LAYOUT_FRAGMENTTRADESEARCH case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_oil_trade_announcement, LAYOUT_ACTIVITYOILTRADEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_oil_trade_publish_new, LAYOUT_ACTIVITYOILTRADEPUBLISHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_collect, LAYOUT_FRAGMENTOILTRADECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_home, LAYOUT_FRAGMENTOILTRADEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_info_detail, LAYOUT_FRAGMENTOILTRADEINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_publish, LAYOUT_FRAGMENTOILTRADEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_publish_one, LAYOUT_FRAGMENTOILTRADEPUBLISHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_publish_three, LAYOUT_FRAGMENTOILTRADEPUBLISHTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_trade_publish_two, LAYOUT_FRAGMENTOILTRADEPUBLISHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_common, LAYOUT_FRAGMENTTRADECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_mine, LAYOUT_FRAGMENTTRADEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_mine_common, LAYOUT_FRAGMENTTRADEMINECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_person_comsumer, LAYOUT_FRAGMENTTRADEPERSONCOMSUMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_person_producer, LAYOUT_FRAGMENTTRADEPERSONPRODUCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_person_trade, LAYOUT_FRAGMENTTRADEPERSONTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_producer, LAYOUT_FRAGMENTTRADEPRODUCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_search, LAYOUT_FRAGMENTTRADESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trade_user_product, LAYOUT_FRAGMENTTRADEUSERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_trade_consumer_collect, LAYOUT_ITEMTRADECONSUMERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_trade_producer_collect, LAYOUT_ITEMTRADEPRODUCERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_price_unit_select, LAYOUT_LAYOUTITEMPRICEUNITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_publish_type_cache, LAYOUT_LAYOUTITEMPUBLISHTYPECACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_publish_type_region, LAYOUT_LAYOUTITEMPUBLISHTYPEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_report_reason, LAYOUT_LAYOUTITEMREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_trade_classification_text, LAYOUT_LAYOUTITEMTRADECLASSIFICATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_weight_unit_select, LAYOUT_LAYOUTITEMWEIGHTUNITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_trade_consume_count_price, LAYOUT_LAYOUTTRADECONSUMECOUNTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_trade_produce_choose, LAYOUT_LAYOUTTRADEPRODUCECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_trade_producer_count_price, LAYOUT_LAYOUTTRADEPRODUCERCOUNTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.trade_status_layout, LAYOUT_TRADESTATUSLAYOUT);
    // Last of the 31 puts. Nothing in this class removes entries, so within this class the table
    // only changes here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.trade_status_scroll_layout, LAYOUT_TRADESTATUSSCROLLLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 13 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Each entry is a fresh instance of another module's mapper. Layouts, tags and variable ids
    // that this class does not list are answered by those mappers, not by the tables here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
    result.add(new com.syrotro.im.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    // The list order is the order of the adds above, and nothing in this method reorders it.
    return result;
  }

  /**
   * Turns an inflated root view into its binding in three steps: resource id to local index, then
   * the tag check, then the constructor. Example: layoutId = LayoutIds.fragment_trade_search gives
   * index 17. The view's tag must then equal "layout/fragment_trade_search_0", and a
   * FragmentTradeSearchBindingImpl is built over that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0. That skips the whole block, and the method ends
    // at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index shows the layout belongs to this module, so views
      // from other modules' layouts need no tag here.
      final Object tag = view.getTag();
      // A missing tag on a layout this module owns is treated as an error rather than a miss, so
      // it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through. All 31 indexes
      // in the table have a case, so a positive index never gets past the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOILTRADEANNOUNCEMENT: {
          // The tag must match exactly under String.equals, including the "layout/" prefix and the
          // "_0" suffix. A tag with any other text, or a tag that is not a String at all, goes to
          // the exception below.
          if ("layout/activity_oil_trade_announcement_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls for
            // the same view give two separate bindings.
            return new ActivityEvtaNixAnnouncementBindingImpl(component, view);
          }
          // The message includes the value actually found on the view, which shows what the view
          // carried instead of the expected tag.
          throw new IllegalArgumentException("The tag for activity_oil_trade_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILTRADEPUBLISHNEW: {
          if ("layout/activity_oil_trade_publish_new_0".equals(tag)) {
            return new ActivityEvtaNixPublishNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_trade_publish_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADECOLLECT: {
          if ("layout/fragment_oil_trade_collect_0".equals(tag)) {
            return new FragmentEvtaNixCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEHOME: {
          if ("layout/fragment_oil_trade_home_0".equals(tag)) {
            return new FragmentEvtaNixHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEINFODETAIL: {
          if ("layout/fragment_oil_trade_info_detail_0".equals(tag)) {
            return new FragmentEvtaNixInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEPUBLISH: {
          if ("layout/fragment_oil_trade_publish_0".equals(tag)) {
            return new FragmentEvtaNixPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEPUBLISHONE: {
          if ("layout/fragment_oil_trade_publish_one_0".equals(tag)) {
            return new FragmentEvtaNixPublishOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_publish_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEPUBLISHTHREE: {
          if ("layout/fragment_oil_trade_publish_three_0".equals(tag)) {
            return new FragmentEvtaNixPublishThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_publish_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILTRADEPUBLISHTWO: {
          if ("layout/fragment_oil_trade_publish_two_0".equals(tag)) {
            return new FragmentEvtaNixPublishTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_trade_publish_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADECOMMON: {
          if ("layout/fragment_trade_common_0".equals(tag)) {
            return new FragmentTradeCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEMINE: {
          if ("layout/fragment_trade_mine_0".equals(tag)) {
            return new FragmentTradeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEMINECOMMON: {
          if ("layout/fragment_trade_mine_common_0".equals(tag)) {
            return new FragmentTradeMineCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_mine_common is invalid. Received: " + tag);
        }
        // Same rule as every other case: an exact tag match builds the binding, and anything else
        // throws with the received tag.
        case  LAYOUT_FRAGMENTTRADEPERSONCOMSUMER: {
          if ("layout/fragment_trade_person_comsumer_0".equals(tag)) {
            return new FragmentTradePersonComsumerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_person_comsumer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPERSONPRODUCER: {
          if ("layout/fragment_trade_person_producer_0".equals(tag)) {
            return new FragmentTradePersonProducerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_person_producer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPERSONTRADE: {
          if ("layout/fragment_trade_person_trade_0".equals(tag)) {
            return new FragmentTradePersonTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_person_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPRODUCER: {
          if ("layout/fragment_trade_producer_0".equals(tag)) {
            return new FragmentTradeProducerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_producer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESEARCH: {
          if ("layout/fragment_trade_search_0".equals(tag)) {
            return new FragmentTradeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEUSERPRODUCT: {
          if ("layout/fragment_trade_user_product_0".equals(tag)) {
            return new FragmentTradeUserProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_user_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADECONSUMERCOLLECT: {
          if ("layout/item_trade_consumer_collect_0".equals(tag)) {
            return new ItemTradeConsumerCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_consumer_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEPRODUCERCOLLECT: {
          if ("layout/item_trade_producer_collect_0".equals(tag)) {
            return new ItemTradeProducerCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_producer_collect is invalid. Received: " + tag);
        }
        // The smaller item and unit-select layouts follow the same match-or-throw rule as the
        // screen layouts; index 21 selects this case.
        case  LAYOUT_LAYOUTITEMPRICEUNITSELECT: {
          if ("layout/layout_item_price_unit_select_0".equals(tag)) {
            return new LayoutItemPriceUnitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_price_unit_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPUBLISHTYPECACHE: {
          if ("layout/layout_item_publish_type_cache_0".equals(tag)) {
            return new LayoutItemPublishTypeCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_publish_type_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPUBLISHTYPEREGION: {
          if ("layout/layout_item_publish_type_region_0".equals(tag)) {
            return new LayoutItemPublishTypeRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_publish_type_region is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMREPORTREASON: {
          if ("layout/layout_item_report_reason_0".equals(tag)) {
            return new LayoutItemReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTRADECLASSIFICATIONTEXT: {
          if ("layout/layout_item_trade_classification_text_0".equals(tag)) {
            return new LayoutItemTradeClassificationTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_trade_classification_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMWEIGHTUNITSELECT: {
          if ("layout/layout_item_weight_unit_select_0".equals(tag)) {
            return new LayoutItemWeightUnitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_weight_unit_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRADECONSUMECOUNTPRICE: {
          if ("layout/layout_trade_consume_count_price_0".equals(tag)) {
            return new LayoutTradeConsumeCountPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trade_consume_count_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRADEPRODUCECHOOSE: {
          if ("layout/layout_trade_produce_choose_0".equals(tag)) {
            return new LayoutTradeProduceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trade_produce_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRADEPRODUCERCOUNTPRICE: {
          if ("layout/layout_trade_producer_count_price_0".equals(tag)) {
            return new LayoutTradeProducerCountPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trade_producer_count_price is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADESTATUSLAYOUT: {
          if ("layout/trade_status_layout_0".equals(tag)) {
            return new TradeStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_status_layout is invalid. Received: " + tag);
        }
        // Last case, index 31. A layout added to the table without a matching case here would pass
        // the check above, skip the switch and fall through to the null return.
        case  LAYOUT_TRADESTATUSSCROLLLAYOUT: {
          if ("layout/trade_status_scroll_layout_0".equals(tag)) {
            return new TradeStatusScrollLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_status_scroll_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 31 layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, case-sensitive. For example, "layout/trade_status_layout_0"
    // gives LayoutIds.trade_status_layout, while "trade_status_layout" without the prefix and
    // suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null is turned into 0 here before unboxing,
    // so an unknown tag never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // No layout of this module uses merge roots, so only the tag check remains.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for this module's layouts. A null tag throws,
    // just as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, including the case where the first view does
    // carry a tag.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 27, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids, kept dense from 0 to 27: 28 names in alphabetical order, with "_all"
   * first. The initial capacity of 28 matches the number of puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is stored like any other id, so convertBrIdToString(0) returns "_all" rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "cityVm");
      sKeys.put(3, "emptySrc");
      sKeys.put(4, "errorClick");
      sKeys.put(5, "expectCountOrPriceUnit");
      sKeys.put(6, "iconVisible");
      sKeys.put(7, "imageVisiable");
      sKeys.put(8, "infoDetailVm");
      sKeys.put(9, "inputDelVisibility");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "layoutId");
      sKeys.put(12, "loadingVisiable");
      sKeys.put(13, "name");
      sKeys.put(14, "pm");
      sKeys.put(15, "priceOrCountUnit");
      sKeys.put(16, "progressVisiable");
      sKeys.put(17, "provinceVm");
      sKeys.put(18, "reason");
      sKeys.put(19, "region");
      sKeys.put(20, "regionName");
      sKeys.put(21, "state");
      sKeys.put(22, "tip");
      sKeys.put(23, "typeName");
      sKeys.put(24, "uiCollectListStatus");
      sKeys.put(25, "uiStatus");
      sKeys.put(26, "unitName");
      // Highest id. convertBrIdToString(27) returns "viewModel", while 28 and any negative id
      // return null.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Reverse direction of the tag check in getDataBinder. It holds the same 31 tag strings, but
   * keyed to the resource id rather than the local index.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match the tag string in the switch character for character. If they
      // differed, getLayoutId would return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_oil_trade_announcement_0", LayoutIds.activity_oil_trade_announcement);
      sKeys.put("layout/activity_oil_trade_publish_new_0", LayoutIds.activity_oil_trade_publish_new);
      sKeys.put("layout/fragment_oil_trade_collect_0", LayoutIds.fragment_oil_trade_collect);
      sKeys.put("layout/fragment_oil_trade_home_0", LayoutIds.fragment_oil_trade_home);
      sKeys.put("layout/fragment_oil_trade_info_detail_0", LayoutIds.fragment_oil_trade_info_detail);
      sKeys.put("layout/fragment_oil_trade_publish_0", LayoutIds.fragment_oil_trade_publish);
      sKeys.put("layout/fragment_oil_trade_publish_one_0", LayoutIds.fragment_oil_trade_publish_one);
      sKeys.put("layout/fragment_oil_trade_publish_three_0", LayoutIds.fragment_oil_trade_publish_three);
      sKeys.put("layout/fragment_oil_trade_publish_two_0", LayoutIds.fragment_oil_trade_publish_two);
      sKeys.put("layout/fragment_trade_common_0", LayoutIds.fragment_trade_common);
      sKeys.put("layout/fragment_trade_mine_0", LayoutIds.fragment_trade_mine);
      sKeys.put("layout/fragment_trade_mine_common_0", LayoutIds.fragment_trade_mine_common);
      sKeys.put("layout/fragment_trade_person_comsumer_0", LayoutIds.fragment_trade_person_comsumer);
      sKeys.put("layout/fragment_trade_person_producer_0", LayoutIds.fragment_trade_person_producer);
      sKeys.put("layout/fragment_trade_person_trade_0", LayoutIds.fragment_trade_person_trade);
      sKeys.put("layout/fragment_trade_producer_0", LayoutIds.fragment_trade_producer);
      sKeys.put("layout/fragment_trade_search_0", LayoutIds.fragment_trade_search);
      sKeys.put("layout/fragment_trade_user_product_0", LayoutIds.fragment_trade_user_product);
      sKeys.put("layout/item_trade_consumer_collect_0", LayoutIds.item_trade_consumer_collect);
      sKeys.put("layout/item_trade_producer_collect_0", LayoutIds.item_trade_producer_collect);
      sKeys.put("layout/layout_item_price_unit_select_0", LayoutIds.layout_item_price_unit_select);
      sKeys.put("layout/layout_item_publish_type_cache_0", LayoutIds.layout_item_publish_type_cache);
      sKeys.put("layout/layout_item_publish_type_region_0", LayoutIds.layout_item_publish_type_region);
      sKeys.put("layout/layout_item_report_reason_0", LayoutIds.layout_item_report_reason);
      sKeys.put("layout/layout_item_trade_classification_text_0", LayoutIds.layout_item_trade_classification_text);
      sKeys.put("layout/layout_item_weight_unit_select_0", LayoutIds.layout_item_weight_unit_select);
      sKeys.put("layout/layout_trade_consume_count_price_0", LayoutIds.layout_trade_consume_count_price);
      sKeys.put("layout/layout_trade_produce_choose_0", LayoutIds.layout_trade_produce_choose);
      sKeys.put("layout/layout_trade_producer_count_price_0", LayoutIds.layout_trade_producer_count_price);
      sKeys.put("layout/trade_status_layout_0", LayoutIds.trade_status_layout);
      // Last of the 31 entries, mirroring the final put in INTERNAL_LAYOUT_ID_LOOKUP, so both
      // tables cover the same set of layouts.
      sKeys.put("layout/trade_status_scroll_layout_0", LayoutIds.trade_status_scroll_layout);
    }
  }
}
