package app.ids4;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ImageResources {
    public static final int ic_default_color = R.drawable.ic_default_color;
}
