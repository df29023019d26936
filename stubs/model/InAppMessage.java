// Stand-in for FIAM's message (= model.DisplayedMessage)
package model;

public class InAppMessage extends DisplayedMessage {}
