/*
 * Base for data-binding fragments paired with a FragmentViewModel. onCreateView inflates the
 * binding once and builds the view model from it; later view creations reuse the same root after
 * removing it from its old parent. onViewCreated hands the fragment to the view model, and
 * onDestroyView calls release to drop those references. loadData is posted 50 ms later, either
 * right after the view is created or, with lazyLoad false, the first time the fragment becomes
 * visible to the user.
 */
package com.kelin.mvvmlight.base;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;

import skin.support.app.SkinCompatFragment;

/**
 * base fragment
 * <p>
 */
public abstract class BaseVMFragment<T extends FragmentViewModel, B extends ViewDataBinding> extends SkinCompatFragment {
    public T viewModel;
    public B binding;

    protected boolean visible = false;

    // true: load data right after the view is created; false: load once on first visibility
    protected boolean lazyLoad = true;

    /**
     * Cleared after the first visibility-triggered load, so with lazyLoad false setUserVisibleHint
     * posts loadData at most once for this fragment.
     */
    public boolean pendingLoad = true;

    protected abstract int getLayoutId();

    protected abstract T createViewModel(B binding);

    protected void initView() {
    }

    protected void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            // Inflated with attachToParent false, because the framework adds the returned root to
            // the container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewModel = createViewModel(binding);
            initView();
        } else {
            if (binding.getRoot().getParent() != null)
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.attachFragment(this);
        if (lazyLoad) {
            // Posting makes loadData run after onViewCreated has returned, on the Looper of the
            // thread that calls this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 50);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // visible mirrors the latest hint, so subclasses can check whether the page is currently
        // shown.
        visible = isVisibleToUser;
        if (isVisibleToUser && pendingLoad && !lazyLoad) {
            pendingLoad = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 50);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.release();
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

    /**
     * The hosting activity is finishing.
     */
    public void onReady() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(View view) {
    }
}
