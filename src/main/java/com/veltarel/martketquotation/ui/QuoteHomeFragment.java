/*
 * Hosts the quote home page: a tab strip plus a ViewPager whose first page is the combined custom
 * list and whose other pages come from the cached market order. Tab titles come from the cached
 * order keys, while page fragments come from the cached type beans. The adapter joins the two by
 * title, so both must use the same names. initData builds tabs from the cache and asks the view
 * model to load quote types, and onTypesUpdated or reloadTabs rebuild the pager. A
 * TypesChangeEvent or the debug flag selects the tab titled "期货主力", and hidden changes are
 * forwarded to the current page.
 */
package com.veltarel.martketquotation.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabButtonItem;
import com.component.tab.TabScrollButton;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.cache.CustomMarketsOrder;
import com.veltarel.martketquotation.databinding.FragmentQuoteHomeBinding;
import com.veltarel.martketquotation.model.QuotesTypesModelInfo;
import com.veltarel.martketquotation.model.TypeBean;
import com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.BiConsumer;

import org.json.JSONArray;

import al.AnalyticsUtils;

import de.greenrobot.event.EventBus;

import uk.BR;
import res.LayoutIds;

import com.android.sdk.util.Logger;

import xk.QuoteStyleManager;

import ys.TypesChangeEvent;

import z6.DebugFlags;

