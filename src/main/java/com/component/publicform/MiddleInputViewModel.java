/*
 * Holds the text of a single-line input and a bindable visibility for its clear button. A callback
 * on the text field shows the button when the text is non-empty and hides it when it is empty.
 * setControl(false) turns this off.
 */
package com.component.publicform;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public class MiddleInputViewModel extends BaseObservable {
    public ObservableField<String> text = new ObservableField<String>("");
    @Bindable
    public int inputDelVisibility = View.GONE;

    public void setInputDelVisibility(int inputDelVisibility) {
        this.inputDelVisibility = inputDelVisibility;
        notifyPropertyChanged(BR.inputDelVisibility);
    }

    /**
     * When false, text changes leave inputDelVisibility alone, so the caller can drive it
     * directly.
     */
    private boolean isControl = true;

    public void setControl(boolean control) {
        isControl = control;
    }

    public MiddleInputViewModel() {
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!isControl)
                    return;
                // A null text value changes nothing; only non-null text moves the button between
                // VISIBLE and GONE.
                if (text.get() != null) {
                    if (MiddleInputViewModel.this.text.get().length() > 0) {
                        setInputDelVisibility(View.VISIBLE);
                    } else {
                        setInputDelVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
