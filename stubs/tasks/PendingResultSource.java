// Stand-in for Play Core's task completion source.
package tasks;

public final class PendingResultSource {
    public final PendingResult result = new PendingResult<>();
}
