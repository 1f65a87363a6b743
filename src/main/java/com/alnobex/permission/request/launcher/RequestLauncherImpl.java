/*
 * Launches by creating a new PermissionLauncher for the stored host on every call and passing the
 * request code through.
 */
package com.alnobex.permission.request.launcher;

import com.alnobex.permission.host.PermissionHost;

public class RequestLauncherImpl implements RequestLauncher {

    private PermissionHost host;

    public RequestLauncherImpl(PermissionHost host) {
        this.host = host;
    }

    @Override
    public void launch(int requestCode) {
        new PermissionLauncher(host).launch(requestCode);
    }
}
