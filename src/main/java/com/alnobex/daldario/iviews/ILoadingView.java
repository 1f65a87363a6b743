/*
 * Marker interface: it extends MvpView and adds no methods of its own.
 */
package com.alnobex.daldario.iviews;

import com.kelin.mvvmlight.base.MvpView;

public interface ILoadingView extends MvpView {
}
