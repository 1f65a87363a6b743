package com.alnobex.daldario.middleware.views;

import com.kelin.mvvmlight.base.MvpView;

/**
 * The image preview page as its presenter sees it.
 */
public interface ImageDetailView<T> extends MvpView {
}
