/*
 * Provides a FrameLayout that inflates a header of four shortcuts: refinery prices, the plxj
 * wholesale entry, community and oil-using companies. Their clicks are routed like
 * QuickEntryFragment's, opening pages through ARouter providers and reporting a module-click
 * event. It also registers as a lifecycle observer on its host FragmentActivity. When login was
 * started from the wholesale entry, that page opens on the next resume if a token now exists. A
 * red-point listener updates the community badge while the view is attached, and a
 * QuoteTopPresenter drives the countdown flag through onShowAdjustDiff and is detached when the
 * view leaves the window.
 */
package org.veltarel.quotetop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.EventReporter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refineryrouter.ITalteVioProvider;
import com.landalix.wholesalerouter.IOilWholesaleRetailProvider;
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider;
import com.daldario.communityrouter.IOilCommunityProvider;

import app.net2.AppContextHolder;

import java.util.HashMap;

import loginrouter.LoginLauncher;

import org.ellalix.widget.RedPointView;
import org.veltarel.account.UserData;
import org.veltarel.quotetop.presenter.QuoteTopPresenter;
import org.veltarel.redpoint.RedPointUpdateListener;

import quoteres.QuoteIds;
import quoteres.QuoteLayouts;

import redpoint.RedPointManager;

public class QuoteTopView extends FrameLayout implements View.OnClickListener, LifecycleObserver, QuoteTopPresenter.QuoteTopView {

    /**
     * Shown or hidden by the presenter through onShowAdjustDiff.
     */
    public ImageView plxjCountDownFlag;
    public RedPointView redPointCommunity;
    public View refineryPriceIcon;
    public View refineryPriceText;
    public View plxjIcon;
    public View plxjText;
    public View communityIcon;
    public View communityText;
    public View oilCompanyIcon;
    public View oilCompanyText;
    /**
     * Created in initView and started right away; detached in onDetachedFromWindow.
     */
    public QuoteTopPresenter presenter;
    // Set when login was started from the wholesale entry; the page opens on resume once logged in
    public boolean wholesaleRedirectPending = false;

    public QuoteTopView(@NonNull Context context) {
        this(context, null);
    }

