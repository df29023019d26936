// Stand-in for In-App Messaging's campaign cache
package campaign;

public class CampaignCache extends ResponseCache {}
