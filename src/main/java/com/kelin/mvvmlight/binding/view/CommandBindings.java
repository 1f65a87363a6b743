/*
 * Static binding helpers that connect a view's click, long-click and touch events to Consumer or
 * GuardedFunction commands; a null command leaves the event unhandled.
 */
package com.kelin.mvvmlight.binding.view;

import android.view.MotionEvent;
import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.command.GuardedFunction;

/**
 * view动作 所有的click，touch等事件
 */

public final class CommandBindings {

    public static void setClickCommand(View view, final Consumer command) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (command != null) {
                    command.accept(v);
                }
            }
        });
    }

    public static void setLongClickCommand(View view, final Consumer command) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (command != null) {
                    command.accept(v);
                    // The long press is consumed only when a command exists; with no command,
                    // returning false lets the view fall back to its normal handling.
                    return true;
                }
                return false;
            }
        });
    }

    public static void setTouchCommand(View view, final GuardedFunction<MotionEvent, Boolean> command) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (command != null) {
                    // The command's Boolean result decides whether the touch event is consumed.
                    return command.apply(event);
                }
                return false;
            }
        });
    }

    /**
     * Runs the command once, right away, with the view itself instead of waiting for an event.
     */
    public static void runViewCommand(View view, Consumer<View> command) {
        if (command != null) {
            command.accept(view);
        }
    }
}
