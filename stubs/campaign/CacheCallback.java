// Stand-in for FIAM's cache write step
package campaign;

public record CacheCallback(Object target, int kind) {}
