// Stand-in for FIAM's impression storage
package campaign;

public class ImpressionStore {
    public fetch.ImpressionSet stored;

    public void write(fetch.ImpressionSet impressions) { stored = impressions; }
    public reactive.Source<Object> load() { return reactive.Source.of(stored); }
}
