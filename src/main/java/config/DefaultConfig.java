/*
 * Holds one mutable, globally shared static string that defaults to "all".
 */
package config;

public class DefaultConfig {
    public static String type = "all";
}
