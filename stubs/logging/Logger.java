// Stand-in for FIAM's logging
package logging;

public final class Logger {
    public static void info(String message) {}
    public static void debug(String message) {}
    public static void log(String message) {}
}
