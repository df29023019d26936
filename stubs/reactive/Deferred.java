// Stand-in for RxJava's Maybe (a step keeps upstream and function)
package reactive;

public class Deferred<T> {
    public final Object upstream, function;

    public Deferred(Object upstream, Object function) { this.upstream = upstream; this.function = function; }

    public Deferred<T> doOnValue(Object f) { return new Deferred<>(this, f); }
    public Deferred<T> doOnFailure(Object f) { return new Deferred<>(this, f); }
    public Deferred<T> onFailureResume(Object f) { return new Deferred<>(this, f); }
}
