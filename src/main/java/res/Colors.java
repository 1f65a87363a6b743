package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Colors {
    public static final int dialog_weak_line_color = R.color.dialog_weak_line_color;
    public static final int sk_main_text = R.color.sk_main_text;
    public static final int public_red_color = R.color.public_red_color;
    public static final int public_green_color = R.color.public_green_color;
    public static final int sk_card_color = R.color.sk_card_color;
    public static final int public_trans_50 = R.color.public_trans_50;
}
