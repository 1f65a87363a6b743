package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ResStrings {
    public static final int m_me_updown_down = R.string.m_me_updown_down;
    public static final int m_me_updown_up = R.string.m_me_updown_up;
}
