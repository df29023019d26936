// Stand-in for datatransport's synchronization guard
package sync;

public final class Guard {
    public interface Section { Object getState(); }
    public interface Block { Object execute(); }
}
