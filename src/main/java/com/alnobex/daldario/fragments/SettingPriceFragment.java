/*
 * Shows the quote display settings. The up/down mode label is read again from SettingData each
 * time the screen resumes, and two rows open sub-screens: the mode choice, which also resets a
 * SettingData flag and posts a SyncEvent, and the quotes window activity.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.SettingQuotesWindowActivity;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.binding.AltaRelDetailBinding;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.SyncEvent;

import de.greenrobot.event.EventBus;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.viewmodel.FloatEntryModel;

public class SettingPriceFragment extends BaseVMFragment<FloatEntryModel, AltaRelDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_price;
    }

    @Override
    protected FloatEntryModel createViewModel(AltaRelDetailBinding binding) {
        FloatEntryModel viewModel = new FloatEntryModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // The back arrow finishes the hosting activity.
        binding.titleBar.findViewById(R.id.tb_iv_left).setOnClickListener(view -> getActivity().finish());
    }

    /**
     * Refreshed in onResume rather than initView, so returning from the mode screen opened below
     * shows the value now stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isSettingRedup true shows the "up" string and false shows the "down" string.
        TextView valueText = (TextView) binding.formRow3.findViewById(R.id.fm_tv_right);
        if (SettingData.getInstance(getActivity().getApplicationContext()).isSettingRedup()) {
            valueText.setText(getResources().getString(R.string.m_me_updown_up));
        } else {
            valueText.setText(getResources().getString(R.string.m_me_updown_down));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.pf_up_down) {
            // Opening the mode screen also sets the lead-to-price-mode flag to false and then
            // posts a SyncEvent on the EventBus.
            PublicUtils.startFragmentActivity(getActivity(), SettingPriceModeFragment.class.getName());
            SettingData.getInstance(this.getContext().getApplicationContext()).setSettingLeadToPriceMode(false);
            EventBus.getDefault().post(new SyncEvent());
        } else if (viewId == R.id.pf_show_price) {
            // Starts SettingQuotesWindowActivity through PublicUtils, with an empty fragment name.
            Intent intent = new Intent(v.getContext(), SettingQuotesWindowActivity.class);
            PublicUtils.startFragmentIntent(getActivity(), "", intent);
        }
    }
}
