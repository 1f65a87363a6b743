package com.kelin.mvvmlight.binding.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.kelin.mvvmlight.command.Consumer;

/**
 * The EditText adapters the bindings call: text changes, focus and whether it takes input.
 */
public final class EditTextBindings {

    private EditTextBindings() {
    }

    /** Tells the command each focus change. */
    public static void bindFocusChange(EditText view, final Consumer<Boolean> focusChanged) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChanged != null) {
                    focusChanged.accept(hasFocus);
                }
            }
        });
    }

    /**
     * kelin's requestFocus: true gives the EditText the focus with the cursor after its text; false
     * takes the focus away (the field still takes input: the deposit and withdrawal amounts start
     * with it false).
     */
    public static void setRequestFocus(EditText view, Boolean requestFocus) {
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
    public static void bindTextChanges(final EditText view, final Consumer<TextChange> beforeTextChanged, final Consumer<TextChange> onTextChanged,
                                       final Consumer<String> afterTextChanged, final Consumer<TextChange> textChanged) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChanged != null) {
                    beforeTextChanged.accept(new TextChange(view, s));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.accept(new TextChange(view, s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChanged != null) {
                    afterTextChanged.accept(s.toString());
                }
                if (textChanged != null) {
                    textChanged.accept(new TextChange(view, s));
                }
            }
        });
    }

    /** A text change: the EditText and its text. */
    public static class TextChange {
        public final EditText view;
        public final CharSequence text;

        public TextChange(EditText view, CharSequence text) {
            this.view = view;
            this.text = text;
        }
    }
}
