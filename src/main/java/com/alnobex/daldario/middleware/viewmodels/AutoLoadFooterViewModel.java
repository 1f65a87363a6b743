package com.alnobex.daldario.middleware.viewmodels;

import android.view.View;

import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseViewModel;

/**
 * The load-more footer row of a list: its text, whether it shows, whether the list has no more
 * data, and the command a tap on it runs again.
 */
public class AutoLoadFooterViewModel extends BaseViewModel {
    public String footerText = "";
    public int footerVisibility = View.GONE;
    public boolean noMoreData;
    public Consumer<View> retryCommand;
}
