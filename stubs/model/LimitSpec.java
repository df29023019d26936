// Stand-in for In-App Messaging's rate limit
package model;

public record LimitSpec(String getKey, long timeToLiveMillis) {}
