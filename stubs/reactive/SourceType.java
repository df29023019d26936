// Stand-in for RxJava's MaybeSource
package reactive;

public interface SourceType {}
