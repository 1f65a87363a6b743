/*
 * Shows two NewsRealTimeFragment pages (arguments 0 and 1) in a ViewPager with matching tab
 * labels, and keeps three red-dot badges in step with outside signals. initView wires things in a
 * fixed order. initViews looks up the views and builds tabViews, which initFragments and initTabs
 * then use. observeRedPoints then subscribes to two MessageCenter channels whose counts toggle the
 * tab badges. The exclusive-report badge is set from the IExclusiveReportProvider obtained through
 * ARouter, once at setup and again on each ExclusiveReportDismissEvent delivered by EventBus. Tab
 * clicks and page swipes both end in selectTab and unselectTab, with currentTab recording which
 * tab is highlighted.
 */
package com.alnobex.daldario.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.exclusivereportrouter.IExclusiveReportProvider;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;

import app.ids.ColorRes2;
import app.ids.IdRes2;
import res.LayoutIds;

import message.MessageCenter;
import message.MessageListener;

import java.util.ArrayList;

import analytics.Analytics;

import org.ellalix.widget.RedPointView;

import de.greenrobot.event.EventBus;

import com.android.sdk.util.Logger;

import presenter.BasePresenter;
import presenter.Presenter;
import presenter.ViewCallback;

import xt.ColorUtil;

import event.ExclusiveReportDismissEvent;

public class NewsLiveContainerFragment extends BaseFragment {

    public TextView allTab;
    public TextView petroleumTab;
    public ViewPager viewPager;
    public RedPointView allRedPoint;
    public RedPointView petroleumRedPoint;
    public RedPointView exclusiveReportRedPoint;
    /**
     * Order matches page positions: index 0 is allTab and index 1 is petroleumTab, so a tab's
     * index is also its page index.
     */
    public ArrayList<TextView> tabViews;

