// Stand-in for Firebase In-App Messaging's analytics step
package analytics;

public record AnalyticsCallback(Object target, int kind) {
}
