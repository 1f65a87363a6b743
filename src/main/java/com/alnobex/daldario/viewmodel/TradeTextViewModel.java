/*
 * Plain holder of a text string and an untyped consumer, with no logic.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseViewModel;

public class TradeTextViewModel extends BaseViewModel {
    public String text;
    public Consumer textField;
}
