// Stand-in for Firebase In-App Messaging's message model (model.DisplayedMessage by its other name)
package model;

public class InAppMessage extends DisplayedMessage {
}
