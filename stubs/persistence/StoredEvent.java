// Stand-in for datatransport's persisted event
package persistence;

public interface StoredEvent {
    long getId();
    transport.Channel getContext();
    transport.EventRecord getEvent();
}
