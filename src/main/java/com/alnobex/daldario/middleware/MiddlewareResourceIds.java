package com.alnobex.daldario.middleware;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class MiddlewareResourceIds {

    public static final class ImageIds {
        public static final int icons_no_event = R.mipmap.icons_no_event;
    }
}
