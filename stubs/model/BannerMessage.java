// Stand-in for In-App Messaging's banner message
package model;

public class BannerMessage extends InAppMessage {
    public String action;

    { messageType = Type.BANNER; }
}
