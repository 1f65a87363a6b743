package com.alnobex.permission.request.builder;

import com.alnobex.permission.request.PermissionRequest;
import com.alnobex.permission.request.launcher.RequestLauncher;

public interface PermissionBuilder {
    PermissionRequest requestPermissions(String... permissions);

    PermissionRequest requestPermissionGroups(String[]... groups);

    RequestLauncher getRequestAction();
}
