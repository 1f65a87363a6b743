/*
 * Base presenter that holds its view only through a WeakReference, so the presenter does not keep
 * the view alive; the constructor rejects any Context that is not the Application, so an Activity
 * context is never stored in the context field.
 */
package com.kelin.mvvmlight.base;

import com.daldario.oilnet.model.BaseModel;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * presenter基类，包含view和model
 * <p>
 *
 */
public class BasePresenter<V extends MvpView, P extends BaseModel> implements Presenter<V> {
    private WeakReference<V> viewRef;

    protected Context context;

    public BasePresenter(Context context) {
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context must be ApplicationContext");
        }
        this.context = context;
    }

    @Override
    public void attach(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detach() {
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }


}
