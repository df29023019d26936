// Stand-in for the reactive library's result observer
package observers;

public interface ResultObserver {
    void onResult(outcome.Outcome result);
}
