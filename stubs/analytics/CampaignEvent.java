// Stand-in for Firebase In-App Messaging's campaign analytics proto
package analytics;

import java.nio.charset.StandardCharsets;

public class CampaignEvent extends proto.Message {
    public final String campaignId, installationId;
    public EventType eventType;

    public CampaignEvent(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setEventType(CampaignEvent event, EventType type) {
        event.eventType = type;
    }

    public byte[] toByteArray() {
        return (campaignId + ',' + installationId + ',' + eventType).getBytes(StandardCharsets.UTF_8);
    }
}
