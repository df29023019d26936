// Stand-in for FIAM's campaign cache
package campaign;

public class CampaignCache extends ResponseCache {}
