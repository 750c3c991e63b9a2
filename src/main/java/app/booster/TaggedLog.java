/*
 * Wraps Android Log so each message is prefixed with the current thread id and a calling class and
 * method name.
 */
package app.booster;

import android.util.Log;

import java.util.Locale;

public class TaggedLog {
    /**
     * set silent = true to log empty messages
     *
     */
    public static boolean silent;

    public static void debug(String tag, String message) {
        Log.d(tag, formatMessage(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, formatMessage(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, formatMessage(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, formatMessage(message));
    }

    /**
     * With silent set, every message is replaced by an empty string before logging.
     */
    public static String formatMessage(String message) {
        if (silent) {
            return "";
        }
        Class<TaggedLog> thisClass = TaggedLog.class;
        String method = "<unknown>";

        StackTraceElement[] stackTraceElements = new Throwable().fillInStackTrace().getStackTrace();
        // The search starts at index 2, and the first frame taken supplies the name; with fewer
        // frames the name stays <unknown>.
        for (int i = 2; i < stackTraceElements.length; i++) {
            // Start search after:
            //  0 - this method
            //  1 - the logging method
            //
            if (stackTraceElements[i].getClass().equals(thisClass)) {
                continue;
            }

            String className = stackTraceElements[i].getClassName();
            // Strips the package and then any outer class, so a.b.Outer$Inner becomes Inner.
            className = className.substring(className.lastIndexOf('.') + 1);
            className = className.substring(className.lastIndexOf('$') + 1);
            method = className + "." + stackTraceElements[i].getMethodName();

            break;
        }

        // Locale.US keeps the thread id in ASCII digits, giving output such as [12]
        // AppUtils.getAppName: message.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), method, message);
    }
}
