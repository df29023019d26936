// Stand-in for RxJava's Maybe.filter
package deferred;

public record FilteredDeferred<T>(Object source, Object condition) {}
