package com.alnobex.daldario.contract;

import com.kelin.mvvmlight.base.MvpView;

/**
 * Marker contract for fragments; it adds nothing to MvpView.
 */
public interface FragmentContract<P> extends MvpView {
}
