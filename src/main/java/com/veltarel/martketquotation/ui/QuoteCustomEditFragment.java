/*
 * Drives the screen for editing custom quotes: a dismissible login prompt, a list/grid switch
 * button set from stored preferences, and a search entry point. Each resume refreshes the view
 * model and re-evaluates the login prompt, and each pause asks the view model to sync the custom
 * quotes.
 */
package com.veltarel.martketquotation.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomEditBinding;
import com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel;

import app.util.DateUtils;

import ht.FontLoader;

import login.StartupTask;

import org.veltarel.account.UserData;

import uk.BR;
import app.ids.IdRes2;
import res.LayoutIds;
import uk.QuoteDrawables;
import app.res8.StringIds;

import xt.ColorUtil;

public class QuoteCustomEditFragment extends BaseVMFragment<QuoteCustomEditViewModel, FragmentQuoteCustomEditBinding> {

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quote_custom_edit;
    }

    @Override
    public void initData() {
        super.initData();
        setupLoginTip();
        // The switch icon and its selected state (selected: grid, as toggleSwitch reads it)
        // follow the stored preference, so the first tap switches the layout mode.
        binding.vTipAction.setSelected(!Preferences.getInstance(getContext()).isShowListView());
        if (Preferences.getInstance(getContext()).isShowListView()) {
            binding.vTipAction.setBackground(ColorUtil.getDrawable(getContext(), QuoteDrawables.mq_ic_switch_btn_lv));
        } else {
            binding.vTipAction.setBackground(ColorUtil.getDrawable(getContext(), QuoteDrawables.mq_ic_switch_btn_gv));
        }
        binding.searchButton.setOnClickListener(v -> openSearch(v));
    }

    @Override
    public QuoteCustomEditViewModel createViewModel(FragmentQuoteCustomEditBinding binding) {
        QuoteCustomEditViewModel mViewModel = new QuoteCustomEditViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, mViewModel);
        return mViewModel;
    }

    /**
     * The tip is shown only to a signed-out user who has not closed it today: the stored close
     * time and the current time are both formatted as yyyy-MM-dd and compared as strings. Example:
     * if the tip is closed at 23:50, it comes back after midnight because the day strings no
     * longer match.
     */
    public void setupLoginTip() {
        String token = UserData.getInstance(getActivity()).getUser().accessToken;
        long currentTime = System.currentTimeMillis();
        String lastShowDate = DateUtils.format(SettingData.getInstance(getActivity()).getLoginTipCloseTime(), "yyyy-MM-dd");
        String currentDate = DateUtils.format(currentTime, "yyyy-MM-dd");

        boolean isSameDay = TextUtils.equals(lastShowDate, currentDate);

        if (TextUtils.isEmpty(token)) {
            if (isSameDay) {
                binding.loginTip.setVisibility(View.GONE);
            } else {
                binding.loginTip.setVisibility(View.VISIBLE);
            }
        } else {
            binding.loginTip.setVisibility(View.GONE);
        }

        // Icon glyphs and listeners are set again on every call. Because initData and onResume
        // both call this method, each run replaces the previous listeners rather than adding more.
        TextView tvClose = binding.loginTip.findViewById(IdRes2.tv_close);
        FontLoader.setIconText(tvClose, getContext(), getString(StringIds.icons_k_close));
        TextView tvLog = binding.loginTip.findViewById(IdRes2.tv_log);
        FontLoader.setIconText(tvLog, getContext(), getString(StringIds.icons_k_sound));
        // Passing a null listener still leaves the container clickable, so taps on the tip's empty
        // area are consumed instead of reaching views beneath it.
        binding.loginTip.setOnClickListener(null);
        binding.loginTip.findViewById(IdRes2.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartupTask.navigateToLogin(requireActivity(), "", "", -1);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loginTip.setVisibility(View.GONE);
                // The stored close time keeps the tip hidden on later calls for the rest of the
                // same calendar day.
                SettingData.getInstance(getActivity()).setLoginTipCloseTime(System.currentTimeMillis());
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pushes the edited custom list through the view model.
        viewModel.syncCustomQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onLazyLoad is called directly here, the list refreshes on every resume, in
        // addition to whatever the base class triggers.
        onLazyLoad();
        setupLoginTip();
    }

    public static void openSearch(View view) {
        // Navigation uses the route path alone, so the method needs no fragment instance and can
        // be static.
        ARouter.getInstance().build("/search/GKDQuoteSearchActivity").navigation();
    }

    @Override
    public void onLazyLoad() {
        viewModel.refresh();
    }
}
