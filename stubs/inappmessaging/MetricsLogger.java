// Stand-in for FIAM's metrics logger (= campaign.MetricsLogger)
package inappmessaging;

public class MetricsLogger extends campaign.MetricsLogger {
    public final tokens.Installations installations;
    public final campaign.ThreadPoolHolder listenerHolder;

    public MetricsLogger(Sender sender, tokens.Installations ids, campaign.ThreadPoolHolder holder) {
        this.sender = sender;
        idProvider = installations = ids;
        listeners = listenerHolder = holder;
    }
}
