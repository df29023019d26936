// Stand-in for the reactive library's Maybe.fromCallable
package sources;

public class FromCallable<T> extends reactive.Source<T> {
    public FromCallable(Object callable) {
        super(callable, null);
    }
}
