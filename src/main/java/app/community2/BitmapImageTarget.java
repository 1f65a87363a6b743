/*
 * Glide target that shows a loaded bitmap in its ImageView and ignores null results, leaving the
 * current image in place.
 */
package app.community2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget<Bitmap> {

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Override
  protected void setResource(Bitmap resource) {
    if (resource != null) view.setImageBitmap(resource);
  }
}
