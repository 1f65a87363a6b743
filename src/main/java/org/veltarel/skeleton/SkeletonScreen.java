/*
 * A placeholder screen that callers can show and hide.
 */
package org.veltarel.skeleton;

public interface SkeletonScreen {
     void show();
     void hide();
}
