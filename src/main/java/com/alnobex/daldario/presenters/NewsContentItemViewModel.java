/*
 * Wraps one news list entry for binding. The constructor copies the entry's trimmed title and its
 * time into bindable fields and hides the element tied to visibility. A click opens the detail
 * screen for the entry's id and type, then records the click with the entry's title-bar text.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;
import command.BindingConsumer;

import app.res3.DrawableIds;

import stats.NewsClickStats;

public class NewsContentItemViewModel extends BaseListener {

    public NewsContentItemModule module;
    @Bindable
    public String title = "";
    @Bindable
    public String time = "";
    @Bindable
    public String source = "";
    @Bindable
    public int visibility = View.VISIBLE;
    @Bindable
    public int backgroundRes;

    public NewsContentItemViewModel(Activity context, NewsContentItemModule module) {
        backgroundRes = DrawableIds.common_bg_corner_gray;
        setActivity(context);
        this.module = module;
        // trim() needs module.title to be non-null, so a null title throws here.
        title = module.title.trim();
        time = module.time;
        visibility = View.GONE;
    }

    public final BindingCommand<View> clickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // The typeId and titleBar used here are written into the module by
            // NewsContentViewModel.createItemViewModel before this item is built.
            DetailNewsFragment.start(getActivity(), module.id, module.typeId);
            if (module != null) {
                NewsClickStats.onNewsClick(module.titleBar, module.id);
            }
        }
    });
}
