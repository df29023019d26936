// Stand-in for the reactive library's Maybe: each step keeps its upstream and function
package reactive;

public class Deferred<T> {
    public final Object upstream, function;

    public Deferred(Object upstream, Object function) {
        this.upstream = upstream;
        this.function = function;
    }

    public Deferred<T> doOnValue(Object f) {
        return new Deferred<>(this, f);
    }

    public Deferred<T> doOnFailure(Object f) {
        return new Deferred<>(this, f);
    }

    public Deferred<T> onFailureResume(Object f) {
        return new Deferred<>(this, f);
    }
}
