// Stand-in for the reactive library's function adapters
package adapters;

public final class Adapters {
    public record PairFunction<T>(Object combiner) {
    }
}
