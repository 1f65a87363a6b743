/*
 * Shows either an index screen or the trade screen in one child container, choosing by broker
 * state kept in TradeUserData. When no logged-in broker with a current server exists, the first
 * bound broker is stored as the login broker and the trade screen is chosen; with no bound brokers
 * the index screen is chosen. The choice is re-made in initView, on every onResume and on each
 * EnableEvent. A StartEvent drops the trade fragment so the next choice builds a fresh one, and
 * closes a request client.
 */
package com.alnobex.daldario.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.event.EnableEvent;
import com.alnobex.daldario.middleware.event.StartEvent;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.trade.BrokerBindingUtil;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.FrameContainerBinding;
import com.alnobex.daldario.viewmodel.TradeMiddleViewModel;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 交易中间父，用来管理TradeIndexFragment 切换
 */

public class TradeMiddleFragment extends BaseVMFragment<TradeMiddleViewModel, FrameContainerBinding> {

    /**
     * tradeFragment is set to null by onEvent(StartEvent) and rebuilt lazily by
     * getTradeFragment(); tradeIndexFragment is built once in initView().
     */
    Fragment tradeFragment;
    Fragment tradeIndexFragment;
    /**
     * Last fragment passed to switchContent(), read by isShowingFragment().
     */
    Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_middle_trade;
    }

    @Override
    protected TradeMiddleViewModel createViewModel(FrameContainerBinding binding) {
        TradeMiddleViewModel viewModel = new TradeMiddleViewModel(getContext().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        tradeIndexFragment = new TradeIndexFragment();
        tradeFragment = new TradeFragment();

        switchContent(getDefaultFragment());
    }

    /**
     * Every call pushes a back-stack entry, even when the same fragment is shown again;
     * commitAllowingStateLoss lets a switch from an event after state is saved go through instead
     * of throwing.
     */
    private void switchContent(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(ResourceIds.ViewIds.frameLayout_content, fragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Writes as well as reads: with no usable login broker and bound brokers [A, B], A is saved as
     * the login broker and the trade fragment is returned.
     */
    private Fragment getDefaultFragment() {
        TradeBrokerMsg loginBroker = TradeUserData.getInstance(getContext()).getLoginBroker();
        if(null == loginBroker || null == loginBroker.curLoginServer){
            List<TradeBrokerMsg> bindBrokers = TradeUserData.getInstance(getContext()).getBindBrokers();
            if(null == bindBrokers || bindBrokers.size() == 0){
                return tradeIndexFragment;
            }
            TradeUserData.getInstance(getContext()).setLoginBroker(bindBrokers.get(0));
            return getTradeFragment();
        }else{
            return getTradeFragment();
        }
    }

    private Fragment getTradeFragment(){
        if(tradeFragment == null){
            tradeFragment = new TradeFragment();
        }

        return tradeFragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluates on every resume so a broker bound elsewhere changes the shown screen, then
        // refreshes the bound-broker list.
        switchContent(getDefaultFragment());
        BrokerBindingUtil.fetchBindingBrokers(getContext(), false);
    }

    public void onEvent(EnableEvent event) {
        switchContent(getDefaultFragment());
    }

    /**
     * Needs an exact class match, so a subclass of cls gives false.
     */
    public boolean isShowingFragment(Class<?> cls) {
        if (cls == null || currentFragment == null) {
            return false;
        }
        return currentFragment.getClass() == cls;
    }

    public void switchTab(int position) {
        if(getActivity() == null){
            return;
        }
        Logger.log("TradeJump:", "收到跳转：position:" + position);
        // The tab switch is dropped while tradeFragment is null, for example after a StartEvent
        // and before the next getTradeFragment().
        if(tradeFragment != null){
            ((TradeFragment)tradeFragment).switchTab(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the registration in initView().
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(StartEvent event) {
        tradeFragment = null;
        // Closes the client for ApiUrls.moilHost obtained with the argument 2.
        RequestManager.getInstance().getClient(ApiUrls.moilHost, 2).close();
    }

}
