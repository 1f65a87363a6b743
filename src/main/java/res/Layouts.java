package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class Layouts {
    public static final int public_network_load_failure = R.layout.public_network_load_failure;
}
