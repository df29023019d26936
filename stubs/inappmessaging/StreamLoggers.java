// Stand-in for FIAM's stream logging steps
package inappmessaging;

public enum StreamLoggers { cacheHit, impressionsLoaded }
