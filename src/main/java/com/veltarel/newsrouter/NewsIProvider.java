/*
 * Router service contract for the news module: open its screen, open one item's detail by id and
 * entry label, or get its fragment.
 */
package com.veltarel.newsrouter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.ellalix.arouter.BaseIProvider;

public interface NewsIProvider extends BaseIProvider {
    //打开新闻界面
    void openNewsActivity(Activity context);
    //打开新闻详情
    void launchNewsDetail(Activity context, int newsId, String enterWay);
    Fragment getNewsFragment();
}
