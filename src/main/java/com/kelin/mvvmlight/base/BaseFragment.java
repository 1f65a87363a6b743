/*
 * Base for fragments that work with a presenter. onCreateView inflates the layout once and keeps
 * it in rootView, so a later view creation reuses that view, removes it from its old parent and
 * binds ButterKnife again. Once the view exists, onViewCreated attaches the subclass's MvpView to
 * the presenter, and onDestroyView detaches it, so attach and detach follow each view's life.
 * Resume and pause report page start and end to Baidu mobstat under the subclass's simple class
 * name.
 */
package com.kelin.mvvmlight.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;

import skin.support.app.SkinCompatFragment;

/**
 * base fragment
 * <p>
 */
public abstract class BaseFragment<T extends Presenter> extends SkinCompatFragment {
    private Unbinder unbinder;
    protected View rootView;
    protected T presenter;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public abstract T createPresenter();

    protected abstract MvpView getMvpView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first pass creates the presenter before inflating, so initViews can already use it;
        // initViews runs only once for each fragment instance.
        if (rootView == null) {
            int layoutId = getLayoutId();
            presenter = createPresenter();
            rootView = getActivity().getLayoutInflater().inflate(layoutId, null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        }else {
            // A reused rootView may still belong to the previous container, and the framework
            // throws when a view that already has a parent is added again.
            if (rootView.getParent() != null)
                ((ViewGroup)rootView.getParent()).removeView(rootView);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attach(getMvpView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity().getApplicationContext(), getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity().getApplicationContext(), getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The hosting activity is finishing. */
    public void onActivityFinish() {
    }

    /** Back was pressed in the hosting activity. */
    public void onBackPressed() {
    }

    /** The hosting activity is destroyed. */
    public void onActivityDestroy() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
