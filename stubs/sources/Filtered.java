// Stand-in for RxJava's Maybe.filter
package sources;

public class Filtered<T> extends reactive.Source<T> {
    public Filtered(Object source, Object condition) { super(source, condition); }
}
