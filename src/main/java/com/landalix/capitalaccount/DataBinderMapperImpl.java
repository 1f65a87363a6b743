/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * static table turns each layout resource id into a small local id, and getDataBinder switches on
 * that id and checks the root view's tag string before building the matching BindingImpl.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable ids through InnerBrLookup, and collectDependencies supplies
 * the mappers of the libraries this module builds on. All tables are filled once in static
 * initializers, and the methods here only read them.
 */
package com.landalix.capitalaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.capitalaccount.databinding.ActivityCapitalAccountBindingImpl;
import com.landalix.capitalaccount.databinding.ActivityFundDetailBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentAddBankAccountBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentCapitalAccountBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentChangePasswordBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentManageAccountBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentManageBankAccountBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentOpenCapitalAccountBindingImpl;
import com.landalix.capitalaccount.databinding.FragmentWithdrawCashBindingImpl;
import com.landalix.capitalaccount.databinding.LayoutItemCapitalTypeBindingImpl;
import com.landalix.capitalaccount.databinding.LayoutItemEvtaNixTypeSelectBindingImpl;
import com.landalix.capitalaccount.databinding.ListitemBankCardExpandBindingImpl;
import com.landalix.capitalaccount.databinding.ListitemOrderDetailBindingImpl;
import com.landalix.capitalaccount.databinding.ListitemWithdrawCashBankCardBindingImpl;
import com.landalix.capitalaccount.databinding.ListitemWithdrawCashProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 15 with none at 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCAPITALACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYFUNDDETAIL = 2;

  private static final int LAYOUT_FRAGMENTADDBANKACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTCAPITALACCOUNT = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTMANAGEBANKACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTOPENCAPITALACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTWITHDRAWCASH = 9;

  private static final int LAYOUT_LAYOUTITEMCAPITALTYPE = 10;

  private static final int LAYOUT_LAYOUTITEMOILTRADETYPESELECT = 11;

  private static final int LAYOUT_LISTITEMBANKCARDEXPAND = 12;

  private static final int LAYOUT_LISTITEMORDERDETAIL = 13;

  private static final int LAYOUT_LISTITEMWITHDRAWCASHBANKCARD = 14;

  private static final int LAYOUT_LISTITEMWITHDRAWCASHPROGRESS = 15;

  /**
   * Keys are layout resource ids and values are the local ids above, and the capacity of 15
   * matches the fifteen puts below. Adding a layout needs a put here, a case in getDataBinder's
   * switch and a tag entry in InnerLayoutIdLookup, or the three lookups fall out of step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.activity_capital_account, LAYOUT_ACTIVITYCAPITALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.activity_fund_detail, LAYOUT_ACTIVITYFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_add_bank_account, LAYOUT_FRAGMENTADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_capital_account, LAYOUT_FRAGMENTCAPITALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_manage_bank_account, LAYOUT_FRAGMENTMANAGEBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_open_capital_account, LAYOUT_FRAGMENTOPENCAPITALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.fragment_withdraw_cash, LAYOUT_FRAGMENTWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.layout_item_capital_type, LAYOUT_LAYOUTITEMCAPITALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.layout_item_oil_trade_type_select, LAYOUT_LAYOUTITEMOILTRADETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.listitem_bank_card_expand, LAYOUT_LISTITEMBANKCARDEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.listitem_order_detail, LAYOUT_LISTITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.listitem_withdraw_cash_bank_card, LAYOUT_LISTITEMWITHDRAWCASHBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.listitem_withdraw_cash_progress, LAYOUT_LISTITEMWITHDRAWCASHPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing res.LayoutIds.fragment_withdraw_cash yields 9, while an id not put into the
    // table yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from this layout, and a view without
      // one is rejected with a RuntimeException instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only an exact equals match on the tag string: with local id 9 the tag
      // must be "layout/fragment_withdraw_cash_0" for a FragmentWithdrawCashBindingImpl to be
      // returned. Any other tag, even another layout's valid tag, throws IllegalArgumentException
      // naming the expected layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPITALACCOUNT: {
          if ("layout/activity_capital_account_0".equals(tag)) {
            return new ActivityCapitalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDDETAIL: {
          if ("layout/activity_fund_detail_0".equals(tag)) {
            return new ActivityFundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBANKACCOUNT: {
          if ("layout/fragment_add_bank_account_0".equals(tag)) {
            return new FragmentAddBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPITALACCOUNT: {
          if ("layout/fragment_capital_account_0".equals(tag)) {
            return new FragmentCapitalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEACCOUNT: {
          if ("layout/fragment_manage_account_0".equals(tag)) {
            return new FragmentManageAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEBANKACCOUNT: {
          if ("layout/fragment_manage_bank_account_0".equals(tag)) {
            return new FragmentManageBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCAPITALACCOUNT: {
          if ("layout/fragment_open_capital_account_0".equals(tag)) {
            return new FragmentOpenCapitalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_capital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWCASH: {
          if ("layout/fragment_withdraw_cash_0".equals(tag)) {
            return new FragmentWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCAPITALTYPE: {
          if ("layout/layout_item_capital_type_0".equals(tag)) {
            return new LayoutItemCapitalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_capital_type is invalid. Received: " + tag);
        }
        // Here the tag and layout id use the oil trade type select name, and the binding class
        // built for them is LayoutItemEvtaNixTypeSelectBindingImpl.
        case  LAYOUT_LAYOUTITEMOILTRADETYPESELECT: {
          if ("layout/layout_item_oil_trade_type_select_0".equals(tag)) {
            return new LayoutItemEvtaNixTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_oil_trade_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBANKCARDEXPAND: {
          if ("layout/listitem_bank_card_expand_0".equals(tag)) {
            return new ListitemBankCardExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bank_card_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERDETAIL: {
          if ("layout/listitem_order_detail_0".equals(tag)) {
            return new ListitemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWITHDRAWCASHBANKCARD: {
          if ("layout/listitem_withdraw_cash_bank_card_0".equals(tag)) {
            return new ListitemWithdrawCashBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_withdraw_cash_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWITHDRAWCASHPROGRESS: {
          if ("layout/listitem_withdraw_cash_progress_0".equals(tag)) {
            return new ListitemWithdrawCashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_withdraw_cash_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // from 1 to 15 has a case that either returns or throws.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, which reverses the tag check in
   * getDataBinder; 0 means the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that getDataBinder's lookup uses for a
    // miss.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_fund_detail_0" gives res.LayoutIds.activity_fund_detail. The
    // Integer is unboxed only after the null test, so a miss returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated into several root views, where the tag of the first view stands
   * for the whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, a read that would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still gets null;
      // only an untagged first view changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Builds a new list of eleven mappers on each call, starting with the data binding library's
   * base adapters mapper; the capacity of 11 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The apply-merchant module's mapper is not listed: its bindings are not in the build, and the
    // app's merged mapper adds it by name once they are.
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

  /**
   * Returns the property name for a bindable id, or null for any id outside 0 to 24, since
   * SparseArray.get returns null on a miss. For example, 24 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from bindable ids to property names with 25 entries, from id 0 ("_all") to id 24.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Ids follow the sorted order of the names, with the underscore-prefixed _all first.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "bankListStatus");
      sKeys.put(3, "capitalListErrorClick");
      sKeys.put(4, "capitalListStatus");
      sKeys.put(5, "cityVm");
      sKeys.put(6, "emptySrc");
      sKeys.put(7, "errorClick");
      sKeys.put(8, "iconVisible");
      sKeys.put(9, "imageVisiable");
      sKeys.put(10, "infoPageViewModel");
      sKeys.put(11, "inputDelVisibility");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "kindName");
      sKeys.put(14, "layoutId");
      sKeys.put(15, "loadingVisiable");
      sKeys.put(16, "modifyTip");
      sKeys.put(17, "progressVisiable");
      sKeys.put(18, "provinceVm");
      sKeys.put(19, "region");
      sKeys.put(20, "regionName");
      sKeys.put(21, "state");
      sKeys.put(22, "tradeTypeName");
      sKeys.put(23, "uiStatus");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Table from tag strings to layout ids, used by getLayoutId. Each key is the exact string that
   * getDataBinder's switch compares against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is "layout/" plus the layout name plus "_0", with one key for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_capital_account_0", res.LayoutIds.activity_capital_account);
      sKeys.put("layout/activity_fund_detail_0", res.LayoutIds.activity_fund_detail);
      sKeys.put("layout/fragment_add_bank_account_0", res.LayoutIds.fragment_add_bank_account);
      sKeys.put("layout/fragment_capital_account_0", res.LayoutIds.fragment_capital_account);
      sKeys.put("layout/fragment_change_password_0", res.LayoutIds.fragment_change_password);
      sKeys.put("layout/fragment_manage_account_0", res.LayoutIds.fragment_manage_account);
      sKeys.put("layout/fragment_manage_bank_account_0", res.LayoutIds.fragment_manage_bank_account);
      sKeys.put("layout/fragment_open_capital_account_0", res.LayoutIds.fragment_open_capital_account);
      sKeys.put("layout/fragment_withdraw_cash_0", res.LayoutIds.fragment_withdraw_cash);
      sKeys.put("layout/layout_item_capital_type_0", res.LayoutIds.layout_item_capital_type);
      sKeys.put("layout/layout_item_oil_trade_type_select_0", res.LayoutIds.layout_item_oil_trade_type_select);
      sKeys.put("layout/listitem_bank_card_expand_0", res.LayoutIds.listitem_bank_card_expand);
      sKeys.put("layout/listitem_order_detail_0", res.LayoutIds.listitem_order_detail);
      sKeys.put("layout/listitem_withdraw_cash_bank_card_0", res.LayoutIds.listitem_withdraw_cash_bank_card);
      sKeys.put("layout/listitem_withdraw_cash_progress_0", res.LayoutIds.listitem_withdraw_cash_progress);
    }
  }
}
