// Stand-in for datatransport's generated event
package runtime;

public final class AutoEventRecord {
    public static class Builder extends EventRecord.Builder {
        public Integer code;

        /**
         * No AutoValue missing-property check.
         */
        public EventRecord build() {
            record.code = code;
            return record;
        }
    }
}
