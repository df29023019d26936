// Stand-in for In-App Messaging's impressed campaigns
package fetch;

public class ImpressionSet {
    public final java.util.Set<String> campaignIds = new java.util.HashSet<>();
}
