package ninegrid;

import com.alnobex.daldario.R;

/** Styleable ids by name; each is R's own number, so it always agrees with R. */
public final class WidgetStyleable {
    public static final int[] NineGridView = R.styleable.NineGridView;
    public static final int NineGridView_ngv_gridSpacing = R.styleable.NineGridView_ngv_gridSpacing;
    public static final int NineGridView_ngv_singleImageSize = R.styleable.NineGridView_ngv_singleImageSize;
    public static final int NineGridView_ngv_singleImageRatio = R.styleable.NineGridView_ngv_singleImageRatio;
    public static final int NineGridView_ngv_maxSize = R.styleable.NineGridView_ngv_maxSize;
    public static final int NineGridView_ngv_mode = R.styleable.NineGridView_ngv_mode;
}
