/*
 * Data binding mapper for the search module. It turns layout resource ids and root view tags into
 * the matching generated binding classes, and it names the mappers of the dependency modules so
 * their layouts resolve too. A layout id is first converted to a local number from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the single expected tag
 * for that layout. InnerLayoutIdLookup does the reverse mapping from tag to resource id, and
 * InnerBrLookup turns binding property ids into names.
 */
package com.veltarel.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.search.databinding.ActivityGkdquoteSearchBindingImpl;
import com.veltarel.search.databinding.FragmentLinkageSearchBindingImpl;
import com.veltarel.search.databinding.FragmentSearchActionBindingImpl;
import com.veltarel.search.databinding.FragmentSearchAllBindingImpl;
import com.veltarel.search.databinding.FragmentSearchHistoryHotQuotesBindingImpl;
import com.veltarel.search.databinding.FragmentSearchNewsBindingImpl;
import com.veltarel.search.databinding.FragmentSearchQuotationBindingImpl;
import com.veltarel.search.databinding.FragmentSearchRefineryBindingImpl;
import com.veltarel.search.databinding.FragmentSearchUserBindingImpl;
import com.veltarel.search.databinding.SearchCommonCardStatusLayoutBindingImpl;
import com.veltarel.search.databinding.SearchItemHistoryQuoteBindingImpl;
import com.veltarel.search.databinding.SearchItemLayoutUserInfoBindingImpl;
import com.veltarel.search.databinding.SearchItemNewsBindingImpl;
import com.veltarel.search.databinding.SearchItemQuoteVarietyBindingImpl;
import com.veltarel.search.databinding.SearchItemRefineryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYGKDQUOTESEARCH = 1;

  private static final int LAYOUT_FRAGMENTLINKAGESEARCH = 2;

  private static final int LAYOUT_FRAGMENTSEARCHACTION = 3;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 4;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORYHOTQUOTES = 5;

  private static final int LAYOUT_FRAGMENTSEARCHNEWS = 6;

  private static final int LAYOUT_FRAGMENTSEARCHQUOTATION = 7;

  private static final int LAYOUT_FRAGMENTSEARCHREFINERY = 8;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 9;

  private static final int LAYOUT_SEARCHCOMMONCARDSTATUSLAYOUT = 10;

  private static final int LAYOUT_SEARCHITEMHISTORYQUOTE = 11;

  private static final int LAYOUT_SEARCHITEMLAYOUTUSERINFO = 12;

  private static final int LAYOUT_SEARCHITEMNEWS = 13;

  private static final int LAYOUT_SEARCHITEMQUOTEVARIETY = 14;

  private static final int LAYOUT_SEARCHITEMREFINERY = 15;

  /**
   * Maps layout resource ids to the local numbers above. To add a layout you need a new constant,
   * an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. The capacity of
   * 15 is only an initial size.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_gkdquote_search, LAYOUT_ACTIVITYGKDQUOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_linkage_search, LAYOUT_FRAGMENTLINKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_action, LAYOUT_FRAGMENTSEARCHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_history_hot_quotes, LAYOUT_FRAGMENTSEARCHHISTORYHOTQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_news, LAYOUT_FRAGMENTSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_quotation, LAYOUT_FRAGMENTSEARCHQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_refinery, LAYOUT_FRAGMENTSEARCHREFINERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_common_card_status_layout, LAYOUT_SEARCHCOMMONCARDSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_item_history_quote, LAYOUT_SEARCHITEMHISTORYQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_item_layout_user_info, LAYOUT_SEARCHITEMLAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_item_news, LAYOUT_SEARCHITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_item_quote_variety, LAYOUT_SEARCHITEMQUOTEVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_item_refinery, LAYOUT_SEARCHITEMREFINERY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of other modules so that bindings for their layouts can also be found. The
    // capacity of 10 matches the ten mappers added.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module this gives 0, so the method skips to return null,
    // signalling that this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view shows which variant of the layout was inflated. A root
      // view without a tag cannot be matched, so this is treated as an error rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout here has only one accepted tag, ending in "_0". For example,
      // LayoutIds.fragment_search_news maps to 6, and only the tag "layout/fragment_search_news_0"
      // yields a FragmentSearchNewsBindingImpl. Any other tag throws IllegalArgumentException with
      // the tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGKDQUOTESEARCH: {
          if ("layout/activity_gkdquote_search_0".equals(tag)) {
            return new ActivityGkdquoteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gkdquote_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKAGESEARCH: {
          if ("layout/fragment_linkage_search_0".equals(tag)) {
            return new FragmentLinkageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linkage_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHACTION: {
          if ("layout/fragment_search_action_0".equals(tag)) {
            return new FragmentSearchActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALL: {
          if ("layout/fragment_search_all_0".equals(tag)) {
            return new FragmentSearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORYHOTQUOTES: {
          if ("layout/fragment_search_history_hot_quotes_0".equals(tag)) {
            return new FragmentSearchHistoryHotQuotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_hot_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHNEWS: {
          if ("layout/fragment_search_news_0".equals(tag)) {
            return new FragmentSearchNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHQUOTATION: {
          if ("layout/fragment_search_quotation_0".equals(tag)) {
            return new FragmentSearchQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHREFINERY: {
          if ("layout/fragment_search_refinery_0".equals(tag)) {
            return new FragmentSearchRefineryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_refinery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSER: {
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMMONCARDSTATUSLAYOUT: {
          if ("layout/search_common_card_status_layout_0".equals(tag)) {
            return new SearchCommonCardStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_common_card_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMHISTORYQUOTE: {
          if ("layout/search_item_history_quote_0".equals(tag)) {
            return new SearchItemHistoryQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_history_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMLAYOUTUSERINFO: {
          if ("layout/search_item_layout_user_info_0".equals(tag)) {
            return new SearchItemLayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_layout_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMNEWS: {
          if ("layout/search_item_news_0".equals(tag)) {
            return new SearchItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMQUOTEVARIETY: {
          if ("layout/search_item_quote_variety_0".equals(tag)) {
            return new SearchItemQuoteVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_quote_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMREFINERY: {
          if ("layout/search_item_refinery_0".equals(tag)) {
            return new SearchItemRefineryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_refinery is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table, like a null tag, gives 0, the value meaning no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts inflated as several root views. With no views there is nothing
    // to check, so it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of the first view is checked, and only for layouts of this module. A missing
    // tag throws, as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this module's layouts has a multi-root binding, so this overload returns null
    // whenever it does not throw.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the property name for a binding id from 0 to 17. SparseArray.get returns null for any
    // other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps the module's binding property ids to their names, in the order of the ids. Id 0, "_all",
   * stands for every property of a binding.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "emptySrc");
      sKeys.put(3, "errorClick");
      sKeys.put(4, "historyWord");
      sKeys.put(5, "iconVisible");
      sKeys.put(6, "imageVisiable");
      sKeys.put(7, "inputDelVisibility");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "layoutId");
      sKeys.put(10, "loadingVisiable");
      sKeys.put(11, "newsItem");
      sKeys.put(12, "progressVisiable");
      sKeys.put(13, "refineryVm");
      sKeys.put(14, "state");
      sKeys.put(15, "uiStatus");
      sKeys.put(16, "userItem");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Must list exactly the tag strings that getDataBinder compares against. If a tag is missing
   * here, getLayoutId returns 0 for that layout even though the forward lookup would still
   * succeed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Uses the fully qualified res.LayoutIds, which is the same class imported as LayoutIds
      // above, so the ids agree with INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_gkdquote_search_0", res.LayoutIds.activity_gkdquote_search);
      sKeys.put("layout/fragment_linkage_search_0", res.LayoutIds.fragment_linkage_search);
      sKeys.put("layout/fragment_search_action_0", res.LayoutIds.fragment_search_action);
      sKeys.put("layout/fragment_search_all_0", res.LayoutIds.fragment_search_all);
      sKeys.put("layout/fragment_search_history_hot_quotes_0", res.LayoutIds.fragment_search_history_hot_quotes);
      sKeys.put("layout/fragment_search_news_0", res.LayoutIds.fragment_search_news);
      sKeys.put("layout/fragment_search_quotation_0", res.LayoutIds.fragment_search_quotation);
      sKeys.put("layout/fragment_search_refinery_0", res.LayoutIds.fragment_search_refinery);
      sKeys.put("layout/fragment_search_user_0", res.LayoutIds.fragment_search_user);
      sKeys.put("layout/search_common_card_status_layout_0", res.LayoutIds.search_common_card_status_layout);
      sKeys.put("layout/search_item_history_quote_0", res.LayoutIds.search_item_history_quote);
      sKeys.put("layout/search_item_layout_user_info_0", res.LayoutIds.search_item_layout_user_info);
      sKeys.put("layout/search_item_news_0", res.LayoutIds.search_item_news);
      sKeys.put("layout/search_item_quote_variety_0", res.LayoutIds.search_item_quote_variety);
      sKeys.put("layout/search_item_refinery_0", res.LayoutIds.search_item_refinery);
    }
  }
}
