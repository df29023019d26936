// Stand-in for RxJava's Maybe.map
package outcome;

public class MappedOutcome<T> extends Outcome<T> {
    final Outcome<?> source;
    final functions.Mapper mapper;

    public MappedOutcome(Outcome<?> source, functions.Mapper mapper) { this.source = source; this.mapper = mapper; }

    public Object get() {
        Object v = source.get();
        // Null mapper result means empty; RxJava errors.
        return v == null ? null : mapper.apply(v);
    }
}
