// Stand-in for Firebase In-App Messaging's message model
package model;

public class DisplayedMessage {
    public Type messageType;
    public Metadata metadata = new Metadata("", false);

    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }

    public static final class Metadata {
        public final String campaignId;
        public final boolean isTest, isTestMessage;

        public Metadata(String campaignId, boolean test) {
            this.campaignId = campaignId;
            isTest = isTestMessage = test;
        }
    }
}
