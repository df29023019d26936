// Stand-in for datatransport's encoded payload
package runtime;

public record EncodedPayload(transport.Encoding encoding, byte[] bytes) {}
