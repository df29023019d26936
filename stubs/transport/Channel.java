// Stand-in for transport-runtime's transport context
package transport;

public record Channel(String backendName) {}
