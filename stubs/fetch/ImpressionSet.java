// Stand-in for Firebase In-App Messaging's list of impressed campaigns
package fetch;

public class ImpressionSet {
    public final java.util.Set<String> campaignIds = new java.util.HashSet<>();
}
