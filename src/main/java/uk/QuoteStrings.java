package uk;

import com.alnobex.daldario.R;

/** String ids of the quote cards by name; each is R's own number. */
public final class QuoteStrings {
    public static final int ic_all_zk = R.string.ic_all_zk;
    public static final int ic_all_sq = R.string.ic_all_sq;
}
