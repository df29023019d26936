// Stand-in for the reactive library's Maybe.switchIfEmpty
package sources;

public class Alternative<T> extends reactive.Source<T> {
    public Alternative(Object source, Object other) {
        super(source, other);
    }
}
