// Stand-in for FIAM's campaign
package events;

public record Campaign(String id, boolean hasForegroundTrigger, java.util.List<campaigns.Trigger> getTriggers) {}
