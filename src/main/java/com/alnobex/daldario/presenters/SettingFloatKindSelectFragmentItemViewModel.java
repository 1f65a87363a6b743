/*
 * Row model for one choice in the float-window quote picker. It copies the name and selected flag
 * from a SingleSelectItem, picks an on or off drawable from that flag, and passes each click, with
 * its row position, to an OnSelectListener. The listener holds the selection logic and writes back
 * selected before calling updateIcon.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import app.net2.AppContextHolder;

import command.BindingConsumer;
import command.BindingCommand;

import res.DataBindingBr;
import res.DrawableRes;

import xt.ColorUtil;

public class SettingFloatKindSelectFragmentItemViewModel extends BaseListener {

    /**
     * Index handed back to the listener, which uses it as the index into its own adapter list.
     */
    public int position;
    public SingleSelectItem item;

    public String name     = "";
    @Bindable
    public Drawable icon;
    /**
     * 1 shows the on drawable and 0 the off drawable; any other value leaves icon unchanged.
     */
    public int             selected;
    public OnSelectListener listener;

    public SettingFloatKindSelectFragmentItemViewModel(Activity activity, SingleSelectItem item, OnSelectListener
            listener, int position) {
        setActivity(activity);
        this.position = position;
        this.item = item;
        this.listener = listener;
        this.name = item.name;
        this.selected = item.selected;

        updateIcon();
    }

    public final BindingCommand<View> clickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View v) {
            onItemClick(v);
        }
    });

    private void onItemClick(View v) {
        // With no listener, a click does nothing.
        if (listener != null) {

            listener.onItemSelected(item, position);

        }
    }

    /**
     * Call this after changing selected, because that field has no setter; notifyPropertyChanged
     * fires even when neither branch matched.
     */
    public void updateIcon() {

        if (selected == 1) {
            icon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.tr_landing_on);
        } else if(selected == 0){
            icon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.tr_landing_off);
        }

        notifyPropertyChanged(DataBindingBr.icon);

    }

    public interface OnSelectListener {

        public void onItemSelected(SingleSelectItem item, int position);
    }

}
