/*
 * Every log method computes its tag through tagFor, and the methods that take arguments also run
 * String.format, so a pattern that does not match its arguments throws at the caller; neither the
 * tag nor the formatted text is kept or written anywhere.
 */
package app.transport.log;

/** Internal logging helper for transport runtime debugging. */
public final class TransportLog {

  public static void logDebug(String className, String message, Object arg0) {
    tagFor(className);
    String.format(message, arg0);
  }

  public static void logInfo(String className, String message) {
    tagFor(className);
  }

  public static void logFormatted(
      String className, String message, Object... args) {
    tagFor(className);
    String.format(message, args);
  }

  public static void logError(
      String className, String message, Throwable throwable) {
    tagFor(className);
  }

  public static void logWarning(String className, String message, Object arg0) {
    tagFor(className);
    String.format(message, arg0);
  }

  /**
   * Adds a fixed prefix to the class name, so Scheduler becomes TransportRuntime.Scheduler.
   */
  public static String tagFor(String className) {
    return "TransportRuntime." + className;
  }
}
