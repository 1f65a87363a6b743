package app.community2;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends j1.f_2<Bitmap> {

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Override
  public void o(Bitmap resource) {
    // A null resource leaves the image that is already shown unchanged.
    if (resource != null) b.setImageBitmap(resource);
  }
}
