/*
 * Single predicate deciding whether an inspector accepts a given view.
 */
package app.inspect;

import android.view.View;

public interface ViewMatcher {
    boolean matches(View view);
}
