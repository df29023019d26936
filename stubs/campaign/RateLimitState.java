// Stand-in for FIAM's rate-limit state proto
package campaign;

public class RateLimitState extends proto.Message {
    public proto.FieldMap<String, LimitCounter> limits = new proto.FieldMap<>();

    public LimitCounter getLimitsOrDefault(String key, LimitCounter fallback) { return limits.getOrDefault(key, fallback); }
    public static proto.FieldMap<String, LimitCounter> getMutableLimitsMap(RateLimitState state) { return state.limits; }

    @Override
    protected proto.Message copy() {
        RateLimitState copy = (RateLimitState) super.copy();
        copy.limits = new proto.FieldMap<>();
        copy.limits.putAll(limits);
        return copy;
    }
}
