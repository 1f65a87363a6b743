/*
 * Builds a kind selection list from the host intent's extras: "list" holds the SingleSelectItem
 * kinds and "selectItems" the selected values. It creates one row view model per kind plus a
 * footer, or a single no-data row when there are no kinds. The class registers itself as the
 * listener of every row. Each accepted tap toggles a value in selectedValues, updates that row's
 * icon, and sets activity result 202 with the updated list under "selectItems".
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.SettingFloatKindSelectFragment;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.mitafen.bindingadapter.NoDataViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class SettingFloatKindSelectViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<SettingFloatKindSelectFragment, BaseRespModel> implements SettingFloatKindItemViewModel.OnItemSelectListener {
    /**
     * Taken from the intent, changed in place on each tap, and sent back in the activity result.
     */
    public ArrayList<String> selectedValues;
    private List<SingleSelectItem> kinds;
    /**
     * Holds rows of different classes; itemBinding picks the layout for each entry from its class.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Each class is bound to the BR.viewModel variable of its own layout; an object of any other
     * class placed in items would have no layout.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<>()
            .map(NoDataViewModel.class, BR.viewModel,
            R.layout.listitem_no_data1)
            .map(SettingFloatKindItemViewModel.class, BR.viewModel,
            R.layout.listitem_setting_float_kind_select_fragment_text)
            .map(SettingFloatBottomViewModel.class, BR.viewModel, R.layout.item_setting_float_bottom);
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>((View view) -> finishActivity());

    public SettingFloatKindSelectViewModel(Context context) {
        super(context);
    }

    @Override
    public void attachFragment(SettingFloatKindSelectFragment fragment) {
        super.attachFragment(fragment);
        try {
            // Missing extras throw here and show the no-data row; the else branch below then
            // adds no second one.
            kinds = getActivity().getIntent().getExtras().getParcelableArrayList("list");
            selectedValues = getActivity().getIntent().getExtras().getStringArrayList("selectItems");
        } catch (Exception ex) {
            NoDataViewModel noData = new NoDataViewModel(context);
            items.add(noData);
        }
        // An empty list is treated like a missing one.
        if (kinds != null && kinds.size() > 0) {
            int size = kinds.size();
            for (int i = 0; i < size; i++) {
                // Passes i as the position, so onItemSelect can find this row with
                // items.get(position).
                SettingFloatKindItemViewModel itemViewModel = new SettingFloatKindItemViewModel(getActivity(), kinds.get(i), this, i);
                items.add(itemViewModel);
            }
            // The footer is added only when there are rows above it.
            items.add(new SettingFloatBottomViewModel());
        } else if (items.isEmpty()) {
            NoDataViewModel noData = new NoDataViewModel(context);
            items.add(noData);
        }
    }

    // Toggles a kind; at least one and at most two kinds stay selected
    @Override
    public void onItemSelect(SingleSelectItem item, int position) {
        // For example, with selectedValues ["a"], tapping "a" shows a fixed message and changes
        // nothing; with ["a", "b"], tapping "c" is refused the same way, while tapping "b"
        // unchecks that row and leaves ["a"].
        if (selectedValues.contains(item.value)) {
            if (selectedValues.size() == 1) {
                com.android.sdk.util.ToastUtil.show(getActivity(), "\u6700\u5c11\u9009\u62e91\u9879");
                return;
            }
            // If the entry at this position is not a row, no icon changes, but the value is still
            // removed below.
            Object o = items.get(position);
            if (o instanceof SettingFloatKindItemViewModel) {
                SettingFloatKindItemViewModel itemViewModel = (SettingFloatKindItemViewModel) o;
                itemViewModel.selected = 0;
                itemViewModel.updateIcon();
            }
            selectedValues.remove(item.value);
        } else {
            if (selectedValues.size() == 2) {
                com.android.sdk.util.ToastUtil.show(getActivity(), "\u6700\u591a\u9009\u62e92\u9879");
                return;
            }
            Object o = items.get(position);
            if (o instanceof SettingFloatKindItemViewModel) {
                SettingFloatKindItemViewModel itemViewModel = (SettingFloatKindItemViewModel) o;
                itemViewModel.selected = 1;
                itemViewModel.updateIcon();
            }
            selectedValues.add(item.value);
        }
        // Each accepted tap replaces the previous result, while a refused tap returns before this
        // point and leaves the last result as it was.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("selectItems", selectedValues);
        intent.putExtras(bundle);
        getActivity().setResult(202, intent);
    }
}
