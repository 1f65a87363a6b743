/*
 * A Launcher that runs each start request on a new LaunchTask built with the stored
 * PermissionHost, passing the type to execute.
 */
package app.launch;

import app.permission.PermissionHost;

public class LaunchHandler implements Launcher {
    public PermissionHost loader;

    public LaunchHandler(PermissionHost loader) {
        this.loader = loader;
    }

    @Override
    public void start(int type) {
        new LaunchTask(loader).execute(type);
    }
}
