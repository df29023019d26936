// Stand-in for FIAM's analytics step
package analytics;

public record AnalyticsCallback(Object target, int kind) {}
