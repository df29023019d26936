// Stand-in for datatransport's stored event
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

    public record Builder(EventRecord build) {
        /**
         * Returns void, unlike datatransport's chaining builder.
         */
        public void addMetadata(String name, String value) { build.metadata.put(name, value); }
    }
}
