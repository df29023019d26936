// Stand-in for FIAM's banner message
package model;

public class BannerMessage extends InAppMessage {
    public String action;

    { messageType = Type.BANNER; }
}
