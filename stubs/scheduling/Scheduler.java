// Stand-in for datatransport's scheduler (keeps what it got)
package scheduling;

public class Scheduler {
    public runtime.Destination destination;
    public runtime.EventRecord event;

    public void schedule(runtime.Destination destination, runtime.EventRecord event, Callback callback) {
        this.destination = destination;
        this.event = event;
        callback.onSchedule(null);
    }

    public interface Callback { void onSchedule(Exception error); }
}
