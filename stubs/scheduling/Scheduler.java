// Stand-in for datatransport's scheduler (keeps what it got)
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

public class Scheduler {
    public runtime.Destination destination;
    public runtime.EventRecord event;

    /**
     * Saves arguments, reports success synchronously, sends nothing.
     */
    public void schedule(runtime.Destination destination, runtime.EventRecord event, TransportScheduleCallback callback) {
        this.destination = destination;
        this.event = event;
        callback.onSchedule(null);
    }
}
