/*
 * Opens the full-screen preview for a grid of images, after first recording where each image sits
 * on screen. For each ImageInfo it stores the width, height and window position of its grid cell.
 * It then passes the whole list and the tapped index to SubsamplingScaleImagePreviewActivity in a
 * Bundle. The status bar height is read once, at construction, and subtracted from each y.
 */
package app.ids4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity;

import java.io.Serializable;
import java.util.List;

public class ImagePreviewAdapter extends NineGridImageAdapter {

    /**
     * This is -1 when the reflective lookup fails, and it is clamped to 0 where it is used.
     */
    public final int statusBarHeight;

    public ImagePreviewAdapter(Context context, List<ImageInfo> imageInfoList) {
        super(context, imageInfoList);
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
    }

    @Override
    public void displayImages(Context context, NineGridView nineGridView, int startPosition, List<ImageInfo> imageInfoList) {
        // 设置点击的ImageView的位置和大小属性
        for (int i = 0; i < imageInfoList.size(); i++) {
            // The ImageInfo objects are changed in place, so the caller's list also holds the new
            // geometry.
            ImageInfo imageInfo = imageInfoList.get(i);
            View imageView;
            // Images past the grid's max size have no cell of their own, so they take the last
            // cell's geometry; e.g. with a max of 9, image 11 uses cell 8.
            if (i < nineGridView.getMaxSize()) {
                //在设置的最大范围内
                imageView = nineGridView.getChildAt(i);
            } else {
                imageView = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }
            //设置位置信息
            imageInfo.imageViewWidth = imageView.getWidth();
            imageInfo.imageViewHeight = imageView.getHeight();
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
            imageInfo.imageViewX = points[0];
            // Makes the window y relative to the area below the status bar; e.g. y 300 with a 72
            // px bar gives 228, and a failed lookup (-1) leaves 300.
            imageInfo.imageViewY = points[1] - Math.max(statusBarHeight, 0);
        }

        // 启动
        Intent intent = new Intent(context, SubsamplingScaleImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a list class that is Serializable, such as ArrayList; any other list
        // throws ClassCastException here.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
        bundle.putInt("CURRENT_ITEM", startPosition);
        intent.putExtras(bundle);
        // The context must be an Activity, because the next line casts it to call
        // overridePendingTransition(0, 0), which turns off the default window transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }
}
