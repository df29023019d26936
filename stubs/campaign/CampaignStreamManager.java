// Stand-in for FIAM's campaign stream manager
package campaign;

public class CampaignStreamManager {
    public final DataCollection dataCollection = new DataCollection();
    public CampaignCache campaignCache;
    public final CampaignRecorder recorder = new CampaignRecorder();

    public static fetch.FetchResponse emptyResponse() { return new fetch.FetchResponse(); }

    public fetch.FetchResponse fetchCampaigns(fetch.ImpressionSet impressions, Object installation) { return emptyResponse(); }

    public static class DataCollection {
        public boolean enabled = true;
        public boolean isEnabled() { return enabled; }
    }
}
