// Stand-in for Firebase In-App Messaging's rate limit
package model;

public record LimitSpec(String key, long timeToLiveMillis) {
    public String getKey() {
        return key;
    }
}
