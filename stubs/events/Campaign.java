// Stand-in for Firebase In-App Messaging's campaign
package events;

import java.util.List;

public record Campaign(String id, boolean hasForegroundTrigger, List<campaigns.Trigger> getTriggers) {
}
