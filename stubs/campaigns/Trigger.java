// Stand-in for FIAM's triggering condition
package campaigns;

public record Trigger(Object type, Event event) {
    public record Event(String name) {}
}
