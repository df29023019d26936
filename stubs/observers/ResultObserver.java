// Stand-in for RxJava's result observer
package observers;

public interface ResultObserver { void onResult(outcome.Outcome result); }
