// Stand-in for RxJava's Maybe.create and its emitter
package sources;

public class Created<T> extends reactive.Source<T> {
    public Created(Subscriber subscriber) { super(subscriber, null); }

    public interface Subscriber { void subscribe(Emitter emitter); }
    public interface Observer { void onSuccess(Object value); void onError(Throwable error); }

    /**
     * Has none of RxJava's onSuccess, onError or onComplete methods.
     */
    public static class Emitter extends java.util.concurrent.atomic.AtomicReference<Object> {
        public final Observer downstream;
        public boolean finished;

        public Emitter(Observer downstream) { this.downstream = downstream; }
        public void finish() { finished = true; }
    }
}
