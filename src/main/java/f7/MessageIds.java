package f7;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class MessageIds {
    public static final int information_n_toast = R.drawable.information_n_toast;
}
