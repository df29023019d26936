// Stand-in for FIAM's in-memory cache read
package inappmessaging;

public record CacheReader(CampaignCache cache) {}
