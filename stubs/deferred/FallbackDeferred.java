// Stand-in for RxJava's Maybe.switchIfEmpty
package deferred;

public class FallbackDeferred<T> extends reactive.Deferred<T> {
    public FallbackDeferred(Object source, Object other) { super(source, other); }
}
