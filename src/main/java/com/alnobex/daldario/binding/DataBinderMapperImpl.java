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
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_setting_float_position
                && "layout/fragment_setting_float_position_0".equals(tag)) {
            return new FormPairBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_float_kind_select
                && "layout/fragment_setting_float_kind_select_0".equals(tag)) {
            return new ListBinding(component, view);
        }
        if (layoutId == R.layout.listitem_setting_float_kind_select_fragment_text
                && "layout/listitem_setting_float_kind_select_fragment_text_0".equals(tag)) {
            return new AltaRelItemBinding(component, view);
        }
        if (layoutId == R.layout.item_setting_float_bottom && "layout/item_setting_float_bottom_0".equals(tag)) {
            return new AltaRelTextBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_setting_float_position_0": return R.layout.fragment_setting_float_position;
            case "layout/fragment_setting_float_kind_select_0": return R.layout.fragment_setting_float_kind_select;
            case "layout/listitem_setting_float_kind_select_fragment_text_0": return R.layout.listitem_setting_float_kind_select_fragment_text;
            case "layout/item_setting_float_bottom_0": return R.layout.item_setting_float_bottom;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
