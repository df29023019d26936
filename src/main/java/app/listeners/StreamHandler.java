package app.listeners;

/** Campaign selection: kind 5 keeps a campaign the stream manager (target) has no impression of. */
public final class StreamHandler implements functions.Condition {
    public final Object target;
    public final int kind;

    public StreamHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean matchesTrigger(Object o) {
        // A null store means nothing has been seen yet, so every campaign passes.
        fetch.ImpressionSet seen = ((inappmessaging.CampaignStreamManager) target).impressionStore.stored;
        return seen == null || !seen.campaignIds.contains(((events.Campaign) o).id());
    }
}
