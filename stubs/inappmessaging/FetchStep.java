// Stand-in for FIAM's triggered-message step
package inappmessaging;

public record FetchStep(Object manager, String event, int kind) {}
