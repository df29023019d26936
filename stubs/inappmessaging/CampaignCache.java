// Stand-in for FIAM's campaign cache (= campaign.CampaignCache)
package inappmessaging;

public class CampaignCache extends campaign.CampaignCache {
    public final Storage storage = new Storage();

    public static class Storage {
        public reactive.Source<Object> read(Class<?> type) { return new reactive.Source<>(this, type); }
    }
}
