// Stand-in for FIAM's cache read failure step
package campaigns;

public record CampaignCallback(Object target, int kind) {}
