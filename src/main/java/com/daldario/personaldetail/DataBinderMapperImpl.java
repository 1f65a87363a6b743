/*
 * Maps layout resource ids from LayoutIds to this module's generated binding classes, checking the
 * tag on the root view before building a binding. getDataBinder first turns the resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and compares the
 * view tag with the expected "layout/<name>_0" string. getLayoutId runs the other way, from tag to
 * resource id through InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id into
 * its name through InnerBrLookup, and collectDependencies lists other modules' mappers so their
 * layouts and variables can be resolved as well.
 */
package com.daldario.personaldetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldario.personaldetail.databinding.ActivityBusinessContactBindingImpl;
import com.daldario.personaldetail.databinding.ActivityMineVipServiceBindingImpl;
import com.daldario.personaldetail.databinding.FragmentCommonServicesBindingImpl;
import com.daldario.personaldetail.databinding.FragmentHomeMineBindingImpl;
import com.daldario.personaldetail.databinding.FragmentMineBindingImpl;
import com.daldario.personaldetail.databinding.FragmentMineCollectBindingImpl;
import com.daldario.personaldetail.databinding.FragmentMineCommercialBindingImpl;
import com.daldario.personaldetail.databinding.FragmentMoreServicesBindingImpl;
import com.daldario.personaldetail.databinding.FragmentOrderManagementBindingImpl;
import com.daldario.personaldetail.databinding.FragmentUserCommunityInfoBindingImpl;
import com.daldario.personaldetail.databinding.LayoutItemMineServiceBindingImpl;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 11 and must stay above zero. SparseIntArray.get returns 0
     * for a missing key, and getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYBUSINESSCONTACT = 1;

    private static final int LAYOUT_ACTIVITYMINEVIPSERVICE = 2;

    private static final int LAYOUT_FRAGMENTCOMMONSERVICES = 3;

    private static final int LAYOUT_FRAGMENTHOMEMINE = 4;

    private static final int LAYOUT_FRAGMENTMINE = 5;

    private static final int LAYOUT_FRAGMENTMINECOLLECT = 6;

    private static final int LAYOUT_FRAGMENTMINECOMMERCIAL = 7;

    private static final int LAYOUT_FRAGMENTMOREOILSERVICES = 8;

    private static final int LAYOUT_FRAGMENTORDERMANAGEMENT = 9;

    private static final int LAYOUT_FRAGMENTUSERCOMMUNITYINFO = 10;

    private static final int LAYOUT_LAYOUTITEMMINESERVICE = 11;

    /**
     * Keyed by resource id and valued by the local numbers above. It is filled once, when the
     * class loads, and its capacity of 11 matches the number of put calls below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each resource id gets a distinct local number. Adding a layout needs a new constant, a
        // put here, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_business_contact, LAYOUT_ACTIVITYBUSINESSCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mine_vip_service, LAYOUT_ACTIVITYMINEVIPSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_common_services, LAYOUT_FRAGMENTCOMMONSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine_collect, LAYOUT_FRAGMENTMINECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine_commercial, LAYOUT_FRAGMENTMINECOMMERCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_more_services, LAYOUT_FRAGMENTMOREOILSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_management, LAYOUT_FRAGMENTORDERMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_user_community_info, LAYOUT_FRAGMENTUSERCOMMUNITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_item_mine_service, LAYOUT_LAYOUTITEMMINESERVICE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not registered here yields 0, so the method falls through to return null
        // instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view without a tag cannot be matched to any layout variant, so this throws rather
            // than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, LayoutIds.fragment_mine maps to 5, so the LAYOUT_FRAGMENTMINE case
            // runs. A tag of "layout/fragment_mine_0" yields a FragmentMineBindingImpl, while any
            // other tag throws IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBUSINESSCONTACT: {
                    // Only the "_0" variant of each layout is accepted. equals is called on the
                    // literal, so a tag that is not a String simply fails the match and leads to
                    // the exception.
                    if ("layout/activity_business_contact_0".equals(tag)) {
                        return new ActivityBusinessContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_contact is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMINEVIPSERVICE: {
                    if ("layout/activity_mine_vip_service_0".equals(tag)) {
                        return new ActivityMineVipServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_vip_service is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMONSERVICES: {
                    if ("layout/fragment_common_services_0".equals(tag)) {
                        return new FragmentCommonServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_services is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEMINE: {
                    if ("layout/fragment_home_mine_0".equals(tag)) {
                        return new FragmentHomeMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINECOLLECT: {
                    if ("layout/fragment_mine_collect_0".equals(tag)) {
                        return new FragmentMineCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_collect is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINECOMMERCIAL: {
                    if ("layout/fragment_mine_commercial_0".equals(tag)) {
                        return new FragmentMineCommercialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_commercial is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMOREOILSERVICES: {
                    if ("layout/fragment_more_services_0".equals(tag)) {
                        return new FragmentMoreServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_services is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTORDERMANAGEMENT: {
                    if ("layout/fragment_order_management_0".equals(tag)) {
                        return new FragmentOrderManagementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_management is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSERCOMMUNITYINFO: {
                    if ("layout/fragment_user_community_info_0".equals(tag)) {
                        return new FragmentUserCommunityInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_community_info is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTITEMMINESERVICE: {
                    if ("layout/layout_item_mine_service_0".equals(tag)) {
                        return new LayoutItemMineServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_mine_service is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Variant for layouts inflated with several root views, which reads the tag of the first view
     * only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a registered layout whose first view is tagged still
            // returns null. Only a null tag throws.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag that is absent from
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fragment_mine_0" returns LayoutIds.fragment_mine. The Integer is
        // unboxed only after the null check, which avoids a NullPointerException for unknown tags.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in InnerBrLookup. For example, 12
        // gives "mineClickAction" and 22 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The data binding runtime merges these mappers with this one, so layouts and variable ids
     * from those modules can also be resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below, and each mapper is created anew on
        // every call.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.component.publicform.DataBinderMapperImpl());
        result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
        result.add(new com.alnobex.permission.DataBinderMapperImpl());
        result.add(new com.alnobex.push.DataBinderMapperImpl());
        result.add(new com.alnobex.tcp.DataBinderMapperImpl());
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
     * Binding-variable names indexed by their numeric ids 0 to 21, with a capacity of 22 to match.
     * The ids must match the generated variable ids for convertBrIdToString to return the right
     * name.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(22);

        static {
            // Id 0 is the data binding id used to signal that all properties changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "cityVm");
            sKeys.put(3, "contactVm");
            sKeys.put(4, "emptySrc");
            sKeys.put(5, "errorClick");
            sKeys.put(6, "iconVisible");
            sKeys.put(7, "imageVisiable");
            sKeys.put(8, "inputDelVisibility");
            sKeys.put(9, "isChecked");
            sKeys.put(10, "layoutId");
            sKeys.put(11, "loadingVisiable");
            sKeys.put(12, "mineClickAction");
            sKeys.put(13, "progressVisiable");
            sKeys.put(14, "provinceVm");
            sKeys.put(15, "region");
            sKeys.put(16, "regionName");
            sKeys.put(17, "serviceData");
            sKeys.put(18, "state");
            sKeys.put(19, "uiMineStatus");
            sKeys.put(20, "uiStatus");
            sKeys.put(21, "viewModel");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder: each of the eleven expected tags maps back
     * to its LayoutIds resource id. getLayoutId and getDataBinder stay consistent only if this
     * table and the switch cases change together.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_business_contact_0", LayoutIds.activity_business_contact);
            sKeys.put("layout/activity_mine_vip_service_0", LayoutIds.activity_mine_vip_service);
            sKeys.put("layout/fragment_common_services_0", LayoutIds.fragment_common_services);
            sKeys.put("layout/fragment_home_mine_0", LayoutIds.fragment_home_mine);
            sKeys.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
            sKeys.put("layout/fragment_mine_collect_0", LayoutIds.fragment_mine_collect);
            sKeys.put("layout/fragment_mine_commercial_0", LayoutIds.fragment_mine_commercial);
            sKeys.put("layout/fragment_more_services_0", LayoutIds.fragment_more_services);
            sKeys.put("layout/fragment_order_management_0", LayoutIds.fragment_order_management);
            sKeys.put("layout/fragment_user_community_info_0", LayoutIds.fragment_user_community_info);
            sKeys.put("layout/layout_item_mine_service_0", LayoutIds.layout_item_mine_service);
        }
    }
}
