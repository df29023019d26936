// Stand-in for FIAM's impression task
package inappmessaging;

public class ImpressionTask {
    public final MetricsLogger logger;
    public final model.InAppMessage message;

    public ImpressionTask(MetricsLogger logger, model.InAppMessage message) { this.logger = logger; this.message = message; }
}
