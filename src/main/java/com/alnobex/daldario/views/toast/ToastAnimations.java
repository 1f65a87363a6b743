/*
 * Creates the 400 ms vertical slide animations for a toast view. The in-animation moves from one
 * measured height above its place down to it, and the out-animation moves back up; for a view
 * measured at 120 px, the in-animation starts at -120 and ends at 0. Each call also records that
 * height, so the view must already be measured, otherwise the slide distance is 0. The shared
 * instance is created lazily without synchronization.
 */
package com.alnobex.daldario.views.toast;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class ToastAnimations {

    private static ToastAnimations instance;
    private int inHeight;
    private int outHeight;

    private ToastAnimations() {
    }

    public static ToastAnimations getInstance() {
        if (instance == null) {
            instance = new ToastAnimations();
        }
        return instance;
    }

    public Animation getInAnimation(View view) {
        Animation in = new TranslateAnimation(0.0f, 0.0f, (float) -view.getMeasuredHeight(), 0.0f);
        in.setDuration(400L);
        setInHeight(view.getMeasuredHeight());
        return in;
    }

    public Animation getOutAnimation(View view) {
        Animation out = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) -view.getMeasuredHeight());
        out.setDuration(400L);
        setOutHeight(view.getMeasuredHeight());
        return out;
    }

    public void setInHeight(int inHeight) {
        this.inHeight = inHeight;
    }

    public void setOutHeight(int outHeight) {
        this.outHeight = outHeight;
    }
}
