package app.listeners;

/**
 * Campaign fetch step: kind 11 asks the service of the stream manager (target) for campaigns with
 * the impressions in payload and the installation it is applied to.
 */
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
    public Object apply(Object o) {
        return ((campaign.CampaignStreamManager) target).fetchCampaigns((fetch.ImpressionSet) payload, o);
    }
}
