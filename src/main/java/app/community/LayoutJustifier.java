/*
 * Wraps StaticLayout.Builder.setJustificationMode so this API 26 call is reached only from behind
 * a version check.
 */
package app.community;

import android.text.StaticLayout;

import androidx.annotation.RequiresApi;

public final class LayoutJustifier {
    @RequiresApi(26)
    public static StaticLayout.Builder applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        return builder.setJustificationMode(justificationMode);
    }
}
