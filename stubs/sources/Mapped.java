// Stand-in for RxJava's Maybe.flatMap
package sources;

public class Mapped<T> extends reactive.Source<T> {
    public Mapped(Object source, Object mapper) { super(source, mapper); }
}
