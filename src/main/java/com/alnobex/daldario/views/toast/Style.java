/*
 * Immutable set of toast appearance values built through a Builder. The Builder exposes setters
 * only for the background color value and the background drawable id, so every other field keeps
 * the Builder's default. Values are copied field by field into package-private finals that other
 * classes in this package read directly. The three presets differ only in backgroundColorValue.
 */
package com.alnobex.daldario.views.toast;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

public class Style {

    /**
     * Each preset also takes the other Builder defaults, including Configuration.DEFAULT.
     */
    public static final Style RED = new Builder().backgroundColorValue(0xFFFF4444).build();

    public static final Style GREEN = new Builder().backgroundColorValue(0xFF99CC00).build();

    public static final Style BLUE = new Builder().backgroundColorValue(0xFF0000FF).build();

    /**
     * Starts from a white background color value, a news toast color resource, white text, full
     * width, wrapped height, centered gravity, FIT_XY images and 10 px padding.
     */
    public static class Builder {

        private int backgroundColorValue = Color.WHITE;
        /**
         * A color resource id is carried alongside backgroundColorValue; Style keeps both and
         * leaves it to the reader which one to use.
         */
        private int backgroundColorResourceId = com.alnobex.daldario.news.R.color.m_news_live_toastcolor;
        private int backgroundDrawableResourceId = 0;
        private boolean isTileEnabled = false;
        private int textColorResourceId = android.R.color.white;
        /**
         * Layout constants rather than sizes; the matching dimension resource ids default to 0.
         */
        private int heightInPixels = LayoutParams.WRAP_CONTENT;
        private int heightDimensionResId;
        private int widthInPixels = LayoutParams.MATCH_PARENT;
        private int widthDimensionResId;
        private int gravity = Gravity.CENTER;
        private Drawable imageDrawable = null;
        private int imageResId = 0;
        private ImageView.ScaleType imageScaleType = ImageView.ScaleType.FIT_XY;
        /**
         * Text size, shadow and appearance fields have no setter and stay at 0 or 0.0f.
         */
        private int textSize;
        private int textShadowColorResId;
        private float textShadowRadius;
        private float textShadowDx;
        private float textShadowDy;
        private int textAppearanceResId;
        /**
         * Raw pixels; paddingDimensionResId stays 0 unless set.
         */
        private int paddingInPixels = 10;
        private int paddingDimensionResId;
        /**
         * A Style built with defaults shows for 3000 ms.
         */
        private Configuration configuration = Configuration.DEFAULT;


        public Builder() {

        }

        /**
         * A full ARGB int, not a resource id.
         */
        public Builder backgroundColorValue(int backgroundColorValue) {
            this.backgroundColorValue = backgroundColorValue;
            return this;
        }
        /**
         * 0 means no background drawable.
         */
        public Builder backgroundDrawableResourceId(int backgroundDrawableResourceId) {
            this.backgroundDrawableResourceId = backgroundDrawableResourceId;
            return this;
        }

        public Style build() {
            return new Style(this);
        }
    }

    /**
     * Every field mirrors a Builder field of the same name.
     */
    final Configuration configuration;
    final int backgroundColorResourceId;
    final int textColorResourceId;
    final int heightInPixels;
    final int heightDimensionResId;
    final int widthInPixels;
    final int widthDimensionResId;
    final int gravity;
    final Drawable imageDrawable;
    final int imageResId;
    final ImageView.ScaleType imageScaleType;
    final boolean isTileEnabled;
    final int textAppearanceResId;
    final int textShadowColorResId;
    final float textShadowDx;
    final float textShadowDy;
    final float textShadowRadius;
    final int textSize;
    final int backgroundDrawableResourceId;
    final int paddingInPixels;
    final int paddingDimensionResId;
    final int backgroundColorValue;

    /**
     * Any new Builder field must be copied here and added to toString, or it is silently dropped.
     */
    private Style(Builder builder) {
        this.configuration = builder.configuration;
        this.backgroundColorResourceId = builder.backgroundColorResourceId;
        this.backgroundDrawableResourceId = builder.backgroundDrawableResourceId;
        this.isTileEnabled = builder.isTileEnabled;
        this.textColorResourceId = builder.textColorResourceId;
        this.heightInPixels = builder.heightInPixels;
        this.heightDimensionResId = builder.heightDimensionResId;
        this.widthInPixels = builder.widthInPixels;
        this.widthDimensionResId = builder.widthDimensionResId;
        this.gravity = builder.gravity;
        this.imageDrawable = builder.imageDrawable;
        this.textSize = builder.textSize;
        this.textShadowColorResId = builder.textShadowColorResId;
        this.textShadowRadius = builder.textShadowRadius;
        this.textShadowDx = builder.textShadowDx;
        this.textShadowDy = builder.textShadowDy;
        this.textAppearanceResId = builder.textAppearanceResId;
        this.imageResId = builder.imageResId;
        this.imageScaleType = builder.imageScaleType;
        this.paddingInPixels = builder.paddingInPixels;
        this.paddingDimensionResId = builder.paddingDimensionResId;
        this.backgroundColorValue = builder.backgroundColorValue;
    }

    @Override
    public String toString() {
        return "Style{" +
                "configuration=" + configuration +
                ", backgroundColorResourceId=" + backgroundColorResourceId +
                ", backgroundDrawableResourceId=" + backgroundDrawableResourceId +
                ", backgroundColorValue=" + backgroundColorValue +
                ", isTileEnabled=" + isTileEnabled +
                ", textColorResourceId=" + textColorResourceId +
                ", heightInPixels=" + heightInPixels +
                ", heightDimensionResId=" + heightDimensionResId +
                ", widthInPixels=" + widthInPixels +
                ", widthDimensionResId=" + widthDimensionResId +
                ", gravity=" + gravity +
                ", imageDrawable=" + imageDrawable +
                ", imageResId=" + imageResId +
                ", imageScaleType=" + imageScaleType +
                ", textSize=" + textSize +
                ", textShadowColorResId=" + textShadowColorResId +
                ", textShadowRadius=" + textShadowRadius +
                ", textShadowDy=" + textShadowDy +
                ", textShadowDx=" + textShadowDx +
                ", textAppearanceResId=" + textAppearanceResId +
                ", paddingInPixels=" + paddingInPixels +
                ", paddingDimensionResId=" + paddingDimensionResId +
                '}';
    }
}
