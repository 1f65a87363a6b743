package lib.gallery.grid;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Layouts {
    public static final int activity_subsampling_scale_img_preview = R.layout.activity_subsampling_scale_img_preview;
}
