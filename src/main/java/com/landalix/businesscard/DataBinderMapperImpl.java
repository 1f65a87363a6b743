package com.landalix.businesscard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalix.businesscard.databinding.FragmentLayoutBusinessCardCollectBindingImpl;
import com.landalix.businesscard.databinding.FragmentLayoutBusinessCardHomeBindingImpl;
import com.landalix.businesscard.databinding.ItemLayoutBusinessCardBindingImpl;
import com.landalix.businesscard.databinding.ItemLayoutOilCompanyTypeTagBindingImpl;
import com.landalix.businesscard.databinding.LayoutItemCompanyKindFiltrateSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps this module's binding layouts to their binding classes, as the data-binding compiler writes it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnobex.daldario.R.layout.fragment_layout_business_card_collect, 1);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_layout_business_card_collect_0", com.alnobex.daldario.R.layout.fragment_layout_business_card_collect);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnobex.daldario.R.layout.fragment_layout_business_card_home, 2);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_layout_business_card_home_0", com.alnobex.daldario.R.layout.fragment_layout_business_card_home);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnobex.daldario.R.layout.item_layout_business_card, 3);
        LAYOUT_IDS_BY_TAG.put("layout/item_layout_business_card_0", com.alnobex.daldario.R.layout.item_layout_business_card);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnobex.daldario.R.layout.item_layout_oil_company_type_tag, 4);
        LAYOUT_IDS_BY_TAG.put("layout/item_layout_oil_company_type_tag_0", com.alnobex.daldario.R.layout.item_layout_oil_company_type_tag);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnobex.daldario.R.layout.layout_item_company_kind_filtrate_select, 5);
        LAYOUT_IDS_BY_TAG.put("layout/layout_item_company_kind_filtrate_select_0", com.alnobex.daldario.R.layout.layout_item_company_kind_filtrate_select);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_layout_business_card_collect_0".equals(tag)) {
                        return new FragmentLayoutBusinessCardCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_layout_business_card_collect is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_layout_business_card_home_0".equals(tag)) {
                        return new FragmentLayoutBusinessCardHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_layout_business_card_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_layout_business_card_0".equals(tag)) {
                        return new ItemLayoutBusinessCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_business_card is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_layout_oil_company_type_tag_0".equals(tag)) {
                        return new ItemLayoutOilCompanyTypeTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_oil_company_type_tag is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_item_company_kind_filtrate_select_0".equals(tag)) {
                        return new LayoutItemCompanyKindFiltrateSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_company_kind_filtrate_select is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
