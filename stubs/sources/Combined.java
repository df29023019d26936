// Stand-in for RxJava's Maybe.zip
package sources;

public record Combined<T>(reactive.SourceType[] sources, Object zipper) {}