    public QuoteTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so views, listeners and the first data load all happen during
     * construction.
     */
    public QuoteTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        presenter = new QuoteTopPresenter(this);
        // Inflated with this view as root, so the layout's views become children of this
        // FrameLayout.
        View contentView = LayoutInflater.from(getContext()).inflate(QuoteLayouts.fragment_quote_top, this);
        redPointCommunity = contentView.findViewById(QuoteIds.red_point_community);
        plxjCountDownFlag = contentView.findViewById(QuoteIds.iv_plxj_count_down_flag);
        refineryPriceIcon = contentView.findViewById(QuoteIds.iv_lcjg);
        refineryPriceText = contentView.findViewById(QuoteIds.tv_lcjg);
        plxjIcon = contentView.findViewById(QuoteIds.iv_plxj);
        plxjText = contentView.findViewById(QuoteIds.tv_plxj);
        communityIcon = contentView.findViewById(QuoteIds.iv_community);
        communityText = contentView.findViewById(QuoteIds.tv_community);
        oilCompanyIcon = contentView.findViewById(QuoteIds.iv_oil_company);
        oilCompanyText = contentView.findViewById(QuoteIds.tv_oil_company);
        refineryPriceIcon.setOnClickListener(this);
        plxjIcon.setOnClickListener(this);
        communityIcon.setOnClickListener(this);
        oilCompanyIcon.setOnClickListener(this);
        refineryPriceText.setOnClickListener(this);
        plxjText.setOnClickListener(this);
        communityText.setOnClickListener(this);
        oilCompanyText.setOnClickListener(this);
        // The observer is added only when the host is a FragmentActivity. Otherwise onResume is
        // never called and a pending wholesale redirect is not carried out.
        Activity activity = findActivity(getContext());
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            fragmentActivity.getLifecycle().addObserver(this);
        }
        // Registered here and again in onAttachedToWindow, because detaching from the window
        // unregisters the key.
        observeRedPoint();
        loadQuoteData();
    }

    public final void observeRedPoint() {
        RedPointManager.getInstance().unregister("community_tab_red_point");
        RedPointManager.getInstance().register("community_tab_red_point", new RedPointUpdateListener() {
            @Override
            public void onRedPointUpdate(int redpointNum) {
                redPointCommunity.setNum(redpointNum);
            }
        }, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Runs on every resume of the host, but acts only after the wholesale entry sent the user
        // to login.
        if (wholesaleRedirectPending) {
            if (!TextUtils.isEmpty(UserData.getInstance(getContext()).getUser().accessToken)) {
                IOilWholesaleRetailProvider oilWholesaleRetailApi = ARouter.getInstance().navigation(IOilWholesaleRetailProvider.class);
                if (oilWholesaleRetailApi != null) {
                    oilWholesaleRetailApi.intentOilWholesaleRetailAct(findActivity(getContext()));
                }
            }
            // Cleared whether or not login succeeded, so a cancelled login does not open the page
            // on some later resume.
            wholesaleRedirectPending = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        observeRedPoint();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The badge listener and the presenter are released here. Only the badge listener is set
        // up again on reattach.
        RedPointManager.getInstance().unregister("community_tab_red_point");
        presenter.detachView();
    }

    public final void loadQuoteData() {
        presenter.start();
    }

    public void refresh() {
        presenter.start();
    }

    @Override
    public void onShowAdjustDiff(int adjustDiff) {
        // adjustDiff is passed straight to setVisibility, so the presenter must send a View
        // visibility constant such as VISIBLE or GONE.
        plxjCountDownFlag.setVisibility(adjustDiff);
    }

    @Override
    public void onTopView(int top) {

    }

    @Override
    public void onClick(View view) {
        // Stays empty when no branch matches and is then reported as is.
        String content = "";
        // Each branch matches either the icon id or the label id, so both views of an entry behave
        // the same.
        if(view.getId()==QuoteIds.iv_lcjg || view.getId()==QuoteIds.tv_lcjg){
            ITalteVioProvider talteVioProvider = ARouter.getInstance().navigation(ITalteVioProvider.class);
            if (talteVioProvider != null) {
                talteVioProvider.intentTalteVioAct(findActivity(getContext()));
            }
            content = "炼厂价格";
        } else if(view.getId()==QuoteIds.iv_plxj || view.getId()==QuoteIds.tv_plxj){
            // A non-empty access token means logged in. Otherwise the pending flag is set before
            // login starts, so onResume can finish the navigation.
            if (!TextUtils.isEmpty(UserData.getInstance(getContext()).getUser().accessToken)) {
                IOilWholesaleRetailProvider oilWholesaleRetailApi = ARouter.getInstance().navigation(IOilWholesaleRetailProvider.class);
                if (oilWholesaleRetailApi != null) {
                    oilWholesaleRetailApi.intentOilWholesaleRetailAct(findActivity(getContext()));
                }
            } else {
                wholesaleRedirectPending = true;
                LoginLauncher.startLogin(findActivity(getContext()), "", "", -1);
            }
            content = "批零限价";
        } else if(view.getId()==QuoteIds.iv_community || view.getId()==QuoteIds.tv_community){
            IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
            if (provider != null) {
                provider.openOilCommunity(findActivity(getContext()));
            }
            content = "原油社区";
        } else if(view.getId()==QuoteIds.iv_oil_company || view.getId()==QuoteIds.tv_oil_company){
            // Reported before the login check. Unlike the wholesale entry, logging in from here
            // does not reopen the company page.
            reportEnterpriseClick();
            if (!TextUtils.isEmpty(UserData.getInstance(getContext()).getUser().accessToken)) {
                IOilCompanyProvider oilCompanyApi = ARouter.getInstance().navigation(IOilCompanyProvider.class);
                if (oilCompanyApi != null) {
                    oilCompanyApi.intentOilCompanyAct(findActivity(getContext()));
                }
            } else {
                LoginLauncher.startLogin(findActivity(getContext()), "", "", -1);
            }
            content = "用油企业";
        }
        reportModuleClick(content);
    }

    /**
     * Only module_name is sent; unlike QuickEntryFragment, no uid is attached.
     */
    public final void reportModuleClick(final String content){
        EventReporter.onEvent("kd_oil_main_module_click", new HashMap<String, String>(){{
            put("module_name", content);
        }});
    }

    public final void reportEnterpriseClick(){
        // uid is read through the application context and added only when it is non-empty.
        final String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.onEvent("yy_oil_using_enterprises_click", new HashMap<String, String>(){{
            if (!TextUtils.isEmpty(uid)){
                put("uid", uid);
            }
        }});
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; returns
     * null otherwise, which the click handlers pass on unchanged.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
