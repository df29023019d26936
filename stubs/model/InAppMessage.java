// Stand-in for In-App Messaging's message (= model.DisplayedMessage)
package model;

public class InAppMessage extends DisplayedMessage {}
