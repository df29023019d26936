// Stand-in for Firebase In-App Messaging's logging
package logging;

import android.util.Log;

public final class Logger {
    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void log(String message) {
        Log.v("FIAM.Headless", message);
    }
}
