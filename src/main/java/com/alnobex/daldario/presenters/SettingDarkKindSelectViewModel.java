/*
 * Runs the settings list for choosing which dark-session quotes are shown. On attach, it reads the
 * saved codes (or three defaults), builds five fixed choices marked against them and fills `items`
 * with one row per choice plus a bottom row. If the choices are empty or loading fails, the list
 * gets a single no-data row instead. Taps toggle a code, and no more than three can be held.
 * `saveSelection` writes the list back only when at least three are chosen, so a successful save
 * always stores exactly three.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.SingleSelectItem;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import app.net2.AppContextHolder;
import app.util.GsonHolder;
import com.android.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import meresources.ResLayouts;
import res.DataBindingBr;

public class SettingDarkKindSelectViewModel extends BaseViewModel<BaseVMFragment, BaseRespModel>
        implements SettingFloatKindSelectFragmentItemViewModel.OnSelectListener {
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Maps each row view model class to its own layout, so the list's content decides which layout
     * each row uses.
     */
    public final OnItemBindClass<Object> itemBinding;

    public List<SingleSelectItem> kindItems;
    public ArrayList<String> selectedCodes;

    public SettingDarkKindSelectViewModel(Context context) {
        super(context);
        itemBinding = new OnItemBindClass<>()
                .map(NoDataViewModel.class, DataBindingBr.viewModel, ResLayouts.listitem_no_data1)
                .map(SettingFloatKindSelectFragmentItemViewModel.class, DataBindingBr.viewModel, ResLayouts.listitem_setting_float_kind_select_fragment_text)
                .map(SettingFloatBottomtemViewModel.class, DataBindingBr.viewModel, ResLayouts.item_setting_dark_quote_bottom);
    }

    @Override
    public void onItemSelected(SingleSelectItem item, int position) {
        // `position` indexes `items` directly. This works because the kind rows were added first,
        // in `kindItems` order. Tapping a selected code deselects it; tapping an unselected one
        // selects it unless three are already held. For example, with three selected, a fourth tap
        // shows a toast and changes nothing.
        if (selectedCodes.contains(item.value)) {
            Object object = items.get(position);
            if (object instanceof SettingFloatKindSelectFragmentItemViewModel) {
                ((SettingFloatKindSelectFragmentItemViewModel) object).selected = 0;
                ((SettingFloatKindSelectFragmentItemViewModel) object).updateIcon();
            }
            selectedCodes.remove(item.value);
        } else {
            if(selectedCodes.size() == 3){
                ToastUtil.show(getActivity(), "最多选择显示3个品种，请先取消一个品种再尝试");
                return;
            }
            Object object = items.get(position);
            if (object instanceof SettingFloatKindSelectFragmentItemViewModel) {
                ((SettingFloatKindSelectFragmentItemViewModel) object).selected = 1;
                ((SettingFloatKindSelectFragmentItemViewModel) object).updateIcon();
            }
            selectedCodes.add(item.value);
        }
    }

    @Override
    public void attachFragment(BaseVMFragment fragment) {
        super.attachFragment(fragment);
        // Any failure loading or parsing the saved codes shows only the no-data item.
        try {
            loadSelectedCodes();
            buildKindList();
        } catch (Exception e) {
            NoDataViewModel noDataViewModel = new NoDataViewModel(context);
            items.add(noDataViewModel);
            return;
        }

        // Each row gets its index, which it passes back as `position` in `onItemSelected`.
        if(kindItems != null && !kindItems.isEmpty()){
            int size = kindItems.size();
            for (int i = 0; i < size; i++) {
                SettingFloatKindSelectFragmentItemViewModel model = new SettingFloatKindSelectFragmentItemViewModel(getActivity(), kindItems.get(i), this, i);
                items.add(model);
            }

            SettingFloatBottomtemViewModel settingDarkBottomtemViewModel = new SettingFloatBottomtemViewModel();
            items.add(settingDarkBottomtemViewModel);
        } else {
            NoDataViewModel noDataViewModel = new NoDataViewModel(context);
            items.add(noDataViewModel);
        }
    }

    /**
     * Five fixed choices in a fixed order, each marked 1 if its code is in `selectedCodes`.
     * `loadSelectedCodes` must run first, or `selectedCodes` is null.
     */
    public final void buildKindList(){
        kindItems = new ArrayList<>();
        SingleSelectItem item1 = new SingleSelectItem();
        item1.name = "WTI暗盘";
        item1.value = "179198";
        item1.selected = selectedCodes.contains("179198") ? 1 :0;

        SingleSelectItem item2 = new SingleSelectItem();
        item2.name = "布伦特暗盘";
        item2.value = "179197";
        item2.selected = selectedCodes.contains("179197") ? 1 : 0;

        SingleSelectItem item3 = new SingleSelectItem();
        item3.name = "国际暗金";
        item3.value = "164458";
        item3.selected = selectedCodes.contains("164458") ? 1 :0;

        SingleSelectItem item4 = new SingleSelectItem();
        item4.name = "国际暗银";
        item4.value = "164456";
        item4.selected = selectedCodes.contains("164456") ? 1 : 0;

        SingleSelectItem item5 = new SingleSelectItem();
        item5.name = "国际暗油";
        item5.value = "172823";
        item5.selected = selectedCodes.contains("172823") ? 1 : 0;

        kindItems.add(item1);
        kindItems.add(item2);
        kindItems.add(item3);
        kindItems.add(item4);
        kindItems.add(item5);
    }

    public final void loadSelectedCodes(){
        selectedCodes = new ArrayList<>();
        String json = SettingData.getInstance(AppContextHolder.getContext()).getDarkQuoteKinds();
        if(!TextUtils.isEmpty(json)){
            // A saved value that parses to null would make the next line throw, which attachFragment
            // catches.
            selectedCodes = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
        }
        // With no saved value, or a saved empty list, the first three choices become the defaults.
        if(selectedCodes.isEmpty()){
            selectedCodes.add("179198");
            selectedCodes.add("179197");
            selectedCodes.add("164458");
        }
    }

    public boolean saveSelection(){
        // Fewer than three blocks the save and returns false. Otherwise the codes are stored as a
        // JSON array and the method returns true.
        if(selectedCodes.size() < 3){
            ToastUtil.show(getActivity(), "至少选择3个品种显示");
            return false;
        }
        String json = GsonHolder.getGson().toJson(selectedCodes);
        SettingData.getInstance(AppContextHolder.getContext()).setDarkQuoteKinds(json);
        ToastUtil.show(getActivity(), "保存成功");
        return true;
    }
}
