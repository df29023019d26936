package app.listeners;

import android.util.Log;

/** Reports an event that could not be scheduled. */
public final class ScheduleCallback implements scheduling.Scheduler.Callback {
    public static final ScheduleCallback instance = new ScheduleCallback();

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FIAM.Headless", "Error while scheduling an event", error);
        }
    }
}
