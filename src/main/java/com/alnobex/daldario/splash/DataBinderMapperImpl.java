package com.alnobex.daldario.splash;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.ui.binding.FrameLayoutBinding;

/**
 * The splash module's data-binding mapper: its one layout, fragment_splash, binds to
 * FrameLayoutBinding (the binding SplashFragment uses).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_FRAGMENT_SPLASH = "layout/fragment_splash_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_splash) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_FRAGMENT_SPLASH.equals(tag)) {
                return new FrameLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_FRAGMENT_SPLASH.equals(tag) ? R.layout.fragment_splash : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
