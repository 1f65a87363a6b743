/*
 * Bindable state for a toggle on the right side of a form: its checked state, an icon, the layout
 * to inflate and the change listener. Only setChecked notifies bindings, through BR.checked.
 */
package com.kelin.mvvmlight.binding.input;

import androidx.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.R;

/**
 * 表单右侧开关的绑定属性。
 */
public class ToggleViewModel extends BaseObservable {
    /**
     * Stays true when the listener-only constructor is used.
     */
    public boolean checked = true;
    public Drawable icon;
    public int layoutId = R.layout.form_right_toggle_binding;
    public CompoundButton.OnCheckedChangeListener listener;

    public ToggleViewModel(CompoundButton.OnCheckedChangeListener listener){
        this.listener = listener;
    }

    public ToggleViewModel(boolean isChecked, CompoundButton.OnCheckedChangeListener listener){
        this.checked = isChecked;
        this.listener = listener;
    }

    public void setChecked(boolean checked){
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
