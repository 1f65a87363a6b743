/*
 * Wraps one NewsContentItemModule as a list row. The constructor copies the title, time and image
 * values the layout binds to, and openDetailCommand opens the detail screen for the same item.
 * Whether the image shows is decided once, from the network state and the no-image setting at
 * construction time, so a later change to either does not update an existing row.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NetworkState;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.news.R;

public class NewsItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    /**
     * Field initializers below run before this body, so the assignments here replace their
     * defaults; in the hidden-image branch image keeps its empty default.
     */
    public NewsItemViewModel(Activity activity, final NewsContentItemModule item) {
        setActivity(activity);
        this.item = item;
        this.title = item.title.trim();
        this.time = item.time;

        // 根据当前网络类型与设置决定是否显示图片
        if (NetworkState.networkType != 0
                && AppConfig.noImageMode) {
            imageVisibility = View.GONE;
        } else {
            image = item.image;
            imageVisibility = TextUtils.isEmpty(item.image) ? View.GONE : View.VISIBLE;
        }
    }

    public String title = "";
    public String time = "";
    public String image = "";
    public int imageVisibility = View.VISIBLE;
    public int cornerBackground = R.drawable.corner_bg_gray;

    public final com.kelin.mvvmlight.command.Consumer<View> openDetailCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            Intent intent = new Intent(NewsItemViewModel.this.getActivity(),
                    EmptyActivity.class);
            // The cast needs the stored module to be Parcelable; the detail fragment receives it
            // under the "newsItem" key.
            intent.putExtra("newsItem", (android.os.Parcelable) item);
            intent.putExtra("isFromNewsDetail", true);
            PublicUtils.startFragmentIntent(NewsItemViewModel.this.getActivity(), DetailNewsFragment.class.getName(),intent);
        }
    });

    /**
     * Held for openDetailCommand, which reads it only when the command runs.
     */
    NewsContentItemModule item;
}
