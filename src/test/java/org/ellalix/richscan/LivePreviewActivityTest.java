package org.ellalix.richscan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppScreens;

/** The scan button (camera allowed) opens the scanner page with its scan line over the preview. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewActivityTest {

    @Test
    public void theScanButtonOpensTheScannerWithItsScanLine() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.setupActivity(FragmentActivity.class);
        LivePreviewActivity.start(main);

        LivePreviewActivity scanner = AppScreens.next(main, LivePreviewActivity.class);
        assertNotNull(scanner.qrLineView);
        assertNotNull(scanner.qrLineView.scanImage);
    }
}
