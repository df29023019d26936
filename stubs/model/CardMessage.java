// Stand-in for FIAM's card message
package model;

public class CardMessage extends InAppMessage {
    public String primaryAction, secondaryAction;

    { messageType = Type.CARD; }
}
