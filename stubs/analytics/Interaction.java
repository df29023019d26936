// Stand-in for In-App Messaging's user interactions
package analytics;

public final class Interaction {
    public enum Type { CLICK }
}
