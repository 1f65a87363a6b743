package com.android.sdk.glide;

/**
 * Where Glide keeps its disk cache, under the app's cache directory.
 */
public class GlideModuleConfig {

    public static final String GLIDE_IMG_DIR_NAME = "/image_manager_disk_cache";
}
