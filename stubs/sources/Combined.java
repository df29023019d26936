// Stand-in for the reactive library's Maybe.zip
package sources;

public class Combined<T> extends reactive.Source<T> {
    public Combined(reactive.SourceType[] sources, Object zipper) {
        super(sources, zipper);
    }
}
