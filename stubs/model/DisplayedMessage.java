// Stand-in for FIAM's message
package model;

public class DisplayedMessage {
    public Type messageType;
    public Metadata metadata = new Metadata(false);

    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }

    public static final class Metadata {
        public final boolean isTest, isTestMessage;

        public Metadata(boolean test) { isTest = isTestMessage = test; }
    }
}
