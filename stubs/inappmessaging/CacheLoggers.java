// Stand-in for FIAM's cache logging steps
package inappmessaging;

public enum CacheLoggers { failure }
