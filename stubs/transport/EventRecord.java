// Stand-in for transport-runtime's stored event
package transport;

import java.util.HashMap;
import java.util.Map;

public class EventRecord extends runtime.EventRecord {
    public Map<String, String> metadata = new HashMap<>();

    public Builder toBuilder() {
        EventRecord copy = (EventRecord) copy();
        copy.metadata = new HashMap<>(metadata);
        return new Builder(copy);
    }

    public static class Builder extends runtime.EventRecord.Builder {
        Builder(EventRecord record) { super(record); }
        public void addMetadata(String name, String value) { ((EventRecord) record).metadata.put(name, value); }
        public EventRecord build() { return (EventRecord) record; }
    }
}
