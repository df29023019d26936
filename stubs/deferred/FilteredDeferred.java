// Stand-in for the reactive library's Maybe.filter
package deferred;

public class FilteredDeferred<T> extends reactive.Deferred<T> {
    public FilteredDeferred(reactive.Deferred<?> source, Object condition) {
        super(source, condition);
    }
}
