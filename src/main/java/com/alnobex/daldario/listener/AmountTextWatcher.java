package com.alnobex.daldario.listener;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a bank card number field in groups of four digits ("6222 0202 0011 2233") while it is
 * typed: the deposit and bank card screens read the number back and strip the spaces. With a
 * handler the regrouping is posted, so it runs after the current edit has settled.
 */
public class AmountTextWatcher implements TextWatcher {
    private final EditText editText;
    private final Handler handler;

    public AmountTextWatcher(EditText editText, Handler handler) {
        this.editText = editText;
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String grouped = s.toString().replace(" ", "").replaceAll("(.{4})(?=.)", "$1 ");
        if (grouped.equals(s.toString())) {
            return;
        }
        Runnable regroup = new Runnable() {
            @Override
            public void run() {
                editText.setText(grouped);
                editText.setSelection(grouped.length());
            }
        };
        if (handler != null) {
            handler.post(regroup);
        } else {
            regroup.run();
        }
    }
}
