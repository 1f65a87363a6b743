package com.kelin.mvvmlight.a.l;

import android.view.MotionEvent;
import android.view.View;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.b.f;
import com.kelin.mvvmlight.binding.view.CommandBindings;

/**
 * The view command adapters (CommandBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(View view, e command) {
        CommandBindings.setClickCommand(view, command);
    }

    public static void a(View view, f<MotionEvent, Boolean> command) {
        CommandBindings.setTouchCommand(view, command);
    }

    public static void b(View view, e command) {
        CommandBindings.setLongClickCommand(view, command);
    }

    public static void c(View view, e<View> command) {
        CommandBindings.runViewCommand(view, command);
    }
}
