// Stand-in for the app's ML Kit scanner wrapper (not in the tree): no camera or detector here, so a scan never succeeds; a picked image reports a failure.
package org.ellalix.richscan.barcode;

import android.app.Activity;
import android.net.Uri;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public class MLKit {
    private OnScanListener listener;

    public interface OnScanListener {
        void onScanSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage inputImage);

        void onScanFailure(int errorCode, Exception e);
    }

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay overlay) {
    }

    public void setup(boolean analyze, boolean flash) {
    }

    public void setBarcodeScannerOptions(BarcodeScannerOptions options) {
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public void scanImage(Uri uri) {
        if (listener != null) {
            listener.onScanFailure(-1, new UnsupportedOperationException("no barcode detector"));
        }
    }

    public void continueScan() {
    }

    public void stopScan() {
    }
}
