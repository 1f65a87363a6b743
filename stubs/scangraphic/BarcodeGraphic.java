// Stand-in for the ML Kit sample's BarcodeGraphic (not in the tree): outlines a found barcode.
package scangraphic;

import android.graphics.Canvas;

import com.google.mlkit.vision.barcode.common.Barcode;

import org.ellalix.richscan.barcode.GraphicOverlay;

public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Barcode barcode;
    private android.graphics.Bitmap successIcon;

    public BarcodeGraphic(GraphicOverlay overlay, Barcode barcode) {
        super(overlay);
        this.barcode = barcode;
    }

    /** The icon drawn on the barcode once it is read. */
    public void setSuccessIcon(android.graphics.Bitmap icon) {
        successIcon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        if (successIcon != null) {
            canvas.drawBitmap(successIcon, (canvas.getWidth() - successIcon.getWidth()) / 2f, (canvas.getHeight() - successIcon.getHeight()) / 2f, null);
        }
    }
}
