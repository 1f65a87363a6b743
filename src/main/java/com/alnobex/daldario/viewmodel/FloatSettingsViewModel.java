/*
 * Drives the float window settings page: two switches (show the float window, stability
 * enhancement), position and quote-kind labels, and the kind picker. Turning the window on runs
 * checkOverlayPermission, which either asks for the overlay permission through overlayDialog or
 * goes to showStableDialog; that in turn either offers stability enhancement through stableDialog
 * or starts the service directly. The package's listener classes hold this model and use its
 * settingData, dialogs and switches. updateSelectedQuotes takes the picker's chosen ids, stores
 * their names and ids and, if the window is on, restarts the service.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.binding.BR;
import com.alnobex.daldario.fragments.SettingFloatKindSelectFragment;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.alnobex.daldario.middleware.util.PublicUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 设置－悬浮窗设置页面ViewModel
 */

public class FloatSettingsViewModel extends com.kelin.mvvmlight.base.FragmentViewModel {
    public com.component.publicform.ToggleButtonViewModel floatWindowCommand;
    public com.component.publicform.ToggleButtonViewModel stableEnhanceCommand;
    public String positionText = "";
    public String kindText = "";
    /**
     * Copy of the custom quote map taken once in the constructor; the kind picker lists quotes in
     * this map's insertion order, and later changes to the source map are not seen here.
     */
    private LinkedHashMap<String, QuoteModule> quoteModules = new LinkedHashMap<>();
    public final com.kelin.mvvmlight.command.Consumer<View> positionClickCommand = new com.kelin.mvvmlight.command.Consumer<>(FloatPositionClickListener.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> kindClickCommand = new com.kelin.mvvmlight.command.Consumer<>(KindSelectClickListener.create(this));
    /**
     * Package-private so the dialog listeners can dismiss them; stableDialog is built once and
     * then reused.
     */
    AlertDialog overlayDialog;
    AlertDialog stableDialog;
    /**
     * Package-private so the switch and dialog listeners write the same settings through it.
     */
    final SettingData settingData;
    private CustomQuotesData customQuotesData;

    public FloatSettingsViewModel(Context context) {
        super(context);
        settingData = SettingData.getInstance(context);
        customQuotesData = CustomQuotesData.getInstance(context);
        // The quote map is copied under the read lock; finally releases it even if the copy
        // throws.
        customQuotesData.getReadLock().lock();
        try {
            quoteModules.putAll(customQuotesData.getQuoteMap());
        } finally {
            customQuotesData.getReadLock().unlock();
        }

        initFloatWindowCommand();
        initStableEnhanceCommand();
        setPositionText(settingData.isBottom() ? "底部" : "居中");
        setKindText(settingData.getFloatWindowQuoteName());
    }

    public void setPositionText(String name) {
        positionText = name;
        notifyPropertyChanged(BR.positionText);
    }

    public void setKindText(String name) {
        kindText = name;
        notifyPropertyChanged(BR.kindText);
    }

    private void initStableEnhanceCommand() {
        stableEnhanceCommand = new com.component.publicform.ToggleButtonViewModel(FloatServiceSwitchListener.create(this));
        stableEnhanceCommand.isChecked = settingData.isFloatWindowShowNotification();
    }

    private void initFloatWindowCommand() {
        floatWindowCommand = new com.component.publicform.ToggleButtonViewModel(FloatWindowSwitchListener.create(this));
        floatWindowCommand.isChecked = settingData.isShowPriceWindow();
    }

    /**
     * Only API 23 and above have a runtime overlay permission; lower versions grant it at install,
     * so they go straight to the stability prompt.
     */
    final void checkOverlayPermission() {
        //Android6.0以上检测悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canPermission = Settings.canDrawOverlays(getActivity());
            if (canPermission) {
                showStableDialog();
            } else {
                overlayDialog = DialogHelper.create(getActivity())
                        .showCustomConfirmDialog("提示", "当前悬浮窗权限未打开，为保证您的悬浮窗服务质量建议打开权限",
                                "去打开", "下次吧", OverlayPermissionConfirmListener.create(this), OverlayPermissionDeclineListener.create(this));
                overlayDialog.setCanceledOnTouchOutside(false);
                // Every dismissal, including the one done by either button, turns the stored
                // window flag and the window switch off.
                overlayDialog.setOnDismissListener(OverlayDismissListener.create(this));
            }
        } else {
            showStableDialog();
        }
    }

