// Stand-in for the data transport runtime's uploader
package upload;

public class EventUploader {
    public final eventstore.EventStore eventStore;

    public EventUploader(eventstore.EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
