// Stand-in for RxJava's Maybe.toObservable
package sources;

public record Converted<T>(Object source) {}
