package com.kelin.mvvmlight.a.b;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.view.CommandBindings;

/**
 * The EditText adapters under the name the bindings call: text changes, focus, whether it takes
 * input, and commands handed the view.
 */
public final class a_2 {

    private a_2() {
    }

    /** Hands the EditText to the command (it keeps the view, e.g. to set its text). */
    public static void a(EditText view, e command) {
        CommandBindings.runViewCommand(view, command);
    }

    /** Hands the EditText to the command (e.g. one that sets its input filters). */
    public static void b(EditText view, e command) {
        CommandBindings.runViewCommand(view, command);
    }

    /** Tells the command each focus change. */
    public static void c(EditText view, final e<Boolean> focusChanged) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChanged != null) {
                    focusChanged.a(hasFocus);
                }
            }
        });
    }

    /**
     * kelin's requestFocus: true gives the EditText the focus with the cursor after its text; false
     * takes the focus away (the field still takes input: the deposit and withdrawal amounts start
     * with it false).
     */
    public static void a(EditText view, Boolean requestFocus) {
        if (requestFocus != null && requestFocus) {
            view.setFocusableInTouchMode(true);
            view.setSelection(view.getText().length());
            view.requestFocus();
        } else {
            view.setEnabled(false);
            view.setEnabled(true);
        }
    }

    /**
     * The text watcher: before and on a change the commands get the view and its text, after it the
     * text alone and (last command) the view with its text, where the text may be set again.
     */
    public static void a(final EditText view, final e<a_3> beforeTextChanged, final e<a_3> onTextChanged,
                         final e<String> afterTextChanged, final e<a_3> textChanged) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChanged != null) {
                    beforeTextChanged.a(new a_3(view, s));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.a(new a_3(view, s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChanged != null) {
                    afterTextChanged.a(s.toString());
                }
                if (textChanged != null) {
                    textChanged.a(new a_3(view, s));
                }
            }
        });
    }

    /** A text change: the EditText and its text. */
    public static class a_3 {
        public final EditText a;
        public final CharSequence b;

        public a_3(EditText view, CharSequence text) {
            a = view;
            b = text;
        }
    }
}
