/*
 * Builds the tabbed quote home: a fixed first tab for the custom list, then one tab per market
 * type in the cached order. Each tab is backed by a child fragment in a ViewPager linked to a
 * scrolling tab bar. initView builds the tab list and asks the view model for types but creates no
 * pages; setupTabs creates them, called from reloadTabs and onTypesChanged. TabPagerAdapter copies
 * the tabs and a title-keyed fragment map, so rebuilding tabItems later leaves the adapter in use
 * untouched. Hidden changes on this fragment are relayed to the page currently shown.
 */
package com.veltarel.martketquotation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabScrollButton;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.cache.CustomMarketsOrder;
import com.veltarel.martketquotation.databinding.FragmentQuoteHomeBinding;
import com.veltarel.martketquotation.model.QuotesTypesModelInfo;
import com.veltarel.martketquotation.model.TypeBean;
import com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel;

import tab.TabItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import res.BindingRes;
import res.LayoutRes;

import org.json.JSONArray;

import settings.QuoteSettings;

import tracker.EventTracker;

/**
 * 行情首页的主界面
 */

public class QuoteHomeFragment extends BaseVMFragment<QuoteHomeViewModel, FragmentQuoteHomeBinding> {

    public TabPagerAdapter pagerAdapter;

    public final ArrayList<TabItem> tabItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quote_home;
    }

    @Override
    public void initView() {
        super.initView();

        buildTabList();
        initViewModel();
        setupBanner();
    }

    @Override
    public QuoteHomeViewModel createViewModel(FragmentQuoteHomeBinding binding) {
        QuoteHomeViewModel model =  new QuoteHomeViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingRes.viewModel, model);
        return model;
    }

    public final void initViewModel() {
        viewModel.loadTypes();
    }

    public void setupTabs() {
        int count = tabItems.size();
        LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            TabItem content = tabItems.get(i);

            // typeId is held as an Object on TabItem and cast here. The first tab's id is never
            // passed on, because that page takes no arguments.
            String currentPageTypeId = (String) content.typeId;
            Fragment fragment;
            // Position 0 is always the fixed tab that buildTabList adds first, so it gets the
            // custom-list fragment. Every other position gets a content fragment carrying its type
            // id.
            if (i == 0) {
                fragment = new QuoteCustomFragment();
            } else {
                fragment = new QuoteContentFragment();
                // 从主界面传入typeId
                Bundle bundle = new Bundle();
                bundle.putString("typeId", currentPageTypeId);
                fragment.setArguments(bundle);
            }
            // Fragments are keyed by tab title. Two tabs with the same title share one entry, and
            // the later fragment replaces the earlier one.
            fragments.put(content.title, fragment);
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabItems);

        // Keeps up to two pages on each side of the current one alive, so nearby pages are not
        // rebuilt when swiping back.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabScrollButton.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding.tabScrollButton.getContentArray() != null) {
                    // The page title from the tab bar's content list is sent as a tracking event;
                    // nothing is tracked when that list is not set.
                    EventTracker.trackTab(((TabItem) binding.tabScrollButton.getContentArray().get(position)).title);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabScrollButton.setContentArray(tabItems);
        binding.tabScrollButton.refreshTabs();
        binding.tabScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, TabItem item) {
                binding.viewPager.setCurrentItem(position, true);
            }
        });
        binding.tabScrollButton.setViewPager(binding.viewPager);
    }

    public final void setupBanner() {
        binding.bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuoteSettings.getInstance().closeBanner();
                binding.bannerView.setVisibility(View.GONE);
            }
        });
        // Visibility follows the stored banner flag each time the view is built. A tap records the
        // close in the settings and hides the banner at once.
        if (QuoteSettings.getInstance().isBannerVisible()) {
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    public void buildTabList() {
        // Clearing first lets the list be rebuilt from scratch on every call, as onTypesChanged
        // does.
        tabItems.clear();
        CustomMarketsOrder helper = CustomMarketsOrder.getInstance(getActivity().getApplicationContext());
        JSONArray array = helper.getOrderArray();
        LinkedHashMap<String, TypeBean> typeMap = helper.getTypeMap();

        // 先添加“综合”，不受后台配置影响
        TabItem zhxuan = new TabItem();
        zhxuan.title = "综合";
        // The fixed first tab is added before the try block, so it remains even when reading the
        // order array fails.
        zhxuan.typeId = "000";
        tabItems.add(zhxuan);

        try {
            // A typeId missing from typeMap is skipped; the tabs before and after it stay.
            for (int i = 0; i < array.length(); i++) {
                Object typeId = array.get(i);
                TypeBean bean = typeMap.get(typeId);
                if (bean == null) {
                    continue;
                }
                TabItem item = new TabItem();
                item.title = bean.getTypeName();
                item.typeId = bean.getTypeId();
                tabItems.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadTabs() {
        setupTabs();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (pagerAdapter != null) {
            pagerAdapter.clearAll();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Until setupTabs has run there is no page to notify.
        if (binding == null || pagerAdapter == null) {
            return;
        }
        int currentPosition = binding.viewPager.getCurrentItem();
        if (pagerAdapter.isValidPosition(currentPosition)) {
            String title = (String) pagerAdapter.getPageTitle(currentPosition);
            if (pagerAdapter.hasFragment(title)) {
                Fragment fragment = pagerAdapter.getItem(currentPosition);
                // The parent's hidden change is forwarded only to the current page, so that page
                // can stop or resume its refresh; other pages are not told.
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the tabs from the latest cache and creates a new adapter; the event object itself
     * is not read.
     */
    public void onTypesChanged(QuotesTypesModelInfo event) {
        binding.loadingView.setVisibility(View.GONE);
        buildTabList();
        setupTabs();
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<TabItem> tabs = new ArrayList<>();
        public final LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();

        public TabPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> fragments, ArrayList<TabItem> tabItems) {
            // With this behavior only the current page's fragment reaches the resumed state, so
            // the pages' onResume and onPause follow swiping.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            tabs.clear();
            tabs.addAll(tabItems);
            fragmentMap.clear();
            fragmentMap.putAll(fragments);
        }

        public void clearAll() {
            tabs.clear();
            fragmentMap.clear();
        }

        public boolean hasFragment(String title) {
            if (fragmentMap.containsKey(title)) {
                return true;
            }
            return false;
        }

        public boolean isValidPosition(int position) {
            if (tabs.size() > position) {
                return true;
            }
            return false;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public int getItemPosition(Object o) {
            // Returning POSITION_NONE makes the pager drop and re-create every page on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The fragment is found through the title at this position, so tabs and the map must
            // agree. A title absent from the map yields null.
            return fragmentMap.get((String) getPageTitle(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so nothing is restored from it after recreation.
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
