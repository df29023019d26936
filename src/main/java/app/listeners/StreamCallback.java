package app.listeners;

import com.google.android.gms.tasks.Task;

/**
 * Campaign stream callbacks: kind 4 is the cache filter (an unexpired response passes); kind 7 feeds
 * an emitter from the gms Task in target.
 */
public final class StreamCallback implements functions.Condition, sources.Created.Subscriber {
    public final Object target;
    public final int kind;

    public StreamCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The kind is not checked; this is always the expiry filter. A response that expires at the
     * current millisecond is dropped.
     */
    @Override
    public boolean matchesTrigger(Object o) {
        return ((fetch.FetchResponse) o).expirationMillis > System.currentTimeMillis();
    }

    /**
     * The target must be a gms Task. Success goes to the emitter through kind 2, and failure goes
     * straight to onError.
     */
    @Override
    public void subscribe(sources.Created.Emitter emitter) {
        ((Task<?>) target).addOnSuccessListener(new MultiTypeCallback(emitter, 2))
                .addOnFailureListener(e -> emitter.downstream.onError(e));
    }
}
