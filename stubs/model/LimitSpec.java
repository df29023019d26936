// Stand-in for FIAM's rate limit
package model;

public record LimitSpec(String getKey, long timeToLiveMillis) {}
