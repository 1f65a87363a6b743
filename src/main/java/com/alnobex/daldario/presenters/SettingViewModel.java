/*
 * Backs a settings screen with a push-notification switch, an update check and a visibility value
 * tied to the stored price-mode preference. The constructor seeds the switch and visibility from
 * stored settings, registers for EventBus events and creates the update prompter. release
 * dismisses the prompter's dialog and unregisters. Each ThemeChangedEvent re-reads the preference
 * and republishes visibility.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentActivity;

import theme.ThemeChangedEvent;

import com.component.publicform.ToggleButtonViewModel;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.push.PushUtils;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import app.resource8.UpdatePrompter;

import de.greenrobot.event.EventBus;

import res.DataBindingBr;

public class SettingViewModel extends BaseViewModel {

    /**
     * Its listener passes each new checked state to togglePush; isChecked starts from the stored
     * push preference.
     */
    public ToggleButtonViewModel pushToggle;
    public final UpdatePrompter updater;//用于检查更新
    /**
     * Holds View.VISIBLE or View.GONE after construction; the initial 0 equals View.VISIBLE.
     */
    @Bindable
    public int visibility = 0;

    public SettingViewModel(Context context) {
        super(context);
        pushToggle = new ToggleButtonViewModel(((compoundButton, b) -> {
            togglePush(context, compoundButton, b);
        }));
        pushToggle.isChecked = SettingData.getInstance(this.context).isMePush();
        visibility = SettingData.getInstance(this.context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(DataBindingBr.visibility);
        // The check keeps this instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updater = new UpdatePrompter();
    }

    /**
     * Starts or stops push delivery to match the switch, then stores the choice so the next
     * construction seeds the toggle from it.
     */
    private void togglePush(Context context, CompoundButton compoundButton, boolean b) {
        if (b) {
            PushUtils.resumePush(context);
        } else {
            PushUtils.stopPush(context);
        }
        SettingData.getInstance(getActivity().getApplicationContext()).setMePush(b);
    }

    @Override
    public void release() {
        // Dismisses any update dialog before base cleanup, then unregisters so theme events stop
        // reaching a released model.
        if (updater != null) {
            updater.dismissDialog();
        }
        super.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void checkUpdate(FragmentActivity activity) {
        if(updater != null){
            updater.checkUpdate(activity);
        }
    }

    public String getUpdateTip(){
        if(updater != null) {
            return updater.getTip();
        }
        return "当前已是最新版本";
    }

    /**
     * EventBus calls this for each ThemeChangedEvent; it recomputes visibility exactly as the
     * constructor does.
     */
    public void onEvent(ThemeChangedEvent themeEvent){
        visibility = SettingData.getInstance(context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(DataBindingBr.visibility);
    }
}
