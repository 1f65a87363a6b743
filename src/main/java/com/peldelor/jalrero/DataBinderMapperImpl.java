/*
 * Routes data-binding requests for seven layouts of this module to their binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number after checking the root view's tag string.
 * LayoutIdLookup maps the other way, from tag string to resource id, for getLayoutId. Layouts
 * outside the seven give null or 0, which leaves them to the mappers returned by
 * collectDependencies, and BrIdNames turns numeric binding-variable ids back into their names.
 */
package com.peldelor.jalrero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldelor.jalrero.databinding.FragmentJalreRoBindingImpl;
import com.peldelor.jalrero.databinding.LayoutAdjustPriceCardBindingImpl;
import com.peldelor.jalrero.databinding.LayoutClosingNewsBindingImpl;
import com.peldelor.jalrero.databinding.LayoutMorningNewsBindingImpl;
import com.peldelor.jalrero.databinding.LayoutOilDemandDynamicCardBindingImpl;
import com.peldelor.jalrero.databinding.LayoutOilPetrochemicalTradeBindingImpl;
import com.peldelor.jalrero.databinding.LayoutRefineryDynamicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so
     * in getDataBinder a 0 means "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTOILHOME = 1;

    private static final int LAYOUT_LAYOUTADJUSTPRICECARD = 2;

    private static final int LAYOUT_LAYOUTCLOSINGNEWS = 3;

    private static final int LAYOUT_LAYOUTMORNINGNEWS = 4;

    private static final int LAYOUT_LAYOUTOILDEMANDDYNAMICCARD = 5;

    private static final int LAYOUT_LAYOUTOILPETROCHEMICALTRADE = 6;

    private static final int LAYOUT_LAYOUTREFINERYDYNAMIC = 7;

    /**
     * Keyed by layout resource id and valued by the local numbers above; its capacity of 7 matches
     * the seven entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // An entry added here without a matching case in getDataBinder falls through to null. An
        // entry without a matching LayoutIdLookup tag makes getLayoutId return 0 for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_oil_home, LAYOUT_FRAGMENTOILHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_adjust_price_card, LAYOUT_LAYOUTADJUSTPRICECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_closing_news, LAYOUT_LAYOUTCLOSINGNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_morning_news, LAYOUT_LAYOUTMORNINGNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_demand_dynamic_card, LAYOUT_LAYOUTOILDEMANDDYNAMICCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_oil_petrochemical_trade, LAYOUT_LAYOUTOILPETROCHEMICALTRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_refinery_dynamic, LAYOUT_LAYOUTREFINERYDYNAMIC);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the twelve mappers added below. Each one covers the layouts of its
        // own module, so a layout this class does not know can still be bound through one of them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.component.publicform.DataBinderMapperImpl());
        result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
        result.add(new com.alnobex.permission.DataBinderMapperImpl());
        result.add(new com.alnobex.push.DataBinderMapperImpl());
        result.add(new com.landalix.hotnews.DataBinderMapperImpl());
        result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
        result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
        result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
        result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the local number for layoutId, and an unknown id (0) skips everything and returns
     * null. For a known layout the root view's tag must be non-null and equal to the exact string
     * for that layout. For example, LayoutIds.layout_closing_news maps to 3 and needs the tag
     * "layout/layout_closing_news_0" before a LayoutClosingNewsBindingImpl is built. Any other
     * tag, including a tag that is not a String, throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTOILHOME: {
                    if ("layout/fragment_oil_home_0".equals(tag)) {
                        return new FragmentJalreRoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oil_home is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADJUSTPRICECARD: {
                    if ("layout/layout_adjust_price_card_0".equals(tag)) {
                        return new LayoutAdjustPriceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_adjust_price_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCLOSINGNEWS: {
                    if ("layout/layout_closing_news_0".equals(tag)) {
                        return new LayoutClosingNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_closing_news is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMORNINGNEWS: {
                    if ("layout/layout_morning_news_0".equals(tag)) {
                        return new LayoutMorningNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_morning_news is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOILDEMANDDYNAMICCARD: {
                    if ("layout/layout_oil_demand_dynamic_card_0".equals(tag)) {
                        return new LayoutOilDemandDynamicCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_oil_demand_dynamic_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOILPETROCHEMICALTRADE: {
                    if ("layout/layout_oil_petrochemical_trade_0".equals(tag)) {
                        return new LayoutOilPetrochemicalTradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_oil_petrochemical_trade is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREFINERYDYNAMIC: {
                    if ("layout/layout_refinery_dynamic_0".equals(tag)) {
                        return new LayoutRefineryDynamicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_refinery_dynamic is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
        // either returns a binding or throws.
        return null;
    }

    /**
     * The reverse of the lookup above: a null or unknown tag gives 0. For example,
     * "layout/layout_morning_news_0" gives LayoutIds.layout_morning_news, while a tag not in
     * idsByTag gives 0 through the null check on the boxed value.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null at once, before any lookup. For a known layout only
        // the first view's tag is checked, and a missing tag throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns null for an id that is not in BrIdNames, because SparseArray.get is called without a
     * default; for example, 11 gives "morningNews".
     */
    @Override
    public String convertBrIdToString(int localizedId) {
        return BrIdNames.names.get(localizedId);
    }

    /**
     * Id 0 is "_all", the id used when every property changes. The remaining names carry
     * consecutive ids 1 to 20 in alphabetical order, so the capacity of 21 covers exactly ids 0 to
     * 20.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<String>(21);

        static {
            names.put(0, "_all");
            names.put(1, "background");
            names.put(2, "closingNews");
            names.put(3, "emptySrc");
            names.put(4, "errorClick");
            names.put(5, "iconVisible");
            names.put(6, "imageVisiable");
            names.put(7, "inputDelVisibility");
            names.put(8, "isChecked");
            names.put(9, "layoutId");
            names.put(10, "loadingVisiable");
            names.put(11, "morningNews");
            names.put(12, "progressVisiable");
            names.put(13, "redClosingNewsVisibility");
            names.put(14, "redMorningNewsVisibility");
            names.put(15, "redPublishVisibility");
            names.put(16, "refineryDynamicAdjustPrice");
            names.put(17, "refineryDynamicVisibility");
            names.put(18, "state");
            names.put(19, "uiStatus");
            names.put(20, "viewModel");
        }
    }

    /**
     * The tag strings here must be identical to the literals checked in getDataBinder; otherwise
     * getLayoutId and getDataBinder disagree about a layout.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);

        static {
            idsByTag.put("layout/fragment_oil_home_0", LayoutIds.fragment_oil_home);
            idsByTag.put("layout/layout_adjust_price_card_0", LayoutIds.layout_adjust_price_card);
            idsByTag.put("layout/layout_closing_news_0", LayoutIds.layout_closing_news);
            idsByTag.put("layout/layout_morning_news_0", LayoutIds.layout_morning_news);
            idsByTag.put("layout/layout_oil_demand_dynamic_card_0", LayoutIds.layout_oil_demand_dynamic_card);
            idsByTag.put("layout/layout_oil_petrochemical_trade_0", LayoutIds.layout_oil_petrochemical_trade);
            idsByTag.put("layout/layout_refinery_dynamic_0", LayoutIds.layout_refinery_dynamic);
        }
    }
}
