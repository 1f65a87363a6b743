/*
 * Hosts three fixed pages (news, calendar and stock) in a slide pager set with
 * setSlideable(false). Pages change through the segment tab button in the title bar or through
 * showStock. Tab names come from the ';'-separated m_news_home_tab string. As in NewsFragment, the
 * first tab's badge is shown or hidden from the stored live count after resume and on DoneEvent or
 * ErrorEvent. EventBus registration spans initView to onDestroy.
 */
package com.alnobex.daldario.fragments;

import android.os.Handler;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.event.DoneEvent;
import com.alnobex.daldario.middleware.event.ErrorEvent;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.SlidePagerBinding;
import com.alnobex.daldario.viewmodel.NewsHomeViewModel;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class NewsHomeFragment extends BaseVMFragment<NewsHomeViewModel, SlidePagerBinding> {

    /**
     * Found in initTabs and null until then; findTabBadge checks for null before using it.
     */
    TabRoundRectScrollButton tabButton;

    /**
     * Filled in initTabs in page order; the adapter's fixed count of 3 matches these three
     * entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 配置类
    private Preferences preferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_home;
    }

    @Override
    protected NewsHomeViewModel createViewModel(SlidePagerBinding binding) {
        NewsHomeViewModel viewModel = new NewsHomeViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        preferences = Preferences.getInstance(getActivity());
        initTabs();
    }

    private void initTabs() {
        // This order is the page order and must match the order of names in m_news_home_tab,
        // because tab i selects page i.
        fragments.add(new NewsFragment());
        fragments.add(new CalendarFragment());
        fragments.add(new StockFragment());

        NewsHomeAdapter newsHomeAdapter = new NewsHomeAdapter(getChildFragmentManager());
        binding.slidePager.setSlideable(false);
        binding.slidePager.setAdapter(newsHomeAdapter);
        binding.slidePager.setOffscreenPageLimit(2);
        tabButton = (TabRoundRectScrollButton)binding.titleBar.findViewById(R.id.segment_button);
        // Example: a value "A;B;C" gives three tabs. Each tab gets its index as styleRes, and only
        // the first gets colorRes 1.
        String[] names = getString(R.string.m_news_home_tab).split(";");
        int length = names.length;
        ArrayList<TitleBarItem> titleBarItems = new ArrayList<TitleBarItem>();
        for (int i = 0; i < length; i++) {
            String item = names[i];
            TitleBarItem titleBarItem = new TitleBarItem();
            titleBarItem.text = item;
            titleBarItem.styleRes = i;

            if(i == 0) {
                titleBarItem.colorRes = 1;
            }

            titleBarItems.add(titleBarItem);
        }

        tabButton.setContentArray(titleBarItems);
        tabButton.buildTabs();
        // Selecting tab i moves the pager to page i with a smooth scroll.
        tabButton.setOnCheckedChangeListener(this::onTabSelected);
    }

    void onTabSelected(int position, TitleBarItem item) {
        binding.slidePager.setCurrentItem(position, true);
    }

    /** Turns to the 库存 page, the third of m_news_home_tab. */
    public void showStock() {
        // Position 2 is the third tab, which leads to the StockFragment page. tabButton is set in
        // initTabs, so this must not be called before initView.
        tabButton.setPosition(2);
    }

    /**
     * News Tabs对应页面的适配器
     *
     */
    class NewsHomeAdapter extends FragmentStatePagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        public NewsHomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The count is fixed, so adding a page means changing both this value and the
            // fragments list.
            return 3;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged recreate all pages.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tab button shows the names itself.
            return "";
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
                refreshTabBadge();
            }
        }, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public void onEvent(DoneEvent event) {
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        refreshTabBadge();
    }

    public void onEvent(ErrorEvent event) {
        refreshTabBadge();
    }

    public void refreshTabBadge() {
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int count = preferences.getLiveCount();

        // A count of zero or below hides the badge, and a positive count shows it. Each branch
        // calls findTabBadge twice, and each call rebuilds the tabs.
        if (count <= 0) {
            if(findTabBadge() != null)
                findTabBadge().setVisibility(View.GONE);
        } else {
            if(findTabBadge() != null)
                findTabBadge().setVisibility(View.VISIBLE);
        }
    }

    private View findTabBadge() {
        // Returns null when tabButton is not yet set or the first tab view is missing, and
        // refreshTabBadge checks for that.
        if(tabButton == null) return null;

        tabButton.buildTabs();
        RelativeLayout layout = (RelativeLayout) tabButton.getTabView(0);
        if(layout != null)
            return layout.getChildAt(1);

        return null;
    }

}
