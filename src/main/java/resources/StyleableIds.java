package resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleableIds {
    public static final int[] IconFontTextView = R.styleable.IconFontTextView;
    public static final int IconFontTextView_font_name = R.styleable.IconFontTextView_font_name;
    public static final int[] RemindAddSingleInput = R.styleable.RemindAddSingleInput;
    public static final int RemindAddSingleInput_remind_desc = R.styleable.RemindAddSingleInput_remind_desc;
    public static final int RemindAddSingleInput_remind_hint = R.styleable.RemindAddSingleInput_remind_hint;
    public static final int RemindAddSingleInput_remind_icon = R.styleable.RemindAddSingleInput_remind_icon;
    public static final int[] RemindQuoteAddMultipleInput = R.styleable.RemindQuoteAddMultipleInput;
    public static final int RemindQuoteAddMultipleInput_remind_multiple_desc = R.styleable.RemindQuoteAddMultipleInput_remind_multiple_desc;
    public static final int RemindQuoteAddMultipleInput_remind_multiple_icon = R.styleable.RemindQuoteAddMultipleInput_remind_multiple_icon;
    public static final int[] StockQuotesTipsView = R.styleable.StockQuotesTipsView;
    public static final int StockQuotesTipsView_tip_text_is_sp = R.styleable.StockQuotesTipsView_tip_text_is_sp;
    public static final int StockQuotesTipsView_tip_text_size = R.styleable.StockQuotesTipsView_tip_text_size;
}
