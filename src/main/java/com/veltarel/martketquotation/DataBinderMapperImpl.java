/*
 * Connects the twenty layouts of this module to their generated binding classes, and numeric
 * binding-property ids to their names. getDataBinder turns an Android layout resource id into a
 * local index from 1 to 20 through layoutIds. It checks that the inflated root view carries the
 * one tag string expected for that layout, then builds the matching binding. getLayoutId goes the
 * other way, from a tag string back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled once by static
 * initializers, so any lookup already sees complete data. collectDependencies hands the framework
 * the mappers of other modules, which it can consult for layouts this class does not know.
 */
package com.veltarel.martketquotation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.databinding.FragmentDarkInternationalQuotationBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBottomBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentQuoteContentBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomEditBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentQuoteHomeBindingImpl;
import com.veltarel.martketquotation.databinding.FragmentQuoteMainHomeBindingImpl;
import com.veltarel.martketquotation.databinding.LayoutItemRecommendQuoteBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemLayoutPkLoadingBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteContentHeaderBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteContentTextBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteContentUpDownBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteContentUpDownHeaderBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteCustomEditGridBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteCustomEditListBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteCustomGridBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteCustomHeaderBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteCustomUpDownHeaderBindingImpl;
import com.veltarel.martketquotation.databinding.ListitemQuoteIndustrySpreadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * Holds no instance state: every method reads the static tables, so separately created instances
 * give identical answers.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Maps each resource id to a local index from 1 to 20, and the switch in getDataBinder is
     * keyed on that index. SparseIntArray.get returns 0 for a missing key, and 0 is used below to
     * mean the layout does not belong to this mapper, so no entry may ever be given index 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Each index here must equal the case label that builds the binding for the same layout.
        // For example, fragment_quote_home is stored as 7 and handled by case 7, so renumbering
        // one side without the other would build the wrong binding class or reject a valid tag.
        layoutIds.put(LayoutIds.fragment_dark_international_quotation, 1);
        layoutIds.put(LayoutIds.fragment_international_quotation, 2);
        layoutIds.put(LayoutIds.fragment_international_quotation_bottom, 3);
        layoutIds.put(LayoutIds.fragment_quote_content, 4);
        layoutIds.put(LayoutIds.fragment_quote_custom, 5);
        layoutIds.put(LayoutIds.fragment_quote_custom_edit, 6);
        layoutIds.put(LayoutIds.fragment_quote_home, 7);
        layoutIds.put(LayoutIds.fragment_quote_main_home, 8);
        layoutIds.put(LayoutIds.layout_item_recommend_quote, 9);
        layoutIds.put(LayoutIds.listitem_layout_pk_loading, 10);
        layoutIds.put(LayoutIds.listitem_quote_content_header, 11);
        layoutIds.put(LayoutIds.listitem_quote_content_text, 12);
        layoutIds.put(LayoutIds.listitem_quote_content_up_down, 13);
        layoutIds.put(LayoutIds.listitem_quote_content_up_down_header, 14);
        layoutIds.put(LayoutIds.listitem_quote_custom_edit_grid, 15);
        layoutIds.put(LayoutIds.listitem_quote_custom_edit_list, 16);
        layoutIds.put(LayoutIds.listitem_quote_custom_grid, 17);
        layoutIds.put(LayoutIds.listitem_quote_custom_header, 18);
        layoutIds.put(LayoutIds.listitem_quote_custom_up_down_header, 19);
        layoutIds.put(LayoutIds.listitem_quote_industry_spread, 20);
    }


    /**
     * Builds the binding for one inflated root view. The resource id is looked up first; an
     * unknown id yields index 0, which skips every check and returns null. A known id with an
     * untagged view throws RuntimeException, and a tagged view whose tag differs from the expected
     * string throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The name reflects that the result is this class's private index, not a resource id. It
        // is only valid as a switch key here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and reused for both the null check and the string comparison.
            // Because equals is called on the string literal, a tag of any other type simply fails
            // the match and reaches the IllegalArgumentException rather than a ClassCastException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts exactly one tag, the layout name prefixed with "layout/" and
            // suffixed with "_0". Any other variant of the same layout, say one ending "_1", is
            // rejected with the received tag included in the message.
            switch (localizedLayoutId) {
                case 1: {
                    // Worked case: a view inflated from fragment_dark_international_quotation maps
                    // to index 1. Its tag must be exactly this string for the dark-quotation
                    // binding to be constructed over the view.
                    if ("layout/fragment_dark_international_quotation_0".equals(tag)) {
                        return new FragmentDarkInternationalQuotationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dark_international_quotation is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_international_quotation_0".equals(tag)) {
                        return new FragmentInternationalQuotationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_international_quotation is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_international_quotation_bottom_0".equals(tag)) {
                        return new FragmentInternationalQuotationBottomBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_international_quotation_bottom is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_quote_content_0".equals(tag)) {
                        return new FragmentQuoteContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quote_content is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_quote_custom_0".equals(tag)) {
                        return new FragmentQuoteCustomBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quote_custom is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_quote_custom_edit_0".equals(tag)) {
                        return new FragmentQuoteCustomEditBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quote_custom_edit is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_quote_home_0".equals(tag)) {
                        return new FragmentQuoteHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quote_home is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_quote_main_home_0".equals(tag)) {
                        return new FragmentQuoteMainHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quote_main_home is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/layout_item_recommend_quote_0".equals(tag)) {
                        return new LayoutItemRecommendQuoteBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_recommend_quote is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/listitem_layout_pk_loading_0".equals(tag)) {
                        return new ListitemLayoutPkLoadingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_layout_pk_loading is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/listitem_quote_content_header_0".equals(tag)) {
                        return new ListitemQuoteContentHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_content_header is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/listitem_quote_content_text_0".equals(tag)) {
                        return new ListitemQuoteContentTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_content_text is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/listitem_quote_content_up_down_0".equals(tag)) {
                        return new ListitemQuoteContentUpDownBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_content_up_down is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/listitem_quote_content_up_down_header_0".equals(tag)) {
                        return new ListitemQuoteContentUpDownHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_content_up_down_header is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/listitem_quote_custom_edit_grid_0".equals(tag)) {
                        return new ListitemQuoteCustomEditGridBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_custom_edit_grid is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/listitem_quote_custom_edit_list_0".equals(tag)) {
                        return new ListitemQuoteCustomEditListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_custom_edit_list is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/listitem_quote_custom_grid_0".equals(tag)) {
                        return new ListitemQuoteCustomGridBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_custom_grid is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/listitem_quote_custom_header_0".equals(tag)) {
                        return new ListitemQuoteCustomHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_custom_header is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/listitem_quote_custom_up_down_header_0".equals(tag)) {
                        return new ListitemQuoteCustomUpDownHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_custom_up_down_header is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/listitem_quote_industry_spread_0".equals(tag)) {
                        return new ListitemQuoteIndustrySpreadBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_quote_industry_spread is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the resource id is absent from layoutIds. It would also be reached if an
        // index had no case label, though indices 1 to 20 each have one.
        return null;
    }

    /**
     * Resolves a root-view tag to its layout resource id and returns 0 both for a null tag and for
     * a tag absent from the table. Returning 0 instead of throwing lets a caller treat this mapper
     * as one of several and try the others.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown key, so the boxed result is null-checked before
        // unboxing. Unboxing directly would throw NullPointerException for an unknown tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The multi-view variant never creates a binding; it always returns null. When the array is
     * non-empty and the layout is one of this mapper's twenty, it still enforces that the first
     * view is tagged. Only view[0] is inspected, and the remaining views are not examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
        // A null or empty array skips the tag check entirely and falls through to the null return.
        if (view == null || view.length == 0) {
            // no views, nothing to check
        } else if (layoutIds.get(layoutId) > 0) {
            if(view[0].getTag() == null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the property name for a numeric binding id. Ids from 0 to 71 resolve through
     * InnerBrLookup, and SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * A fresh list of new mapper instances is built on every call, so callers receive no shared
     * list. The list holds thirteen mappers, matching the initial capacity, so no resize happens
     * while it is filled.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The base-adapters mapper from the androidx databinding library comes first. The other
        // twelve follow in a fixed order from this module's library dependencies.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.component.publicform.DataBinderMapperImpl());
        result.add(new com.alnobex.corechart.DataBinderMapperImpl());
        result.add(new com.alnobex.daldario.floatwindow.DataBinderMapperImpl());
        result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
        result.add(new com.alnobex.permission.DataBinderMapperImpl());
        result.add(new com.alnobex.tcp.DataBinderMapperImpl());
        result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
        result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
        result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
        result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
        return result;
    }


    /**
     * Table from numeric binding-property id to property name. Id 0 is "_all", and ids 1 to 71 are
     * dense and follow the ASCII order of the names; for example, "errTitle" precedes "errorClick"
     * because an uppercase T sorts before a lowercase o.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 72 equals the number of entries, ids 0 through 71, so the array is filled
         * without growing.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(72);

        static {
            // Id 0 is the only entry whose name starts with an underscore. Every other entry is a
            // property name.
            sKeys.put(0, "_all");
            sKeys.put(1, "animState");
            sKeys.put(2, "assetValue");
            sKeys.put(3, "availablePrepaid");
            sKeys.put(4, "background");
            sKeys.put(5, "candleData");
            sKeys.put(6, "changeColor");
            sKeys.put(7, "chart_back");
            sKeys.put(8, "emptySrc");
            sKeys.put(9, "errContent");
            sKeys.put(10, "errTitle");
            sKeys.put(11, "errorClick");
            sKeys.put(12, "failVisible");
            sKeys.put(13, "floatProfitLoss");
            sKeys.put(14, "floatProfitLossValue");
            sKeys.put(15, "floatViewModel");
            sKeys.put(16, "headPriceTitle");
            sKeys.put(17, "headViewModel");
            sKeys.put(18, "iconVisible");
            sKeys.put(19, "imageVisiable");
            sKeys.put(20, "inputDelVisibility");
            sKeys.put(21, "isChecked");
            sKeys.put(22, "isShow");
            sKeys.put(23, "isShowBuyPrice");
            sKeys.put(24, "itemModule");
            sKeys.put(25, "layoutId");
            sKeys.put(26, "layoutManagerFactory");
            sKeys.put(27, "left");
            sKeys.put(28, "listViewVisible");
            sKeys.put(29, "loadMoreState");
            sKeys.put(30, "loadingState");
            sKeys.put(31, "loadingViewModel");
            sKeys.put(32, "loadingVisiable");
            sKeys.put(33, "mainStatus");
            sKeys.put(34, "noDataVisiable");
            sKeys.put(35, "noProfitVisible");
            sKeys.put(36, "nowPrice");
            sKeys.put(37, "otherMainTextSize");
            sKeys.put(38, "otherSubTextSize");
            sKeys.put(39, "priceMap");
            sKeys.put(40, "profit");
            sKeys.put(41, "profitColor");
            sKeys.put(42, "profitMainTextSize");
            sKeys.put(43, "profitSubTextSize");
            sKeys.put(44, "progressVisiable");
            sKeys.put(45, "progressVisible");
            sKeys.put(46, "quote");
            sKeys.put(47, "quoteKind");
            sKeys.put(48, "quoteKindName");
            sKeys.put(49, "quoteModule1");
            sKeys.put(50, "quoteModule2");
            sKeys.put(51, "quoteModule3");
            sKeys.put(52, "quoteModuleBco");
            sKeys.put(53, "quoteModuleConc");
            sKeys.put(54, "quoteModuleWti");
            sKeys.put(55, "recommendQuote");
            sKeys.put(56, "recommendQuoteList");
            sKeys.put(57, "recommendVisibility");
            sKeys.put(58, "redRise");
            sKeys.put(59, "refreshState");
            sKeys.put(60, "right");
            sKeys.put(61, "showList");
            sKeys.put(62, "sortType");
            sKeys.put(63, "splitAndNoActiveStatus");
            sKeys.put(64, "spreadDiff");
            sKeys.put(65, "state");
            sKeys.put(66, "tradeStatus");
            sKeys.put(67, "uiStatus");
            sKeys.put(68, "upDown");
            sKeys.put(69, "upDownColor");
            sKeys.put(70, "viewModel");
            sKeys.put(71, "viewModels");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each tag string accepted there maps to the
     * layout resource id whose case checks it. Tracing one key, "layout/fragment_quote_home_0"
     * resolves to LayoutIds.fragment_quote_home, which layoutIds turns into index 7, the case that
     * accepts that same tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Sized for the twenty entries, with one key per layout index 1 to 20. A layout added to
         * layoutIds also needs its tag here, or getLayoutId returns 0 for it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Keys must match the literals in getDataBinder character for character, including the
            // "layout/" prefix and "_0" suffix. A mismatch would make getLayoutId and
            // getDataBinder disagree about the same view.
            sKeys.put("layout/fragment_dark_international_quotation_0", LayoutIds.fragment_dark_international_quotation);
            sKeys.put("layout/fragment_international_quotation_0", LayoutIds.fragment_international_quotation);
            sKeys.put("layout/fragment_international_quotation_bottom_0", LayoutIds.fragment_international_quotation_bottom);
            sKeys.put("layout/fragment_quote_content_0", LayoutIds.fragment_quote_content);
            sKeys.put("layout/fragment_quote_custom_0", LayoutIds.fragment_quote_custom);
            sKeys.put("layout/fragment_quote_custom_edit_0", LayoutIds.fragment_quote_custom_edit);
            sKeys.put("layout/fragment_quote_home_0", LayoutIds.fragment_quote_home);
            sKeys.put("layout/fragment_quote_main_home_0", LayoutIds.fragment_quote_main_home);
            sKeys.put("layout/layout_item_recommend_quote_0", LayoutIds.layout_item_recommend_quote);
            sKeys.put("layout/listitem_layout_pk_loading_0", LayoutIds.listitem_layout_pk_loading);
            sKeys.put("layout/listitem_quote_content_header_0", LayoutIds.listitem_quote_content_header);
            sKeys.put("layout/listitem_quote_content_text_0", LayoutIds.listitem_quote_content_text);
            sKeys.put("layout/listitem_quote_content_up_down_0", LayoutIds.listitem_quote_content_up_down);
            sKeys.put("layout/listitem_quote_content_up_down_header_0", LayoutIds.listitem_quote_content_up_down_header);
            sKeys.put("layout/listitem_quote_custom_edit_grid_0", LayoutIds.listitem_quote_custom_edit_grid);
            sKeys.put("layout/listitem_quote_custom_edit_list_0", LayoutIds.listitem_quote_custom_edit_list);
            sKeys.put("layout/listitem_quote_custom_grid_0", LayoutIds.listitem_quote_custom_grid);
            sKeys.put("layout/listitem_quote_custom_header_0", LayoutIds.listitem_quote_custom_header);
            sKeys.put("layout/listitem_quote_custom_up_down_header_0", LayoutIds.listitem_quote_custom_up_down_header);
            // Last of the twenty entries, pairing with index 20 in layoutIds and with case 20 in
            // getDataBinder.
            sKeys.put("layout/listitem_quote_industry_spread_0", LayoutIds.listitem_quote_industry_spread);
        }
    }
}
