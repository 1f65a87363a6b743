/*
 * Fragment view model for TradePopagateFragment. It only passes the context to its base and adds
 * no state or behavior.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.alnobex.daldario.fragments.TradePopagateFragment;
import com.alnobex.daldario.modules.TradePopagateModuleInfo;

public class TradePopagateViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<TradePopagateFragment, TradePopagateModuleInfo> {

    public TradePopagateViewModel(Context context) {
        super(context);
    }
}
