// Stand-in for FIAM's analytics event types
package analytics;

public enum EventType { IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE }
