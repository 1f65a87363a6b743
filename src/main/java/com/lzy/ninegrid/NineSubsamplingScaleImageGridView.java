/*
 * Lays out up to maxSize zoomable images in a grid three columns wide, or two by two when mode is
 * 1 and there are four images. setAdapter reads the adapter's image list, trims it, works out rows
 * and columns, and adds or removes children so their count matches, reusing views cached by
 * position in imageViews. onMeasure then derives the cell size from the available width, and
 * onLayout places each child and hands its thumbnail URL to the image loader. The default loader
 * passes a Glide target to ImageLoaderHolder.loader and sets the ready bitmap on the view; the
 * loader field is cleared when the view leaves the window.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import ninegrid.WidgetStyleable;
import imageloader.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.List;

import app.ids4.ImageInfo;
import app.ids4.NineGridImageAdapter;

public class NineSubsamplingScaleImageGridView extends ViewGroup {
    /**
     * Given in dp; the constructor converts it to pixels, then an XML attribute, if set, replaces
     * it.
     */
    public int singleImageSize = 250;
    /**
     * Width divided by height for a lone image: onMeasure divides the cell width by it, so 2.0
     * gives a height of half the width.
     */
    public float singleImageRatio = 1.0f;
    /**
     * Zero or below turns off the trimming in setAdapter.
     */
    public int maxSize = 9;//最大显示的图片数量
    public int gridSpacing = 3;//宫格间的距离
    /**
     * Only 1 is checked: then exactly four images use a 2x2 grid.
     */
    public int mode = 0;//排列的格式
    public NineSubsamplingScaleImageGridView.ImageLoader imageLoader;

    public int rows;//行数
    public int columns;//每行列数
    public int itemWidth;//宫格单元宽度
    public int itemHeight;//宫格单元高度

    public NineGridImageAdapter adapter;//宫格图片数据适配器
    public List<ImageInfo> images;//图片信息列表
    /**
     * Views created so far, indexed by position; it only grows, so views removed from the layout
     * stay here and are reattached when the count rises again.
     */
    public final List<SubsamplingScaleImageView> imageViews;

    public NineSubsamplingScaleImageGridView(Context context) {
        this(context, null);
    }

    public NineSubsamplingScaleImageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineSubsamplingScaleImageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts the dp default with screen density, e.g. 3 dp at density 2 gives 6 px; the XML
        // values read next are already in pixels.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, dm);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, dm);
        TypedArray ta = context.obtainStyledAttributes(attrs, WidgetStyleable.NineGridView);
        gridSpacing = (int) ta.getDimension(WidgetStyleable.NineGridView_ngv_gridSpacing, gridSpacing);
        singleImageSize = ta.getDimensionPixelSize(WidgetStyleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImageRatio = ta.getFloat(WidgetStyleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        maxSize = ta.getInt(WidgetStyleable.NineGridView_ngv_maxSize, maxSize);
        mode = ta.getInt(WidgetStyleable.NineGridView_ngv_mode, mode);
        ta.recycle();
        initImageLoader();
        imageViews = new ArrayList<>();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setAdapter(@NonNull NineGridImageAdapter adapter) {
        this.adapter = adapter;

        List<ImageInfo> imageInfo = adapter.getImageInfoList();
        // A null or empty list only hides the view and returns, leaving the children and images as
        // they were.
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int newShowCount = imageInfo.size();
        // E.g. 12 images with maxSize 9 keep the first 9.
        if (maxSize > 0 && newShowCount > maxSize) {
            imageInfo = imageInfo.subList(0, maxSize);
            newShowCount = imageInfo.size();
        }

        // Rows round up: 7 images give 7 / 3 = 2 plus 1 for the remainder, so 3 rows.
        rows = newShowCount / 3 + (newShowCount % 3 == 0 ? 0 : 1);
        columns = 3;
        // 该模式下四张图按2x2排列
        if (mode == 1 && newShowCount == 4) {
            rows = 2;
            columns = 2;
        }
        // The first call adds one child per image; later calls add or remove only the difference
        // from the previous count.
        if (images == null) {
            for (int i = 0; i < newShowCount; i++) {
                SubsamplingScaleImageView imageView = getImageView(i);
                if (imageView == null) return;
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            int oldShowCount = images.size();
            if (oldShowCount > newShowCount) {
                // Going from 5 images to 2 removes the children at 2, 3 and 4.
                removeViews(newShowCount, oldShowCount - newShowCount);
            } else if (oldShowCount < newShowCount) {
                for (int i = oldShowCount; i < newShowCount; i++) {
                    SubsamplingScaleImageView imageView = getImageView(i);
                    if (imageView == null) return;
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }
        // Uses the untrimmed list, so 12 images with maxSize 9 pass 3 to setMoreNum on the ninth
        // child when it is a NineGridViewWrapper.
        int totalCount = adapter.getImageInfoList().size();
        if (totalCount > maxSize) {
            View lastView = getChildAt(maxSize - 1);
            if (lastView instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) lastView).setMoreNum(adapter.getImageInfoList().size() - maxSize);
            }
        }

        // Stored last because the next call diffs against this list's size.
        images = imageInfo;
        requestLayout();
    }

    /**
     * Returns the cached view for this position, or creates one through the adapter, gives it a
     * click listener and caches it.
     */
    public final SubsamplingScaleImageView getImageView(final int position) {
        SubsamplingScaleImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            imageView = adapter.createSubsamplingImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter field when clicked, so it uses whichever adapter is set
                    // then and passes its full, untrimmed list.
                    adapter.displaySubsamplingImages(getContext(), NineSubsamplingScaleImageGridView.this, position, adapter.getImageInfoList());
                }
            });
            imageViews.add(imageView);
        }
        return imageView;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) initImageLoader();
        return imageLoader;
    }

    public final void initImageLoader() {
        setImageLoaderOnlyOnce(new ImageLoader() {
            @Override
            public void load(Context context, SubsamplingScaleImageView imageView, String url) {
                imageView.setMinimumScaleType(4);
                ImageLoaderHolder.loader.loadBitmap(context, url, null, null, false,
                        new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                imageView.setImage(ImageSource.bitmap(resource));
                            }

                            @Override
                            public void onResourceCleared(@Nullable Drawable placeholder) {

                            }
                        });

            }
        });
    }

    /**
     * 仅仅执行一次
     */
    public void setImageLoaderOnlyOnce(NineSubsamplingScaleImageGridView.ImageLoader imageLoader) {
        // The constructor already installs the default loader, so a different loader takes effect
        // only after onDetachedFromWindow clears the field.
        if (this.imageLoader == null) this.imageLoader = imageLoader;
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Until a loader is set again, onLayout still places children but loads no images.
        imageLoader = null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (images == null) return;
        int imagesSize = images.size();
        for (int i = 0; i < imagesSize; i++) {
            SubsamplingScaleImageView childrenView = (SubsamplingScaleImageView) getChildAt(i);
            // E.g. i = 4 with 3 columns is row 1, column 1, so left = paddingLeft + itemWidth +
            // gridSpacing.
            int rowNum = i / columns;
            int columnNum = i % columns;

            int left = getPaddingLeft() + columnNum * itemWidth + gridSpacing * columnNum;
            int top = getPaddingTop() + rowNum * itemHeight + gridSpacing * rowNum;
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            childrenView.layout(left, top, right, bottom);

            // Runs on every layout pass, so each relayout requests each thumbnail again.
            if (imageLoader != null) {
                imageLoader.load(getContext(), childrenView, images.get(i).thumbnailUrl);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int noPaddingSize = width - getPaddingLeft() - getPaddingRight();

        // With no images the full width from the spec is kept and the height is 0.
        int totalWidth = width;
        int totalHeight = 0;

        if (images != null && images.size() > 0) {
            if (images.size() == 1) {
                // Width is capped by singleImageSize and the width inside padding; e.g. size 250
                // and ratio 0.5 give height 500, which is too tall, so width becomes 250 * 250 /
                // 500 = 125 and height 250.
                itemWidth = singleImageSize > noPaddingSize ? noPaddingSize : singleImageSize;
                itemHeight = (int) (itemWidth / singleImageRatio);

                if (itemHeight > singleImageSize) {
                    itemWidth = (int) (itemWidth * (singleImageSize * 1.0f / itemHeight));
                    itemHeight = singleImageSize;
                }
            } else {
                // Three cells and two gaps fill the inner width, e.g. 300 px with spacing 6 gives
                // (300 - 12) / 3 = 96, and the 2x2 grid uses the same cell size.
                itemWidth = itemHeight = (noPaddingSize - gridSpacing * 2) / 3;
            }

            // Cells plus the gaps between them plus padding: 3 rows of 96 with spacing 6 give 300
            // before vertical padding.
            totalWidth = columns * itemWidth + (columns - 1) * gridSpacing + getPaddingLeft() + getPaddingRight();
            totalHeight = rows * itemHeight + (rows - 1) * gridSpacing + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(totalWidth, totalHeight);
    }

    public interface ImageLoader {
        void load(Context context, SubsamplingScaleImageView imageView, String url);
    }
}
