// Stand-in for FIAM's impressed campaigns
package fetch;

public class ImpressionSet {
    public final java.util.Set<String> campaignIds = new java.util.HashSet<>();
}
