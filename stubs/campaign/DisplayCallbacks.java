// Stand-in for Firebase In-App Messaging's display callbacks
package campaign;

public class DisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final model.DisplayedMessage message;

    public DisplayCallbacks(MetricsLogger metricsLogger, model.DisplayedMessage message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
