/*
 * Data-binding adapters for ToggleButton. They provide a one-way "checked" setter, a listener
 * adapter that forwards changes to a BindingCommand, and a listener adapter plus an inverse
 * adapter that together make "checked" two-way. Both listener adapters call
 * setOnCheckedChangeListener, so on any one button only the last one applied keeps its listener.
 */
package com.component.publicform;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import command.BindingCommand;

public class ToggleBtnViewBindingAdapter {

    @BindingAdapter("checked")
    public static void setChecked(ToggleButton toggleButton, boolean checked){
        // Skips unchanged values. This avoids firing the change listener and, under two-way
        // binding, a loop back through checkedAttrChanged.
        if(checked != toggleButton.isChecked()){
            toggleButton.setChecked(checked);
        }
    }

    /**
     * Sets the initial state, when the layout gives one, before attaching the listener, so that
     * initial state is not reported as a user change. This replaces any listener set by
     * setOnCheckedChangeWidgetListener on the same button.
     */
    @BindingAdapter(value = {"OnCheckedChange", "ischecked"}, requireAll = false)
    public static void setOnCheckedChange(ToggleButton toggleButton, final BindingCommand<Boolean> OnCheckedChange,Boolean ischecked) {
        if (ischecked != null) {
            toggleButton.setChecked(ischecked);
        }
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (OnCheckedChange != null) {
                    OnCheckedChange.execute(isChecked);
                }
            }
        });
    }





    @BindingAdapter(value = {"onCheckedChangeWidgetListener", "checkedAttrChanged"}, requireAll = false)
    public static void setOnCheckedChangeWidgetListener(ToggleButton toggleButton, final CompoundButton.OnCheckedChangeListener listener, final InverseBindingListener checkedAttrChanged) {
        // Runs the caller's listener first, then tells the binding to read the new value back
        // through isChecked.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                //Bidirectional binding
                if (checkedAttrChanged != null) {
                    checkedAttrChanged.onChange();
                }
            }
        });
    }


    /**
     * Supplies the value that two-way binding stores when checkedAttrChanged fires.
     */
    @InverseBindingAdapter(attribute = "checked", event = "checkedAttrChanged")
    public static boolean isChecked(ToggleButton toggleButton){
        return toggleButton.isChecked();
    }
}
