/*
 * Turns this module's layouts into ViewDataBinding objects through the androidx DataBinderMapper
 * API. A LayoutIds resource id is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 91. getDataBinder then checks the root view's tag and hands the number to
 * bindFirstGroup for 1 to 50 or to bindSecondGroup for 51 to 91. There, one switch case compares
 * the tag with a single exact string and builds the binding. InnerLayoutIdLookup maps tag strings
 * back to resource ids, and InnerBrLookup maps variable ids to names; all tables are filled once
 * in static initializers.
 */
package com.landalix.shoppingmall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.databinding.ActivityBankTransferBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityBusinessLicenseMainBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityBuyerOrderDetailBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityBuyerOrderManamentBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityConfirmOrderBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityFapiaoListBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityPaymentResultNotFoundBindingImpl;
import com.landalix.shoppingmall.databinding.ActivitySellerOrderDetailBindingImpl;
import com.landalix.shoppingmall.databinding.ActivitySellerOrderManagementBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShippingAddressBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShippingAddressListBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShopInfoHomeBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShopOrderPaymentBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShopOrderPaymentMarginBindingImpl;
import com.landalix.shoppingmall.databinding.ActivityShoppingCommodityDetailBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentBuyerOrderListBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentSellerOrderListBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopBusinessProfileBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopCommodityBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopCompanyProfileBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopMallHomeBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopMallListBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopMallWebBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopMallWebHomeBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShopSpotMarketHomeBindingImpl;
import com.landalix.shoppingmall.databinding.FragmentShoppingMallBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemCommodityBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemCommoditySimplifiedBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemContactBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemMenuSellerWaitDeliveryBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuCancelBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuContactBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuFapiaoBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuReceivingBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuTakeOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemSellerOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShippingAddressBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShippingAddressSelectBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShippingFapiaoSelectBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShopMallBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShopMallFiltrateSelectBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShopSpecificationSelectBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuAgainOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuContractBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuGoPayBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuLogisticsBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuLookLogisticsBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuTakeOrdersBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuySuccessBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuyerSelfPickUpBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuyerShippingAddressBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailCanceledBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailInvoiceBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailLogisticsHasArrivedBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailNonPaymentBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOrderContractBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOrderTimeVoucherBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOutboundDeliveryOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailSignatureFormBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailTakeOrdersBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailWaitFapiaoBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailWaitForDeliveryBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailWaitReceivingBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderDetailWaitSignContractBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFapiaoEditViewBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFapiaoViewBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileBuyerSuccessBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileCanceledBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileLogisticsHasArrivedBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileNonPaymentBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileTakeOrdersBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitFapiaoBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitForDeliveryBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitReceivingBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitSignContractBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerCancelBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerContractBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerFapiaoBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerReceivingBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerTakeOrdersBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerWaitDeliveryBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderPriceInfoViewBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderSelfDeliveryShoppingAddressBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderSelfDeliveryShoppingAddressMainBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutOrderShopDeliveryShoppingAddressBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutSellerDeliveryFlowBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutSellerOrderFileWaitDeliverBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutShopCommodityCommentBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutShopMallNoMoreDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * Keeps no instance state, so every instance behaves the same; everything it reads lives in static
 * tables. When changing it, the main rule is to keep those tables in step. A new layout needs a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in the group
 * method that owns its number, and a matching entry in InnerLayoutIdLookup. If one of these is
 * left out, the layout resolves in one direction and fails or returns null in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of ours". A constant of 0 would make its layout
     * unreachable. The numbers run without gaps from 1 to 91 in the same order as the layout
     * names. Inserting a layout in the middle therefore shifts every later number by one, and that
     * can move cases across the group boundary at 50.
     */
    private static final int LAYOUT_ACTIVITYBANKTRANSFER = 1;

    private static final int LAYOUT_ACTIVITYBUSINESSLICENSEMAIN = 2;

    private static final int LAYOUT_ACTIVITYBUYERORDERDETAIL = 3;

    private static final int LAYOUT_ACTIVITYBUYERORDERMANAMENT = 4;

    private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

    private static final int LAYOUT_ACTIVITYFAPIAOLIST = 6;

    private static final int LAYOUT_ACTIVITYPAYMENTRESULTNOTFOUND = 7;

    private static final int LAYOUT_ACTIVITYSELLERORDERDETAIL = 8;

    private static final int LAYOUT_ACTIVITYSELLERORDERMANAGEMENT = 9;

    private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 10;

    private static final int LAYOUT_ACTIVITYSHIPPINGADDRESSLIST = 11;

    private static final int LAYOUT_ACTIVITYSHOPINFOHOME = 12;

    private static final int LAYOUT_ACTIVITYSHOPORDERPAYMENT = 13;

    private static final int LAYOUT_ACTIVITYSHOPORDERPAYMENTMARGIN = 14;

    private static final int LAYOUT_ACTIVITYSHOPPINGCOMMODITYDETAIL = 15;

    /**
     * Fragment layouts begin at 16, right after the fifteen activity layouts. The name prefix
     * plays no part in routing; only the number does. Activity, fragment and item layouts share
     * one numbering and one pair of group methods, and the split between the two methods falls
     * wherever 50 lands in that single sequence.
     */
    private static final int LAYOUT_FRAGMENTBUYERORDERLIST = 16;

    private static final int LAYOUT_FRAGMENTSELLERORDERLIST = 17;

    private static final int LAYOUT_FRAGMENTSHOPBUSINESSPROFILE = 18;

    private static final int LAYOUT_FRAGMENTSHOPCOMMODITY = 19;

    private static final int LAYOUT_FRAGMENTSHOPCOMPANYPROFILE = 20;

    private static final int LAYOUT_FRAGMENTSHOPMALLHOME = 21;

    private static final int LAYOUT_FRAGMENTSHOPMALLLIST = 22;

    private static final int LAYOUT_FRAGMENTSHOPMALLWEB = 23;

    private static final int LAYOUT_FRAGMENTSHOPMALLWEBHOME = 24;

    private static final int LAYOUT_FRAGMENTSHOPSPOTMARKETHOME = 25;

    private static final int LAYOUT_FRAGMENTSHOPPINGMALL = 26;

    /**
     * Item and partial layouts occupy 27 through 91, which is most of the table. They are bound
     * the same way as activity and fragment roots: a tag check in the group method that owns their
     * number, then a constructor call. Item layouts therefore need the same tagged root view as
     * full screens.
     */
    private static final int LAYOUT_LAYOUTITEMBUYERORDER = 27;

    private static final int LAYOUT_LAYOUTITEMCOMMODITY = 28;

    private static final int LAYOUT_LAYOUTITEMCOMMODITYSIMPLIFIED = 29;

    private static final int LAYOUT_LAYOUTITEMCONTACT = 30;

    private static final int LAYOUT_LAYOUTITEMMENUSELLERWAITDELIVERY = 31;

    private static final int LAYOUT_LAYOUTITEMSELLERMENUCANCEL = 32;

    private static final int LAYOUT_LAYOUTITEMSELLERMENUCONTACT = 33;

    private static final int LAYOUT_LAYOUTITEMSELLERMENUFAPIAO = 34;

    private static final int LAYOUT_LAYOUTITEMSELLERMENURECEIVING = 35;

    private static final int LAYOUT_LAYOUTITEMSELLERMENUTAKEORDER = 36;

    private static final int LAYOUT_LAYOUTITEMSELLERORDER = 37;

    private static final int LAYOUT_LAYOUTITEMSHIPPINGADDRESS = 38;

    private static final int LAYOUT_LAYOUTITEMSHIPPINGADDRESSSELECT = 39;

    private static final int LAYOUT_LAYOUTITEMSHIPPINGFAPIAOSELECT = 40;

    private static final int LAYOUT_LAYOUTITEMSHOPMALL = 41;

    private static final int LAYOUT_LAYOUTITEMSHOPMALLFILTRATESELECT = 42;

    private static final int LAYOUT_LAYOUTITEMSHOPSPECIFICATIONSELECT = 43;

    private static final int LAYOUT_LAYOUTORDERBUYERMENUAGAINORDER = 44;

    private static final int LAYOUT_LAYOUTORDERBUYERMENUCONTRACT = 45;

    private static final int LAYOUT_LAYOUTORDERBUYERMENUGOPAY = 46;

    private static final int LAYOUT_LAYOUTORDERBUYERMENULOGISTICS = 47;

    private static final int LAYOUT_LAYOUTORDERBUYERMENULOOKLOGISTICS = 48;

    private static final int LAYOUT_LAYOUTORDERBUYERMENUTAKEORDERS = 49;

    /**
     * 50 is the last number handled by bindFirstGroup, because (50 - 1) / 50 is 0 in integer
     * division. Inserting a new layout anywhere at or before this point pushes this layout to 51.
     * Its case would then have to move to bindSecondGroup, or it would fall through to that
     * method's null return.
     */
    private static final int LAYOUT_LAYOUTORDERDETAILBUYSUCCESS = 50;

    /**
     * 51 is the first number routed to bindSecondGroup, since (51 - 1) / 50 gives 1. Every
     * constant from here to 91 must have its case in bindSecondGroup and not in bindFirstGroup.
     * getDataBinder picks the method purely from this arithmetic and never looks at which method
     * actually contains a case.
     */
    private static final int LAYOUT_LAYOUTORDERDETAILBUYERSELFPICKUP = 51;

    private static final int LAYOUT_LAYOUTORDERDETAILBUYERSHIPPINGADDRESS = 52;

    private static final int LAYOUT_LAYOUTORDERDETAILCANCELED = 53;

    private static final int LAYOUT_LAYOUTORDERDETAILFUNDPROTECTION = 54;

    private static final int LAYOUT_LAYOUTORDERDETAILINVOICE = 55;

    private static final int LAYOUT_LAYOUTORDERDETAILLOGISTICSHASARRIVED = 56;

    private static final int LAYOUT_LAYOUTORDERDETAILNONPAYMENT = 57;

    private static final int LAYOUT_LAYOUTORDERDETAILORDERCONTRACT = 58;

    private static final int LAYOUT_LAYOUTORDERDETAILORDERTIMEVOUCHER = 59;

    private static final int LAYOUT_LAYOUTORDERDETAILOUTBOUNDDELIVERYORDER = 60;

    private static final int LAYOUT_LAYOUTORDERDETAILSIGNATUREFORM = 61;

    private static final int LAYOUT_LAYOUTORDERDETAILTAKEORDERS = 62;

    private static final int LAYOUT_LAYOUTORDERDETAILWAITFAPIAO = 63;

    private static final int LAYOUT_LAYOUTORDERDETAILWAITFORDELIVERY = 64;

    private static final int LAYOUT_LAYOUTORDERDETAILWAITRECEIVING = 65;

    private static final int LAYOUT_LAYOUTORDERDETAILWAITSIGNCONTRACT = 66;

    private static final int LAYOUT_LAYOUTORDERFAPIAOEDITVIEW = 67;

    private static final int LAYOUT_LAYOUTORDERFAPIAOVIEW = 68;

    private static final int LAYOUT_LAYOUTORDERFILEBUYERSUCCESS = 69;

    private static final int LAYOUT_LAYOUTORDERFILECANCELED = 70;

    private static final int LAYOUT_LAYOUTORDERFILELOGISTICSHASARRIVED = 71;

    private static final int LAYOUT_LAYOUTORDERFILENONPAYMENT = 72;

    private static final int LAYOUT_LAYOUTORDERFILETAKEORDERS = 73;

    private static final int LAYOUT_LAYOUTORDERFILEWAITFAPIAO = 74;

    private static final int LAYOUT_LAYOUTORDERFILEWAITFORDELIVERY = 75;

    private static final int LAYOUT_LAYOUTORDERFILEWAITRECEIVING = 76;

    private static final int LAYOUT_LAYOUTORDERFILEWAITSIGNCONTRACT = 77;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERCANCEL = 78;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERCONTRACT = 79;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERFAPIAO = 80;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERRECEIVING = 81;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERTAKEORDERS = 82;

    private static final int LAYOUT_LAYOUTORDERMENUSELLERWAITDELIVERY = 83;

    private static final int LAYOUT_LAYOUTORDERPRICEINFOVIEW = 84;

    private static final int LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESS = 85;

    private static final int LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESSMAIN = 86;

    private static final int LAYOUT_LAYOUTORDERSHOPDELIVERYSHOPPINGADDRESS = 87;

    private static final int LAYOUT_LAYOUTSELLERDELIVERYFLOW = 88;

    private static final int LAYOUT_LAYOUTSELLERORDERFILEWAITDELIVER = 89;

    private static final int LAYOUT_LAYOUTSHOPCOMMODITYCOMMENT = 90;

    /**
     * 91 is the highest local number, and it matches the initial capacity given to both
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. With the split at 50, the largest
     * group index reachable is (91 - 1) / 50 = 1, so two group methods cover everything. A
     * constant above 100 would give index 2, for which getDataBinder has no branch, so that layout
     * would get null.
     */
    private static final int LAYOUT_LAYOUTSHOPMALLNOMOREDATA = 91;

    /**
     * Translates a layout resource id from LayoutIds into the local number that the switch
     * statements use. Missing keys come back as 0, and both getDataBinder overloads rely on that
     * as the "unknown layout" signal. The initial capacity of 91 matches the number of puts in the
     * static block below, so the array never has to grow while it is filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

    static {
        // Runs once when the class is initialized, before any method can read the table. Each put
        // links one LayoutIds field to its LAYOUT_ constant. If two LayoutIds fields ever held the
        // same value, the later put would replace the earlier mapping without any error, because
        // SparseIntArray keeps one value per key. The first layout would then be treated as the
        // second.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_bank_transfer, LAYOUT_ACTIVITYBANKTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_business_license_main, LAYOUT_ACTIVITYBUSINESSLICENSEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_buyer_order_detail, LAYOUT_ACTIVITYBUYERORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_buyer_order_manament, LAYOUT_ACTIVITYBUYERORDERMANAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fapiao_list, LAYOUT_ACTIVITYFAPIAOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_payment_result_not_found, LAYOUT_ACTIVITYPAYMENTRESULTNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_seller_order_detail, LAYOUT_ACTIVITYSELLERORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_seller_order_management, LAYOUT_ACTIVITYSELLERORDERMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shipping_address_list, LAYOUT_ACTIVITYSHIPPINGADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shop_info_home, LAYOUT_ACTIVITYSHOPINFOHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shop_order_payment, LAYOUT_ACTIVITYSHOPORDERPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shop_order_payment_margin, LAYOUT_ACTIVITYSHOPORDERPAYMENTMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_shopping_commodity_detail, LAYOUT_ACTIVITYSHOPPINGCOMMODITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_buyer_order_list, LAYOUT_FRAGMENTBUYERORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_seller_order_list, LAYOUT_FRAGMENTSELLERORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_business_profile, LAYOUT_FRAGMENTSHOPBUSINESSPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_commodity, LAYOUT_FRAGMENTSHOPCOMMODITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_company_profile, LAYOUT_FRAGMENTSHOPCOMPANYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_mall_home, LAYOUT_FRAGMENTSHOPMALLHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_mall_list, LAYOUT_FRAGMENTSHOPMALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_mall_web, LAYOUT_FRAGMENTSHOPMALLWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_mall_web_home, LAYOUT_FRAGMENTSHOPMALLWEBHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shop_spot_market_home, LAYOUT_FRAGMENTSHOPSPOTMARKETHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shopping_mall, LAYOUT_FRAGMENTSHOPPINGMALL);
        // Item layouts begin here with local number 27. As with the activity and fragment entries
        // above, the resource id on the left is the key and the local number is the value, never
        // the other way round. Swapping them would make getDataBinder look up numbers that the
        // switch statements do not expect.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_buyer_order, LAYOUT_LAYOUTITEMBUYERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_commodity, LAYOUT_LAYOUTITEMCOMMODITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_commodity_simplified, LAYOUT_LAYOUTITEMCOMMODITYSIMPLIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_contact, LAYOUT_LAYOUTITEMCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_menu_seller_wait_delivery, LAYOUT_LAYOUTITEMMENUSELLERWAITDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_menu_cancel, LAYOUT_LAYOUTITEMSELLERMENUCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_menu_contact, LAYOUT_LAYOUTITEMSELLERMENUCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_menu_fapiao, LAYOUT_LAYOUTITEMSELLERMENUFAPIAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_menu_receiving, LAYOUT_LAYOUTITEMSELLERMENURECEIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_menu_take_order, LAYOUT_LAYOUTITEMSELLERMENUTAKEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_seller_order, LAYOUT_LAYOUTITEMSELLERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shipping_address, LAYOUT_LAYOUTITEMSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shipping_address_select, LAYOUT_LAYOUTITEMSHIPPINGADDRESSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shipping_fapiao_select, LAYOUT_LAYOUTITEMSHIPPINGFAPIAOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shop_mall, LAYOUT_LAYOUTITEMSHOPMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shop_mall_filtrate_select, LAYOUT_LAYOUTITEMSHOPMALLFILTRATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_shop_specification_select, LAYOUT_LAYOUTITEMSHOPSPECIFICATIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_again_order, LAYOUT_LAYOUTORDERBUYERMENUAGAINORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_contract, LAYOUT_LAYOUTORDERBUYERMENUCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_go_pay, LAYOUT_LAYOUTORDERBUYERMENUGOPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_logistics, LAYOUT_LAYOUTORDERBUYERMENULOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_look_logistics, LAYOUT_LAYOUTORDERBUYERMENULOOKLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_buyer_menu_take_orders, LAYOUT_LAYOUTORDERBUYERMENUTAKEORDERS);
        // This is the last entry that routes to bindFirstGroup; the next put carries number 51 and
        // is handled by bindSecondGroup. SparseIntArray does not care about the order of puts,
        // because it sorts its keys. Keeping the puts aligned with the constants only makes the
        // group boundary easy to see when editing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_buy_success, LAYOUT_LAYOUTORDERDETAILBUYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_buyer_self_pick_up, LAYOUT_LAYOUTORDERDETAILBUYERSELFPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_buyer_shipping_address, LAYOUT_LAYOUTORDERDETAILBUYERSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_canceled, LAYOUT_LAYOUTORDERDETAILCANCELED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_fund_protection, LAYOUT_LAYOUTORDERDETAILFUNDPROTECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_invoice, LAYOUT_LAYOUTORDERDETAILINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_logistics_has_arrived, LAYOUT_LAYOUTORDERDETAILLOGISTICSHASARRIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_non_payment, LAYOUT_LAYOUTORDERDETAILNONPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_order_contract, LAYOUT_LAYOUTORDERDETAILORDERCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_order_time_voucher, LAYOUT_LAYOUTORDERDETAILORDERTIMEVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_outbound_delivery_order, LAYOUT_LAYOUTORDERDETAILOUTBOUNDDELIVERYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_signature_form, LAYOUT_LAYOUTORDERDETAILSIGNATUREFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_take_orders, LAYOUT_LAYOUTORDERDETAILTAKEORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_wait_fapiao, LAYOUT_LAYOUTORDERDETAILWAITFAPIAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_wait_for_delivery, LAYOUT_LAYOUTORDERDETAILWAITFORDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_wait_receiving, LAYOUT_LAYOUTORDERDETAILWAITRECEIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_detail_wait_sign_contract, LAYOUT_LAYOUTORDERDETAILWAITSIGNCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_fapiao_edit_view, LAYOUT_LAYOUTORDERFAPIAOEDITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_fapiao_view, LAYOUT_LAYOUTORDERFAPIAOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_buyer_success, LAYOUT_LAYOUTORDERFILEBUYERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_canceled, LAYOUT_LAYOUTORDERFILECANCELED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_logistics_has_arrived, LAYOUT_LAYOUTORDERFILELOGISTICSHASARRIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_non_payment, LAYOUT_LAYOUTORDERFILENONPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_take_orders, LAYOUT_LAYOUTORDERFILETAKEORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_wait_fapiao, LAYOUT_LAYOUTORDERFILEWAITFAPIAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_wait_for_delivery, LAYOUT_LAYOUTORDERFILEWAITFORDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_wait_receiving, LAYOUT_LAYOUTORDERFILEWAITRECEIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_file_wait_sign_contract, LAYOUT_LAYOUTORDERFILEWAITSIGNCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_cancel, LAYOUT_LAYOUTORDERMENUSELLERCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_contract, LAYOUT_LAYOUTORDERMENUSELLERCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_fapiao, LAYOUT_LAYOUTORDERMENUSELLERFAPIAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_receiving, LAYOUT_LAYOUTORDERMENUSELLERRECEIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_take_orders, LAYOUT_LAYOUTORDERMENUSELLERTAKEORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_menu_seller_wait_delivery, LAYOUT_LAYOUTORDERMENUSELLERWAITDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_price_info_view, LAYOUT_LAYOUTORDERPRICEINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_self_delivery_shopping_address, LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_self_delivery_shopping_address_main, LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESSMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_order_shop_delivery_shopping_address, LAYOUT_LAYOUTORDERSHOPDELIVERYSHOPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_seller_delivery_flow, LAYOUT_LAYOUTSELLERDELIVERYFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_seller_order_file_wait_deliver, LAYOUT_LAYOUTSELLERORDERFILEWAITDELIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_shop_commodity_comment, LAYOUT_LAYOUTSHOPCOMMODITYCOMMENT);
        // This final entry brings the table to 91 mappings, one per constant. A layout missing
        // from this block is treated as foreign by both getDataBinder overloads, even if it has a
        // constant and a switch case, so those cases would never be reached through getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_shop_mall_no_more_data, LAYOUT_LAYOUTSHOPMALLNOMOREDATA);
    }

    /**
     * Builds the binding for a single root view in a fixed order: resolve the resource id to a
     * local number, reject an untagged view, then dispatch by group. For example, a layoutId that
     * maps to 27 gives group (27 - 1) / 50 = 0. It reaches the buyer order item case in
     * bindFirstGroup, which returns a new binding only if the tag reads exactly
     * "layout/layout_item_buyer_order_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id from another module, or any id never put in the table, yields 0 here
        // instead of throwing. That is what lets this mapper decline a layout quietly by returning
        // null at the end, so the caller can try other mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers belong to this module; 0 means the lookup missed. No tag check and
        // no construction happen for foreign layouts. An untagged view from another module
        // therefore does not raise the "view must have a tag" error here.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the group methods compare the same object
            // that was null-checked here. A view with no tag fails with RuntimeException before
            // any switch runs. A tag that is present but wrong fails later with
            // IllegalArgumentException, whose message names the expected layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50, each handled by its own method
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Group 0 covers local numbers 1 through 50: for 1, (1 - 1) / 50 = 0, and for 50, 49 /
            // 50 = 0 in integer division. Every case in that group ends in a return or a throw, so
            // the call either produces a binding or an exception, never null.
            if (groupIndex == 0) {
                return bindFirstGroup(component, view, localizedLayoutId, tag);
            }
            // Group 1 covers 51 through 91; for example, 91 gives 90 / 50 = 1. These checks are
            // separate if statements rather than an else chain, but groupIndex holds only one
            // value, so at most one of them runs. The first one returns before this test is
            // reached.
            if (groupIndex == 1) {
                return bindSecondGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. For numbers 1 to 91, one of
        // the group calls above has already returned or thrown. A null result tells the caller
        // that this mapper does not own the layout.
        return null;
    }

    /**
     * Handles layouts whose root is given as several views. After the checks below, every path
     * that does not throw returns null, so no layout here gets a binding through the array form. A
     * caller passing one of this module's layout ids with a tagged first view still receives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check for a valid view array - null or zero length
        if (views == null || views.length == 0) {
            // A null or empty array yields null before the lookup runs. This guard is also what
            // keeps views[0] below from being read on an empty array, which would otherwise throw
            // ArrayIndexOutOfBoundsException.
            return null;
        }
        // Only layouts known to this module are checked
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            // As in the single-view overload, a missing lookup entry reads as 0, and the table
            // holds no negative numbers. The <= 0 test therefore rejects foreign layouts without
            // touching the views or their tags.
            return null;
        }
        // Only the first view's tag is inspected; the other elements of the array are never read.
        // A null first element would fail in getTag with NullPointerException rather than with the
        // tag message.
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for every known layout whose first view carries a tag, whatever that tag says.
        return null;
    }

    /**
     * Maps a root view tag string back to a layout resource id, the reverse of the tag checks in
     * the group methods. For "layout/activity_bank_transfer_0" it returns
     * LayoutIds.activity_bank_transfer. For any string not in InnerLayoutIdLookup, including a tag
     * that differs only in case or suffix, it returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0. HashMap would accept a null key, but none is stored, so
        // the lookup would miss anyway; the early return just skips it.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values, so a miss comes back as null rather than 0 and has
        // to be converted on the next line.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // first. That is the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP produces, so
        // callers can use one convention for both lookups.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Converts a numeric variable id into its name using InnerBrLookup. Ids 0 through 35 have
     * names. Any other id, including a negative one, yields null because SparseArray.get returns
     * null for an absent key. For example, 23 returns "orderDetailVm" and 0 returns "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Unlike getLayoutId, this substitutes no default, so callers see null for an unknown id
        // and must handle that themselves.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of other packages so they can be consulted along with this one. Each
     * call builds a new list with new mapper instances; nothing is cached between calls. The order
     * of the add calls is the order of the returned list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 12 equals the number of add calls that follow, so the list never
        // grows while it is built. Adding another dependency would only cost one internal resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // Each entry is written with its fully qualified class name. Every dependency class has
        // the simple name DataBinderMapperImpl, the same as this class, so imports could not tell
        // them apart.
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

    /**
     * Handles local numbers 1 through 50. Each case calls equals on a string literal with the tag
     * as the argument. A tag of another type, or a null tag passed by a direct caller, is
     * therefore a mismatch and not an exception from the comparison itself. A match builds a new
     * binding for the given component and view. A mismatch throws IllegalArgumentException naming
     * the expected layout and the received tag.
     */
    public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The switch is on the local number, so these cases depend only on the LAYOUT_ constants.
        // How LayoutIds numbers its fields matters only to INTERNAL_LAYOUT_ID_LOOKUP and
        // InnerLayoutIdLookup.
        switch (localizedLayoutId) {
            // Each case body is a block that returns on a match and throws otherwise. No case can
            // fall through into the next one, even though no break statements appear anywhere in
            // the switch.
            case LAYOUT_ACTIVITYBANKTRANSFER: {
                // The expected tag is "layout/", then the layout name, then "_0", and it must
                // match exactly, including case. It must be the same string that
                // InnerLayoutIdLookup stores for this layout; otherwise getLayoutId would accept a
                // tag that this check rejects, or the reverse.
                if ("layout/activity_bank_transfer_0".equals(tag)) {
                    return new ActivityBankTransferBindingImpl(component, view);
                }
                // The message includes the received tag, so a log shows which root was actually
                // passed. String concatenation prints "null" for a null tag, which can only happen
                // when this public method is called directly and not through getDataBinder.
                throw new IllegalArgumentException("The tag for activity_bank_transfer is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBUSINESSLICENSEMAIN: {
                if ("layout/activity_business_license_main_0".equals(tag)) {
                    return new ActivityBusinessLicenseMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_license_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBUYERORDERDETAIL: {
                if ("layout/activity_buyer_order_detail_0".equals(tag)) {
                    return new ActivityBuyerOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buyer_order_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBUYERORDERMANAMENT: {
                if ("layout/activity_buyer_order_manament_0".equals(tag)) {
                    return new ActivityBuyerOrderManamentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buyer_order_manament is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONFIRMORDER: {
                if ("layout/activity_confirm_order_0".equals(tag)) {
                    return new ActivityConfirmOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFAPIAOLIST: {
                if ("layout/activity_fapiao_list_0".equals(tag)) {
                    return new ActivityFapiaoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fapiao_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYMENTRESULTNOTFOUND: {
                if ("layout/activity_payment_result_not_found_0".equals(tag)) {
                    return new ActivityPaymentResultNotFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_result_not_found is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSELLERORDERDETAIL: {
                if ("layout/activity_seller_order_detail_0".equals(tag)) {
                    return new ActivitySellerOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_order_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSELLERORDERMANAGEMENT: {
                if ("layout/activity_seller_order_management_0".equals(tag)) {
                    return new ActivitySellerOrderManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_order_management is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHIPPINGADDRESS: {
                if ("layout/activity_shipping_address_0".equals(tag)) {
                    return new ActivityShippingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHIPPINGADDRESSLIST: {
                if ("layout/activity_shipping_address_list_0".equals(tag)) {
                    return new ActivityShippingAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipping_address_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHOPINFOHOME: {
                if ("layout/activity_shop_info_home_0".equals(tag)) {
                    return new ActivityShopInfoHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_info_home is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHOPORDERPAYMENT: {
                if ("layout/activity_shop_order_payment_0".equals(tag)) {
                    return new ActivityShopOrderPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_order_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHOPORDERPAYMENTMARGIN: {
                if ("layout/activity_shop_order_payment_margin_0".equals(tag)) {
                    return new ActivityShopOrderPaymentMarginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_order_payment_margin is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHOPPINGCOMMODITYDETAIL: {
                if ("layout/activity_shopping_commodity_detail_0".equals(tag)) {
                    return new ActivityShoppingCommodityDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_commodity_detail is invalid. Received: " + tag);
            }
            // Number 16 gives (16 - 1) / 50 = 0, so fragment roots share this method with
            // activities and items. A fragment's root view must carry its tag exactly like an
            // activity root, or binding fails here with the message below.
            case LAYOUT_FRAGMENTBUYERORDERLIST: {
                if ("layout/fragment_buyer_order_list_0".equals(tag)) {
                    return new FragmentBuyerOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buyer_order_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELLERORDERLIST: {
                if ("layout/fragment_seller_order_list_0".equals(tag)) {
                    return new FragmentSellerOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seller_order_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPBUSINESSPROFILE: {
                if ("layout/fragment_shop_business_profile_0".equals(tag)) {
                    return new FragmentShopBusinessProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_business_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPCOMMODITY: {
                if ("layout/fragment_shop_commodity_0".equals(tag)) {
                    return new FragmentShopCommodityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_commodity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPCOMPANYPROFILE: {
                if ("layout/fragment_shop_company_profile_0".equals(tag)) {
                    return new FragmentShopCompanyProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_company_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPMALLHOME: {
                if ("layout/fragment_shop_mall_home_0".equals(tag)) {
                    return new FragmentShopMallHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_mall_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPMALLLIST: {
                if ("layout/fragment_shop_mall_list_0".equals(tag)) {
                    return new FragmentShopMallListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_mall_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPMALLWEB: {
                if ("layout/fragment_shop_mall_web_0".equals(tag)) {
                    return new FragmentShopMallWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_mall_web is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPMALLWEBHOME: {
                if ("layout/fragment_shop_mall_web_home_0".equals(tag)) {
                    return new FragmentShopMallWebHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_mall_web_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPSPOTMARKETHOME: {
                if ("layout/fragment_shop_spot_market_home_0".equals(tag)) {
                    return new FragmentShopSpotMarketHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_spot_market_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOPPINGMALL: {
                if ("layout/fragment_shopping_mall_0".equals(tag)) {
                    return new FragmentShoppingMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shopping_mall is invalid. Received: " + tag);
            }
            // Number 27, the first item layout case. Every row root created from this layout goes
            // through the same exact tag comparison, so a row whose tag has been changed to
            // something else ends in IllegalArgumentException here rather than in a binding.
            case LAYOUT_LAYOUTITEMBUYERORDER: {
                if ("layout/layout_item_buyer_order_0".equals(tag)) {
                    return new LayoutItemBuyerOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_buyer_order is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMCOMMODITY: {
                if ("layout/layout_item_commodity_0".equals(tag)) {
                    return new LayoutItemCommodityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_commodity is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMCOMMODITYSIMPLIFIED: {
                if ("layout/layout_item_commodity_simplified_0".equals(tag)) {
                    return new LayoutItemCommoditySimplifiedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_commodity_simplified is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMCONTACT: {
                if ("layout/layout_item_contact_0".equals(tag)) {
                    return new LayoutItemContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_contact is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMMENUSELLERWAITDELIVERY: {
                if ("layout/layout_item_menu_seller_wait_delivery_0".equals(tag)) {
                    return new LayoutItemMenuSellerWaitDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_menu_seller_wait_delivery is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERMENUCANCEL: {
                if ("layout/layout_item_seller_menu_cancel_0".equals(tag)) {
                    return new LayoutItemSellerMenuCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_menu_cancel is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERMENUCONTACT: {
                if ("layout/layout_item_seller_menu_contact_0".equals(tag)) {
                    return new LayoutItemSellerMenuContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_menu_contact is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERMENUFAPIAO: {
                if ("layout/layout_item_seller_menu_fapiao_0".equals(tag)) {
                    return new LayoutItemSellerMenuFapiaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_menu_fapiao is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERMENURECEIVING: {
                if ("layout/layout_item_seller_menu_receiving_0".equals(tag)) {
                    return new LayoutItemSellerMenuReceivingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_menu_receiving is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERMENUTAKEORDER: {
                if ("layout/layout_item_seller_menu_take_order_0".equals(tag)) {
                    return new LayoutItemSellerMenuTakeOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_menu_take_order is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSELLERORDER: {
                if ("layout/layout_item_seller_order_0".equals(tag)) {
                    return new LayoutItemSellerOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_seller_order is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHIPPINGADDRESS: {
                if ("layout/layout_item_shipping_address_0".equals(tag)) {
                    return new LayoutItemShippingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shipping_address is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHIPPINGADDRESSSELECT: {
                if ("layout/layout_item_shipping_address_select_0".equals(tag)) {
                    return new LayoutItemShippingAddressSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shipping_address_select is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHIPPINGFAPIAOSELECT: {
                if ("layout/layout_item_shipping_fapiao_select_0".equals(tag)) {
                    return new LayoutItemShippingFapiaoSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shipping_fapiao_select is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHOPMALL: {
                if ("layout/layout_item_shop_mall_0".equals(tag)) {
                    return new LayoutItemShopMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shop_mall is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHOPMALLFILTRATESELECT: {
                if ("layout/layout_item_shop_mall_filtrate_select_0".equals(tag)) {
                    return new LayoutItemShopMallFiltrateSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shop_mall_filtrate_select is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMSHOPSPECIFICATIONSELECT: {
                if ("layout/layout_item_shop_specification_select_0".equals(tag)) {
                    return new LayoutItemShopSpecificationSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_shop_specification_select is invalid. Received: " + tag);
            }
            // Cases 44 through 49 cover the buyer order menu layouts. Each has its own tag and its
            // own binding class, so a root from one of these layouts cannot be bound as another
            // even though their names are alike.
            case LAYOUT_LAYOUTORDERBUYERMENUAGAINORDER: {
                if ("layout/layout_order_buyer_menu_again_order_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuAgainOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_again_order is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERBUYERMENUCONTRACT: {
                if ("layout/layout_order_buyer_menu_contract_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_contract is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERBUYERMENUGOPAY: {
                if ("layout/layout_order_buyer_menu_go_pay_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuGoPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_go_pay is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERBUYERMENULOGISTICS: {
                if ("layout/layout_order_buyer_menu_logistics_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_logistics is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERBUYERMENULOOKLOGISTICS: {
                if ("layout/layout_order_buyer_menu_look_logistics_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuLookLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_look_logistics is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERBUYERMENUTAKEORDERS: {
                if ("layout/layout_order_buyer_menu_take_orders_0".equals(tag)) {
                    return new LayoutOrderBuyerMenuTakeOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_buyer_menu_take_orders is invalid. Received: " + tag);
            }
            // Case 50 is the last one this method owns. A local number above 50, passed directly
            // to this method, matches no case and ends at the null return below.
            case LAYOUT_LAYOUTORDERDETAILBUYSUCCESS: {
                if ("layout/layout_order_detail_buy_success_0".equals(tag)) {
                    return new LayoutOrderDetailBuySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_buy_success is invalid. Received: " + tag);
            }
        }
        // Reached only when localizedLayoutId matches none of the cases above. Through
        // getDataBinder this cannot happen, because these cases cover every number from 1 to 50
        // and group 0 yields only those numbers.
        return null;
    }

    /**
     * Handles local numbers 51 through 91 with the same return-or-throw pattern as bindFirstGroup.
     * This limits each switch to at most 50 cases. Which half a layout lands in depends only on
     * its number, so renumbering the constants can move a case from one method to the other.
     */
    public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // The first case of the second group, number 51; (51 - 1) / 50 = 1 sends it here. Its
            // tag check and its exception follow the same rules as every case in bindFirstGroup.
            case LAYOUT_LAYOUTORDERDETAILBUYERSELFPICKUP: {
                if ("layout/layout_order_detail_buyer_self_pick_up_0".equals(tag)) {
                    return new LayoutOrderDetailBuyerSelfPickUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_buyer_self_pick_up is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILBUYERSHIPPINGADDRESS: {
                if ("layout/layout_order_detail_buyer_shipping_address_0".equals(tag)) {
                    return new LayoutOrderDetailBuyerShippingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_buyer_shipping_address is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILCANCELED: {
                if ("layout/layout_order_detail_canceled_0".equals(tag)) {
                    return new LayoutOrderDetailCanceledBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_canceled is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILFUNDPROTECTION: {
                if ("layout/layout_order_detail_fund_protection_0".equals(tag)) {
                    return new LayoutOrderDetailFundProtectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_fund_protection is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILINVOICE: {
                if ("layout/layout_order_detail_invoice_0".equals(tag)) {
                    return new LayoutOrderDetailInvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILLOGISTICSHASARRIVED: {
                if ("layout/layout_order_detail_logistics_has_arrived_0".equals(tag)) {
                    return new LayoutOrderDetailLogisticsHasArrivedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_logistics_has_arrived is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILNONPAYMENT: {
                if ("layout/layout_order_detail_non_payment_0".equals(tag)) {
                    return new LayoutOrderDetailNonPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_non_payment is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILORDERCONTRACT: {
                if ("layout/layout_order_detail_order_contract_0".equals(tag)) {
                    return new LayoutOrderDetailOrderContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_order_contract is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILORDERTIMEVOUCHER: {
                if ("layout/layout_order_detail_order_time_voucher_0".equals(tag)) {
                    return new LayoutOrderDetailOrderTimeVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_order_time_voucher is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILOUTBOUNDDELIVERYORDER: {
                if ("layout/layout_order_detail_outbound_delivery_order_0".equals(tag)) {
                    return new LayoutOrderDetailOutboundDeliveryOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_outbound_delivery_order is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILSIGNATUREFORM: {
                if ("layout/layout_order_detail_signature_form_0".equals(tag)) {
                    return new LayoutOrderDetailSignatureFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_signature_form is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILTAKEORDERS: {
                if ("layout/layout_order_detail_take_orders_0".equals(tag)) {
                    return new LayoutOrderDetailTakeOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_take_orders is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILWAITFAPIAO: {
                if ("layout/layout_order_detail_wait_fapiao_0".equals(tag)) {
                    return new LayoutOrderDetailWaitFapiaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_wait_fapiao is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILWAITFORDELIVERY: {
                if ("layout/layout_order_detail_wait_for_delivery_0".equals(tag)) {
                    return new LayoutOrderDetailWaitForDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_wait_for_delivery is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILWAITRECEIVING: {
                if ("layout/layout_order_detail_wait_receiving_0".equals(tag)) {
                    return new LayoutOrderDetailWaitReceivingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_wait_receiving is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERDETAILWAITSIGNCONTRACT: {
                if ("layout/layout_order_detail_wait_sign_contract_0".equals(tag)) {
                    return new LayoutOrderDetailWaitSignContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_wait_sign_contract is invalid. Received: " + tag);
            }
            // The edit view and the plain view are separate layouts with numbers 67 and 68 and
            // different tags. A root inflated from one of them is rejected by the other's case.
            case LAYOUT_LAYOUTORDERFAPIAOEDITVIEW: {
                if ("layout/layout_order_fapiao_edit_view_0".equals(tag)) {
                    return new LayoutOrderFapiaoEditViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_fapiao_edit_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFAPIAOVIEW: {
                if ("layout/layout_order_fapiao_view_0".equals(tag)) {
                    return new LayoutOrderFapiaoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_fapiao_view is invalid. Received: " + tag);
            }
            // Cases 69 through 77 cover the order file layouts, which parallel the order detail
            // layouts above but are distinct entries with their own tags. A detail root passed
            // under a file layout id throws here.
            case LAYOUT_LAYOUTORDERFILEBUYERSUCCESS: {
                if ("layout/layout_order_file_buyer_success_0".equals(tag)) {
                    return new LayoutOrderFileBuyerSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_buyer_success is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILECANCELED: {
                if ("layout/layout_order_file_canceled_0".equals(tag)) {
                    return new LayoutOrderFileCanceledBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_canceled is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILELOGISTICSHASARRIVED: {
                if ("layout/layout_order_file_logistics_has_arrived_0".equals(tag)) {
                    return new LayoutOrderFileLogisticsHasArrivedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_logistics_has_arrived is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILENONPAYMENT: {
                if ("layout/layout_order_file_non_payment_0".equals(tag)) {
                    return new LayoutOrderFileNonPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_non_payment is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILETAKEORDERS: {
                if ("layout/layout_order_file_take_orders_0".equals(tag)) {
                    return new LayoutOrderFileTakeOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_take_orders is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILEWAITFAPIAO: {
                if ("layout/layout_order_file_wait_fapiao_0".equals(tag)) {
                    return new LayoutOrderFileWaitFapiaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_wait_fapiao is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILEWAITFORDELIVERY: {
                if ("layout/layout_order_file_wait_for_delivery_0".equals(tag)) {
                    return new LayoutOrderFileWaitForDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_wait_for_delivery is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILEWAITRECEIVING: {
                if ("layout/layout_order_file_wait_receiving_0".equals(tag)) {
                    return new LayoutOrderFileWaitReceivingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_wait_receiving is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERFILEWAITSIGNCONTRACT: {
                if ("layout/layout_order_file_wait_sign_contract_0".equals(tag)) {
                    return new LayoutOrderFileWaitSignContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_file_wait_sign_contract is invalid. Received: " + tag);
            }
            // The seller menu cases 78 through 83 sit apart from the item seller menu cases 32
            // through 36 in bindFirstGroup. They use different tags and classes, so the two
            // families are not interchangeable.
            case LAYOUT_LAYOUTORDERMENUSELLERCANCEL: {
                if ("layout/layout_order_menu_seller_cancel_0".equals(tag)) {
                    return new LayoutOrderMenuSellerCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_cancel is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERMENUSELLERCONTRACT: {
                if ("layout/layout_order_menu_seller_contract_0".equals(tag)) {
                    return new LayoutOrderMenuSellerContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_contract is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERMENUSELLERFAPIAO: {
                if ("layout/layout_order_menu_seller_fapiao_0".equals(tag)) {
                    return new LayoutOrderMenuSellerFapiaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_fapiao is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERMENUSELLERRECEIVING: {
                if ("layout/layout_order_menu_seller_receiving_0".equals(tag)) {
                    return new LayoutOrderMenuSellerReceivingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_receiving is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERMENUSELLERTAKEORDERS: {
                if ("layout/layout_order_menu_seller_take_orders_0".equals(tag)) {
                    return new LayoutOrderMenuSellerTakeOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_take_orders is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERMENUSELLERWAITDELIVERY: {
                if ("layout/layout_order_menu_seller_wait_delivery_0".equals(tag)) {
                    return new LayoutOrderMenuSellerWaitDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_menu_seller_wait_delivery is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERPRICEINFOVIEW: {
                if ("layout/layout_order_price_info_view_0".equals(tag)) {
                    return new LayoutOrderPriceInfoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_price_info_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESS: {
                if ("layout/layout_order_self_delivery_shopping_address_0".equals(tag)) {
                    return new LayoutOrderSelfDeliveryShoppingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_self_delivery_shopping_address is invalid. Received: " + tag);
            }
            // Numbers 85 and 86 both concern the self-delivery address, but only the tag ending in
            // "shopping_address_main_0" is accepted here. The plain variant is matched by the case
            // just above.
            case LAYOUT_LAYOUTORDERSELFDELIVERYSHOPPINGADDRESSMAIN: {
                if ("layout/layout_order_self_delivery_shopping_address_main_0".equals(tag)) {
                    return new LayoutOrderSelfDeliveryShoppingAddressMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_self_delivery_shopping_address_main is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTORDERSHOPDELIVERYSHOPPINGADDRESS: {
                if ("layout/layout_order_shop_delivery_shopping_address_0".equals(tag)) {
                    return new LayoutOrderShopDeliveryShoppingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_shop_delivery_shopping_address is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSELLERDELIVERYFLOW: {
                if ("layout/layout_seller_delivery_flow_0".equals(tag)) {
                    return new LayoutSellerDeliveryFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seller_delivery_flow is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSELLERORDERFILEWAITDELIVER: {
                if ("layout/layout_seller_order_file_wait_deliver_0".equals(tag)) {
                    return new LayoutSellerOrderFileWaitDeliverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seller_order_file_wait_deliver is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHOPCOMMODITYCOMMENT: {
                if ("layout/layout_shop_commodity_comment_0".equals(tag)) {
                    return new LayoutShopCommodityCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_commodity_comment is invalid. Received: " + tag);
            }
            // Case 91 is the highest number that any lookup entry produces, so it is the last case
            // either group method needs.
            case LAYOUT_LAYOUTSHOPMALLNOMOREDATA: {
                if ("layout/layout_shop_mall_no_more_data_0".equals(tag)) {
                    return new LayoutShopMallNoMoreDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_mall_no_more_data is invalid. Received: " + tag);
            }
        }
        // As in bindFirstGroup, this is reached only for a number outside 51 to 91, which
        // getDataBinder never routes here. A direct caller passing such a number gets null instead
        // of an exception.
        return null;
    }

    /**
     * Maps numeric variable ids to their names for convertBrIdToString. The ids run without gaps
     * from 0 to 35, and the names follow ascending character order after "_all". Looking up an id
     * gives exactly one name, and names not listed here cannot be produced.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 36 matches the 36 ids put below. SparseArray keeps its keys sorted and
         * finds them by binary search, so lookups do not depend on the order of the puts.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(36);

        static {
            // Id 0 maps to "_all" rather than to a field name. It is the only name here starting
            // with an underscore, and convertBrIdToString returns it like any other entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "addressListStatus");
            sKeys.put(2, "allBusinessVisibility");
            sKeys.put(3, "background");
            sKeys.put(4, "cVm");
            sKeys.put(5, "cityVm");
            sKeys.put(6, "commodityDetailPageVm");
            sKeys.put(7, "commodityListStatus");
            sKeys.put(8, "commodityShopVm");
            sKeys.put(9, "commodityVm");
            sKeys.put(10, "dieselVisibility");
            sKeys.put(11, "emptySrc");
            sKeys.put(12, "errorClick");
            sKeys.put(13, "fapiaoListStatus");
            sKeys.put(14, "gasolineVisibility");
            sKeys.put(15, "iconVisible");
            sKeys.put(16, "imageVisiable");
            sKeys.put(17, "imgUrl");
            sKeys.put(18, "inputDelVisibility");
            sKeys.put(19, "isChecked");
            sKeys.put(20, "kindName");
            sKeys.put(21, "layoutId");
            sKeys.put(22, "loadingVisiable");
            // Ids 23 through 25 name the order detail view model, the order item view model and
            // the order list status. Ids are matched by exact number only, so 24 never falls back
            // to a neighbouring name.
            sKeys.put(23, "orderDetailVm");
            sKeys.put(24, "orderItemVm");
            sKeys.put(25, "orderListStatus");
            sKeys.put(26, "progressVisiable");
            sKeys.put(27, "provinceVm");
            sKeys.put(28, "region");
            sKeys.put(29, "regionName");
            sKeys.put(30, "shopListStatus");
            sKeys.put(31, "shopLogo");
            sKeys.put(32, "shopName");
            sKeys.put(33, "state");
            sKeys.put(34, "uiStatus");
            // 35 is the highest id with a name, so convertBrIdToString(36) or any larger id
            // returns null.
            sKeys.put(35, "viewModel");
        }
    }

    /**
     * Maps each root tag string to its layout resource id for getLayoutId. Its keys must be
     * exactly the literals tested in bindFirstGroup and bindSecondGroup. Its values must be the
     * same LayoutIds fields used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so an id found here can be
     * passed back to getDataBinder and reach the matching case.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested 91 up to a table of 128 buckets with a resize threshold of
         * 96 at the default 0.75 load factor. The 91 puts below therefore never trigger a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

        static {
            // Runs once, when InnerLayoutIdLookup is first used. Being a nested class, it is
            // initialized separately from the outer class's static block and can be later. Either
            // way, the map is complete before getLayoutId reads it.
            sKeys.put("layout/activity_bank_transfer_0", LayoutIds.activity_bank_transfer);
            sKeys.put("layout/activity_business_license_main_0", LayoutIds.activity_business_license_main);
            sKeys.put("layout/activity_buyer_order_detail_0", LayoutIds.activity_buyer_order_detail);
            sKeys.put("layout/activity_buyer_order_manament_0", LayoutIds.activity_buyer_order_manament);
            sKeys.put("layout/activity_confirm_order_0", LayoutIds.activity_confirm_order);
            sKeys.put("layout/activity_fapiao_list_0", LayoutIds.activity_fapiao_list);
            sKeys.put("layout/activity_payment_result_not_found_0", LayoutIds.activity_payment_result_not_found);
            sKeys.put("layout/activity_seller_order_detail_0", LayoutIds.activity_seller_order_detail);
            sKeys.put("layout/activity_seller_order_management_0", LayoutIds.activity_seller_order_management);
            sKeys.put("layout/activity_shipping_address_0", LayoutIds.activity_shipping_address);
            sKeys.put("layout/activity_shipping_address_list_0", LayoutIds.activity_shipping_address_list);
            sKeys.put("layout/activity_shop_info_home_0", LayoutIds.activity_shop_info_home);
            sKeys.put("layout/activity_shop_order_payment_0", LayoutIds.activity_shop_order_payment);
            sKeys.put("layout/activity_shop_order_payment_margin_0", LayoutIds.activity_shop_order_payment_margin);
            sKeys.put("layout/activity_shopping_commodity_detail_0", LayoutIds.activity_shopping_commodity_detail);
            sKeys.put("layout/fragment_buyer_order_list_0", LayoutIds.fragment_buyer_order_list);
            sKeys.put("layout/fragment_seller_order_list_0", LayoutIds.fragment_seller_order_list);
            sKeys.put("layout/fragment_shop_business_profile_0", LayoutIds.fragment_shop_business_profile);
            sKeys.put("layout/fragment_shop_commodity_0", LayoutIds.fragment_shop_commodity);
            sKeys.put("layout/fragment_shop_company_profile_0", LayoutIds.fragment_shop_company_profile);
            sKeys.put("layout/fragment_shop_mall_home_0", LayoutIds.fragment_shop_mall_home);
            sKeys.put("layout/fragment_shop_mall_list_0", LayoutIds.fragment_shop_mall_list);
            sKeys.put("layout/fragment_shop_mall_web_0", LayoutIds.fragment_shop_mall_web);
            sKeys.put("layout/fragment_shop_mall_web_home_0", LayoutIds.fragment_shop_mall_web_home);
            sKeys.put("layout/fragment_shop_spot_market_home_0", LayoutIds.fragment_shop_spot_market_home);
            sKeys.put("layout/fragment_shopping_mall_0", LayoutIds.fragment_shopping_mall);
            // Item tags start here. Each key is the exact root tag string with the "_0" suffix. A
            // tag without that suffix, or with different case, is not found and makes getLayoutId
            // return 0.
            sKeys.put("layout/layout_item_buyer_order_0", LayoutIds.layout_item_buyer_order);
            sKeys.put("layout/layout_item_commodity_0", LayoutIds.layout_item_commodity);
            sKeys.put("layout/layout_item_commodity_simplified_0", LayoutIds.layout_item_commodity_simplified);
            sKeys.put("layout/layout_item_contact_0", LayoutIds.layout_item_contact);
            sKeys.put("layout/layout_item_menu_seller_wait_delivery_0", LayoutIds.layout_item_menu_seller_wait_delivery);
            sKeys.put("layout/layout_item_seller_menu_cancel_0", LayoutIds.layout_item_seller_menu_cancel);
            sKeys.put("layout/layout_item_seller_menu_contact_0", LayoutIds.layout_item_seller_menu_contact);
            sKeys.put("layout/layout_item_seller_menu_fapiao_0", LayoutIds.layout_item_seller_menu_fapiao);
            sKeys.put("layout/layout_item_seller_menu_receiving_0", LayoutIds.layout_item_seller_menu_receiving);
            sKeys.put("layout/layout_item_seller_menu_take_order_0", LayoutIds.layout_item_seller_menu_take_order);
            sKeys.put("layout/layout_item_seller_order_0", LayoutIds.layout_item_seller_order);
            sKeys.put("layout/layout_item_shipping_address_0", LayoutIds.layout_item_shipping_address);
            sKeys.put("layout/layout_item_shipping_address_select_0", LayoutIds.layout_item_shipping_address_select);
            sKeys.put("layout/layout_item_shipping_fapiao_select_0", LayoutIds.layout_item_shipping_fapiao_select);
            sKeys.put("layout/layout_item_shop_mall_0", LayoutIds.layout_item_shop_mall);
            sKeys.put("layout/layout_item_shop_mall_filtrate_select_0", LayoutIds.layout_item_shop_mall_filtrate_select);
            sKeys.put("layout/layout_item_shop_specification_select_0", LayoutIds.layout_item_shop_specification_select);
            sKeys.put("layout/layout_order_buyer_menu_again_order_0", LayoutIds.layout_order_buyer_menu_again_order);
            sKeys.put("layout/layout_order_buyer_menu_contract_0", LayoutIds.layout_order_buyer_menu_contract);
            sKeys.put("layout/layout_order_buyer_menu_go_pay_0", LayoutIds.layout_order_buyer_menu_go_pay);
            sKeys.put("layout/layout_order_buyer_menu_logistics_0", LayoutIds.layout_order_buyer_menu_logistics);
            sKeys.put("layout/layout_order_buyer_menu_look_logistics_0", LayoutIds.layout_order_buyer_menu_look_logistics);
            sKeys.put("layout/layout_order_buyer_menu_take_orders_0", LayoutIds.layout_order_buyer_menu_take_orders);
            sKeys.put("layout/layout_order_detail_buy_success_0", LayoutIds.layout_order_detail_buy_success);
            // This is the first entry for a layout numbered 51, the start of bindSecondGroup's
            // range. The map itself has no notion of groups; only the local numbers in
            // INTERNAL_LAYOUT_ID_LOOKUP decide which method binds the resulting resource id.
            sKeys.put("layout/layout_order_detail_buyer_self_pick_up_0", LayoutIds.layout_order_detail_buyer_self_pick_up);
            sKeys.put("layout/layout_order_detail_buyer_shipping_address_0", LayoutIds.layout_order_detail_buyer_shipping_address);
            sKeys.put("layout/layout_order_detail_canceled_0", LayoutIds.layout_order_detail_canceled);
            sKeys.put("layout/layout_order_detail_fund_protection_0", LayoutIds.layout_order_detail_fund_protection);
            sKeys.put("layout/layout_order_detail_invoice_0", LayoutIds.layout_order_detail_invoice);
            sKeys.put("layout/layout_order_detail_logistics_has_arrived_0", LayoutIds.layout_order_detail_logistics_has_arrived);
            sKeys.put("layout/layout_order_detail_non_payment_0", LayoutIds.layout_order_detail_non_payment);
            sKeys.put("layout/layout_order_detail_order_contract_0", LayoutIds.layout_order_detail_order_contract);
            sKeys.put("layout/layout_order_detail_order_time_voucher_0", LayoutIds.layout_order_detail_order_time_voucher);
            sKeys.put("layout/layout_order_detail_outbound_delivery_order_0", LayoutIds.layout_order_detail_outbound_delivery_order);
            sKeys.put("layout/layout_order_detail_signature_form_0", LayoutIds.layout_order_detail_signature_form);
            sKeys.put("layout/layout_order_detail_take_orders_0", LayoutIds.layout_order_detail_take_orders);
            sKeys.put("layout/layout_order_detail_wait_fapiao_0", LayoutIds.layout_order_detail_wait_fapiao);
            sKeys.put("layout/layout_order_detail_wait_for_delivery_0", LayoutIds.layout_order_detail_wait_for_delivery);
            sKeys.put("layout/layout_order_detail_wait_receiving_0", LayoutIds.layout_order_detail_wait_receiving);
            sKeys.put("layout/layout_order_detail_wait_sign_contract_0", LayoutIds.layout_order_detail_wait_sign_contract);
            sKeys.put("layout/layout_order_fapiao_edit_view_0", LayoutIds.layout_order_fapiao_edit_view);
            sKeys.put("layout/layout_order_fapiao_view_0", LayoutIds.layout_order_fapiao_view);
            sKeys.put("layout/layout_order_file_buyer_success_0", LayoutIds.layout_order_file_buyer_success);
            sKeys.put("layout/layout_order_file_canceled_0", LayoutIds.layout_order_file_canceled);
            sKeys.put("layout/layout_order_file_logistics_has_arrived_0", LayoutIds.layout_order_file_logistics_has_arrived);
            sKeys.put("layout/layout_order_file_non_payment_0", LayoutIds.layout_order_file_non_payment);
            sKeys.put("layout/layout_order_file_take_orders_0", LayoutIds.layout_order_file_take_orders);
            sKeys.put("layout/layout_order_file_wait_fapiao_0", LayoutIds.layout_order_file_wait_fapiao);
            sKeys.put("layout/layout_order_file_wait_for_delivery_0", LayoutIds.layout_order_file_wait_for_delivery);
            sKeys.put("layout/layout_order_file_wait_receiving_0", LayoutIds.layout_order_file_wait_receiving);
            sKeys.put("layout/layout_order_file_wait_sign_contract_0", LayoutIds.layout_order_file_wait_sign_contract);
            sKeys.put("layout/layout_order_menu_seller_cancel_0", LayoutIds.layout_order_menu_seller_cancel);
            sKeys.put("layout/layout_order_menu_seller_contract_0", LayoutIds.layout_order_menu_seller_contract);
            sKeys.put("layout/layout_order_menu_seller_fapiao_0", LayoutIds.layout_order_menu_seller_fapiao);
            sKeys.put("layout/layout_order_menu_seller_receiving_0", LayoutIds.layout_order_menu_seller_receiving);
            sKeys.put("layout/layout_order_menu_seller_take_orders_0", LayoutIds.layout_order_menu_seller_take_orders);
            sKeys.put("layout/layout_order_menu_seller_wait_delivery_0", LayoutIds.layout_order_menu_seller_wait_delivery);
            sKeys.put("layout/layout_order_price_info_view_0", LayoutIds.layout_order_price_info_view);
            sKeys.put("layout/layout_order_self_delivery_shopping_address_0", LayoutIds.layout_order_self_delivery_shopping_address);
            sKeys.put("layout/layout_order_self_delivery_shopping_address_main_0", LayoutIds.layout_order_self_delivery_shopping_address_main);
            sKeys.put("layout/layout_order_shop_delivery_shopping_address_0", LayoutIds.layout_order_shop_delivery_shopping_address);
            sKeys.put("layout/layout_seller_delivery_flow_0", LayoutIds.layout_seller_delivery_flow);
            sKeys.put("layout/layout_seller_order_file_wait_deliver_0", LayoutIds.layout_seller_order_file_wait_deliver);
            sKeys.put("layout/layout_shop_commodity_comment_0", LayoutIds.layout_shop_commodity_comment);
            // The last of 91 entries. A duplicate key anywhere in this block would replace the
            // earlier value, since HashMap keeps one value per key, and getLayoutId would then
            // report only the later resource id for that tag.
            sKeys.put("layout/layout_shop_mall_no_more_data_0", LayoutIds.layout_shop_mall_no_more_data);
        }
    }
}
