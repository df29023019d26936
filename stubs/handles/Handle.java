// Stand-in for the reactive library's disposable
package handles;

public interface Handle {
    void dispose();
}
