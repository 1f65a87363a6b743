package lib.gallery.grid;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Strings {
    public static final int select = R.string.select;
}
