// Stand-in for datatransport's transport context
package runtime;

import com.google.android.datatransport.Priority;

public class Destination {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public String getBackendName() { return backendName; }
    public byte[] getExtras() { return extras; }
    public static Builder builder() { return new AutoDestination.Builder(); }

    public static class Builder {
        final Destination destination = new Destination();

        public void setBackendName(String name) { destination.backendName = name; }
        public void setPriority(Priority priority) { destination.priority = priority; }
    }
}
