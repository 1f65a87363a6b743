package com.lzy.ninegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ids4.ImageInfo;
import app.ids4.NineGridImageAdapter;
import imageloader.ImageLoaderHolder;
import ninegrid.WidgetStyleable;

/**
 * Grid of up to maxSize thumbnails, three to a row (2x2 for four in mode 1); a tap hands the whole
 * list and the tapped position to the adapter's displayImages.
 */
public class NineGridView extends ViewGroup {
    public int singleImageSize;
    public float singleImageRatio;
    public int maxSize;
    public int gridSpacing;
    public int mode;
    public int rows;
    public int columns;
    public int itemWidth;
    public int itemHeight;
    public NineGridImageAdapter adapter;
    public List<ImageInfo> images;
    public final List<ImageView> imageViews = new ArrayList<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, WidgetStyleable.NineGridView);
        gridSpacing = (int) ta.getDimension(WidgetStyleable.NineGridView_ngv_gridSpacing, 3 * density);
        singleImageSize = ta.getDimensionPixelSize(WidgetStyleable.NineGridView_ngv_singleImageSize, (int) (250 * density));
        singleImageRatio = ta.getFloat(WidgetStyleable.NineGridView_ngv_singleImageRatio, 1.0f);
        maxSize = ta.getInt(WidgetStyleable.NineGridView_ngv_maxSize, 9);
        mode = ta.getInt(WidgetStyleable.NineGridView_ngv_mode, 0);
        ta.recycle();
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setAdapter(NineGridImageAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfoList();
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int showCount = Math.min(imageInfo.size(), maxSize > 0 ? maxSize : imageInfo.size());
        imageInfo = imageInfo.subList(0, showCount);
        rows = (showCount + 2) / 3;
        columns = 3;
        if (mode == 1 && showCount == 4) {
            rows = 2;
            columns = 2;
        }
        removeAllViews();
        for (int i = 0; i < showCount; i++) {
            addView(getImageView(i), generateDefaultLayoutParams());
        }
        int more = adapter.getImageInfoList().size() - showCount;
        View last = getChildAt(showCount - 1);
        if (last instanceof NineGridViewWrapper) {
            ((NineGridViewWrapper) last).setMoreNum(more);
        }
        images = imageInfo;
        requestLayout();
    }

    public ImageView getImageView(final int position) {
        if (position < imageViews.size()) return imageViews.get(position);
        ImageView imageView = adapter.createNineGridImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.displayImages(getContext(), NineGridView.this, position, adapter.getImageInfoList());
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int noPaddingSize = width - getPaddingLeft() - getPaddingRight();
        int totalHeight = 0;
        if (images != null && !images.isEmpty()) {
            if (images.size() == 1) {
                itemWidth = Math.min(singleImageSize, noPaddingSize);
                itemHeight = (int) (itemWidth / singleImageRatio);
                if (itemHeight > singleImageSize) {
                    itemWidth = (int) (itemWidth * (singleImageSize * 1.0f / itemHeight));
                    itemHeight = singleImageSize;
                }
            } else {
                itemWidth = itemHeight = (noPaddingSize - gridSpacing * 2) / 3;
            }
            width = columns * itemWidth + (columns - 1) * gridSpacing + getPaddingLeft() + getPaddingRight();
            totalHeight = rows * itemHeight + (rows - 1) * gridSpacing + getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (images == null) return;
        for (int i = 0; i < images.size(); i++) {
            ImageView child = (ImageView) getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (itemWidth + gridSpacing);
            int top = getPaddingTop() + (i / columns) * (itemHeight + gridSpacing);
            child.layout(left, top, left + itemWidth, top + itemHeight);
            ImageLoaderHolder.loadImage(getContext(), images.get(i).thumbnailUrl, child);
        }
    }
}
