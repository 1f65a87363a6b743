/*
 * Connects this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first mapped through viewIdToLayoutId to a local index from 1 to 20.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse, going
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a variable
 * index into its name through InnerBrLookup. All tables are static and filled once by static
 * initialisers, while collectDependencies supplies the mappers of the libraries this module builds
 * on.
 */
package com.alnobex.daldario.newsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.newsmodule.databinding.FragmentCalendarBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsCollectionBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsContentBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsDetailBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsFuelOilBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsHomeBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsLiveBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.FragmentStockBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.LayoutCalendarContentBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemCalendarContentEventBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemCalendarContentHolidayBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemCalendarContentIndexBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemCalendarContentPublishBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemNewsContentTextBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemNewsFuelOilTextBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemNewsLiveTextBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.ListitemStockTextBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.MNewsFragmentNewsRichContentBindingImpl;
import com.alnobex.daldario.newsmodule.databinding.MNewsItemRichContentNewsBindingImpl;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutIds; values are the local indexes that the switch in
     * getDataBinder uses. SparseIntArray.get returns 0 for a missing key, so the indexes start at
     * 1 and 0 means the layout is not one of this module's. The initial capacity of 20 matches the
     * twenty entries added below.
     */
    public static final SparseIntArray viewIdToLayoutId = new SparseIntArray(20);

    static {
        // Each index here must match a case label below. For example, fragment_news maps to 2, and
        // case 2 builds FragmentNewsBindingImpl. A new layout needs an entry here, a case in
        // getDataBinder and a tag entry in InnerLayoutIdLookup, or it will resolve in one
        // direction only.
        viewIdToLayoutId.put(LayoutIds.fragment_calendar, 1);
        viewIdToLayoutId.put(LayoutIds.fragment_news, 2);
        viewIdToLayoutId.put(LayoutIds.fragment_news_collection, 3);
        viewIdToLayoutId.put(LayoutIds.fragment_news_content, 4);
        viewIdToLayoutId.put(LayoutIds.fragment_news_detail, 5);
        viewIdToLayoutId.put(LayoutIds.fragment_news_fuel_oil, 6);
        viewIdToLayoutId.put(LayoutIds.fragment_news_home, 7);
        viewIdToLayoutId.put(LayoutIds.fragment_news_live, 8);
        viewIdToLayoutId.put(LayoutIds.fragment_stock, 9);
        viewIdToLayoutId.put(LayoutIds.layout_calendar_content, 10);
        viewIdToLayoutId.put(LayoutIds.listitem_calendar_content_event, 11);
        viewIdToLayoutId.put(LayoutIds.listitem_calendar_content_holiday, 12);
        viewIdToLayoutId.put(LayoutIds.listitem_calendar_content_index, 13);
        viewIdToLayoutId.put(LayoutIds.listitem_calendar_content_publish, 14);
        viewIdToLayoutId.put(LayoutIds.listitem_news_content_text, 15);
        viewIdToLayoutId.put(LayoutIds.listitem_news_fuel_oil_text, 16);
        viewIdToLayoutId.put(LayoutIds.listitem_news_live_text, 17);
        viewIdToLayoutId.put(LayoutIds.listitem_stock_text, 18);
        viewIdToLayoutId.put(LayoutIds.m_news_fragment_news_rich_content, 19);
        viewIdToLayoutId.put(LayoutIds.m_news_item_rich_content_news, 20);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.component.publicform.DataBinderMapperImpl());
        arrayList.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
        arrayList.add(new com.alnobex.permission.DataBinderMapperImpl());
        arrayList.add(new com.alnobex.push.DataBinderMapperImpl());
        arrayList.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
        arrayList.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
        arrayList.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
        arrayList.add(new com.veltarel.mvvm.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        arrayList.add(new org.veltarel.redpoint.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id that is not in the table gives 0. That skips the whole switch and falls
        // through to the null return at the end.
        int localizedLayoutId = viewIdToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag identifies which layout file was inflated. For a layout that belongs to this
            // module, a missing tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 20 either returns a binding or throws, so no known index leaves
            // the switch.
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact "_0" tag is accepted. For example, a view from
                    // fragment_calendar tagged "layout/fragment_calendar_0" yields
                    // FragmentCalendarBindingImpl. Any other tag, including a non-String object
                    // (for which equals is false), throws IllegalArgumentException with the
                    // received tag in the message.
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FragmentCalendarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new FragmentNewsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_news_collection_0".equals(tag)) {
                        return new FragmentNewsCollectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_collection is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_news_content_0".equals(tag)) {
                        return new FragmentNewsContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_content is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_news_detail_0".equals(tag)) {
                        return new FragmentNewsDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_news_fuel_oil_0".equals(tag)) {
                        return new FragmentNewsFuelOilBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_fuel_oil is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_news_home_0".equals(tag)) {
                        return new FragmentNewsHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_news_live_0".equals(tag)) {
                        return new FragmentNewsLiveBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_live is invalid. Received: " + tag);
                }
                case 9: {
                    // Same pattern as above. A stock fragment view whose tag is anything other
                    // than "layout/fragment_stock_0" is rejected with the received tag.
                    if ("layout/fragment_stock_0".equals(tag)) {
                        return new FragmentStockBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/layout_calendar_content_0".equals(tag)) {
                        return new LayoutCalendarContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_calendar_content is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/listitem_calendar_content_event_0".equals(tag)) {
                        return new ListitemCalendarContentEventBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_calendar_content_event is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/listitem_calendar_content_holiday_0".equals(tag)) {
                        return new ListitemCalendarContentHolidayBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_calendar_content_holiday is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/listitem_calendar_content_index_0".equals(tag)) {
                        return new ListitemCalendarContentIndexBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_calendar_content_index is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/listitem_calendar_content_publish_0".equals(tag)) {
                        return new ListitemCalendarContentPublishBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_calendar_content_publish is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/listitem_news_content_text_0".equals(tag)) {
                        return new ListitemNewsContentTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_news_content_text is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/listitem_news_fuel_oil_text_0".equals(tag)) {
                        return new ListitemNewsFuelOilTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_news_fuel_oil_text is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/listitem_news_live_text_0".equals(tag)) {
                        return new ListitemNewsLiveTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_news_live_text is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/listitem_stock_text_0".equals(tag)) {
                        return new ListitemStockTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_stock_text is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/m_news_fragment_news_rich_content_0".equals(tag)) {
                        return new MNewsFragmentNewsRichContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for m_news_fragment_news_rich_content is invalid. Received: " + tag);
                }
                case 20: {
                    // Last of the twenty cases. Its tag string is also the last key in
                    // InnerLayoutIdLookup, and the two must stay the same text.
                    if ("layout/m_news_item_rich_content_news_0".equals(tag)) {
                        return new MNewsItemRichContentNewsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for m_news_item_rich_content_news is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is missing from viewIdToLayoutId, because every known
        // index returns or throws inside the switch.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 before any map lookup, so callers always get an int back.
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map, such as a different variant suffix, also gives 0. The
        // Integer is unboxed only after the null check, which avoids a NullPointerException. For
        // example, "layout/fragment_news_0" returns LayoutIds.fragment_news.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewIdToLayoutId.get(layoutId);
        // Only the first view's tag is checked, and only for layouts of this module. A null tag
        // throws; otherwise this method builds no binding and returns null for known and unknown
        // layouts alike.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any index outside 0 to 45, so callers get null rather
        // than an exception for an unknown variable id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps variable indexes to their names for convertBrIdToString. The 46 keys run from 0 to 45
     * without gaps, and the names, starting with "_all" at 0, are in ascending character order, so
     * index 16 gives "floatX".
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 46 equals the number of entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(46);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "blankVisiable");
            sKeys.put(3, "circle");
            sKeys.put(4, "countryImg");
            sKeys.put(5, "date");
            sKeys.put(6, "effect_left");
            sKeys.put(7, "effect_left_color");
            sKeys.put(8, "effect_left_drawable");
            sKeys.put(9, "effect_left_visible");
            sKeys.put(10, "effect_right");
            sKeys.put(11, "effect_right_color");
            sKeys.put(12, "effect_right_drawable");
            sKeys.put(13, "effect_right_visible");
            sKeys.put(14, "emptySrc");
            sKeys.put(15, "errorClick");
            sKeys.put(16, "floatX");
            sKeys.put(17, "floatXColor");
            sKeys.put(18, "forcast");
            sKeys.put(19, "fore");
            sKeys.put(20, "iconVisible");
            sKeys.put(21, "image");
            sKeys.put(22, "imageVisiable");
            sKeys.put(23, "info");
            sKeys.put(24, "inputDelVisibility");
            sKeys.put(25, "isChecked");
            sKeys.put(26, "last");
            sKeys.put(27, "layoutId");
            sKeys.put(28, "level");
            sKeys.put(29, "listViewVisible");
            sKeys.put(30, "loadMoreState");
            sKeys.put(31, "loadingState");
            sKeys.put(32, "loadingVisiable");
            sKeys.put(33, "progressVisiable");
            sKeys.put(34, "publish");
            sKeys.put(35, "refreshState");
            sKeys.put(36, "result");
            sKeys.put(37, "state");
            sKeys.put(38, "text");
            sKeys.put(39, "textColor");
            sKeys.put(40, "time");
            sKeys.put(41, "title");
            sKeys.put(42, "uiListErrorClick");
            sKeys.put(43, "uiListStatus");
            sKeys.put(44, "uiStatus");
            sKeys.put(45, "viewModel");
        }
    }

    /**
     * Reverse of the tag checks in getDataBinder: each key is the same "layout/<name>_0" literal
     * compared in the matching case, and each value is that layout's resource id. Changing a tag
     * in one place but not the other would make getLayoutId and getDataBinder disagree about the
     * same view.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 20 matches the twenty tags, one per layout in viewIdToLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            sKeys.put("layout/fragment_calendar_0", LayoutIds.fragment_calendar);
            sKeys.put("layout/fragment_news_0", LayoutIds.fragment_news);
            sKeys.put("layout/fragment_news_collection_0", LayoutIds.fragment_news_collection);
            sKeys.put("layout/fragment_news_content_0", LayoutIds.fragment_news_content);
            sKeys.put("layout/fragment_news_detail_0", LayoutIds.fragment_news_detail);
            sKeys.put("layout/fragment_news_fuel_oil_0", LayoutIds.fragment_news_fuel_oil);
            sKeys.put("layout/fragment_news_home_0", LayoutIds.fragment_news_home);
            sKeys.put("layout/fragment_news_live_0", LayoutIds.fragment_news_live);
            sKeys.put("layout/fragment_stock_0", LayoutIds.fragment_stock);
            sKeys.put("layout/layout_calendar_content_0", LayoutIds.layout_calendar_content);
            sKeys.put("layout/listitem_calendar_content_event_0", LayoutIds.listitem_calendar_content_event);
            sKeys.put("layout/listitem_calendar_content_holiday_0", LayoutIds.listitem_calendar_content_holiday);
            sKeys.put("layout/listitem_calendar_content_index_0", LayoutIds.listitem_calendar_content_index);
            sKeys.put("layout/listitem_calendar_content_publish_0", LayoutIds.listitem_calendar_content_publish);
            sKeys.put("layout/listitem_news_content_text_0", LayoutIds.listitem_news_content_text);
            sKeys.put("layout/listitem_news_fuel_oil_text_0", LayoutIds.listitem_news_fuel_oil_text);
            sKeys.put("layout/listitem_news_live_text_0", LayoutIds.listitem_news_live_text);
            sKeys.put("layout/listitem_stock_text_0", LayoutIds.listitem_stock_text);
            sKeys.put("layout/m_news_fragment_news_rich_content_0", LayoutIds.m_news_fragment_news_rich_content);
            sKeys.put("layout/m_news_item_rich_content_news_0", LayoutIds.m_news_item_rich_content_news);
        }
    }
}
