// Stand-in for FIAM's campaign selection step
package inappmessaging;

public record CampaignSelector(Object manager, String event, Object handler, Object fetchStep, Object select) {}
