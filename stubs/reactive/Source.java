// Stand-in for RxJava's Maybe (= reactive.Deferred)
package reactive;

public class Source<T> extends Deferred<T> implements SourceType {
    public Source(Object upstream, Object function) { super(upstream, function); }

    public static Source<Object> of(Object value) { return new Source<>(value, null); }
    /**
     * Only records f; RxJava runs such functions on subscribe.
     */
    public Source<T> peek(Object f) { return new Source<>(this, f); }
    public Source<T> peekFailure(Object f) { return new Source<>(this, f); }
    public Source<T> fallbackTo(Object other) { return new Source<>(this, other); }
    public Source<T> orDefault(Object value) { return new Source<>(this, value); }
}
