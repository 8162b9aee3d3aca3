package ads.common;

import android.util.Log;

import com.google.android.gms.internal.ads.tc3;

public abstract class AdsLogger {

    /**
     * Messages over 4000 characters are passed to this splitter, and each string it yields is
     * logged as a separate call.
     */
    protected static final tc3 splitter = tc3.a(4000);

    /**
     * Appends the line number of stack frame 3, counted from the getStackTrace call down. That
     * index fits only when this is called directly from logWarningWithCaller, which in turn is
     * called from the code being reported. With fewer than 4 frames, the message is returned
     * unchanged.
     */
    static String withCallerLine(String msg) {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();

        return stacks.length >= 4 ? msg + " @" + stacks[3].getLineNumber() : msg;
    }

    /**
     * Log a debug message to the general logging channel.
     * @param msg Message to log
     */
    public static void logDebug(String msg) {
        if (isLoggable(Log.DEBUG)) {
            // Null messages and messages of up to 4000 characters go out in a single call.
            if (msg != null && msg.length() > 4000) {
                boolean first = true;
                // The first part is tagged "Ads" and every later part "Ads-cont", so a
                // continuation can be told apart from a new message.
                for (String part : (Iterable<String>) splitter.c(msg)) {
                    if (first) {
                        Log.d("Ads", part);
                        first = false;
                    } else {
                        Log.d("Ads-cont", part);
                    }
                }
            } else {
                Log.d("Ads", msg);
            }
        }
    }

    /**
     * Log a debug message  along with an {@link Throwable}, to the general logging channel.
     * @param msg Message to log
     */
    public static void logDebugThrowable(String msg, Throwable thr) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("Ads", msg, thr);
        }
    }

    /**
     * Log a error message to the general logging channel.
     * @param msg Message to log
     */
    public static void logError(String msg) {
        if (isLoggable(Log.ERROR)) {
            if (msg != null && msg.length() > 4000) {
                boolean first = true;
                for (String part : (Iterable<String>) splitter.c(msg)) {
                    if (first) {
                        Log.e("Ads", part);
                        first = false;
                    } else {
                        Log.e("Ads-cont", part);
                    }
                }
            } else
                Log.e("Ads", msg);
        }
    }

    /**
     * Log a error message along with an {@link Throwable}, to the general logging channel.
     * @param msg Message to log
     */
    public static void logErrorThrowable(String msg, Throwable thr) {
        if (isLoggable(Log.ERROR)) {
            Log.e("Ads", msg, thr);
        }
    }

    /**
     * Log an info message to the general logging channel.
     * @param msg Message to log
     */
    public static void logInfo(String msg) {
        if (isLoggable(Log.INFO)) {
            if (msg != null && msg.length() > 4000) {
                boolean first = true;
                for (String part : (Iterable<String>) splitter.c(msg)) {
                    if (first) {
                        Log.i("Ads", part);
                        first = false;
                    } else {
                        Log.i("Ads-cont", part);
                    }
                }
            } else
                Log.i("Ads", msg);
        }
    }

    /**
     * Logs a warning to the general logging channel, split the same way as logDebug.
     */
    public static void logWarning(String msg) {
        if (isLoggable(Log.WARN)) {
            if (msg != null && msg.length() > 4000) {
                boolean first = true;
                for (String part : (Iterable<String>) splitter.c(msg)) {
                    if (first) {
                        Log.w("Ads", part);
                        first = false;
                    } else {
                        Log.w("Ads-cont", part);
                    }
                }
            } else
                Log.w("Ads", msg);
        }
    }

    /**
     * Log a warning message along with an {@link Throwable}, to the general logging channel.
     * @param msg Message to log
     * @param throwable Exception to warn
     */
    public static void logWarningThrowable(String msg, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("Ads", msg, throwable);
        }
    }

    /**
     * Logs a warning tagged with the caller's line, attaching the throwable only when it is
     * non-null.
     */
    public static void logWarningWithCaller(String msg, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            if (throwable != null) {
                logWarningThrowable(withCallerLine(msg), throwable);
            } else {
                logWarning(withCallerLine(msg));
            }
        }
    }

    /**
     * WARN and ERROR always pass, whatever the tag's level. DEBUG and INFO pass only when the
     * "Ads" tag is enabled at that level.
     */
    public static boolean isLoggable(int level) {
        if (level >= Log.WARN) {
            return true;
        }
        return Log.isLoggable("Ads", level);
    }
}
