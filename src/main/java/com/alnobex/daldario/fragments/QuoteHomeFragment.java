/*
 * Builds the quote home screen: a banner carousel above a tab strip whose pages are quote lists.
 * initView registers for events and builds the tab items from the stored market order. These are a
 * fixed custom tab first, then one tab per stored type, and each tab gets a child fragment keyed
 * by its text for the pager. Custom quotes are uploaded only while sync is not enabled, and
 * downloaded whenever NetworkState.state is not -1; a LoginModuleEvent repeats the download. The
 * banner is rebuilt from the module loader's image modules on every resume and on every
 * RefreshEvent, and the event bus registration made in initView is undone in onDestroy.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.sdk.util.NetworkState;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.data.CustomMarketsOrder;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.EnableEvent;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.event.RefreshEvent;
import com.alnobex.daldario.middleware.modules.ImgModule;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.util.ModuleLoader;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.convenientbanner.BannerHolder;
import com.component.banner.holder.CBViewHolderCreator;
import listener.ItemClickListener;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.TypeBean;
import com.alnobex.daldario.quote.BR;
import com.alnobex.daldario.quote.R;
import com.alnobex.daldario.databinding.BannerTabBinding;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.daldario.viewmodel.QuoteHomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import de.greenrobot.event.EventBus;
import org.json.JSONArray;

public class QuoteHomeFragment extends BaseVMFragment<QuoteHomeViewModel, BannerTabBinding> {
    private HomePagerAdapter homePagerAdapter;
    /**
     * Single source of tab order: setupViewPager, the tab button and the adapter all read it by
     * index, so it must be filled by loadTabs before setupViewPager runs.
     */
    private ArrayList<TitleBarItem> tabItems = new ArrayList<>();
    /**
     * Keyed by tab text in insertion order; two tabs with the same text share one key, so the
     * later fragment replaces the earlier and both pager positions return that one fragment.
     */
    private LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<> ();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quote_home;
    }

    @Override
    protected QuoteHomeViewModel createViewModel(BannerTabBinding b) {
        QuoteHomeViewModel vm = new QuoteHomeViewModel(getActivity().getApplicationContext());
        b.setVariable(BR.viewModel, vm);
        return vm;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration must come before any event handler below can fire; onDestroy removes it.
        EventBus.getDefault().register(this);
        // Order matters: loadTabs fills tabItems, which setupViewPager then reads for its count.
        loadTabs();
        setupViewPager();
        // Stores the display width in a static field on AppConfig, shared by anything that reads
        // it.
        AppConfig.screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        resetCustomQuotes();
        //同步初始化数据
        syncCustomQuotesIfNeeded();
        //从服务器拉取数据
        loadCustomQuotes();
        // Delegates to viewModel.loadConfig; it is public so other code can trigger a reload.
        refreshCustomQuotes();
    }

    public void refreshCustomQuotes() {
        viewModel.loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新轮播图
        setupBanner(ModuleLoader.getInstance(getContext()).getImgModules());
        // Re-read from preferences on every resume, so it reflects changes made while the fragment
        // was paused.
        moduleInfo = Preferences.getInstance(getActivity().getApplicationContext()).getUserConfig();
    }

    private UpdateModuleInfo.Data.Config moduleInfo;

    /**
     * Three cases: null or empty hides the banner and stops it turning; exactly one module hides
     * the indicator and disables looping and auto-turning; two or more show the indicator, loop,
     * and turn every 5000 ms (5 seconds).
     */
    private void setupBanner(final ArrayList<ImgModule> modules) {
        if (modules != null && modules.size() > 0) {
            if (modules.size() <= 1) {
                binding.banner.loPageTurningPoint.setVisibility(View.GONE);
                binding.banner.setCanLoop(false);
                binding.banner.stopTurning();
            }else {
                binding.banner.loPageTurningPoint.setVisibility(View.VISIBLE);
                binding.banner.setCanLoop(true);
                binding.banner.startTurning(5000L);
            }
            binding.banner.setPageIndicator(new int[] {R.drawable.bg_page_indicator, R.drawable.bg_page_indicator_focus});
            binding.banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, modules).setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Ignores click positions outside the module list, so a stale position cannot
                    // index past its end.
                    if (position < modules.size()) {
                        final ImgModule module = modules.get(position);
                        openBannerModule(module, false);
                        // Reports the click with the banner id and the current user's uid; the map
                        // is an anonymous HashMap subclass filled in its initializer.
                        analytics.EventReporter.onEvent("top_banner_click", new HashMap<String, String>() {{
                            put("banner_id", module.id);
                            put("uid", UserData.getInstance(QuoteHomeFragment.this.getContext()).getUser().uid);
                        }});
                    }
                }
            });
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.stopTurning();
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * The title extra is added only when module.text is non-empty; the jump target comes from
     * action_detail, and a null module does nothing.
     */
    private void openBannerModule(ImgModule module, boolean isJumpToTrade) {
        if (module != null) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(module.text)) {
                intent.putExtra("title", module.text);
            }
            PublicUtils.commonJump(getActivity(), module.action_detail, intent);
        }
    }

    /**
     * Under the EventBus onEventMainThread convention this runs on the main thread, which
     * setupBanner needs because it changes views.
     */
    public void onEventMainThread(RefreshEvent event) {
        setupBanner(ModuleLoader.getInstance(getContext()).getImgModules());
    }

    private void syncCustomQuotesIfNeeded() {
        boolean isSync = CacheData.getInstance(getActivity().getApplicationContext()).isQuoteSyncEnabled();
        // Uploads local custom quotes only while sync is not yet enabled and NetworkState.state is
        // not -1.
        if (!isSync && NetworkState.state != -1) {
            SyncCustomQuotesManager.uploadCustomQuotes(getActivity().getApplicationContext());
        }
    }

    private void loadCustomQuotes() {
        if (NetworkState.state != -1) {
            SyncCustomQuotesManager.downloadCustomQuotes(getActivity().getApplicationContext());
        }
    }

    private void resetCustomQuotes() {
        viewModel.loadQuoteTypes();
    }

    /**
     * After a login event, custom quotes are downloaded again under the same network check.
     */
    public void onEvent(LoginModuleEvent event) {
        loadCustomQuotes();
    }


    public void onEvent(EnableEvent event) {
        // Only an enabled event triggers the download of other custom quotes; a disabled one is
        // ignored.
        if (event.enabled) {
            SyncCustomQuotesManager.downloadCustomOtherQuotes(getActivity().getApplicationContext());
        }
    }

    public void loadTabs() {
        // Cleared first so repeated calls rebuild the list instead of appending duplicate tabs.
        tabItems.clear();
        CustomMarketsOrder order = CustomMarketsOrder.getInstance(getActivity().getApplicationContext());
        JSONArray quoteTypeNames = order.getTypeNames();
        LinkedHashMap<String, TypeBean> quoteTypes = order.getTypes();
        TitleBarItem customTab = new TitleBarItem();
        customTab.text = "自选";
        // The custom tab always sits at index 0; setupViewPager picks its fragment type by that
        // index, not by this tag.
        customTab.tag = "000";
        tabItems.add(customTab);
        // One try spans the whole loop, so a failure keeps the tabs added before it and drops the
        // rest; for example, a name with no entry in quoteTypes yields a null type, which throws
        // at getTypeName and ends the loop there.
        try {
            for (int i = 0; i < quoteTypeNames.length(); i++) {
                TypeBean type = quoteTypes.get(quoteTypeNames.get(i));
                TitleBarItem tab = new TitleBarItem();
                tab.text = type.getTypeName();
                tab.tag = type.getTypeId();
                tabItems.add(tab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupViewPager() {
        int count = tabItems.size();
        // Cleared so a rebuild does not keep fragments from an earlier tab set.
        fragmentMap.clear();
        for (int i = 0; i < count; i++) {
            TitleBarItem item = tabItems.get(i);
            String tag = (String) item.tag;
            Fragment fragment = null;
            // Position 0 gets a QuoteCustomFragment with no arguments; every other position gets a
            // QuoteContentFragment whose typeId argument is that tab's tag.
            if (i == 0) {
                fragment = new QuoteCustomFragment();
            } else {
                fragment = new QuoteContentFragment();
                Bundle b = new Bundle();
                b.putString("typeId", tag);
                fragment.setArguments(b);
            }
            fragmentMap.put(item.text, fragment);
        }
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        // Keeps up to two pages on each side of the current one alive.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(homePagerAdapter);
        binding.tabButton.setContentArray(tabItems);
        binding.tabButton.refresh();
        binding.tabButton.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {

            @Override
            public void onTabChecked(int index, TitleBarItem item) {
                binding.pager.setCurrentItem(index, true);
            }
        });
        binding.tabButton.setViewPager(binding.pager);
    }

    /**
     * Serves the fragments prebuilt in fragmentMap, finding each one by its page title rather than
     * creating it in getItem.
     */
    class HomePagerAdapter extends FragmentStatePagerAdapter
    {
        public HomePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int i)
        {
            Fragment fragment = fragmentMap.get(getPageTitle(i));;
            return fragment;
        }

        @Override
        public int getCount()
        {
            return tabItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return tabItems.get(position).text;
        }


        /**
         * POSITION_NONE makes every notifyDataSetChanged drop and re-add all pages.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        /**
         * Returning null means the adapter saves no page state for later restore.
         */
        @Override
        public Parcelable saveState()
        {
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so events stop after destruction.
        EventBus.getDefault().unregister(this);
    }
}
