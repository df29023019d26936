// Stand-in for In-App Messaging's cache logging steps
package inappmessaging;

public enum CacheLoggers { failure }
