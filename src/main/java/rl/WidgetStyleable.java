package rl;

import com.alnobex.daldario.R;

/** Style ids by name; each is R's own number, so it always agrees with R. */
public final class WidgetStyleable {
    public static final int TagGroup = R.style.TagGroup;
}
