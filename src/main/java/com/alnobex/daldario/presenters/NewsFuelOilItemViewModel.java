/*
 * Wraps one fuel-oil news entry for binding by copying its title and creation time into bindable
 * fields. A click either passes the entry's content to AccountOpener (type 1) or opens the
 * fuel-oil detail screen by id, then records the click with the entry's title and id.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.fenrotix.apinews.model.NewsFuelOilData;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;
import command.BindingConsumer;

import nj.AccountOpener;

import app.res3.DrawableIds;

import stats.NewsClickStats;

import com.android.sdk.util.ToastUtil;

public class NewsFuelOilItemViewModel extends BaseListener {

    public NewsFuelOilData data;
    @Bindable
    public String title;
    @Bindable
    public String createTime;
    @Bindable
    public String source;
    @Bindable
    public int visibility = View.VISIBLE;
    @Bindable
    public int backgroundRes;

    /**
     * The empty defaults are overwritten from data at once, so data must be non-null, and the
     * bound title and time may still be null if the entry's are.
     */
    public NewsFuelOilItemViewModel(Activity context, NewsFuelOilData data) {
        title = "";
        createTime = "";
        source = "";
        backgroundRes = DrawableIds.common_bg_corner_gray;
        setActivity(context);
        this.data = data;
        title = data.getTitle();
        createTime = data.getCreateTime();
        visibility = View.GONE;
    }

    public final BindingCommand<View> clickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // For type 1 the content string is what gets opened, so empty content only produces a
            // fixed failure toast. Every other type opens DetailNewsFragment with TYPE_FUEL_OIL
            // and the id as text.
            if (data.getType() == 1) {
                if (!TextUtils.isEmpty(data.getContent())) {
                    AccountOpener.open(getActivity(), data.getContent(), "资讯详情");
                } else {
                    ToastUtil.show(getActivity().getApplicationContext(), "加载详情失败！");
                }
            } else {
                DetailNewsFragment.start(getActivity(), data.getId() + "", DetailNewsFragment.TYPE_FUEL_OIL);
            }

            if (data != null) {
                NewsClickStats.onNewsClick(data.getTitle(), String.valueOf(data.getId()));
            }
        }


    });
}
