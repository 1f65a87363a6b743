/*
 * A BaseListener subclass with no state or behavior of its own.
 */
package com.veltarel.martketquotation.viewmodels;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

public class QuotePKLoadingViewModel extends BaseListener {

    public QuotePKLoadingViewModel() {
    }

}
