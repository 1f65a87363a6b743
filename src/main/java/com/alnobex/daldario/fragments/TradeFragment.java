/*
 * Hosts a two-page pager of position and pending-order child pages under a collapsing header, and
 * feeds both pages live quotes. Codes gathered by addQuoteCode are sent as one batch by
 * subscribeQuotes. Incoming quotes pass a 200 ms throttle before dispatchQuote forwards them to
 * the children, and in margin mode it also recomputes position data. The header offset drives the
 * divider, the title background alpha and the collapsed title. onPause drops quote subscriptions
 * and cancels the money request, onDestroy releases the quote builder, and onResume reloads
 * account data only when the parent TradeMiddleFragment reports this page as shown.
 */
package com.alnobex.daldario.fragments;

import com.google.android.material.appbar.AppBarLayout;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.app.BR;
import com.alnobex.daldario.app.R;
import com.alnobex.daldario.databinding2.TradeHomeBinding;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.viewmodel.TradeViewModel;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 持仓
 */

public class TradeFragment extends BaseVMFragment<TradeViewModel, TradeHomeBinding> {

    /**
     * Backs the pager adapter. initTabs fills it with the position page at index 0 and the pending
     * page at index 1, which matches getCount of 2 and the 0/1 convention used by switchTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    TabScrollButton tabScrollButton;
    private PopupWindow popupWindow;
    /**
     * Header offset in pixels, converted from 106dp, at which the title background reaches full
     * opacity and the collapsed title and value appear.
     */
    float scrollThreshold;
    /**
     * Wall-clock millis of the last quote passed to dispatchQuote. Quotes that arrive within 200
     * ms of it are dropped, not queued.
     */
    private long lastUpdateTime = 0;


    private TradePositionFragment positionFragment;
    private TradeBaseBusinessFragment pendingFragment;

    private TradeViewModel tradeViewModel;
    private QuotesDataBuilder<QuoteModule> quotesBuilder;
    /**
     * Codes collected by addQuoteCode. Because it is a set, adding the same code twice still
     * produces a single subscription entry.
     */
    private Set<String> subscribedQuotes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected TradeViewModel createViewModel(TradeHomeBinding binding) {
        // The view model is kept in tradeViewModel as well as returned, so it is the same object
        // the base class exposes as viewModel.
        tradeViewModel = new TradeViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, tradeViewModel);
        return tradeViewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        initTabs();

