/*
 * Callback for views that reapply skin colors after a theme change.
 */
package com.component.publicform;

public interface ISkinUpdate {


    void onThemeUpdate();

}
