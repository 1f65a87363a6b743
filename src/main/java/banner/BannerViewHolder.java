package banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.component.banner.holder.Holder;
import com.daldario.oilactive.model.ImgModule;

import imageloader.ImageLoaderHolder;

/**
 * Banner page that shows the module's image.
 */
public class BannerViewHolder implements Holder<ImgModule> {
    public ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ImgModule data, boolean isLoopEnable) {
        ImageLoaderHolder.loadImage(context, data.img, imageView);
    }
}
