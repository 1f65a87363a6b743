package app.resources;

import com.alnobex.daldario.R;

/** The included layouts' ids, by name (R's own numbers). */
public final class IncludedLayoutIds {
    public static final int layout_common_status_layout = R.layout.layout_common_status_layout;
}
