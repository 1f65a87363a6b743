// Stand-in for the AnyChat SDK's GL video view (not served): a plain view that draws no frames.
package com.soltetra.anychat;

import android.content.Context;
import android.view.View;

public class AnyChatGLSurfaceView extends View {
    public AnyChatGLSurfaceView(Context context) {
        super(context);
    }

    public void computeMatrix(int width, int height, int rotation, int mirror, float factor) {
    }

    public void setYUVData(int width, int height, byte[] y, byte[] u, byte[] v, int count) {
    }

    public void SetVideoIndex(int index) {
    }

    public void release() {
    }
}
