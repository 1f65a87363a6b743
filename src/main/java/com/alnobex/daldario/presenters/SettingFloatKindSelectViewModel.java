/*
 * Screen model for the multi-select list of float-window quotes. attachFragment reads the option
 * list and the current selection from the host activity's intent extras. It builds one row model
 * per option followed by a bottom row, or a single no-data row when nothing can be read. Row
 * clicks come back through onItemSelected, which refuses to remove the last value or add a third,
 * flips the row's icon, and stores the whole selection as the activity result so the caller gets
 * it when the screen closes.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import com.android.sdk.util.ToastUtil;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import res.DataBindingBr;
import meresources.ResLayouts;

import java.util.ArrayList;
import java.util.List;

public class SettingFloatKindSelectViewModel extends
        BaseViewModel<BaseVMFragment, BaseRespModel> implements
        SettingFloatKindSelectFragmentItemViewModel.OnSelectListener {

    /**
     * Rows in display order, of mixed types; the adapter picks a layout by each row's class.
     */
    public final ObservableList<Object> adapterItems = new ObservableArrayList<>();
    public final OnItemBindClass<Object> adapter;//item布局的适配器
    public List<SingleSelectItem> items;
    /**
     * Read from the intent in attachFragment, changed in place by onItemSelected, and then put
     * into the result bundle.
     */
    public ArrayList<String> selectedValues;

    public SettingFloatKindSelectViewModel(Context context) {
        super(context);

        // Each row class maps to its own layout, and all of them bind through the same viewModel
        // variable.
        adapter = new OnItemBindClass<Object>()
                .map(NoDataViewModel.class, DataBindingBr.viewModel, ResLayouts.listitem_no_data1)
                .map(SettingFloatKindSelectFragmentItemViewModel.class, DataBindingBr.viewModel, ResLayouts
                        .listitem_setting_float_kind_select_fragment_text)
                .map(SettingFloatBottomtemViewModel.class, DataBindingBr.viewModel, ResLayouts.item_setting_float_bottom);
    }

    @Override
    public void onItemSelected(SingleSelectItem item, int position) {

        // selectedValues comes from the intent and is null if attachFragment failed to read it, so
        // this would throw.
        if (selectedValues.contains(item.value)) {

            // Deselecting is refused when this is the only selected value, so a click never
            // empties the selection.
            if (selectedValues.size() == 1) {
                ToastUtil.show(getActivity(), "最少选择1项");
                return;
            }

            // position is the row index from attachFragment; quote rows are added first, so it lines
            // up with adapterItems.
            Object itemObj = adapterItems.get(position);
            if (itemObj instanceof SettingFloatKindSelectFragmentItemViewModel) {
                SettingFloatKindSelectFragmentItemViewModel _item =
                        (SettingFloatKindSelectFragmentItemViewModel) itemObj;
                _item.selected = 0;
                _item.updateIcon();
            }

            // Removed after the icon update; remove(Object) drops only the first matching value.
            selectedValues.remove(item.value);

        } else {

            // Selecting is refused once two values are held; for example, with [A, B] selected,
            // tapping C only shows the toast and leaves both the state and the result unchanged.
            if (selectedValues.size() == 2) {
                ToastUtil.show(getActivity(), "最多选择2项");
                return;
            }
            Object itemObj = adapterItems.get(position);
            if (itemObj instanceof SettingFloatKindSelectFragmentItemViewModel) {
                SettingFloatKindSelectFragmentItemViewModel _item =
                        (SettingFloatKindSelectFragmentItemViewModel) itemObj;
                _item.selected = 1;
                _item.updateIcon();
            }

            selectedValues.add(item.value);


        }

        // Reached only when a toggle was applied. The full current list is written under the same
        // selectItems key the caller sent, with result code 202, which is also the request code
        // openFloatKindSelect uses.
        Intent intent = new Intent();
        Bundle bundleData = new Bundle();
        bundleData.putStringArrayList("selectItems", selectedValues);
        intent.putExtras(bundleData);
        getActivity().setResult(202, intent);


    }

    @Override
    public void attachFragment(BaseVMFragment fragment) {
        super.attachFragment(fragment);

        try {
            // Any failure here, such as missing extras, adds a no-data row; items stays null, and
            // the else branch below does not add another one.
            items = getActivity().getIntent().getExtras().getParcelableArrayList("list");
            selectedValues = getActivity().getIntent().getExtras().getStringArrayList("selectItems");
        } catch (Exception e) {
            e.printStackTrace();

            NoDataViewModel noDataViewModel = new NoDataViewModel(context);
            adapterItems.add(noDataViewModel);

        }

        // Option rows take indices 0 to size-1, so each index matches the position that row
        // reports; the bottom row comes last.
        if (items != null && items.size() > 0) {

            int size = items.size();
            for (int i = 0; i < size; i++) {
                SettingFloatKindSelectFragmentItemViewModel itemViewModel = new
                        SettingFloatKindSelectFragmentItemViewModel(getActivity(), items.get(i),
                        this, i);
                adapterItems.add(itemViewModel);

            }

            SettingFloatBottomtemViewModel itemViewModel = new SettingFloatBottomtemViewModel();
            adapterItems.add(itemViewModel);

        } else if (adapterItems.isEmpty()) {

            // Here the extras were read but held no options, for example an empty list, so the
            // screen shows the no-data row.
            NoDataViewModel noDataViewModel = new NoDataViewModel(context);
            adapterItems.add(noDataViewModel);
        }

    }

}
