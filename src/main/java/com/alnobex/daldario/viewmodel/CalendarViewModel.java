/*
 * Fragment view model that pairs CalendarFragment with the base response model and adds nothing
 * beyond passing the context to its superclass.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.CalendarFragment;

public class CalendarViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<CalendarFragment, BaseRespModel> {

    public CalendarViewModel(Context context) {
        super(context);
    }
}
