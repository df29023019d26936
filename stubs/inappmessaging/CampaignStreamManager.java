// Stand-in for FIAM's campaign stream manager (= campaign.CampaignStreamManager)
package inappmessaging;

public class CampaignStreamManager extends campaign.CampaignStreamManager {
    public final CampaignCache cache = new CampaignCache();
    public final campaign.ImpressionStore impressionStore = new campaign.ImpressionStore();
    public final tokens.Installations installations = new tokens.Installations();
    public final Schedulers schedulers = new Schedulers();
    public final DeviceState deviceState = new DeviceState();

    public CampaignStreamManager() { campaignCache = cache; }

    public static class Schedulers { public reactive.ThreadScheduler background; }
}
