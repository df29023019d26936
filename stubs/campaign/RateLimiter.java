// Stand-in for FIAM's rate limiter client
package campaign;

public class RateLimiter {
    public RateLimitState state;

    public LimitCounter newCounter() {
        LimitCounter counter = new LimitCounter();
        counter.startTimeMillis = System.currentTimeMillis();
        return counter;
    }
}
