/*
 * Lists data items from the presenter in a pull-to-refresh list, with a title bar only when opened
 * as an activity screen. The static start methods open EmptyActivity with extras naming this
 * fragment class, and onCreate reads fragment arguments and then the activity's extras into the
 * query fields. onViewCreated builds the adapter and listeners, onResume fetches through
 * loadEventData, and the presenter answers with showData or showNetworkError. Pull-to-refresh and
 * RefreshDataListEvent resend the stored query, and onStop tells the adapter to destroy its items.
 */
package com.veltarel.data.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import com.veltarel.data.adapter.DataNewsAdapter;
import com.veltarel.data.model.InfrastructureData;
import com.veltarel.data.model.InfrastructureItem;

import app.net2.AppContextHolder;

import app.ids.ColorRes2;
import res.IdRes;
import app.res4.StringRes;

import java.util.List;

import jk.RefreshDataListEvent;

import kk.RateDecisionPresenter;

import mk.RateDecisionView;

import org.ellalix.widget.LoadingLayout;

import com.android.sdk.util.Logger;

import xd.ViewCallback;

/**
 * 利率大全
 */

public class RateDecisionFragment extends BaseFragment<RateDecisionPresenter> implements RateDecisionView, View.OnClickListener {
    /**
     * Failure panel shared by the empty result and the network error; its retry button reruns
     * loadEventData.
     */
    public LinearLayout failureLayout;
    public TextView failureText;
    public ImageView failureImage;
    public Button retryButton;
    public PullableLayout refreshLayout;
    public PullableRecycleView recyclerView;
    public LoadingLayout loadingLayout;
    public TitleActionBar titleBar;
    public DataNewsAdapter adapter;
    /**
     * Default used when neither arguments nor extras supply parentId; initRecycler maps it to an
     * adapter item style.
     */
    public String parentId = "1005";
    /**
     * typeId, eventKey, typeKey, countryKey, isFutures and showSubject together form the query
     * sent on every fetch.
     */
    public String typeId = "";
    public String shareContent = "";
    public String shareTitle = "";
    public String shareUrl = "";
    public String eventKey = "";
    public String typeKey = "";
    public String countryKey = "";
    /**
     * True when is_act_key was passed as true, which every start method does; it decides whether
     * the title bar is shown.
     */
    public boolean isActivity = false;
    public String title;
    // 1 期货资讯  0 其他
    public String isFutures = "";
    // 是否显示标题图片
    public boolean showSubject = false;
    // 是否为订阅进入 0 订阅   其他值 非订阅
    public int isSub = -1;

    @Override
    public int getLayoutId() {
        return ColorRes2.fragment_rate_decision;
    }

    @Override
    public void initView() {
        bindViews();
    }

    @Override
    public RateDecisionPresenter createPresenter() {
        return new RateDecisionPresenter(getActivity().getApplicationContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every start method opens EmptyActivity with this fragment's class name and is_act_key true;
     * this one queries by event name and country.
     */
    public static void startWithEvent(Context context, String eventName, String country) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("event_key", eventName);
        intent.putExtra("country_key", country);
        intent.putExtra("is_act_key", true);
        PublicUtils.startActivity(context, RateDecisionFragment.class.getName(), intent);
    }

    /**
     * Queries by type id; the passed parentId also picks the item style.
     */
    public static void startByTypeId(Context context, String typeId, String parentId) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("type_key_id", typeId);
        intent.putExtra("is_act_key", true);
        intent.putExtra("parentId", parentId);
        PublicUtils.startActivity(context, RateDecisionFragment.class.getName(), intent);
    }

