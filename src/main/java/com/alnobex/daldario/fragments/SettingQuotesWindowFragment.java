/*
 * Hosts the floating price-window settings screen, with FloatSettingsViewModel bound as
 * BR.viewModel. Apart from the back icon, its logic is in onActivityResult. That method checks the
 * request code against 203 (overlay permission), 201 (position) and 202 (symbol list), each in its
 * own if, and pushes each result into SettingData and the view model.
 */
package com.alnobex.daldario.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.provider.Settings;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.settings.BR;
import com.alnobex.daldario.settings.R;
import com.alnobex.daldario.binding.AltaRelMultiFormBinding;
import com.alnobex.daldario.viewmodel.FloatSettingsViewModel;

import java.util.ArrayList;

/**
 * @FragmentName: SettingQuotesWindowFragment
 * @Description: Fragment for configuring the floating price window settings,
 *               including position and column options.
 */
public class SettingQuotesWindowFragment extends
		BaseVMFragment<FloatSettingsViewModel, AltaRelMultiFormBinding> {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_setting_price_window;
	}

	@Override
	protected FloatSettingsViewModel createViewModel(
			AltaRelMultiFormBinding viewDataBinding) {
		FloatSettingsViewModel viewModel = new FloatSettingsViewModel(
				getActivity().getApplicationContext());
		viewDataBinding.setVariable(BR.viewModel, viewModel);
		return viewModel;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void initView() {
		super.initView();
		// The title bar's left icon closes the host activity.
		binding.titleBar.findViewById(
				R.id.tb_iv_left).setOnClickListener(
				view -> getActivity().finish());
	}

	/**
	 * Handles activity results for dialogs (overlay permission, spinner, and
	 * symbol selection).
	 */
	@TargetApi(23)
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class gets every result first; codes not matched below get no further handling.
		super.onActivityResult(requestCode, resultCode, data);

		// Handle overlay permission result
		if (requestCode == 203) {
			// Settings.canDrawOverlays exists from API 23, hence @TargetApi(23). If granted, the
			// show-window flag is stored as true, the switch is checked and the view model's
			// stable dialog opens. If denied, the flag and switch are turned off and a toast says
			// the permission is required on Android 6.0 and above.
			if (Settings.canDrawOverlays(getActivity())) {
				SettingData.getInstance(
						getActivity().getApplicationContext()).setShowPriceWindow(true);
				viewModel.floatWindowCommand.setChecked(true);
				viewModel.showStableDialog();
			} else {
				SettingData.getInstance(
						getActivity().getApplicationContext()).setShowPriceWindow(false);
				viewModel.floatWindowCommand.setChecked(false);
				ToastUtil.showToast(getActivity(), "安卓6.0以上必须开启该权限");
			}
		}

		// Handle position selection result
		if (requestCode == 201) {
			// The position is read back from SettingData, not from the result intent, so the
			// picker must have saved it before returning. isBottom true gives "底部" (bottom),
			// otherwise "居中" (centre).
			if (SettingData.getInstance(getActivity().getApplicationContext()).isBottom()) {
				viewModel.setPositionText("底部");
			} else {
				viewModel.setPositionText("居中");
			}
		}

		// Handle symbol selection result
		if (requestCode == 202) {
			// A missing intent, missing extras or missing "selectItems" list returns early and
			// leaves the current selection unchanged.
			if (data == null || data.getExtras() == null)
				return;
			final ArrayList<String> selectItems = data.getExtras()
					.getStringArrayList("selectItems");
			if (selectItems == null)
				return;
			viewModel
					.updateSelectedQuotes(selectItems);
		}
	}
}
