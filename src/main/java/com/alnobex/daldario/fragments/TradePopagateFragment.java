/*
 * Shows a web page whose address comes from the "url" argument, and opens the account-opening
 * screen after login. initView() loads the URL and registers for EventBus events; onDestroyView()
 * unregisters. When a LoginModuleEvent arrives and the user now holds a non-empty access token,
 * openAccountPage() starts OpenAccountFragment in a new activity.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.WebViewBinding;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.viewmodel.TradePopagateViewModel;

import de.greenrobot.event.EventBus;

/**
 * 交易地推页
 */
public class TradePopagateFragment extends BaseVMFragment<TradePopagateViewModel, WebViewBinding> {

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_popagate;
    }

    @Override
    protected void loadData() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean bIsLogin = !TextUtils.isEmpty(UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
    }

    @Override
    protected TradePopagateViewModel createViewModel(WebViewBinding binding) {
        TradePopagateViewModel viewModel = new TradePopagateViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is guarded because initView() may run again while already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Without arguments or with an empty "url", the web view loads nothing.
        if(getArguments() != null){
            String url = getArguments().getString("url");
            if(!TextUtils.isEmpty(url)){
                binding.webView.loadUrl(url);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the guarded registration in initView(), so no event reaches this fragment
        // while its view is gone.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    public void openAccountPage() {
        // The target is named by a string, so renaming or moving OpenAccountFragment breaks this
        // without a compile error.
        PublicUtils.startFragmentActivity(getActivity(), "com.alnobex.daldario.fragments.OpenAccountFragment");
    }

    public void onEvent(LoginModuleEvent event) {
        // A missing or empty access token counts as logged out, and nothing opens.
        boolean bIsLogin = !TextUtils.isEmpty(UserData.getInstance(getContext().getApplicationContext()).getUser().accessToken);
        if(bIsLogin){
            openAccountPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
