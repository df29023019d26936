// Stand-in for In-App Messaging's modal message
package model;

public class ModalMessage extends InAppMessage {
    public String action;

    { messageType = Type.MODAL; }
}
