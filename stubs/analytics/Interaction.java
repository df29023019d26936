// Stand-in for FIAM's user interactions
package analytics;

public final class Interaction {
    public enum Type { CLICK }
}
