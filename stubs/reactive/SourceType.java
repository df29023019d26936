// Stand-in for the reactive library's MaybeSource
package reactive;

public interface SourceType {
}
