// Stand-in for FIAM's metrics logger
package campaign;

public class MetricsLogger {
    public Sender sender;
    public tokens.Installations idProvider;
    public ThreadPoolHolder listeners;

    public proto.Message.Builder newEventBuilder(model.DisplayedMessage message, String installationId) {
        return proto.Message.newBuilder(new analytics.CampaignEvent(installationId));
    }

    public boolean isValidAction(String action) { return action != null && !action.isEmpty(); }
    public void logEvent(model.DisplayedMessage message, String name, boolean conversion) {}

    public interface Sender {}
    public interface Callback {}
}
