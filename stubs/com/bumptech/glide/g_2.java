// Stand-in for the minified Glide 3 entry point (Glide, RequestManager, request builders) the old callers use: hands the work to the served Glide 4.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class g_2 {

    public static Requests a(Fragment fragment) {
        return new Requests(Glide.with(fragment));
    }

    public static Requests a(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    public static Requests b(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Glide 3's RequestManager: load(model). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request a(Object model) {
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

        /** placeholder */
        public Request a(int placeholder) {
            options = options.placeholder(placeholder);
            return this;
        }

        /** diskCacheStrategy */
        public Request a(com.bumptech.glide.d.b.b_2 strategy) {
            options = options.diskCacheStrategy(strategy.strategy);
            return this;
        }

        /** skipMemoryCache */
        public Request a(boolean skip) {
            options = options.skipMemoryCache(skip);
            return this;
        }

        /** centerCrop */
        public Request a() {
            options = options.centerCrop();
            return this;
        }

        /** transform */
        public Request a(com.bumptech.glide.d.d.a.d_2... transformations) {
            options = options.transform(transformations);
            return this;
        }

        /** dontAnimate */
        public Request c() {
            options = options.dontAnimate();
            return this;
        }

        /** dontAnimate */
        public Request d() {
            return c();
        }

        /** asBitmap */
        public Request j() {
            bitmap = true;
            return this;
        }

        private RequestBuilder<?> build() {
            return (bitmap ? manager.asBitmap() : manager.asDrawable()).load(model).apply(options);
        }

        /** into(ImageView) */
        public void a(ImageView view) {
            build().into(view);
        }

        /** into(Target) */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void a(Target target) {
            ((RequestBuilder) build()).into(target);
        }
    }
}
