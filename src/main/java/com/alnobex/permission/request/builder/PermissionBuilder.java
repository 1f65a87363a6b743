/*
 * Builds a PermissionRequest from single permissions or from groups given as string arrays, and
 * exposes the launcher that starts it.
 */
package com.alnobex.permission.request.builder;

import app.permission.base.PermissionRequest;
import com.alnobex.permission.request.launcher.RequestLauncher;

public interface PermissionBuilder {
    PermissionRequest requestPermissions(String... permissions);

    PermissionRequest requestPermissionGroups(String[]... groups);

    RequestLauncher getRequestAction();
}
