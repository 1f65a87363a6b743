package com.kelin.mvvmlight.base;

/**
 * presenter和Fragment交互基类接口
 * <p>
 */
public interface MvpPageView extends MvpView {
}
