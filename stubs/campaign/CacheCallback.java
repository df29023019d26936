// Stand-in for In-App Messaging's cache write step
package campaign;

public record CacheCallback(Object target, int kind) {}
