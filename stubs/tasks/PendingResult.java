// Stand-in for Play Core's task: completes once, with a result or an exception.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingResult<T> {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized void setResult(T result) {
        this.result = result;
        finish();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (CompletionListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play Core, returns null before completion or after failure instead of throwing.
     */
    public T getResult() {
        return result;
    }

    public synchronized PendingResult<T> addCompletionListener(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
