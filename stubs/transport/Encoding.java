// Stand-in for the data transport API's encoding
package transport;

public record Encoding(String name) {}
