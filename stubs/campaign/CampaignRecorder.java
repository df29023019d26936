// Stand-in for In-App Messaging's campaign recorder
package campaign;

public class CampaignRecorder {}
