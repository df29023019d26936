// Stand-in for Firebase In-App Messaging's campaign cache
package campaign;

public class CampaignCache extends ResponseCache {
}
