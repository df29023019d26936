// Stand-in for FIAM's modal message
package model;

public class ModalMessage extends InAppMessage {
    public String action;

    { messageType = Type.MODAL; }
}
