// Stand-in for Play Core's task completion listener.
package tasks;

public interface CompletionListener {
    void onComplete(PendingResult task);
}
