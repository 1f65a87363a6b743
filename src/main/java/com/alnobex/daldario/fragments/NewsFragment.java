/*
 * Builds the news tab bar and its pager. loadTabs puts a fixed live tab with tag "10" first, then
 * adds one tab per cached news type. initViewPager then creates one child fragment per tab, keyed
 * by tab text. The adapter finds pages by title, so tabItems and fragmentMap must both be filled
 * before the adapter is set. After resume, and on each DoneEvent or ErrorEvent, the first tab's
 * badge is looked up again from the stored live count.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.NewsCache;
import com.alnobex.daldario.middleware.event.DoneEvent;
import com.alnobex.daldario.middleware.event.ErrorEvent;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.NewsModule;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.ViewPagerTabBinding;
import com.alnobex.daldario.viewmodel.NewsFragmentViewModel;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NewsFragment extends BaseVMFragment<NewsFragmentViewModel, ViewPagerTabBinding> {

    // 存放fragment的map
    private LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<String, Fragment>();
    // 存放tab item的列表
    private ArrayList<TitleBarItem> tabItems = new ArrayList<>();
    // 配置类
    private Preferences preferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected NewsFragmentViewModel createViewModel(ViewPagerTabBinding binding) {
        NewsFragmentViewModel viewModel = new NewsFragmentViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }


    @Override
    protected void initView() {
        super.initView();
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        preferences = Preferences.getInstance(getActivity());
        loadTabs();
        initViewPager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void loadTabs() {
        // NewsCache is initialized before getInstance is called, and the tab list comes from its
        // stored news types.
        NewsCache.init(getActivity().getApplicationContext());
        // 加载新闻tabs
        ArrayList<NewsModule> typeList = NewsCache.getInstance().loadNewsTabs();
        // 加入实时资讯的tab
        TitleBarItem live = new TitleBarItem();
        live.colorRes = 1;
        live.text = "实时资讯";
        // Tag "10" marks the live tab; initViewPager checks for the same value to give this tab a
        // NewsLiveFragment.
        live.tag = "10";
        tabItems.add(live);
        // Each cached type becomes a tab, with its name as the text and its type id as the tag.
        // For example, three cached types give four tabs in all.
        for (int i = 0, length = typeList.size(); i < length; i++) {
            NewsModule typeItem = typeList.get(i);
            TitleBarItem item = new TitleBarItem();
            item.text = typeItem.name;
            item.tag =typeItem.type_id;
            tabItems.add(item);
        }

        binding.tabScrollButton.setContentArray(tabItems);
        binding.tabScrollButton.buildTabs();
    }

    private void initViewPager() {
        int size = tabItems.size();
        // Clearing first means a repeat call rebuilds the map without entries from an earlier
        // build.
        fragmentMap.clear();
        for (int i = 0; i < size; i++) {
            Fragment fragment;
            String tag = (String) tabItems.get(i).tag;
            if ("10".equals(tag)) {
                fragment = new NewsLiveFragment();
            } else {
                // Every tab except the live one gets a NewsContentFragment, with its tag passed as
                // the "typeId" argument that the fragment reads in initView.
                fragment = new NewsContentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typeId", tag);
                fragment.setArguments(bundle);
            }
            fragmentMap.put(tabItems.get(i).text, fragment);
        }

        NewsTabAdapter adapter = new NewsTabAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Two pages on each side of the current one are kept, so nearby tabs keep their fragments
        // while the user moves between them.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabScrollButton.setOnCheckedChangeListener(this::onTabChecked);
        binding.tabScrollButton.setViewPager(binding.viewPager);
    }

    void onTabChecked(int position, TitleBarItem item) {
        binding.viewPager.setCurrentItem(position, true);
    }

    /**
     * 新闻tab页适配器
     */
    class NewsTabAdapter extends FragmentStatePagerAdapter {

        public NewsTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {
            // The fragment is looked up by page title, so getItem returns null for a title that is
            // missing from fragmentMap.
            return fragmentMap.get(getPageTitle(i));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabItems.get(position).text;
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged treat all pages as changed and
            // recreate them.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state.
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 延迟一会儿再显示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshTabVisibility();
            }
        }, 50);
    }

    @Override
    protected void loadData() {
        viewModel.loadNewsTypes(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEvent(DoneEvent event) {
        // Returns when the fragment is detached or its activity is finishing, since the badge
        // lookup needs a live activity.
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        refreshTabVisibility();
    }

    public void onEvent(ErrorEvent event) {
        refreshTabVisibility();
    }

    private void refreshTabVisibility() {
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (binding.tabScrollButton == null) return;

        int count = preferences.getLiveCount();
        // A count of zero or below only triggers the lookup, which rebuilds the tabs. A positive
        // count also makes the badge visible.
        if (count <= 0) {
            findTabBadge();
        } else {
            if (findTabBadge() != null) {
                findTabBadge().setVisibility(View.VISIBLE);
            }
        }
    }

    private View findTabBadge() {
        // The tabs are rebuilt before each lookup. The cast needs the first tab view to be a
        // RelativeLayout, and getChildAt(1) returns null when it has fewer than two children.
        binding.tabScrollButton.buildTabs();
        RelativeLayout layout = (RelativeLayout) binding.tabScrollButton.getTabView(0);
        return layout.getChildAt(1);
    }
}
