// Stand-in for the reactive library's Maybe.empty
package sources;

public final class Empty extends reactive.Source<Object> {
    public static final Empty INSTANCE = new Empty();

    Empty() {
        super(null, null);
    }
}
