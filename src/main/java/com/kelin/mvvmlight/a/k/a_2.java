package com.kelin.mvvmlight.a.k;

import android.widget.CompoundButton;
import android.widget.ToggleButton;
import androidx.databinding.InverseBindingListener;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.toggle.ToggleButtonBindings;

/**
 * The toggle adapters (ToggleButtonBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(ToggleButton button, boolean isCheck) {
        ToggleButtonBindings.setChecked(button, isCheck);
    }

    public static boolean a(ToggleButton button) {
        return ToggleButtonBindings.isChecked(button);
    }

    public static void a(ToggleButton button, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrListener) {
        ToggleButtonBindings.setCheckedChangeListener(button, listener, attrListener);
    }

    public static void a(ToggleButton button, e<Boolean> command, boolean isCheck) {
        ToggleButtonBindings.setCheckedCommand(button, command, isCheck);
    }
}
