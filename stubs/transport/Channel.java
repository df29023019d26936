// Stand-in for datatransport's transport context
package transport;

public record Channel(String backendName) {}
