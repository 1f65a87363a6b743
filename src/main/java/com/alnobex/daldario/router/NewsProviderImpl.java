/*
 * Serves the news screens to other modules through ARouter. The home page runs inside the generic
 * fragment host activity or is handed out as a bare fragment, and detail pages open by numeric id.
 */
package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.alnobex.daldario.fragments.NewsHomeFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.veltarel.newsrouter.NewsIProvider;

import net.HttpUtils;

@Route(path = "/news/NewsIProvider")
public class NewsProviderImpl implements NewsIProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openNewsActivity(Activity activity) {
        PublicUtils.startFragmentActivity(activity, NewsHomeFragment.class.getName());
    }

    @Override
    public Fragment getNewsFragment() {
        return new NewsHomeFragment();
    }

    @Override
    public void launchNewsDetail(Activity activity, int i, String source) {
        // The int id becomes text by concatenation (42 becomes "42"), and that text goes to both
        // the detail page and the report call.
        DetailNewsFragment.start(activity, i + "",source);
        HttpUtils.report("", i + "");
    }
}
