// Stand-in for datatransport's generated transport context
package runtime;

public final class AutoDestination {
    public static class Builder extends Destination.Builder {
        public byte[] extras;

        /**
         * No AutoValue missing-property check here.
         */
        public Destination build() {
            destination.extras = extras;
            return destination;
        }
    }
}
