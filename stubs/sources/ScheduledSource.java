// Stand-in for RxJava's Maybe.subscribeOn
package sources;

public class ScheduledSource<T> extends reactive.Source<T> {
    public ScheduledSource(Object source, Object scheduler) { super(source, scheduler); }
}
