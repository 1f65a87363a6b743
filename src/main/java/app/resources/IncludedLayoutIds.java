package app.resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class IncludedLayoutIds {
    public static final int layout_common_status_layout = R.layout.layout_common_status_layout;
}
