// Stand-in for datatransport's transport context
package runtime;

public class Destination {
    public String backendName;
    public byte[] extras;
    public transport.Priority priority;

    public String getBackendName() { return backendName; }
    public byte[] getExtras() { return extras; }
    public static Builder builder() { return new AutoDestination.Builder(); }

    public static class Builder {
        final Destination destination = new Destination();

        public void setBackendName(String name) { destination.backendName = name; }
        public void setPriority(transport.Priority priority) { destination.priority = priority; }
    }
}
