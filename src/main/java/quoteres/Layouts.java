package quoteres;

import com.alnobex.daldario.R;

/** Layout ids of the quote editor by name; each is R's own number. */
public final class Layouts {
    public static final int item_custom_quote_edit = R.layout.item_custom_quote_edit;
}
