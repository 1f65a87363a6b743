/*
 * Leaves pages at their scrolled place: reverse translation zeroes the base shift, and
 * transformView adds nothing.
 */
package com.alnobex.daldario.middleware.banner.transformer;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {

    @Override
    protected void transformView(View view, float position) {
    }

    @Override
    public boolean isReverseTranslation() {
        return true;
    }
}
