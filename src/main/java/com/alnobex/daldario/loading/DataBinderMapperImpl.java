package com.alnobex.daldario.loading;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.R;
import com.alnobex.daldario.ui.binding.ButtonGuidelineBinding;
import com.alnobex.daldario.ui.binding.LoadingWelcomeBinding;

/**
 * The loading module's data-binding mapper: fragment_loading binds to LoadingWelcomeBinding (the
 * binding LoadingFragment uses), its included loading_welcome3 to ButtonGuidelineBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_FRAGMENT_LOADING = "layout/fragment_loading_0";
    private static final String TAG_LOADING_WELCOME3 = "layout/loading_welcome3_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_loading) {
            checkTag(view, TAG_FRAGMENT_LOADING);
            return new LoadingWelcomeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.loading_welcome3) {
            checkTag(view, TAG_LOADING_WELCOME3);
            return new ButtonGuidelineBinding(bindingComponent, view);
        }
        return null;
    }

    private static void checkTag(View view, String expected) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_FRAGMENT_LOADING.equals(tag)) {
            return R.layout.fragment_loading;
        }
        return TAG_LOADING_WELCOME3.equals(tag) ? R.layout.loading_welcome3 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
