/*
 * Static helpers that bind a ToggleButton's checked state for two-way data binding and send
 * checked changes on to listeners or commands.
 */
package com.kelin.mvvmlight.binding.toggle;

import androidx.databinding.InverseBindingListener;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.kelin.mvvmlight.command.Consumer;

public class ToggleButtonBindings {

    public static void setChecked(ToggleButton button, boolean isCheck) {
        // Writes only on a real change, so a value equal to the current state leaves the button
        // untouched.
        if (isCheck != button.isChecked()) {
            button.setChecked(isCheck);
        }
    }

    public static boolean isChecked(ToggleButton button) {
        return button.isChecked();
    }

    public static void setCheckedChangeListener(ToggleButton button, final CompoundButton.OnCheckedChangeListener listener, final InverseBindingListener attrListener) {
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The user listener runs first, then attrListener tells data binding to read the
                // new state back through isChecked; either of them may be null.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                if (attrListener != null) {
                    attrListener.onChange();
                }
            }
        });
    }

    public static void setCheckedCommand(ToggleButton button, final Consumer<Boolean> command, boolean isCheck) {
        // The state is set before the listener is installed, so this initial value does not reach
        // the command.
        button.setChecked(isCheck);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (command != null) {
                    command.accept(isChecked);
                }
            }
        });
    }
}
