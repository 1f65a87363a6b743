/*
 * Starts a permission request tagged with a caller-chosen request code.
 */
package com.alnobex.permission.request.launcher;

public interface RequestLauncher {
    void launch(int requestCode);
}
