/*
 * Single-method contract for starting a launch of a given integer type.
 */
package app.launch;

public interface Launcher {
    void start(int type);
}
