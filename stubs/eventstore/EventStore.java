// Stand-in for datatransport's event store
package eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class EventStore {
    public final java.util.Set<transport.Channel> pending = new java.util.HashSet<>();
    public final java.util.List<String> drops = new java.util.ArrayList<>();

    public boolean hasPendingEvents(transport.Channel channel) { return pending.contains(channel); }

    public void recordDrop(long count, LogEventDropped.Reason reason, String transportName) {
        drops.add(transportName + " " + count + " " + reason);
    }

    public interface Operation extends functions.Mapper {}
}
