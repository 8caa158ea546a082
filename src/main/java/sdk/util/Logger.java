/*
 * Logs at info level under the tag, prefixing the aspect, such as "[REST] ...".
 */
package sdk.util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(LogAspect aspect, String tag, String message) {
        Log.i(tag, "[" + aspect + "] " + message);
    }
}
