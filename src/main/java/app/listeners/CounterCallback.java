package app.listeners;

/** Rate-limit callbacks: kind 9 stores the new state in the rate limiter (target) and hands it on. */
public final class CounterCallback implements functions.Mapper {
    public final Object target;
    public final int kind;

    public CounterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // The kind is not checked, so every instance stores the state. The assignment's value is
        // returned, which passes the state on down the chain.
        return ((campaign.RateLimiter) target).state = (campaign.RateLimitState) o;
    }
}
