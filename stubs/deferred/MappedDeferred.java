// Stand-in for the reactive library's Maybe.flatMap
package deferred;

public class MappedDeferred<T> extends reactive.Deferred<T> {
    public MappedDeferred(Object source, Object mapper) {
        super(source, mapper);
    }
}
