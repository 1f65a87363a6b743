package com.kelin.mvvmlight.base;

/**
 * presenter交互最基类接口
 * <p>
 */
public interface MvpView {
}
