// Stand-in for FIAM's campaign analytics proto
package analytics;

public class CampaignEvent extends proto.Message {
    public final String installationId;
    public EventType eventType;

    public CampaignEvent(String installationId) { this.installationId = installationId; }

    public static void setEventType(CampaignEvent event, EventType type) { event.eventType = type; }

    /**
     * Not protobuf encoding, unlike the real proto.
     */
    public byte[] toByteArray() { return (installationId + ',' + eventType).getBytes(); }
}
