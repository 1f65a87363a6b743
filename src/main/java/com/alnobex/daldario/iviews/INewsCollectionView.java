/*
 * Extends MvpView without adding methods, so it only marks a view type.
 */
package com.alnobex.daldario.iviews;

import com.kelin.mvvmlight.base.MvpView;

public interface INewsCollectionView extends MvpView {
}
