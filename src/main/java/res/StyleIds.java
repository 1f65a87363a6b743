package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleIds {
    public static final int BottomSheetDialog = R.style.BottomSheetDialog;
    public static final int fapiao_dialog_style = R.style.fapiao_dialog_style;
    public static final int open_capital_dialog_style = R.style.open_capital_dialog_style;
    public static final int public_dialog_style = R.style.public_dialog_style;
}
