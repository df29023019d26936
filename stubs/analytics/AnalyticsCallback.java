// Stand-in for In-App Messaging's analytics step
package analytics;

public record AnalyticsCallback(Object target, int kind) {}
