// Stand-in for Glide 3's entry point (Glide, RequestManager, request builders) the old callers use: hands the work to the served Glide 4.
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class Glide3 {

    public static Requests with(Fragment fragment) {
        return new Requests(Glide.with(fragment));
    }

    public static Requests with(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    /** Glide 3's RequestManager: load(model). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request load(Object model) {
            return new Request(manager, model);
        }
    }

    /** Glide 3's request builder; the request is built on Glide 4 when it goes into a target. */
    public static final class Request {
        private final RequestManager manager;
        private final Object model;
        private boolean bitmap;
        private RequestOptions options = new RequestOptions();

        Request(RequestManager manager, Object model) {
            this.manager = manager;
            this.model = model;
        }

        public Request placeholder(int placeholder) {
            options = options.placeholder(placeholder);
            return this;
        }

        public Request diskCacheStrategy(DiskCacheStrategy strategy) {
            options = options.diskCacheStrategy(strategy);
            return this;
        }

        public Request centerCrop() {
            options = options.centerCrop();
            return this;
        }

        public Request transform(BitmapTransformation... transformations) {
            options = options.transform(transformations);
            return this;
        }

        public Request dontAnimate() {
            options = options.dontAnimate();
            return this;
        }

        public Request asBitmap() {
            bitmap = true;
            return this;
        }

        private RequestBuilder<?> build() {
            return (bitmap ? manager.asBitmap() : manager.asDrawable()).load(model).apply(options);
        }

        public void into(ImageView view) {
            build().into(view);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void into(Target target) {
            ((RequestBuilder) build()).into(target);
        }
    }
}
