// Stand-in for In-App Messaging's card message
package model;

public class CardMessage extends InAppMessage {
    public String primaryAction, secondaryAction;

    { messageType = Type.CARD; }
}
