package org.ellalix.richscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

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

    @Test
    public void theLoadingShownForAFrameWithoutACodeClosesWithTheNextFrame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity main = Robolectric.setupActivity(FragmentActivity.class);
        LivePreviewActivity.start(main);
        LivePreviewActivity scanner = AppScreens.next(main, LivePreviewActivity.class);

        // what a frame without a QR code runs before the scan goes on
        scanner.showProgress();
        assertTrue(scanner.mProgressDialog.isShowing());
        scanner.handleBarcodes(Collections.emptyList(), scanner.mGraphicOverlay, null);
        assertFalse(scanner.mProgressDialog.isShowing());
    }
}
