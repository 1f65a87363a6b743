/*
 * Base for adapters that supply a nine-image grid with its cell views and with the action taken
 * when an image is tapped. It keeps the context and image list given at construction. Subclasses
 * implement displayImages, while displaySubsamplingImages does nothing unless it is overridden.
 * The create methods build the cell views: the first two are center-cropped and show a
 * default-color placeholder image, and the subsampling view has zoom and pan switched off.
 */
package app.ids4;

import android.content.Context;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewWrapper;
import com.lzy.ninegrid.NineSubsamplingScaleImageGridView;

import java.io.Serializable;
import java.util.List;

import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class NineGridImageAdapter implements Serializable {
    public Context context;
    public List<ImageInfo> imageInfoList;

    public NineGridImageAdapter(Context context, List<ImageInfo> imageInfoList) {
        this.context = context;
        this.imageInfoList = imageInfoList;
    }

    /**
     * The index is the position in imageInfoList of the image to show first.
     */
    public abstract void displayImages(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfoList);

    /**
     * This default is empty, so only subclasses that drive the subsampling grid need to override
     * it.
     */
    public void displaySubsamplingImages(Context context, NineSubsamplingScaleImageGridView nineSubsamplingScaleImageGridView, int index, List<ImageInfo> imageInfoList) {

    }

    /**
     * The roundedRadius value goes straight to setCornerRadius, so 0 gives square corners.
     */
    public ImageView createRoundedImageView(Context context, int roundedRadius) {
        // 这里可以根据自己的需求更改样式
        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundedImageView.setImageResource(ImageResources.ic_default_color);
        roundedImageView.setCornerRadius(roundedRadius);
        return roundedImageView;
    }

    public ImageView createNineGridImageView(Context context) {
        // 这里可以根据自己的需求更改样式
        ImageView imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(ImageResources.ic_default_color);
        return imageView;
    }

    /**
     * 创建带缩放布局的ImageView。
     */
    public SubsamplingScaleImageView createSubsamplingImageView(Context context) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
        // 这里可以根据自己的需求更改样式
        imageView.setZoomEnabled(false);
        imageView.setPanEnabled(false);
        return imageView;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it reach the
     * adapter.
     */
    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }
}
