// Stand-in for transport-runtime's generated event
package runtime;

public final class AutoEventRecord {
    public static class Builder extends EventRecord.Builder {
        public Integer code;

        Builder() { super(new EventRecord()); }

        public EventRecord build() {
            record.code = code;
            return record;
        }
    }
}
