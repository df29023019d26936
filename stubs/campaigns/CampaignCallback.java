// Stand-in for In-App Messaging's cache read failure step
package campaigns;

public record CampaignCallback(Object target, int kind) {}
