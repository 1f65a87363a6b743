// Stand-in for the ML Kit sample's CameraSourcePreview (not in the tree): the frame the camera preview sits in; no camera here.
package org.ellalix.richscan.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
