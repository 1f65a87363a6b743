package app.community.res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StringRes2 {
    public static final int ic_pingbi = R.string.ic_pingbi;
    public static final int ic_shield_pop = R.string.ic_shield_pop;
}
