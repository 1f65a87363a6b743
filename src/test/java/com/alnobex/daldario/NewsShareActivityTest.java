package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;

import app.net2.AppContextHolder;
import app.util.AppContext;
import app.ids.IdRes2;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class NewsShareActivityTest {

    @Test
    public void sharingToWeChatRendersTheNewsCardToAnImageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppContextHolder.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, NewsShareActivity.class)
                .putExtra("time", "1700000000000")
                .putExtra("content", "【快讯】国际油价收涨");
        NewsShareActivity activity = Robolectric.buildActivity(NewsShareActivity.class, intent).setup().visible().get();

        activity.findViewById(IdRes2.iv_wx).performClick();
        Await.await(() -> !(activity.imageFile == null || !activity.imageFile.exists()));

        File image = activity.imageFile;
        assertEquals("【快讯】国际油价收涨", ((TextView) activity.findViewById(IdRes2.tv_content)).getText().toString());
        assertTrue(image.getPath().endsWith("save_image/" + activity.qrFileName));
        assertTrue(BitmapFactory.decodeFile(image.getPath()).getWidth() > 0);
    }
}
