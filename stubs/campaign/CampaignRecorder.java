// Stand-in for FIAM's campaign recorder
package campaign;

public class CampaignRecorder {}
