// Stand-in for the reactive library's disposed marker
package disposal;

public enum DisposalState implements handles.Handle {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
