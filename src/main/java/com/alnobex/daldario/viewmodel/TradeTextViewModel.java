package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.base.BaseItemViewModel;

/**
 * Holds plain text together with a bound field for that text.
 */
public class TradeTextViewModel extends BaseItemViewModel {
    public String text;
    public e textField;
}
