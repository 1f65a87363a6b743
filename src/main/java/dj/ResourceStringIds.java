package dj;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ResourceStringIds {
    public static final int ic_add_secrch = R.string.ic_add_secrch;
    public static final int ic_daren_down = R.string.ic_daren_down;
    public static final int ic_daren_up = R.string.ic_daren_up;
    public static final int ic_success_search = R.string.ic_success_search;
}
