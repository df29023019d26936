/*
 * Transport schedule callback shared as one instance; it logs a warning only when scheduling an
 * event fails, and does nothing on success, where error is null.
 */
package app.listeners;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/** Reports an event that could not be scheduled. */
public final class ScheduleCallback implements TransportScheduleCallback {
    public static final ScheduleCallback instance = new ScheduleCallback();

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FIAM.Headless", "Error while scheduling an event", error);
        }
    }
}
