package config;

/**
 * Debug switches of the app: debug turns on request logging, skipEncrypt sends requests in plain text.
 */
public class LogConfig {
    public static boolean debug;
    public static boolean skipEncrypt;
}
