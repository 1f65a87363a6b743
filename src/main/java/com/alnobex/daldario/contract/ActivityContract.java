package com.alnobex.daldario.contract;

import com.kelin.mvvmlight.base.MvpView;

/**
 * Marker contract for activities; it adds nothing to MvpView.
 */
public interface ActivityContract<P> extends MvpView {
}
