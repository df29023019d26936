// Stand-in for Firebase In-App Messaging's metrics logger (campaign.MetricsLogger by its other name)
package inappmessaging;

public class MetricsLogger extends campaign.MetricsLogger {
    public final tokens.Installations installations;
    public final campaign.ThreadPoolHolder listenerHolder;

    public MetricsLogger(Sender sender, tokens.Installations installations, campaign.ThreadPoolHolder listeners) {
        super(sender, installations, listeners);
        this.installations = installations;
        listenerHolder = listeners;
    }
}
