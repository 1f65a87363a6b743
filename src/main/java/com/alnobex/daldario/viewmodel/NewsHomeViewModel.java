/*
 * Holds only a type string for NewsHomeFragment, with BaseRespModel as its model type; it loads
 * nothing itself.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.NewsHomeFragment;

public class NewsHomeViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<NewsHomeFragment, BaseRespModel> {
    public String type = "";

    public NewsHomeViewModel(Context context) {
        super(context);
    }
}