        scrollThreshold = ToastUtil.dpToPx(getActivity().getApplicationContext(), 106.0F);
        // 根据头部折叠距离切换标题栏元素的显示
        binding.appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);

        //绑定行情服务
        subscribedQuotes = new HashSet<>();
        quotesBuilder = QuotesDataBuilder.getDataGenerator(getActivity().getApplicationContext(), QuoteModule.class);
        quotesBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> quotecodes, QuoteModule quoteModule) {
                if (quoteModule == null) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Example: after a dispatch at t=1000, a quote at t=1150 is dropped because 150 <
                // 200. A quote at t=1260 is dispatched and moves lastUpdateTime to 1260. The first
                // quote always passes, because lastUpdateTime starts at 0.
                if (currentTime - lastUpdateTime >= 200) {
                    dispatchQuote(quoteModule);
                    Logger.info("TradeFragment", "更新浮动收益数据！");
                    lastUpdateTime = currentTime;
                } else {
                    Logger.info("TradeFragment", "当前更新时间较上次时间更新较短，因此不能更新数据！");
                }
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> codes) {
                // When the builder reports a changed code list, the view model converts the codes
                // to JSON and requests quotes for them.
                viewModel.requestQuotes(viewModel.toJsonArray(codes));

            }
        });
    }

    /**
     * Example at density 2: scrollThreshold is 212 px and the divider cutoff is 60 px. An offset
     * of -106 makes the divider visible and the background alpha 0.5, and the collapsed title
     * stays hidden until the absolute offset exceeds 212.
     */
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Logger.debug("verticalOffset :" + verticalOffset);
        if (Math.abs(verticalOffset) > ToastUtil.dpToPx(getActivity().getApplicationContext(), 30.0F)) {
            binding.titleDivider.setVisibility(View.VISIBLE);
        } else {
            binding.titleDivider.setVisibility(View.GONE);
        }
        float alpha = Math.abs(verticalOffset) * 1.0F / (scrollThreshold * 1.0F);
        binding.titleBackground.setAlpha(alpha);
        if (Math.abs(verticalOffset) > scrollThreshold) {
            binding.collapsedTitle.setVisibility(View.VISIBLE);
            binding.collapsedValue.setVisibility(View.VISIBLE);
        } else {
            binding.collapsedTitle.setVisibility(View.GONE);
            binding.collapsedValue.setVisibility(View.GONE);
        }
    }

    /**
     * Each call copies and sends the whole accumulated set, so addQuoteCode calls must come first.
     * onResume here does not call it again after onPause unsubscribes.
     */
    public void subscribeQuotes() {
        ArrayList<String> list = new ArrayList<>(subscribedQuotes);
        quotesBuilder.subcribeQuoteDatas(list);
    }

    public void addQuoteCode(String code) {
        subscribedQuotes.add(code);
    }

    /**
     * fragment 需要可见
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the parent TradeMiddleFragment is showing this class. Otherwise
        // resuming does no network or UI refresh.
        if (isCurrentTabVisible()) {
            //同步UI状态
            tradeViewModel.loadAccount();
            tradeViewModel.queryUserMoney();
            if (tradeViewModel != null) {
                tradeViewModel.updateProfitColor();
            }

            //刷新仓位和订单
            if (positionFragment != null) {
                positionFragment.refreshIfVisible();
            }
            if (pendingFragment != null) {
                pendingFragment.onSessionStart();
            }
        }
    }

    /**
     * Returns false when there is no parent or when the parent is of another type.
     */
    private boolean isCurrentTabVisible() {
        return getParentFragment() != null && getParentFragment() instanceof TradeMiddleFragment
                && ((TradeMiddleFragment) getParentFragment()).isShowingFragment(getClass());
    }

    public void refreshFragments() {
        if (pendingFragment != null) {
            pendingFragment.onSessionStart();
        }
        if (positionFragment != null) {
            positionFragment.refreshIfVisible();
        }
    }

    public void dispatchQuote(QuoteModule quoteModule) {
        if (positionFragment != null) {
            positionFragment.updateQuote(quoteModule);
            // The position recompute runs only after the position page has received the quote, and
            // only while hasMargin is set through setTradeMode.
            if (tradeViewModel.hasMargin) {
                refreshPositionData();
            }
        }
        if (pendingFragment != null) {
            pendingFragment.updateQuote(quoteModule);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停请求行情
        if (quotesBuilder != null) {
            // Quote subscriptions end while the fragment is paused, and the money request started
            // by queryUserMoney is cancelled with them.
            quotesBuilder.unSubcribeQuotes(null);
        }
        viewModel.cancelMoneyRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (quotesBuilder != null) {
            quotesBuilder.release();
        }
    }


    public void refreshPositionData() {
        if (positionFragment != null) {
            tradeViewModel.applyChange(positionFragment.getSymbol());
        }
    }

    public void setTradeMode(boolean isShowPosition) {
        // This flag is what dispatchQuote checks before calling refreshPositionData on each quote.
        tradeViewModel.setHasMargin(isShowPosition);
    }

    public void setChildrenEnabled(boolean enable) {
        // 启用或禁用子页面的实时数据
        if (positionFragment != null) {
            positionFragment.setRealtimeEnabled(enable);
        }
        if (pendingFragment != null) {
            pendingFragment.setRealtimeEnabled(enable);
        }
    }

    void onTabChecked(int position, TitleBarItem button) {
        binding.viewPager.setCurrentItem(position, true);
    }

    private void initTabs() {
        // Both children receive this fragment in their constructor, and the same two instances are
        // reused by the adapter for the fragment's lifetime.
        positionFragment = new TradePositionFragment(this);
        pendingFragment = new TradePendingFragment(this);
        fragments.add(positionFragment);
        fragments.add(pendingFragment);

        TradePagerAdapter adapter = new TradePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both children attached, so each keeps receiving
        // quotes while the other tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        tabScrollButton = binding.tabButton;

        // Tab checks move the pager with smooth scrolling, and page selections move the tab back.
        // This keeps the two in sync whichever one the user touches.
        tabScrollButton.setOnCheckedChangeListener(this::onTabChecked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabScrollButton.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void loadPositions() {
        if (positionFragment != null) {
            positionFragment.refresh();
        }
    }

    public void stopPositionRefresh() {
        if (positionFragment != null) {
            positionFragment.onSessionStart();
        }
    }

    public void updateProgress(double progress) {
        // Colors are recomputed from progress before they are handed to the view, and the value is
        // scaled by 10 (0.6 becomes 6.0). postInvalidate lets a non-UI thread request the redraw.
        tradeViewModel.updateColors(progress);
        binding.progressView.setColors(tradeViewModel.colors);
        binding.progressView.setProgressValue(progress * 10);
        binding.progressView.postInvalidate();
    }

    /**
     * position:0表示持仓，1表示订单
     */
    public void switchTab(int position) {
        // Returns early when the fragment is detached. Positions other than 0 and 1 are ignored,
        // and null checks cover calls made before initView.
        if (null == getActivity()) {
            return;
        }
        Logger.info("TradeJump:", "收到跳转：position:" + position);
        if (position == 0 || position == 1) {
            if (binding != null && binding.viewPager != null) {
                binding.viewPager.setCurrentItem(position);
            }
            if (tabScrollButton != null) {
                tabScrollButton.setPosition(position);
            }
        }
    }


    public void showPreviewPopup() {
        // The popup is built on the first call and reused, so later calls only show it again,
        // anchored under tvProfit.
        if (popupWindow == null) {
            View popupLayout = LayoutInflater.from(getContext()).inflate(R.layout.preview_popup_window, null);
            popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置透明背景

            //  设置弹窗的触摸行为，表示可以被外部触摸取消
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(false); // 这行代码允许触摸穿透，使得底层视图可以接收触摸事件
        }
        popupWindow.showAsDropDown(binding.tvProfit, 0, 0);  // 显示在收益视图下方
    }


    /**
     * Always reports two pages drawn from fragments. POSITION_NONE makes the pager recreate its
     * items on every notifyDataSetChanged, and saveState returning null means no adapter state is
     * carried through a restore.
     */
    class TradePagerAdapter extends FragmentStatePagerAdapter {

        public TradePagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override

        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
