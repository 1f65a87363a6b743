/*
 * Represents one row of the kind selection list. It copies name and selected from a
 * SingleSelectItem and picks a skinned icon from that flag. A tap reports the item and its
 * position to the listener, which may change selected and then call updateIcon.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import skin.support.content.res.SkinCompatResources;

public class SettingFloatKindItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public Drawable icon;
    public String title = "";
    /**
     * When listener is null, taps are ignored.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>((View view) -> {
        if (this.listener != null) {
            this.listener.onItemSelect(this.item, this.position);
        }
    });
    /**
     * The index the listener uses to find this row again in its list.
     */
    int position;
    SingleSelectItem item;
    OnItemSelectListener listener;
    public int selected;

    public SettingFloatKindItemViewModel(Activity activity, SingleSelectItem item, OnItemSelectListener listener, int position) {
        setActivity(activity);
        this.position = position;
        this.item = item;
        this.listener = listener;
        title = item.name;
        selected = item.selected;
        updateIcon();
    }

    // 1 shows the checked icon, 0 the unchecked one
    public void updateIcon() {
        if (selected == 1) {
            icon = SkinCompatResources.getInstance().getDrawable(R.drawable.tr_landing_on);
        } else if (selected == 0) {
            icon = SkinCompatResources.getInstance().getDrawable(R.drawable.tr_landing_no_select);
        }
        // Notification happens even when selected is neither 0 nor 1; icon then keeps its previous
        // value, which is null on the first call.
        notifyPropertyChanged(BR.icon);
    }

    public interface OnItemSelectListener {
        void onItemSelect(SingleSelectItem item, int position);
    }
}
