// Stand-in for Firebase In-App Messaging's check that a counter has not outlived its limit
package campaign;

public record RateLimitCallback(RateLimiter limiter, model.LimitSpec limit, int kind) implements functions.Condition {
    @Override
    public boolean matchesTrigger(Object o) {
        return System.currentTimeMillis() - ((LimitCounter) o).startTimeMillis <= limit.timeToLiveMillis();
    }
}
