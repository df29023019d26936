// Stand-in for FIAM's image-only message
package model;

public class ImageOnlyMessage extends InAppMessage {
    public String action;

    { messageType = Type.IMAGE_ONLY; }
}
