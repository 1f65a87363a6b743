/*
 * Deprecated data-binding fragment base that inflates its layout once, builds the view model from
 * that binding, and returns the same binding root on later view rebuilds. Each onViewCreated
 * attaches the fragment to the view model and onDestroyView releases it, so the view model's
 * fragment and activity references follow the view's life. needLazyLoad chooses between two
 * lazy-load paths: a delayed call after every view creation, or one delayed call the first time a
 * pager marks the page visible.
 */
package com.nornelia.oilbasearchiteture.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

@Deprecated
public abstract class BaseVMFragment<T extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    public T viewModel;
    public B binding;

    public boolean userVisible = false;
    public boolean needLazyLoad = true, pendingLazyLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        if (binding == null) {//避免重复加载
            this.binding = DataBindingUtil
                    .inflate(inflater, getLayoutId(), container, false);
            // createViewModel must not return null, because onViewCreated and onDestroyView use
            // viewModel without a check.
            viewModel = createViewModel(binding);
            initData();
        } else {
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
        }

        return binding.getRoot();
    }

    public void initData(){}

    public abstract int getLayoutId();

    public void onClick(View v) {
    }

    /**
     * 返回键回调
     */
    public void onBackPressed() {

    }

    public abstract T createViewModel(B binding);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.attachFragment(this);
        // Posted with a 50 ms delay on the current thread's looper; needLazyLoad is never reset
        // here, so each reuse of the view runs onLazyLoad again.
        if (needLazyLoad) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLazyLoad();
                }
            }, 50);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Only used when needLazyLoad is off; clearing pendingLazyLoad first means later
        // visibility changes do not load again.
        if (isVisibleToUser && pendingLazyLoad && !needLazyLoad) {
            pendingLazyLoad = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLazyLoad();
                }
            }, 50);
        }
    }

    public void onLazyLoad() {

    }

    public void onLazyInit() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
