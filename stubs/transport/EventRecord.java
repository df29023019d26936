// Stand-in for the data transport runtime's stored event with its metadata
package transport;

import java.util.HashMap;
import java.util.Map;

public class EventRecord extends runtime.EventRecord implements Cloneable {
    public Map<String, String> metadata = new HashMap<>();

    public Builder toBuilder() {
        try {
            EventRecord copy = (EventRecord) clone();
            copy.metadata = new HashMap<>(metadata);
            return new Builder(copy);
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder extends runtime.EventRecord.Builder {
        Builder(EventRecord record) {
            super(record);
        }

        public void addMetadata(String name, String value) {
            ((EventRecord) record).metadata.put(name, value);
        }

        public EventRecord build() {
            return (EventRecord) record;
        }
    }
}
