// Stand-in for RxJava's Maybe.switchIfEmpty
package sources;

public record Alternative<T>(Object source, Object other) {}
