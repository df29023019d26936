// Stand-in for datatransport's event
package runtime;

import com.google.android.datatransport.runtime.EncodedPayload;

public class EventRecord extends proto.Message {
    public long eventMillis, uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;

    public static Builder builder() { return new AutoEventRecord.Builder(); }

    public static class Builder {
        final EventRecord record = new EventRecord();

        public void setEventMillis(long millis) { record.eventMillis = millis; }
        public void setUptimeMillis(long millis) { record.uptimeMillis = millis; }
        public void setTransportName(String name) { record.transportName = name; }
        public void setPayload(EncodedPayload payload) { record.payload = payload; }
    }
}
