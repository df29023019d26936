// Stand-in for FIAM's stream logging step
package inappmessaging;

public record StreamStep(Object target, int kind) {}
