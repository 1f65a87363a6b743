/*
 * Lets the user choose between day, night and follow-system display modes, saves the choice
 * through ColorUtils2 and marks the chosen row with a right-side checkmark. initViews first sets
 * the checkmark from the stored mode, then wires the three row clicks. The day and follow-system
 * clicks load a skin asynchronously, and their listeners set the status bar text colour and post
 * ThemeChangedEvent only when the load succeeds. The night click restores the default skin and
 * posts the event at once.
 */
package com.alnobex.daldario.fragments;

import android.view.View;

import com.alnobex.daldario.memodule.databinding.FragmentSettingUiShowModeBinding;
import com.veltarel.mvvm.BaseMvvmFragment;

import com.alnobex.daldario.me.R.layout;

import app.ids4.StatusBarUtils;

import de.greenrobot.event.EventBus;
import util.DensityUtils;

import chart2.ColorUtils2;
import skin.support.SkinCompatManager;
import theme.ThemeChangedEvent;

public class SettingUiShowModeFragment extends BaseMvvmFragment<FragmentSettingUiShowModeBinding> {

    @Override
    public int getLayoutId() {
        return layout.fragment_setting_ui_show_mode;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The checkmark reflects the stored mode before any click can change it.
        updateModeSelection();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.dayShowForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day skin loads asynchronously; its listener posts ThemeChangedEvent only on
                // success, while the checkmark moves immediately.
                loadDaySkin();
                ColorUtils2.saveDayMode();
                selectDayMode();
            }
        });
        binding.nightShowForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two rows, everything here runs synchronously. The false passed
                // to the status bar matches what the skin listeners pass when isNightMode is true.
                ColorUtils2.restoreDefaultSkin();
                ColorUtils2.saveNightMode();
                StatusBarUtils.updateStatusBarTextColor(requireActivity().getWindow(), false);
                selectDarkMode();
                EventBus.getDefault().post(new ThemeChangedEvent());
            }
        });
        binding.flowSystemForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is saved before the skin load starts, so the stored setting changes
                // even if the load fails, since onFailed does nothing.
                ColorUtils2.saveFollowSystemMode();
                loadNightSkin();
                selectFollowSystem();
                DensityUtils.showToast(getContext(), "主题已为您切换至“跟随系统”，当手机系统变为浅色/深色时，APP会对应切换至日间/夜间模式");
            }
        });
    }

    /**
     * Each select method shows exactly one of the three checkmarks and hides the other two, so the
     * rows stay mutually exclusive.
     */
    public final void selectDarkMode() {
        binding.dayShowForm.setRightSrcVisible(View.GONE);
        binding.nightShowForm.setRightSrcVisible(View.VISIBLE);
        binding.flowSystemForm.setRightSrcVisible(View.GONE);
    }

    public final void selectFollowSystem() {
        binding.dayShowForm.setRightSrcVisible(View.GONE);
        binding.nightShowForm.setRightSrcVisible(View.GONE);
        binding.flowSystemForm.setRightSrcVisible(View.VISIBLE);
    }

    public final void selectDayMode() {
        binding.dayShowForm.setRightSrcVisible(View.VISIBLE);
        binding.nightShowForm.setRightSrcVisible(View.GONE);
        binding.flowSystemForm.setRightSrcVisible(View.GONE);
    }

    public final void updateModeSelection() {
        // Follow-system is checked first so that it wins over the night test. With follow-system
        // stored and a dark system, the follow-system row is marked, not the night row.
        if (ColorUtils2.isFollowSystem()) {
            selectFollowSystem();

        } else if (ColorUtils2.isNightMode(getActivity())) {
            selectDarkMode();

        } else {
            selectDayMode();
        }
    }

    public final void loadNightSkin() {
        // Start and failure callbacks are empty, so a failed load leaves the status bar unchanged
        // and posts no event. On success the status bar argument is true whenever isNightMode is
        // false.
        ColorUtils2.loadSystemTheme(requireActivity(), new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                StatusBarUtils.updateStatusBarTextColor(requireActivity().getWindow(), !ColorUtils2.isNightMode(getActivity()));
                EventBus.getDefault().post(new ThemeChangedEvent());
            }

            @Override
            public void onFailed(String skinName) {

            }
        });
    }

    public final void loadDaySkin() {
        // Mirrors loadNightSkin's callbacks, but loadDayTheme is not given the Activity.
        ColorUtils2.loadDayTheme(new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                StatusBarUtils.updateStatusBarTextColor(requireActivity().getWindow(), !ColorUtils2.isNightMode(getActivity()));
                EventBus.getDefault().post(new ThemeChangedEvent());
            }

            @Override
            public void onFailed(String skinName) {

            }
        });
    }
}
