package rl;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class AttrIds {
    public static final int tagGroupStyle = R.attr.tagGroupStyle;
}
