// Stand-in for the data transport runtime's generated transport context
package runtime;

public final class AutoDestination {
    public static class Builder extends Destination.Builder {
        public byte[] extras;

        public Destination build() {
            Destination destination = new Destination();
            destination.backendName = backendName;
            destination.extras = extras;
            destination.priority = priority;
            return destination;
        }
    }
}
