/*
 * Base for presenter-backed fragments that inflate one root view and create one presenter the
 * first time a view is requested, then return that same view on later view rebuilds. Each view
 * creation attaches the presenter to the callback from getViewCallback, onDestroyView detaches it
 * and onDestroy ends it, so the presenter outlives view rebuilds but not the fragment. Subclasses
 * supply the layout, callback, presenter and initView.
 */
package com.nornelia.oilbasearchiteture.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import mvp.BasePresenter;
import mvp.BaseView;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    /**
     * View容器
     */
    public View rootView;

    /**
     * 用于获取数据的接口
     */
    public T presenter;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public abstract int getLayoutId();

    public abstract BaseView getViewCallback();

    public abstract T createPresenter();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // On the first call the presenter is attached before inflation; createPresenter may return
        // null, and the fragment then runs without a presenter.
        if (rootView == null) {//避免重复加载
            int layout = getLayoutId();
            presenter = createPresenter();
            if (presenter != null) {
                presenter.attachView(getViewCallback());
            }

            // Needs the fragment to be attached to an activity; with a null parent, the layout
            // root's own layout params are not resolved against container.
            rootView = getActivity().getLayoutInflater().inflate(layout, null);
            // Runs after rootView is set, so findViewById already works inside initView.
            initView();
        } else {
            // A view can have only one parent, so the reused root is removed from its old
            // container before it is returned for the new one.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            if (presenter != null) {
                presenter.attachView(getViewCallback());
            }
        }
        return rootView;
    }

    public void onReloadData(){}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 返回键回调
     */
    public void onBackPressed() {

    }


    public void onLazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time a pager shows this page once its view exists.
        if (isVisibleToUser && rootView != null) {
            onVisible();
        }
    }

    public void onVisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's own end (its subscriptions, its requests) runs with the page's.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 通过id获取view容器中的子view
     *
     * @param id id
     */
    public <V extends View> V findViewById(@IdRes int id) {
        // Returns null before the first onCreateView.
        return this.rootView == null ? null : rootView.findViewById(id);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }
}
