/*
 * Shows the quote list for one type id, with an optional bottom strip of sub-type tabs. The
 * presenter's results come back through the QuoteTypeView callbacks: onTypeLoaded fills the tabs
 * and calls loadSubTypeList, which hands the chosen sub-type's modules to the presenter, and
 * onQuotesLoaded puts rows into industryAdapter and asks for live quotes on the visible rows. The
 * flags firstLoad and dataPending are shared by every request path and decide when the visible
 * range is estimated and when loading or failure states appear. onResume and onHiddenChanged call
 * refreshIfTypeChanged, and EventBus events re-run loadSubTypeList or repaint rows.
 */
package com.veltarel.martketquotation.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.quote.QuoteStateStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.refreshlayout.recyclerview.OnRecycleItemClickListener;
import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;
import com.google.android.material.tabs.TabLayout;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.fenrotix.apiquotes.model.QuoteSubTypeItem;
import com.fenrotix.apiquotes.model.QuoteTypeData;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import com.daldario.quoterouter.QuoterIProvider;
import com.veltarel.martketquotation.adapter.IndustryAdapter;
import com.veltarel.martketquotation.adapter.IndustryLinearLayoutManager;
import com.veltarel.martketquotation.adapter.QuoteTypeAdapter;
import com.veltarel.martketquotation.model.QuotesTypeBottomItem;
import com.veltarel.martketquotation.widget.QuoteListTypePopView;
import com.veltarel.tablayout.GKDTabLayout;

import app.quotes.ui.QuoteTypePresenter;
import app.quotes.ui.QuoteTypeView;

import app.net2.AppContextHolder;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.ellalix.widget.CenterLayoutManager;
import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.IconFontTextView;

import res.IdRes;
import res.LayoutIds;
import uk.QuoteDrawables;

import com.android.sdk.util.Logger;

import xk.QuoteStyleManager;

import xt.ColorUtil;
import theme.ThemeChangedEvent;

import com.alnobex.daldario.middleware.event.RefreshEvent;
import com.alnobex.daldario.middleware.event.ReloadEvent;

/**
 * @description: 工业品行情列表
 * @Package: com.veltarel.martketquotation.ui
 */
public class IndustryQuoteFragment extends BaseFragment<QuoteTypePresenter> implements QuoteTypeView {
    /**
     * Status view whose state showStatus sets: 0 after a failed pending load, 2 while a pending
     * load starts, 3 when content is shown.
     */
    public NetworkFailureLayout failureLayout;
    public LoadingLayout loadingLayout;
    public PullToRefreshRecycleView quotesList;
    public RecyclerView bottomTypeView;
    public QuoteTypeAdapter quoteTypeAdapter;
    public String typeId;

    public LinearLayout priceSortLayout;
    public TextView priceTypeText;
    public ImageView priceSortIcon;
    public ImageView marginSortIcon;
    public TextView marginText;

    public GKDTabLayout bottomTabLayout;
    public LinearLayout bottomTabContainer;
    public IconFontTextView moreIcon;
    /**
     * Last data given to onTypeLoaded; stays null until the first type load, which the more-icon
     * click checks for.
     */
    public QuoteTypeData quoteTypeData;
    /**
     * Created on the first more-icon click and reused on later clicks, with only its data
     * replaced.
     */
    public QuoteListTypePopView typePopView;

    public ConstraintLayout spreadHeader;
    public LinearLayout upDownHeader;

    /**
     * 行情列表是否需要设置为数据等待状态; 在每次请求数据发起前，置为 true, 数据回来后置为 false ;
     * 在等待期间，列表展示 NetworkFailureLayout 的 "加载中..."状态;
     * 请求数据成功并完成刷新后，不再处于等待状态；
     * 加载、刷新期间数据加载失败的话，则展示 NetworkFailureLayout 的 "加载失败;
     */
    public boolean dataPending = true;
    /**
     * Adapter of the main quote list; showStatus empties its data on every status change.
     */
    public IndustryAdapter industryAdapter;
    public String isMain;
    public String pageType;

    /**
     * When true, the next onQuotesLoaded estimates the visible range from the list height,
     * requests that range and clears the flag; scroll-idle requests are skipped while it is true.
     */
    public boolean firstLoad = true;

    /**
     * 当前列表第一个可见item的position
     */
    public int firstVisiblePosition = 0;
    /**
     * 当前列表最后一个可见item的position
     */
    public int lastVisiblePosition = 0;

