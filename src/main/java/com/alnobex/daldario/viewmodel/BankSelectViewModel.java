/*
 * Backs one selectable bank row: title, hint, position and an observable label are bound by the
 * layout, and a click on the row is forwarded to the listener set through setListener.
 */
package com.alnobex.daldario.viewmodel;

import androidx.databinding.ObservableField;
import android.view.View;

import com.alnobex.daldario.res.R;

public class BankSelectViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public String title = "";
    public String hint = "";
    public int layoutId = R.layout.item_deposit_bank;
    public int position;
    public ObservableField<String> labelText = new ObservableField<>();
    public OnBankSelectListener listener;

    public void setListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBankSelectListener {
        void onSelect();
    }

    /**
     * A click with no listener set is ignored; the clicked view itself is not passed on.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View value) {
            if (listener != null) {
                listener.onSelect();
            }
        }
    });

}
