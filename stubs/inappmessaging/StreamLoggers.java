// Stand-in for In-App Messaging's stream logging steps
package inappmessaging;

public enum StreamLoggers { cacheHit, impressionsLoaded }