    //        显示稳定性增强提示对话框
    public void showStableDialog() {
        // With the notification already on, no prompt is needed: the window flag is stored and the
        // service started at once.
        if (!settingData.isFloatWindowShowNotification()) {
            // The dialog is built once; later calls only show it again if it is not already
            // showing.
            if (stableDialog == null) {
                stableDialog = DialogHelper.create(getActivity())
                        .showCustomConfirmDialog("提示", "是否要启用悬浮窗稳定增强功能，可以增强悬浮窗报价稳定性",
                                "启用", "下次吧", StableEnhanceConfirmListener.create(this), StableEnhanceDeclineListener.create(this));
                stableDialog.setCanceledOnTouchOutside(false);
                stableDialog.setCancelable(false);
            } else {
                if (!stableDialog.isShowing()) {
                    stableDialog.show();
                }
            }
        } else {
            settingData.setShowPriceWindow(true);
            PublicUtils.startFloatWindowService(getActivity());
        }
    }

    //    打开选择品种页面
    final void openKindSelect() {

        Intent intent = new Intent(getActivity(), EmptyActivity.class);
        Bundle args = new Bundle();
        ArrayList<SingleSelectItem> list = new ArrayList<>();
        ArrayList<String> selectItems = new ArrayList<>();

        // Stored ids are comma separated; each listed quote whose id appears among them is marked
        // selected. Example: stored "A,B" with quotes A, B, C gives A and B selected, C not, and
        // selectItems [A, B]; stored ids missing from the copy are dropped.
        String[] selectString = settingData.getFloatWindowQuoteId().split(",");

        if (quoteModules.size() > 0) {
            Set<String> keys = quoteModules.keySet();
            for (String key : keys) {
                QuoteModule module = quoteModules.get(key);
                SingleSelectItem item = new SingleSelectItem();
                item.name = module.name;
                item.value = module.id;
                for (int i = 0; i < selectString.length; ++i) {
                    if (item.value.equals(selectString[i])) {
                        item.selected = 1;
                        selectItems.add(item.value);
                    }
                }
                list.add(item);
            }
        }
        args.putParcelableArrayList("list", list);
        args.putStringArrayList("selectItems", selectItems);
        intent.putExtra("title", "设置悬浮窗品种");
        // The picker must return at least one and at most two quotes.
        intent.putExtra("max", 2);
        intent.putExtra("min", 1);
        intent.putExtras(args);

        PublicUtils.startFragmentInternal(getActivity(), SettingFloatKindSelectFragment.class.getName(), intent, true, 202);
    }

    /**
     * Precondition: quoteIds is not null. Reads the live quote map under its read lock, not the
     * copy, and skips ids it lacks. Example: ids [A, X, B] with X unknown give names "nameA、nameB"
     * and ids "A,B".
     */
    public void updateSelectedQuotes(ArrayList<String> quoteIds) {
        StringBuilder sKind = new StringBuilder();
        StringBuilder sKindIds = new StringBuilder();
        int size = quoteIds.size();
        customQuotesData.getReadLock().lock();
        try {
            for (int i = 0; i < size; i++) {
                QuoteModule module = customQuotesData.getQuoteMap().get(quoteIds.get(i));
                if (module != null)
                    if (sKindIds.length() == 0) {
                        sKind.append(module.name);
                        sKindIds.append(module.id);
                    } else {
                        sKind.append("、").append(module.name);
                        sKindIds.append(",").append(module.id);
                    }
            }
        } finally {
            customQuotesData.getReadLock().unlock();
        }
        String name = sKind.toString();
        // Nothing is stored or restarted when the joined names equal the stored name; only names
        // are compared, not ids.
        if (name.equals(settingData.getFloatWindowQuoteName())) return;
        setKindText(name);
        settingData.setFloatWindowQuoteId(sKindIds.toString());
        settingData.setFloatWindowQuoteName(name);
        // When the window is shown, its service is stopped and FloatServiceRestartTask starts it
        // again 100 ms later; a stop failure is only printed.
        if (settingData.isShowPriceWindow()) {
            try {
                Intent floatQuoteService = new Intent();
                floatQuoteService.setClassName(getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                getActivity().stopService(floatQuoteService);
            } catch (Exception e) {
                e.printStackTrace();
            }

            new Handler().postDelayed(FloatServiceRestartTask.create(this), 100);
        }
    }

}
