package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.base.a_2;

/**
 * Holds plain text together with a bound field for that text.
 */
public class TradeTextViewModel extends a_2 {
    public String text;
    public e textField;
}
