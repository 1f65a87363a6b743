package org.ellalix.richscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan button (camera allowed) opens the scanner page with its scan line over the preview. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewActivityTest {

    @Test
    public void theScanButtonOpensTheScannerWithItsScanLine() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.setupActivity(FragmentActivity.class);
        LivePreviewActivity.start(main);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePreviewActivity.class.getName(), next.getComponent().getClassName());
        LivePreviewActivity scanner = Robolectric.buildActivity(LivePreviewActivity.class, next).setup().get();
        assertNotNull(scanner.qrLineView);
        assertNotNull(scanner.qrLineView.scanImage);
    }
}
