// Stand-in for the ML Kit sample's BitmapUtils (not in the tree): camera frame buffers to bitmaps; no camera frames here.
package scanbitmap;

import android.graphics.Bitmap;

import org.ellalix.richscan.barcode.FrameMetadata;

import java.nio.ByteBuffer;

public class BitmapUtils {

    public static Bitmap getBitmap(ByteBuffer data, FrameMetadata metadata) {
        return null;
    }
}
