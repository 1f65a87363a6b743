/*
 * Holds one bindable text field for a bottom list item.
 */
package com.alnobex.daldario.presenters;

import androidx.databinding.Bindable;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

public class QuoteOtherBottomItemViewModel extends BaseListener {

    @Bindable
    public String text;
}
