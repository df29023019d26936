// Stand-in for In-App Messaging's in-memory cache read
package inappmessaging;

public record CacheReader(CampaignCache cache) {}
