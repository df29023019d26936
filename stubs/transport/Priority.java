// Stand-in for the data transport API's priority
package transport;

public enum Priority { DEFAULT }
