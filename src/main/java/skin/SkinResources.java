package skin;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class SkinResources {
    public static final int getInstance = R.id.getInstance;
}
