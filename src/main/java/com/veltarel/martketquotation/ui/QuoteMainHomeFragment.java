/*
 * Hosts the home quote screen and its login prompt banner. On initData it pads the top frame below
 * the status bar, attaches one QuoteHomeFragment child to the home container, and sets up the
 * banner. onResume sets up the banner again. The banner shows only when the stored user has no
 * access token and the prompt was not closed earlier on the same calendar day. Closing it stores
 * the current time in SettingData. Hidden-state changes are passed down to the child fragment by
 * hand.
 */
package com.veltarel.martketquotation.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteMainHomeBinding;
import com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel;

import ht.FontLoader;

import login.StartupTask;

import org.veltarel.account.UserData;

import resources.BR;
import app.ids.IdRes2;
import res.LayoutIds;
import app.res8.StringIds;

import app.util.DateUtils;
import app.util.ScreenUtil;

public class QuoteMainHomeFragment
        extends BaseVMFragment<QuoteMainHomeViewModel, FragmentQuoteMainHomeBinding> {

    /**
     * Cached child fragment, which may be an instance found already in the container rather than
     * one created here.
     */
    public Fragment homeFragment;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quote_main_home;
    }

    @Override
    public void initData() {
        super.initData();
        // Padding by the status bar height keeps the top frame's content below the system status
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        binding.topLogFrame.setPadding(0, statusBarHeight, 0, 0);
        addHomeFragment();
        initData2();
        refreshLoginBanner();
    }

    @Override
    public QuoteMainHomeViewModel createViewModel(FragmentQuoteMainHomeBinding dataBinding) {
        // Built with the application context rather than the activity, and bound to the layout's
        // viewModel variable before it is returned.
        QuoteMainHomeViewModel vm = new QuoteMainHomeViewModel(getActivity().getApplicationContext());
        dataBinding.setVariable(BR.viewModel, vm);
        return vm;
    }

    public final void addHomeFragment() {
        if (homeFragment == null) {
            // After a configuration change or restore, the child manager may already hold a
            // fragment in the container, and reusing it avoids stacking a second one on top.
            homeFragment = getChildFragmentManager().findFragmentById(IdRes2.fl_home_container);
        }
        if (homeFragment == null) {
            homeFragment = new QuoteHomeFragment();
            // commitNowAllowingStateLoss adds the child synchronously, so homeFragment is attached
            // when this returns, and it does not throw if state was already saved.
            getChildFragmentManager().beginTransaction()
                    .add(IdRes2.fl_home_container, homeFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    public void refreshLoginBanner() {
        String token = UserData.getInstance(getActivity()).getUser().accessToken;

        // 是否显示
        long currentTime = System.currentTimeMillis();
        // Both times are cut to day precision, so a close at 09:00 and a check at 23:59 the same
        // day hide the banner, while a check just after midnight shows it again.
        String loginDateString = DateUtils.format(SettingData.getInstance(getActivity()).getLoginTipCloseTime(), "yyyy-MM-dd");
        String nowDateString = DateUtils.format(currentTime, "yyyy-MM-dd");
        boolean isSameDate = TextUtils.equals(loginDateString, nowDateString);
        // Logged-in users never see the banner; for an empty or null token, visibility depends
        // only on whether it was closed today.
        if (TextUtils.isEmpty(token)) {
            if (isSameDate) {
                binding.tipsForm.setVisibility(View.GONE);
            } else {
                binding.tipsForm.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tipsForm.setVisibility(View.GONE);
        }

        TextView tvClose = ((TextView) binding.tipsForm.findViewById(IdRes2.tv_close));
        // The close and leading icons are glyphs from an icon font, applied through FontLoader
        // from string resources.
        FontLoader.setFont(tvClose, getContext(), getString(StringIds.icons_k_close));

        TextView tvLog = ((TextView) binding.tipsForm.findViewById(IdRes2.tv_log));
        FontLoader.setFont(tvLog, getContext(), getString(StringIds.icons_k_sound));

        // This runs on every onResume, and setOnClickListener replaces any earlier listener
        // instead of adding one, so clicks never stack.
        binding.tipsForm.setOnClickListener(null);
        // 立即登录
        binding.tipsForm.findViewById(IdRes2.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login with empty extras and -1; the banner is reevaluated against the new
                // token on the next onResume.
                StartupTask.openLogin(requireActivity(), "", "", -1);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tipsForm.setVisibility(View.GONE);
                // Persisting the close time is what keeps the banner hidden on later refreshes
                // that same day.
                SettingData.getInstance(getActivity()).setLoginTipCloseTime(System.currentTimeMillis());
            }
        });
    }

    public final void initData2() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child fragments do not get onHiddenChanged when the parent is shown or hidden, so the
        // call is forwarded explicitly.
        if (homeFragment != null) {
            homeFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLoginBanner();
        onRefreshData();
    }

    public void onRefreshData() {

    }
}
