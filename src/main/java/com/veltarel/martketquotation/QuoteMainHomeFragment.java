/*
 * Top-level quote screen that pads its top area by the status bar height and keeps one
 * QuoteHomeFragment in the home container. It also shows a login banner. The banner is
 * re-evaluated in initView and again on every resume from the access token and the day it was last
 * closed, after which onRefreshHook runs.
 */
package com.veltarel.martketquotation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteMainHomeBinding;
import com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel;

import iconfont.IconFontUtils;

import utils.ScreenUtils;
import app.util.DateUtils;

import res.BindingRes;
import res.IdRes;
import res.LayoutRes;
import app.res4.StringRes;

import org.veltarel.account.UserData;

public class QuoteMainHomeFragment extends BaseVMFragment<QuoteMainHomeViewModel, FragmentQuoteMainHomeBinding> {

    /**
     * Cached child fragment; ensureHomeFragment fills it from the child fragment manager or by
     * creating a new one.
     */
    public Fragment homeFragment;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quote_main_home;
    }

    @Override
    public void initView() {
        super.initView();
        int top = ScreenUtils.getStatusBarHeight(getContext());
        // Top padding equal to the status bar height keeps the top layout's content below the
        // status bar.
        binding.topLayout.setPadding(0, top, 0, 0);

        ensureHomeFragment();
        onInitHook();
        updateLoginBanner();
    }

    @Override
    public QuoteMainHomeViewModel createViewModel(FragmentQuoteMainHomeBinding binding) {
        QuoteMainHomeViewModel model =  new QuoteMainHomeViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingRes.viewModel, model);
        return model;
    }

    public final void ensureHomeFragment() {
        if (homeFragment == null) {
            // After recreation the child manager may already hold a fragment in the container, so
            // it is looked up first and no second copy is added.
            homeFragment = getChildFragmentManager().findFragmentById(IdRes.fl_home_container);
        }
        if (homeFragment == null) {
            homeFragment = new QuoteHomeFragment();
            // commitNow adds the fragment synchronously, so it exists when this method returns.
            // The AllowingStateLoss variant does not throw if state has already been saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(IdRes.fl_home_container, homeFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    public final void onInitHook() {

    }

    public void updateLoginBanner() {
        String token = UserData.getInstance(getActivity()).getUser().accessToken;
        long nowDate = System.currentTimeMillis();
        // Close time and now are compared as yyyy-MM-dd strings. If the banner was closed earlier
        // today it stays hidden; if it was closed on any earlier day it shows again for a
        // logged-out user.
        boolean isTheDay = TextUtils.equals(DateUtils.format(SettingData.getInstance(getActivity()).getLoginBannerCloseTime(), "yyyy-MM-dd"), DateUtils.format(nowDate, "yyyy-MM-dd"));
        if (TextUtils.isEmpty(token)) {
            if (isTheDay) {
                binding.loginBanner.setVisibility(View.GONE);
            } else {
                binding.loginBanner.setVisibility(View.VISIBLE);
            }
        } else {
            binding.loginBanner.setVisibility(View.GONE);
        }

        TextView textView = binding.loginBanner.findViewById(IdRes.tv_close);
        IconFontUtils.setIcon(textView, getContext(), getString(StringRes.icons_k_close));
        IconFontUtils.setIcon(binding.loginBanner.findViewById(IdRes.tv_log), getContext(), getString(StringRes.icons_k_sound));
        // Only the login and close buttons handle taps, and setting these listeners again on each
        // resume replaces the old ones.
        binding.loginBanner.setOnClickListener(null);
        binding.loginBanner.findViewById(IdRes.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login.LoginRouter.openLogin(requireActivity(), "", "", -1);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loginBanner.setVisibility(View.GONE);
                long nowDate = System.currentTimeMillis();
                SettingData settingData = SettingData.getInstance(getActivity());
                // The close time is stored so the banner stays hidden on resumes for the rest of
                // that day.
                settingData.setLoginBannerCloseTime(nowDate);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginBanner();
        // Runs after the banner update on every resume; its body is empty here, and the method is
        // not final.
        onRefreshHook();
    }

    public void onRefreshHook() {}
}
