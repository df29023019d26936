// Stand-in for RxJava's Maybe.flatMapCompletable
package outcome;

public class ChainedOutcome<T> extends MappedOutcome<T> {
    public ChainedOutcome(Outcome<?> source, functions.Mapper mapper, boolean delayErrors) { super(source, mapper); }
}
