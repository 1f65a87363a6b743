/*
 * Holds a bindable list of row objects for a news list screen, plus a binder that picks each row's
 * layout by the row's class. It builds on the base view model created from a context.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import newsres.BindingVariableIds;
import res.LayoutIds;

public class NewsCollectionViewModel extends BaseViewModel<BaseVMFragment, BaseRespModel> {

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * A NoDataViewModel row gets the empty-state layout and a NewsContentItemViewModel row gets
     * the text news layout. Both are bound through the same item variable.
     */
    public final OnItemBindClass<Object> adapterItems = new OnItemBindClass<Object>()//
            .map(NoDataViewModel.class, BindingVariableIds.item, LayoutIds.listitem_no_data1)
            .map(NewsContentItemViewModel.class, BindingVariableIds.item, LayoutIds.listitem_news_content_text);

    public NewsCollectionViewModel(Context context) {
        super(context);
    }

    public void refresh() {

    }
}
