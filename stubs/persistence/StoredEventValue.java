// Stand-in for datatransport's generated persisted event
package persistence;

public record StoredEventValue(long getId, transport.Channel getContext, transport.EventRecord getEvent) implements StoredEvent {}
