// Stand-in for RxJava's function adapters
package adapters;

public final class Adapters {
    public record PairFunction<T>(Object combiner) {}
}
