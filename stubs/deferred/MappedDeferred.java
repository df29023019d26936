// Stand-in for RxJava's Maybe.flatMap
package deferred;

public record MappedDeferred<T>(Object source, Object mapper) {}
