// Stand-in for RxJava's Maybe.fromCallable
package sources;

public record FromCallable<T>(Object callable) {}
