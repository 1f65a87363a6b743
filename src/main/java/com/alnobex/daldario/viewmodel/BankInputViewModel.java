/*
 * Holds one amount-entry row: the typed amount in inputText, its converted value in yuanText, and
 * a visibility state. textChangedCommand normalises each edit by giving a leading dot a 0 and
 * trimming a third decimal. It then reports the amount to an optional listener and recomputes
 * yuanText from exchangeRate. formatAmount pads the amount to two decimals, while focusCommand and
 * clearCommand update the state and clear the text. Changes reach the layout only through
 * notifyPropertyChanged with BR ids.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.res.BR;
import com.alnobex.daldario.res.R;

public class BankInputViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public int layoutId = R.layout.item_bank_input_info;
    public String amountText = "0.00";
    public String yuanText = "\u00a50.00";
    public String inputText = "";
    public boolean focused = false;
    public int state = View.INVISIBLE;

    /**
     * Defaults to 0.0 until a caller assigns it, so every converted amount stays zero before then.
     */
    public double exchangeRate;

    public OnAmountChangedListener listener;

    /**
     * Notifies BR.state so bound views pick up the new value; assigning the field directly would
     * not refresh them.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    /**
     * Pads inputText to two decimal places: 5 becomes 5.00, and when NumberUtils.decimalCount
     * reports 0 or 1 digits after the dot, 00 or 0 is appended, so 5.1 becomes 5.10. Empty text is
     * left alone with no notification, and two or more decimals are kept as they are.
     */
    public void formatAmount() {
        if (!TextUtils.isEmpty(inputText)) {
            if (inputText.contains(".")) {
                int decimalNum = NumberUtils.decimalCount(inputText);
                if (decimalNum == 0) {
                    inputText += "00";
                } else if (decimalNum == 1) {
                    inputText += "0";
                }
            } else {
                inputText += ".00";
            }
            notifyPropertyChanged(BR.inputText);
        }

    }

    public final com.kelin.mvvmlight.command.Consumer<View> clearCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            inputText = "";
            yuanText = "\u00a50.00";
            BankInputViewModel.this.notifyPropertyChanged(BR.inputText);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<Boolean> focusCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<Boolean>() {
        @Override
        public void accept(Boolean value) {
            // Losing focus always hides; gaining focus shows only when there is text, so an empty
            // field stays hidden.
            if (!value) {
                setState(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(inputText)) {
                    setState(View.VISIBLE);
                }
            }
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange> textChangedCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>() {

        @Override
        public void accept(com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange value) {
            double yuan;
            // Incomplete change events are ignored without touching any field.
            if (value == null || value.view == null || value.text == null) {
                return;
            }
            EditText editText = value.view;
            String input = value.text.toString();

            int length = input.length();
            // A cleared field resets yuanText and still calls the listener, passing the current
            // inputText.
            if (TextUtils.isEmpty(input)) {
                yuanText = "\u00a50.00";
                BankInputViewModel.this.notifyPropertyChanged(BR.yuanText);
                if (listener != null) {
                    listener.onAmountChanged(inputText);
                }
                return;
            }
            // A leading dot gets a 0 in front, so .5 becomes 0.5. The text is written back, the
            // cursor goes to index 2 just after the dot, and length follows the new text.
            if (input.startsWith(".")) {
                inputText = "0" + input;
                length = inputText.length();
                editText.setText(inputText);
                editText.setSelection(2);
            }
            // at most two decimal places
            if (NumberUtils.decimalCount(inputText) > 2) {
                // Drops the last character. With 12.345 the length is 6, so the first 5
                // characters, 12.34, are kept and the cursor goes to 5, the end.
                inputText = inputText.subSequence(0, length - 1).toString();
                editText.setText(inputText);
                editText.setSelection(length - 1);
            }
            if (listener != null) {
                listener.onAmountChanged(inputText);
            }
            // The parsed amount is multiplied by exchangeRate, so 10.00 at a rate of 6.5 gives 65.
            // That value is then formatted with NumberUtils.format to two places after the
            // currency prefix.
            yuan = NumberUtils.parseDouble(inputText) * exchangeRate;
            yuanText = "\u00a5" + NumberUtils.format(yuan, 2);
            BankInputViewModel.this.notifyPropertyChanged(BR.yuanText);
        }

    });

    public void setListener(OnAmountChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the amount text after each edit handled by textChangedCommand.
     */
    public interface OnAmountChangedListener {
        void onAmountChanged(String amountText);

    }
}