    /**
     * Position i here is the page the adapter shows at position i; the adapter reads this list
     * directly.
     */
    public ArrayList<Fragment> fragments;
    public ContainerPagerAdapter pagerAdapter;
    /**
     * Index of the highlighted tab, read by onPageSelected to unhighlight the previous tab before
     * it is overwritten.
     */
    public int currentTab = 0;
    /**
     * Kept so the same instance can be passed to unregister in onDestroy.
     */
    public MessageListener comprehensiveListener;
    public MessageListener petroleumListener;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_news_live_container;
    }

    @Override
    public void initView() {
        // Registration makes EventBus call onEvent for ExclusiveReportDismissEvent; it is undone
        // in onDestroyView.
        EventBus.getDefault().register(this);
        // Must run first, because the following calls read viewPager, tabViews and the red point
        // fields that it assigns.
        initViews();
        initFragments();
        initTabs();
        observeRedPoints();
    }

    public final void observeRedPoints() {
        // A count of 0 hides the badge and any other value shows it, so 3 shows it and a later 0
        // hides it again.
        MessageCenter.getInstance().addListener("oil_comprehensive_rp", comprehensiveListener = new MessageListener() {
            @Override
            public void onCountChanged(int hint) {
                Logger.info("LinTao--------------实时资讯 tab 综合=" + hint);
                if (0 != hint) {
                    allRedPoint.setVisibility(View.VISIBLE);
                } else {
                    allRedPoint.setVisibility(View.GONE);
                }
            }

        });

        MessageCenter.getInstance().addListener("oil_petroleum_rp", petroleumListener = new MessageListener() {
            @Override
            public void onCountChanged(int hint) {
                if (0 != hint) {
                    petroleumRedPoint.setVisibility(View.VISIBLE);
                } else {
                    petroleumRedPoint.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery once the views that onEvent updates are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The red point listeners are added once with the kept view, so they go with the fragment.
        MessageCenter.getInstance().unregister("oil_comprehensive_rp", comprehensiveListener);
        MessageCenter.getInstance().unregister("oil_petroleum_rp", petroleumListener);
        super.onDestroy();
    }

    /**
     * Re-reads report availability each time the event is posted, so the badge follows the
     * provider's current answer.
     */
    public void onEvent(ExclusiveReportDismissEvent event) {
        // 获取IExclusiveReportProvider服务组件内部向外提供的实例对象
        IExclusiveReportProvider exclusiveReportProvider = ARouter.getInstance().navigation(IExclusiveReportProvider.class);
        // As in initViews, the provider can be absent, and then the red point is left as it is.
        if (null == exclusiveReportProvider) {
            return;
        }
        boolean isReportAvailable = exclusiveReportProvider.isReportAvailable();
        Logger.debug("TestNewsDialog", "===onDismiss==" + isReportAvailable);
        if (isReportAvailable) {
            exclusiveReportRedPoint.setVisibility(View.VISIBLE);
        } else {
            exclusiveReportRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state on to the page now shown, at position 0 or 1.
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (null != fragment) {
            fragment.onHiddenChanged(hidden);
        }

    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        // Arguments 0 and 1 line up with tab positions 0 and 1 and with the analytics labels in
        // onPageSelected.
        fragments.add(NewsRealTimeFragment.newInstance(0));
        fragments.add(NewsRealTimeFragment.newInstance(1));
        // Uses the child manager so the pages are nested under this fragment; it must come after
        // the list is filled, because getCount reads it.
        pagerAdapter = new ContainerPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    public final void initTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            // Copied per iteration so each click listener keeps its own page index.
            final int index = i;
            tabViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every tab and highlights the clicked one; setCurrentItem then fires
                    // onPageSelected only if the page changes, which repeats the highlight and
                    // updates currentTab.
                    for (int i = 0; i < tabViews.size(); i++) {
                        unselectTab(tabViews.get(i));
                    }
                    selectTab((TextView) v);
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 record nothing.
                if (0 == position) {
                    Analytics.recordTab("综合");
                } else if (1 == position) {
                    Analytics.recordTab("石油");
                }

                // Swiping from 0 to 1 unhighlights tab 0, highlights tab 1 and sets currentTab to
                // 1.
                unselectTab(tabViews.get(currentTab));
                selectTab(tabViews.get(position));
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public final void initViews() {
        allTab = rootView.findViewById(IdRes2.tv_all);
        petroleumTab = rootView.findViewById(IdRes2.tv_petroleum);
        viewPager = rootView.findViewById(IdRes2.v_page);
        allRedPoint = rootView.findViewById(IdRes2.red_all);
        petroleumRedPoint = rootView.findViewById(IdRes2.red_petroleum);
        exclusiveReportRedPoint = rootView.findViewById(IdRes2.red_news_exclusive_report);

        // 获取IExclusiveReportProvider服务组件内部向外提供的实例对象
        IExclusiveReportProvider exclusiveReportProvider = ARouter.getInstance().navigation(IExclusiveReportProvider.class);
        if (null != exclusiveReportProvider) {
            if (exclusiveReportProvider.isReportAvailable()) {
                exclusiveReportRedPoint.setVisibility(View.VISIBLE);
            } else {
                exclusiveReportRedPoint.setVisibility(View.GONE);
            }
        }
        ((ImageView) rootView.findViewById(IdRes2.iv_news_exclusive_report)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.recordExclusiveReportClick();
                // Uses the provider captured at setup instead of looking it up again.
                if (null != exclusiveReportProvider) {
                    exclusiveReportProvider
                            .createDialogFragment()
                            .show(getChildFragmentManager(), "exclusive_report_dialog");
                }
            }
        });


        tabViews = new ArrayList<>();
        tabViews.add(allTab);
        tabViews.add(petroleumTab);

        // Sets the first highlight from currentTab, which is 0 at first.
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == currentTab) {
                selectTab(tabViews.get(i));
            } else {
                unselectTab(tabViews.get(i));
            }
        }
    }

    public final void selectTab(TextView tabView) {
        tabView.setSelected(true);
        // requireContext throws if the fragment is not attached, so this runs only while attached.
        tabView.setTextColor(ColorUtil.getColor(requireContext(), ColorRes2.yellow_color));
    }

    public final void unselectTab(TextView tabView) {
        tabView.setSelected(false);
        tabView.setTextColor(ColorUtil.getColor(requireContext(), ColorRes2.tab_secondary_text_color));
    }

    @Override
    public Presenter createPresenter() {
        // Passing the application context keeps the presenter from holding the hosting activity.
        return new BasePresenter<>(getContext().getApplicationContext());
    }

    @Override
    public ViewCallback getViewCallback() {
        return null;
    }

    public class ContainerPagerAdapter extends FragmentPagerAdapter {

        public ContainerPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED, and the other page stays
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Reads the outer list, so the count is 2 once initFragments has run.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initFragments; FragmentPagerAdapter asks for it only
            // when the manager holds no fragment for that position.
            return fragments.get(position);
        }
    }

}
