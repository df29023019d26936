// Stand-in for the data transport runtime's transport context
package runtime;

public class Destination {
    public String backendName;
    public byte[] extras;
    public transport.Priority priority;

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public static Builder builder() {
        return new AutoDestination.Builder();
    }

    public static class Builder {
        String backendName;
        transport.Priority priority;

        public void setBackendName(String backendName) {
            this.backendName = backendName;
        }

        public void setPriority(transport.Priority priority) {
            this.priority = priority;
        }
    }
}
