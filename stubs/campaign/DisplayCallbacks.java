// Stand-in for In-App Messaging's display callbacks
package campaign;

public class DisplayCallbacks {
    public MetricsLogger metricsLogger;
    public model.DisplayedMessage message;
}