    /**
     * Passed unchanged to every presenter.requestQuotes call.
     */
    public String typeKind;

    /**
     * Sub-type ids in the same order as the bottom tabs, so a tab position indexes straight into
     * this list.
     */
    public final List<String> subTypeIds = new ArrayList<>();
    /**
     * Sub-type sent with requestData: second argument when pageType is "0", third otherwise.
     */
    public String selectedTypeId;

    /**
     * Read once by restoreTypeAndRequest, which applies it to the type adapter and then clears it.
     */
    public String pendingTypeId;
    //上次应用的行情样式
    public int currentTypeKind = -1;
    public boolean resumed = false;//是否已执行 onResume

    /**
     * Instances built here always get pageType "0", so their requestData takes the first branch.
     */
    public static IndustryQuoteFragment newInstance(String typeId, String isMainVal, String  typeKind) {
        Bundle args = new Bundle();
        args.putString("TYPE_ID", typeId);
        args.putString("PAGE_TYPE", "0");
        args.putString("IS_MAIN", isMainVal);
        args.putString("TYPE_KIND", typeKind);
        IndustryQuoteFragment fragment = new IndustryQuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_industry_quote;
    }

    @Override
    public QuoteTypePresenter createPresenter() {
        return new QuoteTypePresenter(AppContextHolder.getContext());
    }

    @Override
    public QuoteTypeView getViewCallback() {
        return this;
    }

    @Override
    public void initView() {
        // The presenter needs typeId before any request; initViews must run before bindListeners
        // and configureMoreButton because both use the views it looks up.
        presenter.typeId = typeId;
        initViews();
        bindListeners();
        configureMoreButton();
    }

