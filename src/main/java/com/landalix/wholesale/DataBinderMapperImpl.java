/*
 * Creates data-binding objects for this module's thirteen layouts. A layout resource id is first
 * turned into a local number from 1 to 13 through layoutIdMap. getDataBinder then checks the root
 * view's tag against the exact tag string for that layout and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup back to a resource
 * id, and convertBrIdToString names bindable property ids through InnerBrLookup. Ids unknown here
 * give 0 or null, and collectDependencies returns the mappers of other libraries that the
 * data-binding framework also consults.
 */
package com.landalix.wholesale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.landalix.wholesale.databinding.ActivityWholesaleRetailDetailBindingImpl;
import com.landalix.wholesale.databinding.FragmentAdjustPriceCardBindingImpl;
import com.landalix.wholesale.databinding.FragmentAdjustPriceListBindingImpl;
import com.landalix.wholesale.databinding.FragmentOilProvinceEditBindingImpl;
import com.landalix.wholesale.databinding.FragmentWholesaleRetailPriceBindingImpl;
import com.landalix.wholesale.databinding.ItemLayoutOilProvinceEditBindingImpl;
import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailProvinceBindingImpl;
import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailSpecialValueBindingImpl;
import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailUnitPriceBindingImpl;
import com.landalix.wholesale.databinding.LayoutItemDateSelectBindingImpl;
import com.landalix.wholesale.databinding.LayoutOilWholesaleRetailStatusLayoutBindingImpl;
import com.landalix.wholesale.databinding.LayoutOilWholesaleStatusLayoutBindingImpl;
import com.landalix.wholesale.databinding.LayoutWholesaleAdjustPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * keep meaning "not a layout of this module". Adding a layout needs a new constant, a
     * layoutIdMap entry, a switch case in getDataBinder and an InnerLayoutIdLookup entry, all kept
     * consistent.
     */
    private static final int LAYOUT_ACTIVITYWHOLESALERETAILDETAIL = 1;

    private static final int LAYOUT_FRAGMENTADJUSTPRICECARD = 2;

    private static final int LAYOUT_FRAGMENTADJUSTPRICELIST = 3;

    private static final int LAYOUT_FRAGMENTOILPROVINCEEDIT = 4;

    private static final int LAYOUT_FRAGMENTWHOLESALERETAILPRICE = 5;

    private static final int LAYOUT_ITEMLAYOUTOILPROVINCEEDIT = 6;

    private static final int LAYOUT_ITEMLAYOUTWHOLESALERETAILPROVINCE = 7;

    private static final int LAYOUT_ITEMLAYOUTWHOLESALERETAILSPECIALVALUE = 8;

    private static final int LAYOUT_ITEMLAYOUTWHOLESALERETAILUNITPRICE = 9;

    private static final int LAYOUT_LAYOUTITEMDATESELECT = 10;

    private static final int LAYOUT_LAYOUTOILWHOLESALERETAILSTATUSLAYOUT = 11;

    private static final int LAYOUT_LAYOUTOILWHOLESALESTATUSLAYOUT = 12;

    private static final int LAYOUT_LAYOUTWHOLESALEADJUSTPRICE = 13;

    /**
     * Maps each resource id from LayoutIds to its local number. The initial capacity of 13 matches
     * the thirteen entries the static block puts.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(13);

    static {
        // Each put pairs one layout resource with its constant. The switch in getDataBinder relies
        // on these pairs, so a wrong pairing would build a binding for the wrong layout or reject
        // a valid tag.
        layoutIdMap.put(LayoutIds.activity_wholesale_retail_detail, LAYOUT_ACTIVITYWHOLESALERETAILDETAIL);
        layoutIdMap.put(LayoutIds.fragment_adjust_price_card, LAYOUT_FRAGMENTADJUSTPRICECARD);
        layoutIdMap.put(LayoutIds.fragment_adjust_price_list, LAYOUT_FRAGMENTADJUSTPRICELIST);
        layoutIdMap.put(LayoutIds.fragment_oil_province_edit, LAYOUT_FRAGMENTOILPROVINCEEDIT);
        layoutIdMap.put(LayoutIds.fragment_wholesale_retail_price, LAYOUT_FRAGMENTWHOLESALERETAILPRICE);
        layoutIdMap.put(LayoutIds.item_layout_oil_province_edit, LAYOUT_ITEMLAYOUTOILPROVINCEEDIT);
        layoutIdMap.put(LayoutIds.item_layout_wholesale_retail_province, LAYOUT_ITEMLAYOUTWHOLESALERETAILPROVINCE);
        layoutIdMap.put(LayoutIds.item_layout_wholesale_retail_special_value, LAYOUT_ITEMLAYOUTWHOLESALERETAILSPECIALVALUE);
        layoutIdMap.put(LayoutIds.item_layout_wholesale_retail_unit_price, LAYOUT_ITEMLAYOUTWHOLESALERETAILUNITPRICE);
        layoutIdMap.put(LayoutIds.layout_item_date_select, LAYOUT_LAYOUTITEMDATESELECT);
        layoutIdMap.put(LayoutIds.layout_oil_wholesale_retail_status_layout, LAYOUT_LAYOUTOILWHOLESALERETAILSTATUSLAYOUT);
        layoutIdMap.put(LayoutIds.layout_oil_wholesale_status_layout, LAYOUT_LAYOUTOILWHOLESALESTATUSLAYOUT);
        layoutIdMap.put(LayoutIds.layout_wholesale_adjust_price, LAYOUT_LAYOUTWHOLESALEADJUSTPRICE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the number of mappers added below, one per dependent module
        // plus the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.component.publicform.DataBinderMapperImpl());
        result.add(new com.alnobex.corechart.DataBinderMapperImpl());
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
        // A layoutId that is not in the map gives 0, which skips the whole block and reaches the
        // null return at the end.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout that belongs to this module but has an untagged root is an error, not a
            // null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its one exact tag string. Example: layoutId
            // LayoutIds.fragment_oil_province_edit maps to 4, the tag must equal
            // "layout/fragment_oil_province_edit_0", and a FragmentOilProvinceEditBindingImpl is
            // returned. Any other tag value throws IllegalArgumentException naming the layout and
            // the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYWHOLESALERETAILDETAIL: {
                    if("layout/activity_wholesale_retail_detail_0".equals(tag)) {
                        return new ActivityWholesaleRetailDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wholesale_retail_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADJUSTPRICECARD: {
                    if("layout/fragment_adjust_price_card_0".equals(tag)) {
                        return new FragmentAdjustPriceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adjust_price_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADJUSTPRICELIST: {
                    if("layout/fragment_adjust_price_list_0".equals(tag)) {
                        return new FragmentAdjustPriceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adjust_price_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOILPROVINCEEDIT: {
                    if("layout/fragment_oil_province_edit_0".equals(tag)) {
                        return new FragmentOilProvinceEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oil_province_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHOLESALERETAILPRICE: {
                    if("layout/fragment_wholesale_retail_price_0".equals(tag)) {
                        return new FragmentWholesaleRetailPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wholesale_retail_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTOILPROVINCEEDIT: {
                    if("layout/item_layout_oil_province_edit_0".equals(tag)) {
                        return new ItemLayoutOilProvinceEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_oil_province_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTWHOLESALERETAILPROVINCE: {
                    if("layout/item_layout_wholesale_retail_province_0".equals(tag)) {
                        return new ItemLayoutWholesaleRetailProvinceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_wholesale_retail_province is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTWHOLESALERETAILSPECIALVALUE: {
                    if("layout/item_layout_wholesale_retail_special_value_0".equals(tag)) {
                        return new ItemLayoutWholesaleRetailSpecialValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_wholesale_retail_special_value is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTWHOLESALERETAILUNITPRICE: {
                    if("layout/item_layout_wholesale_retail_unit_price_0".equals(tag)) {
                        return new ItemLayoutWholesaleRetailUnitPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_wholesale_retail_unit_price is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMDATESELECT: {
                    if("layout/layout_item_date_select_0".equals(tag)) {
                        return new LayoutItemDateSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_date_select is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOILWHOLESALERETAILSTATUSLAYOUT: {
                    if("layout/layout_oil_wholesale_retail_status_layout_0".equals(tag)) {
                        return new LayoutOilWholesaleRetailStatusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_oil_wholesale_retail_status_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOILWHOLESALESTATUSLAYOUT: {
                    if("layout/layout_oil_wholesale_status_layout_0".equals(tag)) {
                        return new LayoutOilWholesaleStatusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_oil_wholesale_status_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWHOLESALEADJUSTPRICE: {
                    if("layout/layout_wholesale_adjust_price_0".equals(tag)) {
                        return new LayoutWholesaleAdjustPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_wholesale_adjust_price is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that layoutIdMap does not hold.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map lookup.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives a null Integer. The ternary returns 0 in that case instead of
        // unboxing null, which would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null, so views[0] below is never out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For this module's layouts the method returns
            // null after that check, because no case here builds a binding from several root
            // views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id without an entry, so unknown ids give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Twenty-six property names keyed 0 to 25, where 0 is "_all". Binding code passes these
         * numeric ids, and this table turns them back into names.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(26);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adjustColor");
            sKeys.put(2, "adjustDate");
            sKeys.put(3, "adjustDirectionVisibility");
            sKeys.put(4, "adjustPriceListStatus");
            sKeys.put(5, "adjustPriceStatus");
            sKeys.put(6, "background");
            sKeys.put(7, "compositeViewModel");
            sKeys.put(8, "dateName");
            sKeys.put(9, "emptySrc");
            sKeys.put(10, "errorClick");
            sKeys.put(11, "iconVisible");
            sKeys.put(12, "imageVisiable");
            sKeys.put(13, "inputDelVisibility");
            sKeys.put(14, "isChecked");
            sKeys.put(15, "layoutId");
            sKeys.put(16, "loadingVisiable");
            sKeys.put(17, "progressVisiable");
            sKeys.put(18, "provinceName");
            sKeys.put(19, "state");
            sKeys.put(20, "uiChartStatus");
            sKeys.put(21, "uiPriceListStatus");
            sKeys.put(22, "uiStatus");
            sKeys.put(23, "viewModel");
            sKeys.put(24, "wholesaleCompositeModel");
            sKeys.put(25, "wholesaleRetailPrice");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse table from the tag strings that getDataBinder compares against to the resource
         * ids in LayoutIds. Each key must match the string in the corresponding switch case
         * exactly, or getLayoutId and getDataBinder will disagree about the same layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_wholesale_retail_detail_0", LayoutIds.activity_wholesale_retail_detail);
            sKeys.put("layout/fragment_adjust_price_card_0", LayoutIds.fragment_adjust_price_card);
            sKeys.put("layout/fragment_adjust_price_list_0", LayoutIds.fragment_adjust_price_list);
            sKeys.put("layout/fragment_oil_province_edit_0", LayoutIds.fragment_oil_province_edit);
            sKeys.put("layout/fragment_wholesale_retail_price_0", LayoutIds.fragment_wholesale_retail_price);
            sKeys.put("layout/item_layout_oil_province_edit_0", LayoutIds.item_layout_oil_province_edit);
            sKeys.put("layout/item_layout_wholesale_retail_province_0", LayoutIds.item_layout_wholesale_retail_province);
            sKeys.put("layout/item_layout_wholesale_retail_special_value_0", LayoutIds.item_layout_wholesale_retail_special_value);
            sKeys.put("layout/item_layout_wholesale_retail_unit_price_0", LayoutIds.item_layout_wholesale_retail_unit_price);
            sKeys.put("layout/layout_item_date_select_0", LayoutIds.layout_item_date_select);
            sKeys.put("layout/layout_oil_wholesale_retail_status_layout_0", LayoutIds.layout_oil_wholesale_retail_status_layout);
            sKeys.put("layout/layout_oil_wholesale_status_layout_0", LayoutIds.layout_oil_wholesale_status_layout);
            sKeys.put("layout/layout_wholesale_adjust_price_0", LayoutIds.layout_wholesale_adjust_price);
        }
    }
}
