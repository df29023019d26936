// Stand-in for Firebase In-App Messaging's metrics logger
package campaign;

import java.util.ArrayList;
import java.util.List;

public class MetricsLogger {
    public final Sender sender;
    public final tokens.Installations idProvider;
    public final ThreadPoolHolder listeners;
    public final List<String> logged = new ArrayList<>();

    public MetricsLogger(Sender sender, tokens.Installations idProvider, ThreadPoolHolder listeners) {
        this.sender = sender;
        this.idProvider = idProvider;
        this.listeners = listeners;
    }

    public proto.Message.Builder newEventBuilder(model.DisplayedMessage message, String installationId) {
        return proto.Message.newBuilder(new analytics.CampaignEvent(message.metadata.campaignId, installationId));
    }

    public boolean isValidAction(String action) {
        return action != null && !action.isEmpty();
    }

    public void logEvent(model.DisplayedMessage message, String name, boolean conversion) {
        logged.add(name + (conversion ? " conversion" : ""));
    }

    public interface Sender {
    }

    public interface Callback {
    }
}
