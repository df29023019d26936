// Stand-in for datatransport's dropped-event metrics
package logs;

public final class DroppedEvent {
    public enum Reason { MESSAGE_TOO_OLD }
}