    @Override
    public void onVisible() {
        // The first call only clears firstLoad; later calls re-request only when the list holds no
        // quotes.
        if (firstLoad) {
            firstLoad = false;
        } else {
            if (!hasQuotes()) {
                requestData();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("TYPE_ID");
            isMain = getArguments().getString("IS_MAIN");
            pageType = getArguments().getString("PAGE_TYPE");
            typeKind = getArguments().getString("TYPE_KIND");
        }
        // Registration is guarded so a repeated onCreate does not register twice; the onEvent
        // methods depend on it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to -1 makes the next refreshIfTypeChanged treat the style as changed and
        // reapply headers and adapter on the new views.
        currentTypeKind = -1;
    }

    /**
     * 清空适配数据
     */
    public final void clearAdapterData() {
        // Clears in place and notifies, so the list shows no rows until new data is set.
        if (industryAdapter != null && industryAdapter.getData() != null) {
            industryAdapter.getData().clear();
            industryAdapter.notifyDataSetChanged();
        }
    }

    //数据正常情况
    public void showContent() {
        hideLoading();
        // Status 3 also goes through showStatus, which empties the adapter before new quotes
        // arrive.
        showStatus(3);
        if (quotesList != null) {
            quotesList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求数据失败
     */

    @Override
    public void onRequestFailed(String errorMsg) {
        // Stops the pull-to-refresh indicator as failed before deciding on the status view.
        if (quotesList != null && quotesList.isRefreshing()) {
            quotesList.stopRefresh(false);
        }

        // The failure view appears only if a pending load failed; a failed background quote
        // refresh leaves the current rows alone, and clearing the flag keeps later failures from
        // showing it.
        if (dataPending) {
            showStatus(0);
            dataPending = false;
        }
    }

    @Override
    public void onTypeLoaded(QuoteTypeData data) {
        showContent();
        quoteTypeData = data;
        if (quotesList != null && quotesList.isRefreshing()) {
            quotesList.stopRefresh(true);
        }
        if (data.list != null) {
            // With children, the bottom tabs list the sub-types; without, the tabs are hidden and
            // data.list itself is the row source in loadSubTypeList.
            if (data.hasChild) {
                bottomTabLayout.setVisibility(View.VISIBLE);
                bottomTabContainer.setVisibility(View.VISIBLE);
                List<String> tabNames = new ArrayList<>();
                // subTypeIds is rebuilt on each load, so index-based lookups by tab position
                // return ids from the current load.
                subTypeIds.clear();
                for (QuoteSubTypeItem item : data.list) {
                    tabNames.add(item.name);
                    subTypeIds.add(item.id);
                }
                quoteTypeAdapter.setData(data.list);

                bottomTabLayout.setContents(tabNames);
                // The listener is reinstalled on each load; a tab selection cancels the current
                // request, sets firstLoad so the coming rows get their visible quotes, and
                // requests data for the chosen sub-type.
                bottomTabLayout.setOnTabSelectedListener(new GKDTabLayout.TabStateListener() {
                    @Override
                    public void onTabSelectedStyle(TabLayout.Tab tab, View customView, TextView tabText, ImageView tabIcon) {
                        quoteTypeAdapter.setSelectedPosition(tab.getPosition());
                        presenter.cancelRequest();
                        firstLoad = true;
                        selectedTypeId = subTypeIds.get(tab.getPosition());
                        bottomTabLayout.selectTab(tab.getPosition());
                        requestData();
                        dataPending = true;
                    }

                    @Override
                    public void onTabUnselectedStyle(TabLayout.Tab tab, View customView, TextView tabText, ImageView tabIcon) {
                    }
                });

                // Selects the first sub-type whose own list is non-empty; with list sizes 0, 3, 5
                // tab 1 is chosen, and if every list is empty no tab is selected here.
                for (int i = 0; i < data.list.size(); i++) {
                    if (!data.list.get(i).list.isEmpty()) {
                        bottomTabLayout.selectTab(i);
                        break;
                    }
                }
            } else {
                bottomTabLayout.setVisibility(View.GONE);
                bottomTabContainer.setVisibility(View.GONE);
            }
            // The adapter exists once initViews has run, so rows are pushed for the current tab.
            if (industryAdapter != null) {
                loadSubTypeList();
            }
        }
        // Cleared whether or not data.list was present, so later failures do not replace the list.
        dataPending = false;
    }

    /**
     * 获取加载列表数据
     */
    public final void loadSubTypeList() {
        // Sort icons and price label are refreshed first from the presenter, so they match the
        // sort that triggered a RefreshEvent.
        resetSortIcons();
        QuoteTypeData data = presenter.getTypeData();
        if (data != null) {
            List<QuoteSubTypeItem> items = data.list;
            if (items != null && !items.isEmpty()) {
                List<QuoteModule> modules;
                // Uses the presenter's type data, not quoteTypeData; with children the rows come
                // from the item at the current tab position, otherwise from data.list, copied into
                // a new list either way.
                if (data.hasChild) {
                    int position = bottomTabLayout.getPosition();
                    QuoteSubTypeItem trendData = items.get(position);
                    modules = new ArrayList<>(trendData.list);
                } else {
                    modules = new ArrayList<>(data.list);
                }
                presenter.setQuotes(modules);
            }
        }
    }

    @Override
    public void onQuotesLoaded(List<QuoteModule> quotes) {
        if (industryAdapter != null) {
            industryAdapter.setData(quotes);
            // On a fresh load the layout manager may not reflect the new rows yet, so the range is
            // estimated from the list height instead.
            if (firstLoad) {
                computeVisibleRange();
                requestQuotesInRange(firstVisiblePosition, lastVisiblePosition);
                firstLoad = false;
            }
        }
    }

    public final void requestData() {
        // pageType decides whether selectedTypeId goes out as the second or the third request
        // argument.
        if ("0".equals(pageType)) {
            presenter.requestQuotes(typeId, selectedTypeId, null, isMain, typeKind);
        } else {
            presenter.requestQuotes(typeId, null, selectedTypeId, isMain, typeKind);
        }
        Logger.debug("TestInsQuotes", "===initData==" + selectedTypeId);
    }

    public final void bindListeners() {
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QuotesTypeBottomItem> newList = new ArrayList<>();
                // The more icon is clickable before onTypeLoaded has set quoteTypeData.
                if (quoteTypeData == null) {
                    return;
                }
                // One popup entry per sub-type, only the current tab checked; with 4 sub-types and
                // tab 2 selected, entries 0 to 3 are built and only entry 2 is checked.
                int index = quoteTypeData.list.size();
                int tabIndex = bottomTabLayout.getPosition();
                for (int i = 0; i < index; i++) {
                    QuotesTypeBottomItem bottomItem = new QuotesTypeBottomItem();
                    boolean checked = i == tabIndex ? true : false;
                    bottomItem.checked = checked;
                    bottomItem.name = quoteTypeData.list.get(i).name;
                    bottomItem.index = i;
                    newList.add(bottomItem);
                }

                if (typePopView == null) {
                    typePopView = new QuoteListTypePopView(getActivity());
                    // Picking an entry just selects that tab, so the tab listener does the
                    // loading.
                    typePopView.setListener(new QuoteListTypePopView.ItemSelectListener() {
                        @Override
                        public void onItemSelected(int index) {
                            bottomTabLayout.selectTab(index);
                        }
                    });
                }
                typePopView.setData(newList);
                typePopView.show();
            }
        });

        failureLayout.setErrorClick(new NetworkFailureLayout.ErrorClickListener() {
            @Override
            public void onErrorClick(int status) {
                // Retrying marks the load as pending so onRequestStart shows loading and a new
                // failure shows the failure view again.
                dataPending = true;  //设置为等待状态
                //发起数据请求
                presenter.cancelRequest();
                firstLoad = true;
                requestData();
            }
        });

        priceSortLayout.setOnClickListener(new View.OnClickListener() {//价格排序
            @Override
            public void onClick(View v) {
                // Sort key 0 is price and 1 is margin; the store keeps the sort per typeId and the
                // posted RefreshEvent reaches onEvent(RefreshEvent), which reloads rows and icons.
                QuoteStateStore.INSTANCE.updateSort(typeId, 0);
                EventBus.getDefault().post(new RefreshEvent());
            }
        });

        View.OnClickListener marginSortListener = new View.OnClickListener() {//涨幅排序
            @Override
            public void onClick(View v) {
                QuoteStateStore.INSTANCE.updateSort(typeId, 1);
                EventBus.getDefault().post(new RefreshEvent());
            }
        };
        // Text and icon share one listener so either toggles the margin sort.
        marginText.setOnClickListener(marginSortListener);
        marginSortIcon.setOnClickListener(marginSortListener);

        quotesList.setLFRecyclerViewListener(new PullToRefreshRecycleView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Cancelling first keeps an older response from arriving after the refreshed one;
                // firstLoad makes the new rows request their visible quotes.
                presenter.cancelRequest();
                //发起数据请求
                firstLoad = true;
                requestData();
                Logger.debug("TestInsQuotes", "==onRefresh==");
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshFinished() {

            }
        });
        quotesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Logger.debug("TestInsQuotes", "==onScrollStateChanged=: " + newState);
                // Only acts when rows exist; state 0 is the idle state, and any other scroll state
                // cancels the in-flight request.
                if (hasQuotes()) {
                    if (newState == 0) {
                        // While firstLoad is true, scroll-idle requests are skipped. firstLoad is
                        // set back to false by onVisible and after the first batch is loaded.
                        if (!firstLoad) {
                            final LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int mFirstVisibleItemPosition = 0;
                            int mLastVisibleItemPosition = 0;
                            if (mLinearLayoutManager != null) {
                                // The -1 matches the offset in the item click handler, mapping
                                // list positions to adapter data indexes; visible positions 1 to 8
                                // become data 0 to 7, and position 0 gives -1, which
                                // requestQuotesInRange ignores.
                                mFirstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition() - 1;
                                mLastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition() - 1;
                                Logger.debug("TestInsQuotes", "==onScrollStateChanged=mFirstVisibleItemPosition: " + mFirstVisibleItemPosition + "===mLastVisibleItemPosition: " + mLastVisibleItemPosition);
                                firstVisiblePosition = mFirstVisibleItemPosition;
                                lastVisiblePosition = mLastVisibleItemPosition;
                                requestQuotesInRange(firstVisiblePosition, lastVisiblePosition);
                            }

                        }
                    } else {
                        presenter.cancelRequest();
                    }
                }

            }
        });
        quoteTypeAdapter.setListener(new QuoteTypeAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(QuoteSubTypeItem item, int position) {
                // Choosing a sub-type scrolls the list to the top and marks the load as pending,
                // so loading and failure states show for the new sub-type.
                presenter.cancelRequest();
                dataPending = true;
                scrollListToTop();
                firstLoad = true;
                selectedTypeId = item.id;
                requestData();
                bottomTypeView.smoothScrollToPosition(position);
            }
        });

    }

    /**
     * 计算可见区域范围
     */
    public final void computeVisibleRange() {
        // Assumes 65dp rows and uses integer division: a 1300px list with 195px rows gives 1300 /
        // 195 = 6, so the range is 0 to 6; a list not yet laid out gives 0 to 0.
        firstVisiblePosition = 0;
        int ITEM_HEIGHT = ToastUtil.dpToPx(getContext(), 65.0F);
        lastVisiblePosition = quotesList.getHeight() / ITEM_HEIGHT;
        Logger.debug("TestInsQuotes", "=r: " + quotesList.getHeight() + "==mLastVisibleItemPosition: " + lastVisiblePosition + "==mQuoteItemHeight: " + ITEM_HEIGHT);
    }

    public final void initViews() {
        upDownHeader = findViewById(IdRes.ll_up_down_header);
        spreadHeader = findViewById(IdRes.cl_spread_header);
        failureLayout = findViewById(IdRes.nfl_failure);
        moreIcon = findViewById(IdRes.icon_more);
        loadingLayout = findViewById(IdRes.ll_loading);

        priceSortLayout = findViewById(IdRes.ll_price_sort);
        priceTypeText = findViewById(IdRes.tv_price_type);
        priceSortIcon = findViewById(IdRes.iv_price_sort);
        marginSortIcon = findViewById(IdRes.iv_margin_sort);
        marginText = findViewById(IdRes.tv_margin);
        bottomTabLayout = findViewById(IdRes.tab_layout_bottom_type);
        bottomTabContainer = findViewById(IdRes.fl_tab_bottom);

        quotesList = findViewById(IdRes.prv_quotes);
        // Pull-to-refresh is on and load-more is off, since onLoadMore does nothing.
        quotesList.setRefresh(true);
        quotesList.setLoadMore(false);
        quotesList.setNoDateShow();
        quotesList.setAutoLoadMore(false);
        quotesList.setHasFixedSize(true);

        //解决item更新闪烁问题
        SimpleItemAnimator animator = (SimpleItemAnimator) quotesList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        // The scroll listener casts this layout manager to LinearLayoutManager to read visible
        // positions.
        quotesList.setLayoutManager(new IndustryLinearLayoutManager(getContext()));
        industryAdapter = new IndustryAdapter(getContext(), new ArrayList<QuoteModule>());
        quotesList.setRecycleItemClickListener(new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // Subtracts 1 for the list's leading row, checks bounds against the adapter data,
                // and opens the quote page only when a provider exists and the module has a
                // non-empty id.
                int originPosition = quotesList.getChildLayoutPosition(v) - 1;
                if (originPosition > -1) {
                    List<QuoteModule> data = industryAdapter.getData();
                    if (data != null && data.size() > originPosition) {
                        QuoterIProvider iProvider = ARouter.getInstance().navigation(QuoterIProvider.class);
                        if (iProvider != null) {
                            QuoteModule module = data.get(originPosition);
                            if (module != null && !TextUtils.isEmpty(module.id)) {
                                iProvider.openQuotePage(requireActivity(), module.id);
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View v) {

            }
        });

        quotesList.setAdapter(industryAdapter);
        bottomTypeView = findViewById(IdRes.rv_bottom_type);
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomTypeView.setLayoutManager(linearLayoutManager);
        quoteTypeAdapter = new QuoteTypeAdapter(getContext());
        bottomTypeView.setAdapter(quoteTypeAdapter);
        // Runs after the view is attached, so its layout params exist, and stretches the bottom
        // type strip to the screen width.
        bottomTypeView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = bottomTypeView.getLayoutParams();
                layoutParams.width = ScreenUtil.getScreenWidth(AppContextHolder.getContext());
                bottomTypeView.setLayoutParams(layoutParams);
            }
        });
    }

    //设置更多赋值
    public final void configureMoreButton() {
        // Only the listed type ids show the more icon and its divider; every other id hides both.
        switch (typeId) {
            case "65":
            case "1001":
            case "1002":
            case "1003":
            case "1004":
            case "1054":
            case "1061":
            case "1130":
                moreIcon.setVisibility(View.VISIBLE);
                findViewById(IdRes.view_more_line).setVisibility(View.VISIBLE);
                break;
            default:
                moreIcon.setVisibility(View.GONE);
                findViewById(IdRes.view_more_line).setVisibility(View.GONE);
                break;
        }
    }

    public final void scrollListToTop() {
        if (quotesList != null) {
            quotesList.scrollToPosition(0);
        }
    }

    public final void restoreTypeAndRequest() {
        // A pending type id is applied once to the adapter selection and then cleared; the request
        // is sent either way.
        if (!TextUtils.isEmpty(pendingTypeId)) {
            selectedTypeId = pendingTypeId;
            quoteTypeAdapter.selectTypeById(selectedTypeId);
            pendingTypeId = null;
        }
        requestData();
    }

    public final void refreshIfTypeChanged() {
        //行情样式变化时切换表头并重新请求
        int currentKind = QuoteStyleManager.getInstance().getStyle();
        if (currentTypeKind != currentKind) {
            if (currentKind == 1) {
                industryAdapter.setDetailMode(false);
                upDownHeader.setVisibility(View.VISIBLE);
                spreadHeader.setVisibility(View.GONE);
                resetSortIcons();
            } else {
                industryAdapter.setDetailMode(true);
                upDownHeader.setVisibility(View.GONE);
                spreadHeader.setVisibility(View.VISIBLE);
            }
            currentTypeKind = currentKind;
            quotesList.setAdapter(industryAdapter);
            restoreTypeAndRequest();
        } else {
            // With unchanged style, rows already loaded only get their visible quotes refreshed;
            // without type data a full request is sent.
            if (presenter.getTypeData() != null) {
                requestQuotesInRange(firstVisiblePosition, lastVisiblePosition);
            } else {
                restoreTypeAndRequest();
            }
        }
    }

    @Override
    public void onRequestStart() {
        // showStatus(2) clears rows and hides loadingLayout, so loadingLayout must be shown again
        // after it.
        if (dataPending) {
            showStatus(2);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示不同的状态
     *
     * @param status 网络状态
     */
    public final void showStatus(int status) {
        // Every status change empties the list, including status 3 on success.
        clearAdapterData();
        if (failureLayout != null) {
            failureLayout.setStatus(status);
        }
        hideLoading();
    }

    public void onEvent(RefreshEvent refreshEvent) {
        // Events can arrive while the activity is gone or finishing, when views and presenter
        // should not be used.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        presenter.cancelRequest();
        //发起数据请求
        scrollListToTop();
        firstLoad = true;
        // Rebuilds rows from the presenter's current type data without a network type request.
        loadSubTypeList();
    }

    /**
     * Handled the same way as RefreshEvent.
     */
    public void onEvent(ReloadEvent reloadEvent) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        presenter.cancelRequest();
        //发起数据请求
        scrollListToTop();
        firstLoad = true;
        loadSubTypeList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onEvent(ThemeChangedEvent event) {
        if (industryAdapter != null)
            industryAdapter.notifyDataSetChanged();
    }

    // 请求可见范围内的行情
    public final void requestQuotesInRange(int first, int last) {
        // -1 comes from the scroll offset when the leading row is visible, and no request is made
        // then.
        if (industryAdapter != null && first != -1 && last != -1) {
            List<QuoteModule> data = industryAdapter.getData();
            presenter.refreshVisibleQuotes(data, first, last);
        }
    }

    public final boolean hasQuotes() {
        // True only with a non-null, non-empty adapter list; onVisible and the scroll listener
        // depend on it.
        return industryAdapter != null && industryAdapter.getData() != null && industryAdapter.getData().size() > 0;
    }

    @Override
    public void onQuotesUpdated(QuoteModule module) {
        if (industryAdapter != null) {
            industryAdapter.updateItem(module);
        }
    }

    @Override
    public void onQuotesChanged() {
        requestData();
    }

    public final void setTabArrow() {
        // Reapplied on each resume or show, so the arrow drawable follows the current theme.
        bottomTabLayout.setUpTabRightArrow(ColorUtil.getDrawable(getActivity(), QuoteDrawables.ic_type_bottom_arrow));
    }

    public final void resetSortIcons() {
        // The presenter draws both sort icons and the price label from its own sort state.
        presenter.updateSortIcons(priceSortIcon, marginSortIcon);
        presenter.updatePriceType(priceTypeText);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden or paused fragment stops requests; being shown while resumed re-checks the
        // style and refreshes.
        if (hidden || !resumed) {
            presenter.cancelRequest();
        } else {
            refreshIfTypeChanged();
            setTabArrow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before cancelling so onHiddenChanged will not start requests while paused.
        resumed = false;
        presenter.cancelRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set first because refreshIfTypeChanged may start requests, and onHiddenChanged reads
        // this flag.
        resumed = true;
        refreshIfTypeChanged();
        setTabArrow();
    }

}
