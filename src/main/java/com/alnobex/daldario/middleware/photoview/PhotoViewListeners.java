package com.alnobex.daldario.middleware.photoview;

import android.view.View;

/**
 * Listeners of the preview's photo views.
 */
public class PhotoViewListeners {

    public interface OnPhotoTapListener {
        /**
         * A tap on the photo; x and y are fractions of the view's width and height.
         */
        void onPhotoTap(View view, float x, float y);
    }
}
