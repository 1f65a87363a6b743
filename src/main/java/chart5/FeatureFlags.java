/*
 * Holds one process-wide mutable switch, off by default.
 */
package chart5;

public class FeatureFlags {


    public static boolean enabled = false;


}
