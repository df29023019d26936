package app.listeners;

/** Sends encoded analytics events through the transport in target. */
public final class EventBytesSender implements campaign.MetricsLogger.Sender {
    public final Object target;

    public EventBytesSender(Object target) {
        this.target = target;
    }

    public void send(byte[] bytes) {
        // Each send wraps the target in a new kind 0 callback.
        new MultiTypeCallback(target, 0).sendEncoded(bytes);
    }
}
