/*
 * Fragment view model for QuoteDetailEditFragment that adds a single behaviour, closeCommand,
 * which finishes the hosting activity when it is fired and ignores its argument; the context goes
 * unchanged to the base class.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;

public class QuoteDetailEditViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteDetailEditFragment, BaseRespModel> {

    public com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            getActivity().finish();
        }
    });


    public QuoteDetailEditViewModel(Context context) {
        super(context);
    }

}
