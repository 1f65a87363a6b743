package com.alnobex.daldario.presenters;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.fragments.NewsCollectionFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import itembinder.ItemTypeBinder;

import newsres.BindingVariableIds;
import res.LayoutIds;

/**
 * Holds the collection list; refresh has an empty body, so the items list stays empty unless some
 * other code fills it.
 */
public class NewsCollectionViewModel extends BaseViewModel<NewsCollectionFragment, BaseRespModel> {

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Each row type must be registered here, or the list cannot find a layout for an item of that
     * class.
     */
    public final ItemTypeBinder<Object> adapterItems = new ItemTypeBinder<Object>()//
            .register(NoDataViewModel.class, BindingVariableIds.item, LayoutIds.listitem_no_data1)
            .register(NewsContentItemViewModel.class, BindingVariableIds.item, LayoutIds.listitem_news_content_text);

    public NewsCollectionViewModel(Context context) {
        super(context);
    }

    public void refresh() {

    }
}
