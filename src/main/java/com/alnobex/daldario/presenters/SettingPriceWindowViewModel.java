/*
 * Screen model for float-window settings. It copies the custom quote map under its read lock at
 * construction, builds two toggles from SettingData, and sends clicks to sub-screens opened with
 * request codes 201, 202 and 203. Turning the window on goes through an overlay-permission check
 * and then an optional stability prompt before the service starts; turning it off stops the
 * service by class name. Selection results come back through saveSelectedQuotes, which rebuilds
 * the stored names and ids and restarts the service when the window is on.
 */
package com.alnobex.daldario.presenters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.component.publicform.ToggleButtonViewModel;
import com.alnobex.daldario.activity.SettingFloatWindowShowStyleActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.SettingFloatKindSelectFragment;
import com.alnobex.daldario.fragments.SettingFloatPositionFragment;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import command.BindingCommand;

import dialog.DialogBuilder;

import app.device2.LogUtil;

import res.DataBindingBr;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SettingPriceWindowViewModel extends BaseViewModel {
    public ToggleButtonViewModel floatWindowToggle;
    public ToggleButtonViewModel stableToggle;//稳定增强开关

    /**
     * Copy of the custom quote map taken in the constructor; its insertion order, which is the
     * source map's iteration order at copy time, sets the row order in openFloatKindSelect.
     */
    public LinkedHashMap<String, QuoteModule> quoteModules = new LinkedHashMap<String, QuoteModule>();

    /**
     * Kept as a field so the dialog callbacks can dismiss it.
     */
    public AlertDialog permissionDialog;
    /**
     * Built once and reused by promptStableEnhance.
     */
    public AlertDialog stableDialog;//稳定增强提示框

    public final BindingCommand<View> positionCommand;
    public final BindingCommand<View> styleCommand;
    public final BindingCommand<View> quotesCommand;

    public final SettingData       settings;
    public CustomQuotesData customQuotes;


    @Bindable
    public String positionText = "";
    @Bindable
    public String modeText     = "点差模式";
    @Bindable
    public String quotesText   = "";


    public SettingPriceWindowViewModel(Context context) {
        super(context);
        positionCommand = new BindingCommand<>(v -> openFloatPosition(v));
        styleCommand = new BindingCommand<>(v -> openStyleSettings(v));
        quotesCommand = new BindingCommand<>(v -> onQuotesClicked(v));
        settings = SettingData.getInstance(this.context);
        customQuotes = CustomQuotesData.getInstance(this.context);
        // The map is copied while the read lock is held, and unlock sits in finally so an
        // exception from getQuoteMap or putAll cannot leave the lock held.
        customQuotes.getReadLock().lock();

        try {
            quoteModules.putAll(customQuotes.getQuoteMap());
        } finally {
            customQuotes.getReadLock().unlock();
        }

        // The toggles read their starting state from settings, so settings must be assigned before
        // these calls.
        initFloatToggle();
        initStableToggle();

        // The position label depends only on isBottom; the quotes label shows the stored joined
        // name string.
        setPositionText(settings.isBottom() ? "底部" : "居中");
        setQuotesText(settings.getFloatWindowQuoteName());

    }

    /**
     * Restarts the float service: it stops the service by class name, then starts it again after
     * 100 ms. The setting is saved in the same pass, before the delayed start runs, so the
     * restarted service reads the new value.
     */
    private void onStableToggled(CompoundButton compoundButton, boolean isStable) {

        try {

            // A failed stop is only logged, so the restart is still scheduled.
            Intent startIntent = new Intent();
            startIntent.setClassName(getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
            getActivity().stopService(startIntent);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {

                startFloatServiceAfterStable();

            }
        }, 100);

        settings.setFloatWindowShowNotification(isStable);

    }

    private void startFloatServiceAfterStable() {
        PublicUtils.startFloatWindowService(getActivity());
    }

    /**
     * Both branches end at setShowPriceWindow(checked). When turning on, requestFloatPermission
     * may only show a dialog and return, so true is stored now and the dialog's cancel or dismiss
     * handlers set it back to false. When turning off, false is stored before the service stops
     * and again afterwards.
     */
    private void onFloatWindowToggled(CompoundButton compoundButton, boolean checked) {

        if (checked) {
            LogUtil.e("floatWindow:" + '\t' + "打开悬浮窗");
            requestFloatPermission();
        } else {
            LogUtil.e("floatWindow:" + '\t' + "关闭悬浮窗");
            try {
                settings.setShowPriceWindow(false);
                Intent startIntent = new Intent();
                startIntent.setClassName(getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                getActivity().stopService(startIntent);
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        settings.setShowPriceWindow(checked);

    }

    /**
     * Opens the position screen in EmptyActivity with request code 201, the same code
     * SettingFloatPositionViewModel sets as its result.
     */
    private void openFloatPosition(View v) {

        Intent intent = new Intent(getActivity(), EmptyActivity.class);
        PublicUtils.startFragmentInternal(getActivity(), SettingFloatPositionFragment.class.getName(), intent,
                true, 201);

    }

    private void openStyleSettings(View v) {
        SettingFloatWindowShowStyleActivity.start(getActivity());
    }

    private void onQuotesClicked(View v) {
        openFloatKindSelect();
    }

    public void setQuotesText(String quotesText) {
        this.quotesText = quotesText;
        notifyPropertyChanged(DataBindingBr.quotesText);
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
        notifyPropertyChanged(DataBindingBr.positionText);
    }

    /**
     * Mode 2 gives the first label and any other value the second; there is no setter for
     * modeText, so this method is how it gets refreshed.
     */
    public void updateModeText() {
        if (settings.getFloatPriceMode() == 2) {
            modeText = "点差模式";

        } else {

            modeText = "涨跌模式";
        }

        notifyPropertyChanged(DataBindingBr.modeText);

    }


    //悬浮窗需要权限
    public final void requestFloatPermission() {

        // Below API 23 (M), overlay permission is granted at install, so the flow goes straight to
        // the stability prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Settings.canDrawOverlays(getActivity())) {

                promptStableEnhance();

            } else {
                // Tapping outside cannot close this dialog. Every dismissal, including through the
                // grant button, runs onPermissionDialogDismissed, which turns the setting and the
                // toggle off.
                permissionDialog = DialogBuilder.with(getActivity())
                        .showConfirm("提示", "当前悬浮窗权限未打开，为保证您的悬浮窗服务质量建议打开权限", "去打开", "下次吧",
                                (v, dialog) -> {

                                    onGrantOverlayPermission(v, dialog);
                                }, (v, dialog) -> {

                                    onCancelPermission(v, dialog);
                                });

                permissionDialog.setCanceledOnTouchOutside(false);
                permissionDialog.setOnDismissListener(dialog -> {

                    onPermissionDialogDismissed(dialog);

                });


            }
        } else {

            promptStableEnhance();

        }


    }

    private void onPermissionDialogDismissed(DialogInterface dialog) {
        SettingData.getInstance(getActivity().getApplicationContext()).setShowPriceWindow(false);
        floatWindowToggle.setChecked(false);
    }

    /**
     * Turns the setting and toggle off itself, then dismisses, which runs the dismiss listener
     * with the same effect.
     */
    private void onCancelPermission(View v, AlertDialog dialog) {
        SettingData.getInstance(getActivity().getApplicationContext()).setShowPriceWindow(false);
        floatWindowToggle.setChecked(false);
        permissionDialog.dismiss();
    }

    /**
     * Dismisses first, then opens the system overlay-permission page for this package with request
     * code 203; if starting it throws, the flow moves on to the stability prompt instead.
     */
    private void onGrantOverlayPermission(View v, AlertDialog dialog) {
        permissionDialog.dismiss();
        try {
            Intent mIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            PublicUtils.startFragmentInternal(getActivity(), "", mIntent, true, 203);
        } catch (Exception e) {

            promptStableEnhance();

        }
    }

    /**
     * If stability mode is already on, the window is enabled and the service started at once.
     * Otherwise, the first call builds a non-cancelable dialog through showConfirm, and later
     * calls show the kept instance again if it is not on screen, so each view model holds at most
     * one such dialog.
     */
    public void promptStableEnhance() {

        if (!settings.isFloatWindowShowNotification()) {

            if (stableDialog == null) {

                stableDialog = DialogBuilder.with(getActivity())
                        .showConfirm("提示", "是否要启用悬浮窗稳定增强功能，可以增强悬浮窗报价稳定性", "启用", "下次吧",
                                (v, dialog) -> {

                                    onEnableStableClicked(v, dialog);
                                }, (v, dialog) -> {

                                    onSkipStableClicked(v, dialog);
                                });

                stableDialog.setCanceledOnTouchOutside(false);
                stableDialog.setCancelable(false);

            } else {

                if (!stableDialog.isShowing()) {
                    stableDialog.show();
                }
            }

        } else {

            settings.setShowPriceWindow(true);
            PublicUtils.startFloatWindowService(getActivity());

        }

    }

    /**
     * Enabling stores both flags and checks the stability toggle; the service is not started
     * directly here.
     */
    private void onEnableStableClicked(View v, AlertDialog dialog) {

        stableDialog.dismiss();
        settings.setShowPriceWindow(true);
        settings.setFloatWindowShowNotification(true);
        stableToggle.setChecked(true);

    }

    /**
     * Skipping still turns the window on and starts the service, just without stability mode.
     */
    private void onSkipStableClicked(View v, AlertDialog dialog) {
        stableDialog.dismiss();
        settings.setShowPriceWindow(true);
        PublicUtils.startFloatWindowService(getActivity());
    }


    public final void initStableToggle() {

        stableToggle = new ToggleButtonViewModel((compoundButton, checked) -> {

            onStableToggled(compoundButton, checked);

        });

        stableToggle.isChecked = settings.isFloatWindowShowNotification();

    }

    public final void initFloatToggle() {

        floatWindowToggle = new ToggleButtonViewModel((compoundButton, checked) -> {

            onFloatWindowToggled(compoundButton, checked);
        });

        floatWindowToggle.isChecked = settings.isShowPriceWindow();

    }

    /**
     * Builds two matching strings from the chosen ids in their given order, looking each one up in
     * the live quote map under its read lock: names joined with 、 and ids joined with commas. Ids
     * missing from the map are skipped; for example, ids [idA, idX, idB] with idX unknown give
     * names "nameA、nameB" and ids "idA,idB".
     */
    public void saveSelectedQuotes(ArrayList<String> selectedIds) {

        StringBuilder sb        = new StringBuilder();
        StringBuilder sb_values = new StringBuilder();

        int size = selectedIds.size();
        customQuotes.getReadLock().lock();

        try {

            for (int i = 0; i < size; i++) {


                QuoteModule module = customQuotes.getQuoteMap().get(selectedIds.get(i));

                if (module != null) {
                    // The separator is added only after an entry has been appended.
                    if (sb_values.length() == 0) {
                        sb.append(module.name);
                        sb_values.append(module.id);
                    } else {
                        sb.append("、").append(module.name);
                        sb_values.append(",").append(module.id);
                    }
                }

            }
        } finally {
            customQuotes.getReadLock().unlock();
        }

        final String tempText = sb.toString();
        // A change is detected by comparing the joined names with the stored name string, so if
        // the names are unchanged nothing is saved or restarted.
        if (!tempText.equals(settings.getFloatWindowQuoteName())) {

            setQuotesText(sb.toString());

            settings.setFloatWindowQuoteId(sb_values.toString());

            settings.setFloatWindowQuoteName(sb.toString());

            // Restarts only when the window is enabled: stop by class name, then start after 100
            // ms, the same steps the stability toggle uses.
            if (settings.isShowPriceWindow()) {

                try {

                    Intent startIntent = new Intent();
                    startIntent.setClassName(getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                    getActivity().stopService(startIntent);

                } catch (Exception e) {

                    e.printStackTrace();
                }

                new android.os.Handler().postDelayed(new Runnable() {


                    public void run() {

                        startFloatServiceAfterSave();

                    }
                }, 100);

            }
        }
    }

    private void startFloatServiceAfterSave() {
        PublicUtils.startFloatWindowService(getActivity());
    }

    /**
     * Builds the picker's input from the quoteModules copy. Each module becomes a
     * SingleSelectItem, marked selected=1 and added to selectItems when its id appears in the
     * stored comma-separated id string. For example, stored "idA,idC" over modules A, B, C gives
     * items A(1), B(0), C(1) and selectItems [idA, idC].
     */
    public final void openFloatKindSelect() {

        Intent intent = new Intent(getActivity(), EmptyActivity.class);

        Bundle bundle = new Bundle();
        ArrayList<SingleSelectItem> items       = new ArrayList<>();
        ArrayList<String>           selectItems = new ArrayList<>();
        String[]                    selected    = settings.getFloatWindowQuoteId().split(",");

        if(quoteModules.size() > 0){


            for (String key : quoteModules.keySet()) {

                QuoteModule module=quoteModules.get(key);

                SingleSelectItem item = new SingleSelectItem();
                item.name = module.name;
                item.value = module.id;
                for (int j = 0; j < selected.length; j++) {

                    if (item.value.equals(selected[j])) {
                        item.selected = 1;
                        selectItems.add(item.value);
                    }
                }
                items.add(item);

            }

        }


        // The keys list and selectItems are the ones SettingFloatKindSelectViewModel reads in
        // attachFragment.
        bundle.putParcelableArrayList("list", items);
        bundle.putStringArrayList("selectItems", selectItems);

        intent.putExtra("title", "设置悬浮窗品种");
        intent.putExtra("max", 2);
        intent.putExtra("min", 1);

        intent.putExtras(bundle);

        // Request code 202 matches the result code the picker sets on each accepted toggle.
        PublicUtils.startFragmentInternal(getActivity(), SettingFloatKindSelectFragment.class.getName(), intent, true,202);


    }



}
