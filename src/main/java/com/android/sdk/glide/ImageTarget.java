package com.android.sdk.glide;

import com.bumptech.glide.g.a.c_2;
import com.bumptech.glide.g.b.g;

/**
 * A target that remembers what it was asked to load, so a late result can be told apart from the
 * one the screen now wants.
 */
public abstract class ImageTarget<Z, T> extends g<Z> {

    private final T key;

    public ImageTarget(T key) {
        this.key = key;
    }

    @Override
    public void a(Z resource, c_2<? super Z> glideAnimation) {
        onImageReady(key, resource, glideAnimation);
    }

    public abstract void onImageReady(T key, Z resource, c_2<? super Z> glideAnimation);
}
