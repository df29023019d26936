// Stand-in for In-App Messaging's stream logging step
package inappmessaging;

public record StreamStep(Object target, int kind) {}
