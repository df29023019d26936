// Stand-in for RxJava's Maybe.switchIfEmpty
package outcome;

public class FallbackOutcome<T> extends Outcome<T> {
    final Outcome<?> source, other;

    public FallbackOutcome(Outcome<?> source, Outcome<?> other) { this.source = source; this.other = other; }

    public Object get() {
        Object v = source.get();
        return v != null ? v : other.get();
    }
}
