// Stand-in for Glide 3's SimpleTarget: a served Glide 4 CustomTarget that hands the resource to Glide 3's onResourceReady(resource, GlideAnimation).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.transition.Transition;

public abstract class Glide3SimpleTarget<Z> extends CustomTarget<Z> {

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        onResourceReady(resource, (GlideAnimation<? super Z>) null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public abstract void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation);
}
