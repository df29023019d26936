// Stand-in for FIAM's display callbacks
package campaign;

public class DisplayCallbacks {
    public MetricsLogger metricsLogger;
    public model.DisplayedMessage message;
}
