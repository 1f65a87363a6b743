package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.modules.NewsDetailModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.SkinCompatManager;

import backend.BackendRule;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** An article of the news tab's 原油市场 list and its menu. */
@RunWith(RobolectricTestRunner.class)
public class DetailNewsFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    /** The text view showing the text on the screen (the pages beside the shown one lie off it). */
    private static View onScreen(View view, String text) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view instanceof TextView && view.isShown() && at[0] >= 0 && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theArticleMenuShowsItsFavouriteAndFontSizeButtonsWhichDoTheirJobs() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_news).performClick();
        View window = main.getWindow().getDecorView();
        // The news page's strip builds its tabs on its first draw.
        View crudeOil = Await.awaitValue(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ViewTree.draw(window);
            return onScreen(window, "原油市场");
        });
        crudeOil.performClick();
        // The list's newest crude oil article, once the pages have slid over to it (a frame at a time).
        View title = Await.awaitValue(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ViewTree.draw(window);
            return onScreen(window, "Asphalt prices hold") != null && onScreen(window, "LPG cargo arrives") == null
                    ? onScreen(window, "Asphalt prices hold") : null;
        });
        shadowOf(main).clearNextStartedActivities();
        ViewTree.tap(window, title);
        Activity article = screens.start(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();

        ViewTree.tapShown(article.findViewById(R.id.tb_iv_right));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View favourite = menu.getContentView().findViewById(R.id.root_fav);
        ViewTree.tapShown(favourite);
        assertEquals("文章已加入收藏夹", ShadowToast.getTextOfLatestToast());
        int size = SettingData.getInstance(article).getTextSize();
        ViewTree.tapShown(menu.getContentView().findViewById(R.id.tv_text_down));
        assertEquals(size - 2, SettingData.getInstance(article).getTextSize());
        ViewTree.tapShown(menu.getContentView().findViewById(R.id.tv_text_up));
        assertEquals(size, SettingData.getInstance(article).getTextSize());
    }

    @Test
    public void anArticleInTheDefaultSkinIsWrittenInTheSkinsMainTextColour() {
        SkinCompatManager.init(RuntimeEnvironment.getApplication());
        NewsDetailModule item = new NewsDetailModule();
        item.title = "Asphalt prices hold";
        item.content = "<p>Prices held.</p>";
        String html = new DetailNewsFragment().buildHtml(item);
        Matcher body = Pattern.compile("body\\{[^}]*color:(#[0-9a-fA-F]{6})").matcher(html);
        assertTrue(html, body.find());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.sk_main_text), Color.parseColor(body.group(1)));
    }
}
