package u6;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class AppRes {
    public static final int loading_type_no_select = R.drawable.loading_type_no_select;
    public static final int loading_type_select = R.drawable.loading_type_select;
}
