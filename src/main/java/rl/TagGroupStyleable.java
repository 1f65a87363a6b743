package rl;

import com.alnobex.daldario.R;

/** Styleable ids by name; each is R's own, so it always agrees with R. */
public final class TagGroupStyleable {
    public static final int[] MaxLineTagGroup = R.styleable.MaxLineTagGroup;
    public static final int MaxLineTagGroup_atg_horizontalSpacing = R.styleable.MaxLineTagGroup_atg_horizontalSpacing;
    public static final int MaxLineTagGroup_atg_verticalSpacing = R.styleable.MaxLineTagGroup_atg_verticalSpacing;
    public static final int MaxLineTagGroup_atg_max_line = R.styleable.MaxLineTagGroup_atg_max_line;
}
