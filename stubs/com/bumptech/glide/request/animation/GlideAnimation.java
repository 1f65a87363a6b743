// Stand-in for Glide 3's GlideAnimation: the served Glide 4 runs no animation through it.
package com.bumptech.glide.request.animation;

public interface GlideAnimation<R> {
}
