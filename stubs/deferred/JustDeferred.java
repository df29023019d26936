// Stand-in for RxJava's Maybe.just
package deferred;

public class JustDeferred<T> extends reactive.Deferred<T> {
    public JustDeferred(Object value) { super(value, null); }
}
