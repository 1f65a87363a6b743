package com.alnobex.daldario.iviews;

import com.nornelia.oilbasearchiteture.mvp.MvpView;

/**
 * Marker view with no methods beyond those of MvpView.
 */
public interface ILoadingView extends MvpView {
}
