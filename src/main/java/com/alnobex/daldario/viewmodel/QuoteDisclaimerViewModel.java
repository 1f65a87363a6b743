/*
 * Holds one disclaimer sentence, built once in the constructor around the provider name passed in,
 * for data binding.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.quotes.BR;

/**
 * 报价免责
 */
public class QuoteDisclaimerViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    public String disclaimer;

    public QuoteDisclaimerViewModel(String name) {
        disclaimer = "报价数据由"+name+"提供，示例平台不承担相关风险责任";
        notifyPropertyChanged(BR.disclaimer);
    }
}
