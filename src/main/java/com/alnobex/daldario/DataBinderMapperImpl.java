/*
 * Answers data binding lookups for this package by handing layout-specific work elsewhere.
 * collectDependencies gives the framework one mapper per dependent module, while the lookups in
 * this class find nothing of their own. Both getDataBinder overloads return null on every path,
 * after an optional tag check driven by tagRequiredIds, and getLayoutId reads the LayoutIds map,
 * which is built empty. convertBrIdToString is the one lookup backed by data: it turns integer
 * property ids into names through the BrIds table. All tables are static and filled in static
 * initializers, so every instance shares them and they are ready before any method runs.
 */
package com.alnobex.daldario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base, so the data binding framework calls each overridden
 * method, not app code. None of them keeps per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Marks layout ids whose root view must carry a tag: a positive value for a layout id turns on
   * the tag check in both getDataBinder overloads. Nothing in this class puts into it, so
   * SparseIntArray.get falls back to 0 for every id and those checks do not throw.
   */
  public static final SparseIntArray tagRequiredIds;
  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call holding 47 mappers, one per dependent module or library. The
    // initial capacity equals the number of add calls below, so the list never has to grow. The
    // framework uses these so that layouts and property ids of those modules are resolved by their
    // own mappers instead of this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(47);
    // This entry comes from the androidx data binding library itself rather than from an app
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each line constructs a fresh mapper instance, so no mapper object is shared between calls.
    // No class appears twice in this list.
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.corechart.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.loadingmodule.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.loginmodule.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.memodule.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.newsmodule.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.quotemodule.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.alnobex.tcp.DataBinderMapperImpl());
    result.add(new com.landalix.applymerchant.DataBinderMapperImpl());
    result.add(new com.landalix.businesscard.DataBinderMapperImpl());
    result.add(new com.landalix.capitalaccount.DataBinderMapperImpl());
    result.add(new com.landalix.dieselguess.DataBinderMapperImpl());
    result.add(new com.landalix.exclusivereport.DataBinderMapperImpl());
    result.add(new com.landalix.hotnews.DataBinderMapperImpl());
    result.add(new com.landalix.refinery.DataBinderMapperImpl());
    result.add(new com.landalix.refinerydynamic.DataBinderMapperImpl());
    result.add(new com.landalix.refineryindex.DataBinderMapperImpl());
    result.add(new com.landalix.shopdeposit.DataBinderMapperImpl());
    result.add(new com.landalix.shopmanagement.DataBinderMapperImpl());
    result.add(new com.landalix.shoppingmall.DataBinderMapperImpl());
    result.add(new com.landalix.trade.DataBinderMapperImpl());
    result.add(new com.landalix.wholesale.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.jalvonix.company.DataBinderMapperImpl());
    result.add(new com.jalvonix.companyquotation.DataBinderMapperImpl());
    result.add(new com.jalvonix.dynmicenv.DataBinderMapperImpl());
    result.add(new com.daldario.community.DataBinderMapperImpl());
    result.add(new com.daldario.marketmap.DataBinderMapperImpl());
    result.add(new com.daldario.oilmessage.DataBinderMapperImpl());
    result.add(new com.daldario.personaldetail.DataBinderMapperImpl());
    result.add(new com.syrotro.addresswheelview.DataBinderMapperImpl());
    result.add(new com.syrotro.im.DataBinderMapperImpl());
    result.add(new com.peldelor.localrefinery.DataBinderMapperImpl());
    result.add(new com.peldelor.jalrero.DataBinderMapperImpl());
    result.add(new com.veltarel.convenience.DataBinderMapperImpl());
    result.add(new com.veltarel.martketquotation.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new com.veltarel.search.DataBinderMapperImpl());
    // The bindingcollectionadapter2 package sits under its own root, apart from the app modules
    // around it, yet its mapper is merged the same way.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.quotetop.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    // The caller receives its own list; changing it touches no state of this class.
    return result;
  }

  /**
   * Single-view lookup. This class has no layouts of its own, so it never builds a binding; the
   * only outcome besides null is the exception below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so only layout ids stored with a positive
    // value demand a tag. For example, an id never put into tagRequiredIds gives 0 and skips the
    // check.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for layoutId, which leaves the lookup to the mappers
    // returned by collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front instead of being passed to the map, so it gets the
    // same "not found" value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key yields null. The ternary turns that into 0
    // instead of unboxing null, which would throw NullPointerException. While the map is empty,
    // every non-null tag gives 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. Ids 0 to 249 give a name, for
    // example 18 gives "cVm", while anything else, such as 250 or -1, gives null, which callers
    // must handle.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before indexing, so an
    // empty array cannot raise ArrayIndexOutOfBoundsException here.
    if(views == null || views.length == 0) {
        return null;
    }
    // Only the first view of a multi-root layout is checked for a tag; the other views are not
    // inspected.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static table of bindable property names indexed by integer id, read in this class only by
   * convertBrIdToString.
   */
  public static class BrIds {
    /**
     * Capacity 250 matches the 250 entries put below. Their keys run from 0 through 249 with no
     * gaps, so the array is filled without resizing.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(250);

    static {
      // Id 0 is the _all entry, which the data binding library uses to mean every property of an
      // observable at once rather than one named property.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "actionText");
      brIdNames.put(2, "addressListStatus");
      brIdNames.put(3, "adjustColor");
      brIdNames.put(4, "adjustDate");
      brIdNames.put(5, "adjustDirectionVisibility");
      brIdNames.put(6, "adjustPriceListStatus");
      brIdNames.put(7, "adjustPriceStatus");
      brIdNames.put(8, "allBusinessVisibility");
      brIdNames.put(9, "animState");
      brIdNames.put(10, "assetValue");
      brIdNames.put(11, "attention");
      brIdNames.put(12, "availablePrepaid");
      brIdNames.put(13, "averageVm");
      brIdNames.put(14, "background");
      brIdNames.put(15, "bankListStatus");
      brIdNames.put(16, "blankVisiable");
      brIdNames.put(17, "bottomVisible");
      // Names are ordered by plain character code, with uppercase before lowercase. That is why
      // cVm takes 18 ahead of candleData at 19: 'V' (86) sorts before 'a' (97).
      brIdNames.put(18, "cVm");
      brIdNames.put(19, "candleData");
      brIdNames.put(20, "capitalListErrorClick");
      brIdNames.put(21, "capitalListStatus");
      brIdNames.put(22, "changeColor");
      brIdNames.put(23, "changeEntries");
      brIdNames.put(24, "changeModule");
      brIdNames.put(25, "changeVisible");
      brIdNames.put(26, "chartVisiable");
      brIdNames.put(27, "chart_back");
      // The same ordering applies here: chartVisiable gets 26 ahead of chart_back at 27 because
      // 'V' (86) sorts before '_' (95). _all takes 0 because '_' sorts before every lowercase
      // letter.
      brIdNames.put(28, "circle");
      brIdNames.put(29, "cityVm");
      brIdNames.put(30, "clickProxy");
      brIdNames.put(31, "closingNews");
      brIdNames.put(32, "collectCompanyVm");
      brIdNames.put(33, "commentVm");
      brIdNames.put(34, "commodityDetailPageVm");
      brIdNames.put(35, "commodityItemVm");
      brIdNames.put(36, "commodityListStatus");
      brIdNames.put(37, "commodityShopVm");
      brIdNames.put(38, "commodityVm");
      brIdNames.put(39, "communityVm");
      brIdNames.put(40, "companVm");
      brIdNames.put(41, "compositeViewModel");
      brIdNames.put(42, "contactLabel");
      brIdNames.put(43, "contactName");
      brIdNames.put(44, "contactValue");
      brIdNames.put(45, "contactVm");
      brIdNames.put(46, "content");
      brIdNames.put(47, "countryImg");
      brIdNames.put(48, "currMainIndicatorType");
      brIdNames.put(49, "currSubIndicatorType");
      brIdNames.put(50, "cusViewModel");
      brIdNames.put(51, "data");
      brIdNames.put(52, "date");
      brIdNames.put(53, "dateName");
      brIdNames.put(54, "delayedStatus");
      brIdNames.put(55, "depositVm");
      brIdNames.put(56, "desc");
      brIdNames.put(57, "detailModule");
      brIdNames.put(58, "dieselVisibility");
      brIdNames.put(59, "dynamicDetailStatus");
      brIdNames.put(60, "dynamicListStatus");
      brIdNames.put(61, "dynamicViewModel");
      brIdNames.put(62, "effect_left");
      brIdNames.put(63, "effect_left_color");
      brIdNames.put(64, "effect_left_drawable");
      brIdNames.put(65, "effect_left_visible");
      brIdNames.put(66, "effect_right");
      brIdNames.put(67, "effect_right_color");
      brIdNames.put(68, "effect_right_drawable");
      brIdNames.put(69, "effect_right_visible");
      brIdNames.put(70, "emptySrc");
      brIdNames.put(71, "enterVisiable");
      brIdNames.put(72, "errContent");
      brIdNames.put(73, "errTitle");
      brIdNames.put(74, "errorClick");
      brIdNames.put(75, "expectCountOrPriceUnit");
      brIdNames.put(76, "failVisible");
      brIdNames.put(77, "fapiaoListStatus");
      brIdNames.put(78, "filtrateName");
      brIdNames.put(79, "floatProfitLoss");
      brIdNames.put(80, "floatProfitLossValue");
      brIdNames.put(81, "floatViewModel");
      brIdNames.put(82, "floatWindowKind");
      brIdNames.put(83, "floatWindowPosition");
      brIdNames.put(84, "floatWindowShowStyle");
      brIdNames.put(85, "floatX");
      brIdNames.put(86, "floatXColor");
      brIdNames.put(87, "focusClick");
      brIdNames.put(88, "focusIng");
      brIdNames.put(89, "focusStatus");
      brIdNames.put(90, "followFansVm");
      brIdNames.put(91, "forcast");
      brIdNames.put(92, "fore");
      brIdNames.put(93, "gasolineVisibility");
      brIdNames.put(94, "headPriceTitle");
      brIdNames.put(95, "headViewModel");
      brIdNames.put(96, "historyWord");
      brIdNames.put(97, "iconVisible");
      brIdNames.put(98, "imMessage");
      brIdNames.put(99, "image");
      brIdNames.put(100, "imageVisiable");
      brIdNames.put(101, "imgUrl");
      brIdNames.put(102, "info");
      brIdNames.put(103, "infoDetailVm");
      brIdNames.put(104, "infoPageViewModel");
      brIdNames.put(105, "inputDelVisibility");
      brIdNames.put(106, "isCheck");
      brIdNames.put(107, "isChecked");
      brIdNames.put(108, "isRegistered");
      brIdNames.put(109, "isShow");
      brIdNames.put(110, "isShowBuyPrice");
      brIdNames.put(111, "isStar");
      brIdNames.put(112, "item");
      brIdNames.put(113, "itemModule");
      brIdNames.put(114, "ivBgPlaying");
      brIdNames.put(115, "ivBgVisiable");
      brIdNames.put(116, "kindName");
      brIdNames.put(117, "last");
      brIdNames.put(118, "layoutId");
      brIdNames.put(119, "layoutManagerFactory");
      brIdNames.put(120, "left");
      brIdNames.put(121, "leftClickable");
      brIdNames.put(122, "leftDrawable");
      brIdNames.put(123, "leftTextColorBottom");
      brIdNames.put(124, "leftTextColorCenter");
      brIdNames.put(125, "leftTextColorG");
      brIdNames.put(126, "leftTextColorR");
      brIdNames.put(127, "level");
      brIdNames.put(128, "listViewVisible");
      brIdNames.put(129, "loadMoreState");
      brIdNames.put(130, "loadingState");
      brIdNames.put(131, "loadingViewModel");
      brIdNames.put(132, "loadingVisiable");
      brIdNames.put(133, "loginPlaying");
      brIdNames.put(134, "loginVisiable");
      brIdNames.put(135, "mainStatus");
      brIdNames.put(136, "menu");
      brIdNames.put(137, "message");
      brIdNames.put(138, "mineClickAction");
      brIdNames.put(139, "modifyTip");
      brIdNames.put(140, "moreReplayTipVm");
      brIdNames.put(141, "morningNews");
      brIdNames.put(142, "mp");
      brIdNames.put(143, "name");
      brIdNames.put(144, "newsItem");
      brIdNames.put(145, "noDataVisiable");
      brIdNames.put(146, "noProfitVisible");
      brIdNames.put(147, "nowPrice");
      brIdNames.put(148, "optionVisiable");
      brIdNames.put(149, "orderDetailVm");
      brIdNames.put(150, "orderItemVm");
      brIdNames.put(151, "orderListStatus");
      brIdNames.put(152, "otherMainTextSize");
      brIdNames.put(153, "otherSubTextSize");
      brIdNames.put(154, "pm");
      brIdNames.put(155, "pointVisiale");
      brIdNames.put(156, "price");
      brIdNames.put(157, "priceDataVm");
      brIdNames.put(158, "priceItemViewModel");
      brIdNames.put(159, "priceMap");
      brIdNames.put(160, "priceOrCountUnit");
      brIdNames.put(161, "priceViewModel");
      brIdNames.put(162, "product");
      brIdNames.put(163, "productData");
      brIdNames.put(164, "profit");
      brIdNames.put(165, "profitColor");
      brIdNames.put(166, "profitMainTextSize");
      brIdNames.put(167, "profitSubTextSize");
      brIdNames.put(168, "progressVisiable");
      brIdNames.put(169, "progressVisible");
      brIdNames.put(170, "provinceName");
      brIdNames.put(171, "provinceVm");
      brIdNames.put(172, "publish");
      brIdNames.put(173, "quote");
      brIdNames.put(174, "quoteKind");
      brIdNames.put(175, "quoteKindName");
      brIdNames.put(176, "quoteModule1");
      brIdNames.put(177, "quoteModule2");
      brIdNames.put(178, "quoteModule3");
      brIdNames.put(179, "quoteModuleBco");
      brIdNames.put(180, "quoteModuleConc");
      brIdNames.put(181, "quoteModuleWti");
      brIdNames.put(182, "rangeVModel");
      brIdNames.put(183, "reason");
      brIdNames.put(184, "recommendQuote");
      brIdNames.put(185, "recommendQuoteList");
      brIdNames.put(186, "recommendVisibility");
      brIdNames.put(187, "redCircleVisibility");
      brIdNames.put(188, "redClosingNewsVisibility");
      brIdNames.put(189, "redMorningNewsVisibility");
      brIdNames.put(190, "redPublishVisibility");
      brIdNames.put(191, "redRise");
      brIdNames.put(192, "refineryDynamicAdjustPrice");
      brIdNames.put(193, "refineryDynamicVisibility");
      brIdNames.put(194, "refineryInfoViewModel");
      brIdNames.put(195, "refineryName");
      brIdNames.put(196, "refineryVm");
      brIdNames.put(197, "refreshState");
      brIdNames.put(198, "region");
      brIdNames.put(199, "regionName");
      brIdNames.put(200, "relevatenQuotes");
      brIdNames.put(201, "replyVm");
      brIdNames.put(202, "request");
      brIdNames.put(203, "result");
      brIdNames.put(204, "right");
      brIdNames.put(205, "rightClickable");
      brIdNames.put(206, "rightDrawable");
      brIdNames.put(207, "selectDrawable");
      brIdNames.put(208, "serviceData");
      brIdNames.put(209, "shieldVm");
      brIdNames.put(210, "shopListStatus");
      brIdNames.put(211, "shopLogo");
      brIdNames.put(212, "shopName");
      brIdNames.put(213, "showList");
      brIdNames.put(214, "sortType");
      brIdNames.put(215, "specificationName");
      brIdNames.put(216, "splitAndNoActiveStatus");
      brIdNames.put(217, "spreadDiff");
      brIdNames.put(218, "state");
      brIdNames.put(219, "surfaceVisiable");
      brIdNames.put(220, "sysMsg");
      brIdNames.put(221, "tag");
      brIdNames.put(222, "text");
      brIdNames.put(223, "textColor");
      brIdNames.put(224, "time");
      brIdNames.put(225, "tip");
      brIdNames.put(226, "title");
      brIdNames.put(227, "titleDown");
      brIdNames.put(228, "titleUp");
      brIdNames.put(229, "topFoldVm");
      brIdNames.put(230, "topicViewModel");
      brIdNames.put(231, "tradeStatus");
      brIdNames.put(232, "tradeTypeName");
      brIdNames.put(233, "typeName");
      brIdNames.put(234, "uiChartStatus");
      brIdNames.put(235, "uiCollectListStatus");
      brIdNames.put(236, "uiListErrorClick");
      brIdNames.put(237, "uiListStatus");
      brIdNames.put(238, "uiMineStatus");
      brIdNames.put(239, "uiPriceListStatus");
      brIdNames.put(240, "uiStatus");
      brIdNames.put(241, "unitName");
      brIdNames.put(242, "upDown");
      brIdNames.put(243, "upDownColor");
      brIdNames.put(244, "userItem");
      brIdNames.put(245, "version");
      brIdNames.put(246, "viewModel");
      brIdNames.put(247, "viewModels");
      brIdNames.put(248, "wholesaleCompositeModel");
      // Last entry. Ids rise by one with each name in sorted order, so the number of names is the
      // highest id plus one, 250 here.
      brIdNames.put(249, "wholesaleRetailPrice");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId consults.
   */
  public static class LayoutIds {
    /**
     * Created empty with capacity 0 and filled nowhere in this class, so getLayoutId answers 0 for
     * every tag while it stays that way.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
