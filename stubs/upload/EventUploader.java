// Stand-in for transport-runtime's uploader
package upload;

public class EventUploader {
    public final eventstore.EventStore eventStore;

    public EventUploader(eventstore.EventStore store) { eventStore = store; }
}
