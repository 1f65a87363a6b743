// Stand-in for Glide 3's minified GlideAnimation: the served Glide 4 runs no animation through it.
package com.bumptech.glide.g.a;

public interface c_2<R> {
}
