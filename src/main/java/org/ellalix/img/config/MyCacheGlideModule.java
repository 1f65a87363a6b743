/*
 * Configures Glide at startup. applyOptions sets size limits for the disk cache, the memory cache
 * and the bitmap pool. registerComponents routes network image loads through OkHttp.
 * ImageDiskCache chooses the on-disk directory inside the app's cache dir.
 */
package org.ellalix.img.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Glide配置
 */
public class MyCacheGlideModule extends AppGlideModule {

    /**
     * 定制 Glide 初始化时的缓存配置
     */
    @Override
    public void applyOptions(@NonNull final Context context, @NonNull GlideBuilder builder) {
        // 自定义磁盘缓存大小200M
        builder.setDiskCache(new ImageDiskCache(context, 200 * 1024 * 1024));
        // 30 * 1024 * 1024 = 31,457,280 bytes. The memory cache and the bitmap pool each get their
        // own budget of this size.
        builder.setMemoryCache(new LruResourceCache(30 * 1024 * 1024)); // 内存缓存 30M
        builder.setBitmapPool(new LruBitmapPool(30 * 1024 * 1024));  // BitmapPool 30M
    }

    /**
     * 使用 OkHttp 加载网络图片
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Connecting and reading each give up after 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        // Replaces the default loader for GlideUrl to InputStream rather than adding a second one,
        // so URL loads go through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }


    /**
     * 内部创建Glide磁盘缓存
     */
    public static final class ImageDiskCache extends DiskLruCacheFactory {
        public ImageDiskCache(Context context, long diskSize) {
            // Uses this directory name under the app cache dir when no name is given.
            this(context, "image_manager_disk_cache", diskSize);
        }

        public ImageDiskCache(final Context context, final String diskCacheName, long diskSize) {
            super(new DiskLruCacheFactory.CacheDirectoryGetter() {
                @Override
                public File getCacheDirectory() {

                    final File cacheDir = context.getCacheDir();
                    // Returns null when the app has no cache dir, so there is no directory to
                    // offer.
                    if (cacheDir == null) {
                        return null;
                    }
                    // A null name puts the cache files directly in the cache dir.
                    if (diskCacheName != null) {
                        return new File(cacheDir, diskCacheName);
                    }
                    return cacheDir;
                }
            }, diskSize);
        }
    }
}
