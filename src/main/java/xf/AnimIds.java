package xf;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class AnimIds {
    public static final int circle_like = R.anim.circle_like;
}
