package com.alnobex.daldario.middleware.viewmodels;

import android.content.Context;

import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.BasePresenter;
import com.alnobex.daldario.middleware.views.ImageDetailView;

/**
 * Presenter of the image preview page.
 */
public class ImageDetailViewModel extends BasePresenter<ImageDetailView, BaseModel> {

    public ImageDetailViewModel(Context context) {
        super(context);
    }
}
