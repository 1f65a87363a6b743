package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.AppBootstrap;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.view.BaseWebView;
import com.android.sdk.util.NetworkState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class SettingNewsContentFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    private static ToggleButton toggle(View view) {
        if (view instanceof ToggleButton) {
            return (ToggleButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ToggleButton found = toggle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSwitchShowsTheStoredChoiceAndTurningItOffStopsNewsImages() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, new Intent(app, EmptyActivity.class)
                .putExtra("fragmentName", SettingNewsContentFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingNewsContentFragment page = (SettingNewsContentFragment) activity.getFragment();
        ToggleButton images = toggle(page.binding.form);
        assertTrue(images.isChecked());

        images.performClick();
        assertFalse(SettingData.getInstance(app).isSettingNewsAutoLoad());
        assertTrue(AppConfig.noImageMode);
    }

    /** The switch turned off stays off at the app's next start: news images stay away. */
    @Test
    public void theImagesTurnedOffStayOffAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setSettingNewsAutoLoad(false);
        AppConfig.noImageMode = false;
        AppBootstrap.init(app);
        assertTrue(AppConfig.noImageMode);
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        AppConfig.noImageMode = false;
    }

    /** Images turned off in the settings: on mobile data, an article opened from a news row loads without its pictures. */
    @Test
    public void withImagesOffAnArticleOpenedOnMobileDataLoadsWithoutItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        MainActivity main = new AppScreens().mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = AppScreens.next(main, EmptyActivity.class);
        settings.findViewById(R.id.pf_news).performClick();
        EmptyActivity newsSettings = AppScreens.next(settings, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        toggle(((SettingNewsContentFragment) newsSettings.getFragment()).binding.form).performClick();
        NetworkState.networkType = 1;

        main.findViewById(R.id.cl_tab_news).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NewsFragment news = ViewTree.find(main.getSupportFragmentManager().findFragmentByTag("NewsHomeFragment"), NewsFragment.class);
        View tab = ViewTree.findText(news.getView(), "头条新闻");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NewsContentFragment page = null;
        for (androidx.fragment.app.Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsContentFragment && "10003118".equals(((NewsContentFragment) f).viewModel.newsType)) {
                page = (NewsContentFragment) f;
            }
        }
        NewsContentFragment headlines = page;
        Await.waitFor(() -> !headlines.viewModel.items.isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = ViewTree.findText(headlines.getView(), ((com.alnobex.daldario.viewmodel.NewsItemViewModel) headlines.viewModel.items.get(0)).title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppConfig.lastJumpTime = 0;
        row.performClick();
        EmptyActivity article = AppScreens.next(main, EmptyActivity.class);

        assertTrue(((BaseWebView) article.findViewById(R.id.ai)).getSettings().getBlockNetworkImage());
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        AppConfig.noImageMode = false;
        NetworkState.networkType = 0;
    }
}
