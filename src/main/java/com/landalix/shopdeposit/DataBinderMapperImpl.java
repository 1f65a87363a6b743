/*
 * Routes Android data binding requests for the shop deposit module's two layouts. A layout
 * resource id is turned into a local constant, the root view's tag is checked, and the matching
 * binding class is built. layoutIds and ShopDepositLayoutIds hold the id-to-constant and tag-to-id
 * directions, and ShopDepositBrIdNames maps binding-variable ids to their names. Layouts not
 * listed here get null or 0, and the framework falls back to the mappers returned by
 * collectDependencies.
 */
package com.landalix.shopdeposit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.shopdeposit.databinding.ActivityShopDepositBindingImpl;
import com.landalix.shopdeposit.databinding.LayoutSdItemShopDepositBindingImpl;

import ib.ShopDepositLayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constants begin at 1 because SparseIntArray.get gives 0 for an absent key, which
     * getDataBinder reads as a layout from another module.
     */
    private static final int LAYOUT_ACTIVITYSHOPDEPOSIT = 1;
    private static final int LAYOUT_LAYOUTSDITEMSHOPDEPOSIT = 2;
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(ShopDepositLayoutRes.activity_shop_deposit,
                LAYOUT_ACTIVITYSHOPDEPOSIT);
        layoutIds.put(ShopDepositLayoutRes.layout_sd_item_shop_deposit,
                LAYOUT_LAYOUTSDITEMSHOPDEPOSIT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below; a new instance of each is built on
        // every call.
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_shop_deposit gives 1 and layout_sd_item_shop_deposit gives 2; any
        // other id gives 0 and goes straight to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is a hard error, not a fallback to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSHOPDEPOSIT: {
                    // The tag must equal the expected string exactly; a mismatched tag throws,
                    // naming the tag that was received.
                    if("layout/activity_shop_deposit_0".equals(tag)) {
                        return new ActivityShopDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_deposit is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSDITEMSHOPDEPOSIT: {
                    // Same check for the item layout, using its own tag string.
                    if("layout/layout_sd_item_shop_deposit_0".equals(tag)) {
                        return new LayoutSdItemShopDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sd_item_shop_deposit is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Inverse of the tag check: the two tag strings map back to their layout ids, and every
        // other tag maps to 0.
        Integer tmpVal = ShopDepositLayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Neither layout is registered for multiple root views, so this switch has no cases
            // and the method ends in null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 16 have names; SparseArray.get yields null for any other id.
        String tmpVal = ShopDepositBrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    public static class ShopDepositLayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

        static {
            layoutIdMap.put("layout/activity_shop_deposit_0", ShopDepositLayoutRes.activity_shop_deposit);
            layoutIdMap.put("layout/layout_sd_item_shop_deposit_0", ShopDepositLayoutRes.layout_sd_item_shop_deposit);
        }
    }

    public static class ShopDepositBrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(17);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "background");
            brIdNames.put(2, "capitalListErrorClick");
            brIdNames.put(3, "capitalListStatus");
            brIdNames.put(4, "depositVm");
            brIdNames.put(5, "emptySrc");
            brIdNames.put(6, "errorClick");
            brIdNames.put(7, "iconVisible");
            brIdNames.put(8, "imageVisiable");
            brIdNames.put(9, "inputDelVisibility");
            brIdNames.put(10, "isChecked");
            brIdNames.put(11, "layoutId");
            brIdNames.put(12, "loadingVisiable");
            brIdNames.put(13, "progressVisiable");
            brIdNames.put(14, "state");
            brIdNames.put(15, "uiStatus");
            brIdNames.put(16, "viewModel");
        }
    }
}
