/*
 * Hosts the editable list of custom quotes together with a login prompt banner. The custom list is
 * loaded once per fragment instance. The banner is re-evaluated on every resume from the stored
 * access token and the day the banner was last closed. Pending edits held in the view model's
 * changedItems are saved when the fragment pauses.
 */
package com.veltarel.martketquotation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomEditBinding;
import com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel;

import iconfont.IconFontUtils;

import app.util.DateUtils;

import res.BindingRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import app.res4.StringRes;

import org.veltarel.account.UserData;

import resource.ResourceUtils;

public class QuoteCustomEditFragment extends BaseVMFragment<QuoteCustomEditViewModel, FragmentQuoteCustomEditBinding> {

    /**
     * Guards loadData so that the repeated call from onResume loads the list only the first time.
     */
    public boolean initialized = false;

    @Override
    public void loadData() {
        if (!initialized) {
            viewModel.loadCustomList(false);
            initialized = true;
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quote_custom_edit;
    }

    @Override
    public void initView() {
        super.initView();
        updateLoginBanner();

        // The switch button's drawable reflects the stored list or grid preference at the moment
        // the view is built.
        if (Preferences.getInstance(getContext()).isListMode()) {
            binding.switchButton.setBackground(ResourceUtils.getDrawable(getContext(), DrawableRes.mq_ic_switch_btn_lv));
        } else {
            binding.switchButton.setBackground(ResourceUtils.getDrawable(getContext(), DrawableRes.mq_ic_switch_btn_gv));
        }
    }

    @Override
    public QuoteCustomEditViewModel createViewModel(FragmentQuoteCustomEditBinding binding) {
        QuoteCustomEditViewModel model =  new QuoteCustomEditViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingRes.viewModel, model);
        return model;
    }

    public void updateLoginBanner() {
        String token = UserData.getInstance(getActivity()).getUser().accessToken;
        long nowDate = System.currentTimeMillis();
        // Both times are formatted down to calendar days, so this is true only when the banner was
        // closed earlier on the same day, whatever the hour.
        boolean isTheDay = TextUtils.equals(DateUtils.format(SettingData.getInstance(getActivity()).getLoginBannerCloseTime(), "yyyy-MM-dd"), DateUtils.format(nowDate, "yyyy-MM-dd"));
        // An empty token counts as logged out: the banner shows unless it was closed today. Any
        // non-empty token hides it.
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
        // Clearing the banner's own listener leaves only the login and close buttons reacting to
        // taps. Each call replaces the previous listeners, so running this again on resume does
        // not stack them.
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
                // Storing the close time keeps the banner hidden on later resumes for the rest of
                // that day.
                settingData.setLoginBannerCloseTime(nowDate);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving is skipped when nothing changed, so pausing without edits writes nothing.
        if (viewModel.changedItems.size() != 0) {
            viewModel.saveChanges();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        updateLoginBanner();
    }
}
