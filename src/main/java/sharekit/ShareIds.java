package sharekit;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ShareIds {
    public static final int fl_pattern = R.id.fl_pattern;
    public static final int fl_qq = R.id.fl_qq;
    public static final int iv_screen_shot = R.id.iv_screen_shot;
    public static final int iv_shareImg = R.id.iv_shareImg;
    public static final int pop_layout = R.id.pop_layout;
    public static final int recycle_share = R.id.recycle_share;
    public static final int tv_shareTxt = R.id.tv_shareTxt;
}
