// Stand-in for RxJava's Maybe.filter
package outcome;

public class FilteredOutcome<T> extends Outcome<T> {
    final Outcome<?> source;
    final functions.Condition condition;

    public FilteredOutcome(Outcome<?> source, functions.Condition condition) { this.source = source; this.condition = condition; }

    public Object get() {
        Object v = source.get();
        return v != null && condition.matchesTrigger(v) ? v : null;
    }
}
