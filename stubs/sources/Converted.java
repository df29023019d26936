// Stand-in for the reactive library's Maybe-to-Observable conversion
package sources;

public class Converted<T> extends reactive.Source<T> {
    public Converted(Object source) {
        super(source, null);
    }
}
