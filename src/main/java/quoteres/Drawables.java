package quoteres;

import com.alnobex.daldario.R;

/** Drawable ids of the quote editor by name; each is R's own number. */
public final class Drawables {
    public static final int bg_zixuan_item = R.drawable.bg_zixuan_item;
    public static final int mq_ic_switch_btn_gv = R.drawable.mq_ic_switch_btn_gv;
    public static final int mq_ic_switch_btn_lv = R.drawable.mq_ic_switch_btn_lv;
}
