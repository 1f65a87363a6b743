/*
 * Contract for presenters: attach hands over the view, and detach lets it go.
 */
package com.kelin.mvvmlight.base;

/**
 * presenter最基类
 * <p>
 */

public interface Presenter<V extends MvpView> {
    void attach(V view);

    void detach();
}
