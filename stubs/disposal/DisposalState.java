// Stand-in for RxJava's disposed marker
package disposal;

public enum DisposalState implements handles.Handle {
    DISPOSED;

    public void dispose() {}
}
