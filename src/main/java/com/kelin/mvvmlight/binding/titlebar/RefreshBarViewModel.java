/*
 * View model for a title-bar refresh control. setState swaps the visibility of the content and the
 * loading indicator and notifies both properties. internalRetry wraps the caller's onRetry, so a
 * retry click runs it and then switches to the loading state.
 */
package com.kelin.mvvmlight.binding.titlebar;

import android.view.View;

import com.kelin.mvvmlight.base.BaseViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.R;

public class RefreshBarViewModel extends BaseViewModel {

    public int contentVisibility = View.VISIBLE;
    public int loadingVisibility = View.GONE;
    public int layoutId = R.layout.titlebar_right_refresh;

    public final Consumer<View> internalRetry;
    public final Consumer<View> onRetry;

    public RefreshBarViewModel(Consumer<View> onRetry){
        internalRetry = new Consumer<>(new SimpleConsumer<View>() {
            @Override
            public void accept(View view) {
                // onRetry is read from the field when the click happens, so assigning it after
                // this wrapper is built still works. With a null onRetry, a click does nothing and
                // the state does not change.
                if (RefreshBarViewModel.this.onRetry != null){
                    RefreshBarViewModel.this.onRetry.accept(view);
                    setState(0);
                }
            }
        });

        this.onRetry = onRetry;
    }

    // 0：隐藏内容并显示加载；1：显示内容并隐藏加载
    public void setState(int state){
        // Any value other than 0 or 1 leaves both fields unchanged, but both notifications are
        // still sent.
        switch (state){
            case 0:
                contentVisibility = View.GONE;
                loadingVisibility = View.VISIBLE;
                break;
            case 1:
                contentVisibility = View.VISIBLE;
                loadingVisibility = View.GONE;
                break;
        }
        notifyPropertyChanged(BR.contentVisibility);
        notifyPropertyChanged(BR.loadingVisibility);
    }
}