public class QuoteHomeFragment extends BaseVMFragment<QuoteHomeViewModel, FragmentQuoteHomeBinding> {
    /**
     * Rebuilt by loadTabItems. The adapter keeps its own copy, so clearing this list leaves a live
     * adapter's page count intact until setupViewPager replaces the adapter.
     */
    public final ArrayList<TabButtonItem> tabItems = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quote_home;
    }

    @Override
    public void initData() {
        super.initData();
        loadTabItems();
        loadData();
        setupTipView();
    }

    @Override
    public QuoteHomeViewModel createViewModel(FragmentQuoteHomeBinding binding) {
        QuoteHomeViewModel mViewModel = new QuoteHomeViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, mViewModel);
        return mViewModel;
    }

    @NonNull
    public final LinkedHashMap<String, Fragment> buildFragmentMap() {
        LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
        // Must carry the same title as the first tab added in loadTabItems, because pages are
        // fetched by title.
        fragmentMap.put("综合", new QuoteCustomFragment());

        LinkedHashMap<String, TypeBean> navTypeArray = CustomMarketsOrder.getInstance(getActivity().getApplicationContext()).getTypeBeans();
        if (!navTypeArray.isEmpty()) {
            navTypeArray.forEach(new BiConsumer<String, TypeBean>() {
                @Override
                public void accept(String s, TypeBean typeBean) {
                    String typeId = typeBean.getTypeId();
                    Logger.debug("TestQuote", "==" + typeId);
                    Fragment fragment = null;
                    // These three type ids get IndustryQuoteFragment. All other types get
                    // QuoteContentFragment, which reads "typeId" from its arguments in initData.
                    if (TextUtils.equals(typeId, "1061") || TextUtils.equals(typeId, "65") || TextUtils.equals(typeId, "1166")) {
                        fragment = IndustryQuoteFragment.newInstance(typeId, typeBean.isMain, null);
                    } else {
                        fragment = new QuoteContentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId", typeId);
                        fragment.setArguments(bundle);
                    }
                    // The map is keyed by display name. A repeated name replaces the earlier
                    // fragment but keeps its original position, and a type named "综合" would
                    // replace the custom page.
                    fragmentMap.put(typeBean.getTypeName(), fragment);
                }

            });
        }
        return fragmentMap;
    }

    public final void setupViewPager() {
        LinkedHashMap<String, Fragment> fragmentMap = buildFragmentMap();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentMap, tabItems);
        // Keeps two pages on each side of the current one. Under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches onResume, so
        // QuoteContentFragment and QuoteCustomFragment run their resume reloads only when their
        // page is selected.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(pagerAdapter);
        binding.segmentButton.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding.segmentButton.getContentArray() != null) {
                    // Reports the selected tab's title to analytics; the null check covers a strip
                    // that has no content set.
                    AnalyticsUtils.track(binding.segmentButton.getContentArray().get(position).title);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Content is set before refreshTabs draws the strip and before setViewPager links the
        // strip to the pager.
        binding.segmentButton.setContentArray(tabItems);
        binding.segmentButton.refreshTabs();
        binding.segmentButton.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int i, TabButtonItem tabButtonItem) {
                binding.pager.setCurrentItem(i, true);
            }
        });

        binding.segmentButton.setViewPager(binding.pager);

        // When DebugFlags.enabled is set, the pager starts on the tab titled "期货主力" if such a tab
        // exists.
        if (DebugFlags.enabled) {
            selectFuturesTab();
        }
    }

    public final void setupTipView() {
        binding.guideFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the guide dismisses the tip in QuoteStyleManager and also
                // hides the frame here.
                QuoteStyleManager.getInstance().dismissTip();
                binding.guideFrame.setVisibility(View.GONE);
            }
        });
        if (QuoteStyleManager.getInstance().isTipVisible()) {
            binding.guideFrame.setVisibility(View.VISIBLE);
        } else {
            binding.guideFrame.setVisibility(View.GONE);
        }
    }

    public final void loadTabItems() {
        tabItems.clear();
        CustomMarketsOrder orderCache = CustomMarketsOrder.getInstance(getActivity().getApplicationContext());
        LinkedHashMap<String, TypeBean> typeArray = orderCache.getTypeBeans();
        JSONArray array = orderCache.getOrderKeys();
        // The fixed first tab, titled to match the first key that buildFragmentMap inserts.
        TabButtonItem tabButtonItem = new TabButtonItem();
        tabButtonItem.title = "综合";
        tabButtonItem.value = "000";
        tabItems.add(tabButtonItem);
        // A key with no cached type is skipped; a malformed key stops the loop, leaving only the
        // tabs added before it.
        try {
            for (int i = 0; i < array.length(); i++) {
                // Tab order follows the order keys, and each key is looked up in the cached type
                // map.
                TypeBean typeBean = typeArray.get(array.get(i));
                if (typeBean == null) {
                    continue;
                }
                TabButtonItem item = new TabButtonItem();
                item.title = typeBean.getTypeName();
                item.value = typeBean.getTypeId();
                tabItems.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadTabs() {
        setupViewPager();
        // Unlike onTypesUpdated, this reuses the current tab list without reloading it from the
        // cache.
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public final void loadData() {
        viewModel.loadQuoteTypes();
    }

    public void onEvent(TypesChangeEvent event) {
        // Delivered only between onCreateView and onDestroyView, where registration and
        // unregistration happen.
        selectFuturesTab();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (pagerAdapter != null) {
            // Empties the adapter's copies, so it reports zero pages and holds no fragment
            // references once the view is gone.
            pagerAdapter.clearAll();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first check covers calls before the view exists; the second covers calls before the
        // pager has been built.
        if (binding == null || pagerAdapter == null) return;
        int currentItem = binding.pager.getCurrentItem();
        // Only the current page is notified. The position and title checks prevent reading past
        // the tab list or fetching a page that is missing from the fragment map.
        if (pagerAdapter.isValidPosition(currentItem) && pagerAdapter.hasPageTitle((String) pagerAdapter.getPageTitle(currentItem))) {
            Fragment fragment = pagerAdapter.getItem(currentItem);
            fragment.onHiddenChanged(hidden);
        }
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<TabButtonItem> tabItems = new ArrayList<>();
        public final LinkedHashMap<String, Fragment> pageFragments = new LinkedHashMap<>();
        public TabPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> pageFragments,
                               ArrayList<TabButtonItem> tabItems) {
            // Only the current page is resumed; off-screen pages are held at the started state.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Copies both collections, so later changes to the caller's list or map do not alter
            // this adapter.
            this.tabItems.clear();
            this.tabItems.addAll(tabItems);
            this.pageFragments.clear();
            this.pageFragments.putAll(pageFragments);
        }

        public void clearAll() {
            tabItems.clear();
            pageFragments.clear();
        }

        public boolean hasPageTitle(String title) {
            return pageFragments.containsKey(title);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved for the pager to restore.
            return null;
        }

        public boolean isValidPosition(int position) {
            // Checks the upper bound only; positions from the pager are not negative.
            return tabItems.size() > position;
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are looked up by their tab title, so a title with no map entry yields null.
            return pageFragments.get(getPageTitle(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so each page is destroyed and instantiated again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabItems.get(position).title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    public void onTypesUpdated(QuotesTypesModelInfo infoTypesModelInfo) {
        binding.loadingLayout.setVisibility(View.GONE);
        // Tabs must be reloaded before the pager is rebuilt, because setupViewPager copies the
        // current tab list.
        loadTabItems();
        setupViewPager();
    }

    public final void selectFuturesTab() {
        for (int i = 0; i < tabItems.size(); i++) {
            // The first tab with this exact title is selected; if none matches, the current page
            // is left unchanged.
            if (TextUtils.equals(tabItems.get(i).title, "期货主力")) {
                binding.pager.setCurrentItem(i);
                break;
            }
        }
    }
}
