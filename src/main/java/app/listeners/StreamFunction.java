package app.listeners;

/** Campaign fetch: kind 11 asks the stream manager's service (target) with the impressions in payload. */
public final class StreamFunction implements functions.Mapper {
    public final Object target;
    public final Object payload;
    public final int kind;

    public StreamFunction(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object apply(Object installation) {
        // The kind is not checked. The installation is passed on as given.
        return ((campaign.CampaignStreamManager) target).fetchCampaigns((fetch.ImpressionSet) payload, installation);
    }
}
