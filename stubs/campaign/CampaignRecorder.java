// Stand-in for Firebase In-App Messaging's campaign recorder
package campaign;

public class CampaignRecorder {
}
