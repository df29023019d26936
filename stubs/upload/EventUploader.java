// Stand-in for datatransport's uploader
package upload;

public class EventUploader {
    public final eventstore.EventStore eventStore;

    public EventUploader(eventstore.EventStore store) { eventStore = store; }
}
