// Stand-in for the app's native start-up hook (com.StartupHook, not in the tree): nothing to run on this host.
package com;

public class StartupHook {

    public static void run() {
    }
}
