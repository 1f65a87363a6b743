/*
 * Bindable state for a toggle row: the checked flag, a change listener, the layout id and a
 * background. Only setChecked notifies bindings.
 */
package com.component.publicform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ToggleButtonViewModel extends BaseObservable {
    public Context context;
    @Bindable
    public boolean isChecked = true;
    public CompoundButton.OnCheckedChangeListener listener;

    @Bindable
    public int layoutId = R.layout.form_right_toggle_binding;

    @Bindable
    public Drawable background;

    public ToggleButtonViewModel(boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        // Assigns the field directly without notifying, unlike setChecked.
        this.isChecked = isChecked;
        this.listener = listener;
    }
    public void setChecked(boolean checked) {
        this.isChecked = checked;
        notifyPropertyChanged(BR.isChecked);
    }

    public ToggleButtonViewModel(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

}
