/*
 * Hosts a fragment of quick-entry shortcuts for refinery prices, futures trade, community and
 * oil-using companies, each an icon plus a label routed through one onClick. A click resolves a
 * provider through ARouter and opens its page. Where an access token check or LoginEventManager
 * requires it, the user logs in first, and each click ends with a module-click event carrying the
 * entry's label. The futures entry is shown, relabelled or hidden by two preference switches read
 * in updateEntryVisibility, and onClick follows the same precedence. A red-point listener keeps
 * the community badge current, and a QuoteTopPresenter is started on view setup and refresh and
 * detached in onDestroyView.
 */
package org.veltarel.quotetop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import analytics.EventReporter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnolin.finance.mvvm.MiddleMvvmFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.landalix.refineryrouter.ITalteVioProvider;
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider;
import com.daldario.communityrouter.IOilCommunityProvider;

import app.net2.AppContextHolder;

import java.util.HashMap;

import loginrouter.LoginLauncher;

import org.veltarel.account.LoginEventManager;
import org.veltarel.account.UserData;
import org.veltarel.flutterroute.IFlutterService;
import org.veltarel.quotetop.databinding.FragmentQuickEntryBinding;
import org.veltarel.quotetop.presenter.QuoteTopPresenter;
import org.veltarel.redpoint.RedPointUpdateListener;

import quoteres.QuoteIds;
import quoteres.QuoteLayouts;

import redpoint.RedPointManager;

import tradeconfig.TradeUrls;

import nj.AccountOpener;

public class QuickEntryFragment extends MiddleMvvmFragment<FragmentQuickEntryBinding> implements QuoteTopPresenter.QuoteTopView, View.OnClickListener {

    public QuoteTopPresenter presenter;
    /**
     * 1 means on, as read from preferences in updateEntryVisibility; takes precedence over
     * simulatedTradeEnabled.
     */
    public int futuresTradeEnabled;
    /**
     * Only consulted when futuresTradeEnabled is not 1.
     */
    public int simulatedTradeEnabled;

    public static QuickEntryFragment newInstance() {
        return new QuickEntryFragment();
    }

    @Override
    public int getLayoutId() {
        return QuoteLayouts.fragment_quick_entry;
    }

    /**
     * Does the same as loadQuoteData: both just restart the presenter.
     */
    public void refreshData(){
        presenter.start();
    }

    @Override
    public void initView() {
        // The presenter is created here, so refreshData and onDestroyView assume initView has
        // already run.
        presenter = new QuoteTopPresenter(this);
        binding.ivLcjg.setOnClickListener(this);
        binding.ivFutureTrade.setOnClickListener(this);
        binding.ivCommunity.setOnClickListener(this);
        binding.ivOilCompany.setOnClickListener(this);
        binding.tvLcjg.setOnClickListener(this);
        binding.tvFutureTrade.setOnClickListener(this);
        binding.tvCommunity.setOnClickListener(this);
        binding.tvOilCompany.setOnClickListener(this);
        // The switches are read before any click is possible, so onClick's futures branch uses the
        // same values that chose the label.
        updateEntryVisibility();
        observeRedPoint();
        loadQuoteData();
    }

    public final void observeRedPoint(){
        // The key is unregistered before registering; QuoteTopView registers its badge listener
        // under the same key.
        RedPointManager.getInstance().unregister("community_tab_red_point");
        RedPointManager.getInstance().register("community_tab_red_point", new RedPointUpdateListener() {
            @Override
            public void onRedPointUpdate(int redpointNum) {
                // The listener writes into binding, which is why onDestroyView unregisters the
                // key.
                binding.redPointCommunity.setNum(redpointNum);
            }
        },true);
    }

    @Override
    public void loadQuoteData() {
        presenter.start();
    }

    @Override
    public void onShowAdjustDiff(int adjustDiff) {

    }

    @Override
    public void onTopView(int top) {

    }

