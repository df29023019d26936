// Stand-in for the data transport runtime's transport context
package transport;

public record Channel(String backendName, int priority) {
}
