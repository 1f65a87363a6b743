/*
 * Shows a two-option screen that chooses whether rising prices use the red or the green colour
 * scheme. The choice is stored as a boolean in SettingData. initView wires the back icon and calls
 * updateThemeColors. updateThemeColors reads the stored flag, sets the row markers and the view
 * model's colours, and copies matching resource ids into static AppConfig fields. onClick saves
 * the new flag, reapplies the colours, posts a ResumeEvent and closes the host activity.
 */
package com.alnobex.daldario.fragments;

import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.ResumeEvent;
import com.alnobex.daldario.settings.BR;
import com.alnobex.daldario.settings.R;
import com.alnobex.daldario.binding.AltaRelFormBinding;
import com.alnobex.daldario.viewmodel.UpDownColorViewModel;

import de.greenrobot.event.EventBus;

/**
 * @FragmentName: SettingPriceModeFragment
 * @Description: Fragment for price mode settings, allowing users to toggle
 *               red/green up/down.
 */
public class SettingPriceModeFragment extends
		BaseVMFragment<UpDownColorViewModel, AltaRelFormBinding> {

	/**
	 * Holds 14dp converted to pixels; it is set in initView.
	 */
	private int iconSize;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_setting_price_mode;
	}

	@Override
	protected UpDownColorViewModel createViewModel(
			AltaRelFormBinding viewDataBinding) {
		UpDownColorViewModel viewModel = new UpDownColorViewModel(
				getActivity().getApplicationContext());
		viewDataBinding.setVariable(BR.viewModel, viewModel);
		return viewModel;
	}

	@Override
	protected void initView() {
		super.initView();
		// Converts a density-independent size to pixels for the current screen.
		iconSize = ToastUtil.dip2px(getContext(), 14.0F);

		binding.titleBar.findViewById(R.id.tb_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
		// Runs on open so the markers and colours match the stored setting before the user taps
		// anything.
		updateThemeColors();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Updates UI and global color configs based on current price mode setting.
	 */
	public void updateThemeColors() {
		// 设置选中状态
		if (SettingData.getInstance(getActivity()
				.getApplicationContext()).isSettingRedup()) {
			// In red-up mode formA's right-hand marker is hidden and formB's is shown. The view
			// model then gets green for up and white for down; the else branch mirrors this.
			binding.formA.findViewById(R.id.fm_iv_right)
					.setVisibility(View.GONE);
			binding.formB.findViewById(R.id.fm_iv_right)
					.setVisibility(View.VISIBLE);

			viewModel.setUpColor(getResources().getColor(R.color.main_color_green));
			viewModel.setDownColor(getResources().getColor(R.color.public_white));
		}else{
			binding.formA.findViewById(R.id.fm_iv_right)
					.setVisibility(View.VISIBLE);
			binding.formB.findViewById(R.id.fm_iv_right)
					.setVisibility(View.GONE);

			viewModel.setUpColor(getResources().getColor(R.color.public_white));
			viewModel.setDownColor(getResources().getColor(R.color.main_color_green));
		}

		// Reads the same flag again and publishes resource ids, not resolved colours, into static
		// AppConfig fields that any code can read. Red-up gives red text and background for up and
		// green for down; otherwise the two are swapped.
		if (SettingData.getInstance(getActivity()
				.getApplicationContext()).isSettingRedup()) {
			AppConfig.upColor = R.color.main_color_red;
			AppConfig.downColor = R.color.main_color_green;
			AppConfig.upBackground = R.drawable.corner_bg_red_normal;
			AppConfig.downBackground = R.drawable.corner_bg_green_normal;
		} else {
			AppConfig.upColor = R.color.main_color_green;
			AppConfig.downColor = R.color.main_color_red;
			AppConfig.upBackground = R.drawable.corner_bg_green_normal;
			AppConfig.downBackground = R.drawable.corner_bg_red_normal;
		}
	}

	/**
	 * Handles click events on the price mode options.
	 */
	@Override
	public void onClick(View v) {
		// The base handler runs first; ids other than the two options fall through with no action
		// here.
		super.onClick(v);
		int id = v.getId();

		// The order matters. The flag is saved first so updateThemeColors reads the new value,
		// then the default EventBus gets a ResumeEvent for its subscribers, and only then is the
		// activity finished.
		if (id == R.id.pf_red_up) { // Red-up mode selected
			SettingData.getInstance(
					getActivity().getApplicationContext()).setSettingRedup(true);
			updateThemeColors();
			EventBus.getDefault().post(new ResumeEvent());
			getActivity().finish();

		} else if (id == R.id.pf_green_up) { // Green-up mode selected
			SettingData.getInstance(
					getActivity().getApplicationContext()).setSettingRedup(false);
			updateThemeColors();
			EventBus.getDefault().post(new ResumeEvent());
			getActivity().finish();

		}

	}
}
