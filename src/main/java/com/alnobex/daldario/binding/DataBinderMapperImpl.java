package com.alnobex.daldario.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.R;

/**
 * Mapper for the main app's own binding classes (this package and its siblings): the layout tags
 * their fragments inflate, and the binding each tag makes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_setting_float_position
                && "layout/fragment_setting_float_position_0".equals(view.getTag())) {
            return new FormPairBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_setting_float_position_0".equals(tag) ? R.layout.fragment_setting_float_position : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
