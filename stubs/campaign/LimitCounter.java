// Stand-in for FIAM's rate-limit counter proto
package campaign;

public class LimitCounter extends proto.Message {
    public long value, startTimeMillis;

    public long getValue() { return value; }
    public static void clearValue(LimitCounter counter) { counter.value = 0; }
    public static void setValue(LimitCounter counter, long value) { counter.value = value; }
}
