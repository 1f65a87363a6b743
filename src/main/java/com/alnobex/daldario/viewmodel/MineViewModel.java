/*
 * Ties MineFragment to the base fragment view model with a BaseRespModel response type, and adds
 * no behaviour of its own.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.MineFragment;

public class MineViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<MineFragment,BaseRespModel> {
    public MineViewModel(Context context) {
        super(context);
    }
}
