package com.android.sdk.glide;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Glide3SimpleTarget;

/**
 * A target that remembers what it was asked to load, so a late result can be told apart from the
 * one the screen now wants.
 */
public abstract class ImageTarget<Z, T> extends Glide3SimpleTarget<Z> {

    private final T key;

    public ImageTarget(T key) {
        this.key = key;
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        onImageReady(key, resource, glideAnimation);
    }

    public abstract void onImageReady(T key, Z resource, GlideAnimation<? super Z> glideAnimation);
}
