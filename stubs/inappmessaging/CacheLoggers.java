// Stand-in for Firebase In-App Messaging's cache logging steps
package inappmessaging;

public enum CacheLoggers { failure }
