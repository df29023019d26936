// Stand-in for the data transport runtime's event store and its metrics
package eventstore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventStore {
    public final Set<transport.Channel> pending = new HashSet<>();
    public final List<String> drops = new ArrayList<>();

    public boolean hasPendingEvents(transport.Channel channel) {
        return pending.contains(channel);
    }

    public void recordDrop(long count, logs.DroppedEvent.Reason reason, String transportName) {
        drops.add(transportName + " " + count + " " + reason);
    }

    public interface Operation extends functions.Mapper {
    }
}
