/*
 * Builds the list of collected news for NewsCollectionFragment from the in-memory
 * AppConfig.newsCache. loadCollectedNews fills the observable newsItems list. itemBinding then
 * picks a row layout by each element's class, so the bound list holds either news rows or one
 * no-data placeholder. refreshCommand lets the view trigger the same reload.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.NewsCollectionFragment;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class NewsCollectionViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<NewsCollectionFragment, BaseRespModel> {
    /**
     * Observable, so the clear and add calls in loadCollectedNews reach the bound list.
     */
    public final ObservableList<Object> newsItems = new ObservableArrayList<>();
    /**
     * Each element's runtime class selects its layout, and elements of any other class have no
     * mapping here.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<>()
            .map(NoDataViewModel.class,BR.e, R.layout.listitem_no_data1)
            .map(NewsItemViewModel.class, BR.e, R.layout.listitem_news_content_text);
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(view -> loadCollectedNews());

    public NewsCollectionViewModel(Context context) {
        super(context);
    }

    /**
     * Clears before adding, so repeated refreshes do not pile up rows from earlier calls.
     */
    public void loadCollectedNews(){
        newsItems.clear();
        // Loops over a snapshot of the cache entries; row order follows the cache's iteration
        // order and the keys are ignored.
        List<Map.Entry<String, NewsContentItemModule>> entityList = new ArrayList<>(AppConfig.newsCache.entrySet());
        for (ListIterator<Map.Entry<String, NewsContentItemModule>> it = entityList.listIterator(0);it.hasNext(); ) {
            Map.Entry<String, NewsContentItemModule> entity = it.next();
            newsItems.add(new NewsItemViewModel(getActivity(),entity.getValue()));
        }

        // With an empty cache the list ends with exactly one placeholder that carries the
        // no-collection message and icon.
        if (newsItems.size()==0){
            NoDataViewModel model = new NoDataViewModel(context, context.getString(R.string.m_news_collection_no_data), R.string.icons_no_collection);
            newsItems.add(model);
        }
    }
}