    /**
     * Queries by type key, so initRecycler does not set an item style.
     */
    public static void startByTypeTitle(Context context, String typeKey, String title) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("type_key", typeKey);
        intent.putExtra("is_act_key", true);
        intent.putExtra("title", title);
        PublicUtils.startActivity(context, RateDecisionFragment.class.getName(), intent);
    }

    /**
     * Combines the type id, title and parent of the other starters with a subject flag; it is the
     * only starter that sets isSub.
     */
    public static void startWithOptions(Context context, String typeId, String title, boolean showSubtitle, String parentId) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("type_key_id", typeId);
        intent.putExtra("is_act_key", true);
        // 标题
        intent.putExtra("title", title);
        // 父栏目
        intent.putExtra("parentId", parentId);
        // 是否带标题图片
        intent.putExtra("show_subject", showSubtitle);
        intent.putExtra("isSub", 0);
        PublicUtils.startActivity(context, RateDecisionFragment.class.getName(), intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Arguments are read first, then a non-null extras bundle from the host activity
        // overwrites typeId, isActivity and parentId; keys absent from that bundle become null,
        // false or the defaults shown.
        if (getArguments() != null) {
            typeId = getArguments().getString("type_key_id");
            isActivity = getArguments().getBoolean("is_act_key", false);
            parentId = getArguments().getString("parentId", "1005");
        }
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                typeId = bundle.getString("type_key_id");
                isActivity = bundle.getBoolean("is_act_key", false);
                eventKey = bundle.getString("event_key");
                countryKey = bundle.getString("country_key");
                typeKey = bundle.getString("type_key");
                parentId = bundle.getString("parentId", "1005");
                title = bundle.getString("title");
                isFutures = bundle.getString("is_futures");
                showSubject = bundle.getBoolean("show_subject");
                isSub = bundle.getInt("isSub", -1);
            }
        }
    }

    /**
     * initTitleBar here depends on isActivity and title having already been read in onCreate.
     */
    public final void bindViews() {
        failureLayout = rootView.findViewById(IdRes.lly_network_failure);
        failureText = rootView.findViewById(IdRes.tv_network_failure);
        failureImage = rootView.findViewById(IdRes.iv_network_failure);
        retryButton = rootView.findViewById(IdRes.btn_network_failure);
        recyclerView = rootView.findViewById(IdRes.rv_data_news);
        refreshLayout = rootView.findViewById(IdRes.refresh_view);
        loadingLayout = rootView.findViewById(IdRes.llyt_loading);
        initTitleBar();
    }

    public final void initTitleBar() {
        titleBar = rootView.findViewById(IdRes.titleBar);
        if (!isActivity) {
            titleBar.setVisibility(View.GONE);
        } else {
            // Without a title extra the bar falls back to a fixed default title.
            if (TextUtils.isEmpty(title)) {
                titleBar.setTitle("\u6570\u636e\u8be6\u60c5");
            } else {
                titleBar.setTitle(title);
            }
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecycler dereferences refreshLayout, retryButton and recyclerView, so bindViews must
        // have run before this.
        initRecycler();
    }

    public final void initRecycler() {
        bindListeners();
        // Created with no data; showData supplies the list later. No-picture mode is on only when
        // isFutures equals "1", and a null isFutures counts as not equal.
        adapter = new DataNewsAdapter(null, getActivity());
        adapter.setNoPictureMode(TextUtils.equals(isFutures, "1"));
        // The item style comes from parentId only when querying by type id or by the 2011
        // fallback; event or type-key queries skip it.
        if (TextUtils.isEmpty(eventKey) && TextUtils.isEmpty(typeKey)) {
            // A null parentId becomes an empty string because switching on a null String throws
            // NullPointerException; the empty string then takes the default style.
            if (TextUtils.isEmpty(parentId)) {
                parentId = "";
            }
            setNewsType(parentId);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public final void setNewsType(String typeId) {
        // The four known ids map to the style with the same number; any other value, including the
        // empty string, gets 1008.
        switch (typeId) {
            case "1001":
                adapter.setItemStyle(1001);
                break;
            case "1005":
                adapter.setItemStyle(1005);
                break;
            case "1008":
                adapter.setItemStyle(1008);
                break;
            case "1009":
                adapter.setItemStyle(1009);
                break;
            default:
                adapter.setItemStyle(1008);
                break;
        }
    }

    public final void bindListeners() {
        refreshLayout.setOnRefreshListener(new PullableLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullableLayout pullableLayout) {
                // Pull-to-refresh reruns the stored query without showing the loading layout.
                reloadData();
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through loadEventData, which shows the loading layout and applies the
                // fallback query again.
                loadEventData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means that returning to this screen always requests the list
        // again.
        loadEventData();
        Logger.log("TestRate", "===onResume===");
    }

    /**
     * When no type id, event or type key was passed, the request uses typeId "2011" with no event,
     * country or subject filter. The fields keep these values for later reloadData calls.
     */
    public final void loadEventData() {
        // Shown here and hidden again in showData or showNetworkError.
        loadingLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(typeId) && TextUtils.isEmpty(eventKey) && TextUtils.isEmpty(typeKey)) {
            typeId = "2011";
            eventKey = "";
            countryKey = "";
            showSubject = false;
        }
        presenter.fetchEvents(typeId, eventKey, typeKey, countryKey, isFutures, showSubject);
    }

    public final void reloadData() {
        Logger.log("TestTip", "==tip==getInvitationListData==");
        // Sends the same query fields as loadEventData without touching the loading layout or the
        // fallback defaults.
        presenter.fetchEvents(typeId, eventKey, typeKey, countryKey, isFutures, showSubject);
    }

    @Override
    public void showData(InfrastructureData data) {
        // data is dereferenced at once, so the presenter must not pass null.
        shareTitle = data.shareTitle;
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.refreshFinish(0);
        loadingLayout.setVisibility(View.GONE);
        List<InfrastructureItem> mapList = data.mapList;
        // A non-empty list gets one extra item of type lastDataItem appended to the presenter's
        // own list before it reaches the adapter; three fetched items arrive at the adapter as
        // four.
        if (mapList != null && mapList.size() > 0) {
            failureLayout.setVisibility(View.GONE);
            // 最后追加一个 Item 显示已经最后一条
            InfrastructureItem lastItem = new InfrastructureItem();
            lastItem.setType("lastDataItem");
            data.mapList.add(lastItem);
            adapter.setData(data.mapList);
            adapter.reloadItems();
        } else {
            // An empty or null list keeps the refresh layout visible behind the empty-content
            // panel, with retry available.
            failureLayout.setVisibility(View.VISIBLE);
            failureText.setText(AppContextHolder.getContext().getString(StringRes.public_null_content));
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // adapter is created in initRecycler, so it is still null if the view was never created.
        if (adapter != null) {
            adapter.destroyItems();
        }
    }

    @Override
    public void showNetworkError() {
        loadingLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        failureText.setText(getResources().getString(StringRes.public_network_fail));
        // On error the list is hidden entirely and the refresh is ended with a different code from
        // the one showData uses.
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.refreshFinish(1);
    }

    public void onEvent(RefreshDataListEvent event) {
        // A RefreshDataListEvent reruns the stored query the same way pull-to-refresh does.
        reloadData();
        Logger.log("TestAAA", "===RefreshDataListEvent==");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public ViewCallback getViewCallback() {
        // Presenter results come back through this fragment.
        return this;
    }
}
