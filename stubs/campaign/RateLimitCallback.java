// Stand-in for FIAM's counter expiry check
package campaign;

public record RateLimitCallback(RateLimiter limiter, model.LimitSpec limit, int kind) implements functions.Condition {
    @Override
    public boolean matchesTrigger(Object o) {
        return System.currentTimeMillis() - ((LimitCounter) o).startTimeMillis <= limit.timeToLiveMillis();
    }
}
