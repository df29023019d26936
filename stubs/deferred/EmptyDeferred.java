// Stand-in for the reactive library's Maybe.empty
package deferred;

public final class EmptyDeferred extends reactive.Deferred<Object> {
    public static final EmptyDeferred INSTANCE = new EmptyDeferred();

    EmptyDeferred() {
        super(null, null);
    }
}
