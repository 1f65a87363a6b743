/*
 * Transcoder converting a Drawable resource to bytes by type: BitmapDrawables are wrapped as
 * bitmap resources for the bitmap transcoder, GifDrawables are handed to the gif transcoder, and
 * any other drawable yields null. The bitmap pool is only used to create the wrapping
 * BitmapResource.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p0.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link ResourceTranscoder} that will convert Drawables to byte arrays by delegating to the
 * given transcoders for {@link BitmapDrawable}s and {@link GifDrawable}s.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new BitmapResource is made around the drawable's bitmap with the pool, since the
            // bitmap transcoder takes a bitmap resource, not a drawable one.
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        } else {
            // We can only handle BitmapDrawables and GifDrawables.
            return null;
        }
    }

    @NonNull
    public static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toTranscode) {
        // Generic types cannot be cast directly, so the cast goes through a wildcard; it is
        // unchecked and holds only because transcode checks for GifDrawable first.
        return (Resource<GifDrawable>) (Resource<?>) toTranscode;
    }
}
