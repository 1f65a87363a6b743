package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alnobex.daldario.NewsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class TextSizeHelperTest {

    @Test
    public void newsTextFollowsTheSavedFontLevel() {
        Application app = RuntimeEnvironment.getApplication();
        NewsCache.init(app);
        // Nothing saved yet: level 1, the normal news text is 17sp.
        assertEquals(ToastUtils.toPx(app, 17), TextSizeHelper.getTextSizeFor(app, TextSizeHelper.SIZE_NORMAL));
        NewsCache.getInstance().setFontTextSizeLevel(4);
        assertEquals(ToastUtils.toPx(app, 22), TextSizeHelper.getTextSizeFor(app, TextSizeHelper.SIZE_NORMAL));
        assertEquals(ToastUtils.toPx(app, 18), TextSizeHelper.getTextSizeFor(app, TextSizeHelper.SIZE_SMALL));
    }
}
