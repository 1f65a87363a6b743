package com.alnobex.daldario.middleware.photoview;

import android.os.Build;
import android.view.View;

import app.view.ViewUtils;

/**
 * Allows us to post a Runnable to be executed on the next frame
 */
public class FramePoster {
    public static void postOnFrame(View view, Runnable runnable) {
        // Before Jelly Bean there is no animation-frame posting, so a 16 ms delay, about one frame
        // at 60 fps, approximates the next frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewUtils.postOnAnimation(view, runnable);
        } else {
            view.postDelayed(runnable, 16);
        }
    }
}