    @Override
    public void onClick(View view) {
        // Stays empty if no branch sets it, for example a futures click with both switches off,
        // and is reported as is.
        String content = "";
        if(view.getId()==QuoteIds.iv_oil_company || view.getId()==QuoteIds.tv_oil_company){
            // Reported before the login check, so the event fires even when the user is sent to
            // log in.
            reportEnterpriseClick();
            // A non-empty access token counts as logged in. Otherwise login starts, and the
            // company page is not opened afterwards by this code.
            if (!TextUtils.isEmpty(UserData.getInstance(getContext()).getUser().accessToken)) {
                IOilCompanyProvider oilCompanyApi = ARouter.getInstance().navigation(IOilCompanyProvider.class);
                if (oilCompanyApi != null) {
                    oilCompanyApi.intentOilCompanyAct(requireActivity());
                }
            } else {
                // findActivity unwraps the fragment's context to its activity and returns null if
                // the chain holds none.
                LoginLauncher.startLogin(findActivity(getContext()), "", "", -1);
            }
            content = "用油企业";
        } else if(view.getId()==QuoteIds.iv_future_trade || view.getId()==QuoteIds.tv_future_trade){
            if(futuresTradeEnabled == 1){
                // checkLogin takes a success callback, so the Flutter trade page opens from
                // onLoginSuccess, after the login check passes.
                LoginEventManager.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginEventManager.LoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        IFlutterService flutterService = ARouter.getInstance().navigation(IFlutterService.class);
                        if (flutterService != null) {
                            flutterService.openFlutterPageByUrl_ROUTE(getContext(), "/gkd_trade_entry_page");
                        }
                    }
                });
                content = "期货交易";
            } else if(simulatedTradeEnabled == 1){
                LoginEventManager.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginEventManager.LoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        // Users for whom isSimulatedTradeUser is true go to the simulated trade
                        // URL; all others get the guide URL, both with the same page title.
                        if (UserData.getInstance(AppContextHolder.getContext()).isSimulatedTradeUser()) {
                            AccountOpener.open(requireActivity(), TradeUrls.SIMULATED_TRADE_URL, "模拟期货交易");
                        } else {
                            AccountOpener.open(requireActivity(), TradeUrls.SIMULATED_TRADE_GUIDE_URL, "模拟期货交易");
                        }
                    }
                });
                content = "期货模拟";
            }
        } else if(view.getId()==QuoteIds.iv_lcjg || view.getId()==QuoteIds.tv_lcjg){
            ITalteVioProvider talteVioProvider = ARouter.getInstance().navigation(ITalteVioProvider.class);
            if (talteVioProvider != null) {
                talteVioProvider.intentTalteVioAct(requireActivity());
            }
            content = "炼厂价格";
        } else if(view.getId()==QuoteIds.iv_community || view.getId()==QuoteIds.tv_community){
            IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
            if (provider != null) {
                provider.openOilCommunity(requireActivity());
            }
            content = "原油社区";
        }
        reportModuleClick(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the badge listener that references binding before the view is gone, then detaches
        // the presenter.
        RedPointManager.getInstance().unregister("community_tab_red_point");
        presenter.detachView();
    }

    /**
     * module_name carries the entry label. uid is added only when it is non-empty, so logged-out
     * clicks are reported without it.
     */
    public final void reportModuleClick(final String content){
        final String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.onEvent("kd_oil_main_module_click", new HashMap<String, String>(){{
            put("module_name", content);
            if (!TextUtils.isEmpty(uid)){
                put("uid", uid);
            }
        }});
    }

    public final void reportEnterpriseClick(){
        // Uses the same uid rule as reportModuleClick; this event carries no other field.
        final String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.onEvent("yy_oil_using_enterprises_click", new HashMap<String, String>(){{
            if (!TextUtils.isEmpty(uid)){
                put("uid", uid);
            }
        }});
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity; returns
     * null for a null context or a chain without one.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateEntryVisibility(){
        // Both switches are re-read on each call. Futures wins when it is 1. With futures 0 and
        // simulated 1, the entry shows the simulated label, and with both 0 the icon and text are
        // hidden.
        futuresTradeEnabled = Preferences.getInstance(AppContextHolder.getContext()).getFuturesTradeSwitch();
        simulatedTradeEnabled = Preferences.getInstance(AppContextHolder.getContext()).getSimulatedTradeSwitch();
        if(futuresTradeEnabled == 1){
            binding.ivFutureTrade.setVisibility(View.VISIBLE);
            binding.tvFutureTrade.setVisibility(View.VISIBLE);
            binding.tvFutureTrade.setText("期货交易");
        } else if(simulatedTradeEnabled == 1){
            binding.ivFutureTrade.setVisibility(View.VISIBLE);
            binding.tvFutureTrade.setVisibility(View.VISIBLE);
            binding.tvFutureTrade.setText("期货模拟");
        } else {
            binding.ivFutureTrade.setVisibility(View.GONE);
            binding.tvFutureTrade.setVisibility(View.GONE);
        }
    }

}
